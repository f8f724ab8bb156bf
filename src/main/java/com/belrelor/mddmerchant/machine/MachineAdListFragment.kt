/*
 * Shows a refreshable, paged list of machine ads for one status, backed by a MachineAdViewModel
 * shared across the activity. Pull-to-refresh calls refreshData with true, and load-more calls it
 * with false. The LiveData page bean for the status passes each result to the adapter through
 * simpleHandle. The first refresh waits for the first onResume, and type 13 EventBus messages
 * update lists 1 and 3.
 */
package com.belrelor.mddmerchant.machine

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrelor.common.adapter.CommonLinearItemDecoration
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseFragment
import com.belrelor.mddmerchant.entity.MessageEvent
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.fragment.AlertDialogFragment
import kotlinx.android.synthetic.main.fragment_machine_ad_list.view.*
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MachineAdListFragment : BaseFragment() {
    companion object {
        /**
         * The status goes into the arguments Bundle so it survives recreation, and mStatus reads
         * it back lazily.
         */
        fun newInstance(status: Int) = MachineAdListFragment().apply {
            val bundle = Bundle()
            bundle.putInt("status", status)
            arguments = bundle
        }
    }

    var isLazy = false
    /**
     * The view model is kept in the activity's ViewModelStore, so every instance of this fragment
     * in one activity shares one view model and its page beans. The fragment must be attached when
     * this is first read.
     */
    val mViewModel by lazy { genViewModel(MachineAdViewModel::class.java, activity!!.viewModelStore) }
    val mStatus by lazy { arguments!!.getInt("status") }
    val mAdapter by lazy { MachineAdListAdapter(null) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_machine_ad_list, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    fun initView() {
        requireView().refreshLayout.setOnRefreshListener { mViewModel.refreshData(mStatus, true) }
        requireView().recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                CommonLinearItemDecoration.create()
                    .setSpacing(resources.getDimensionPixelSize(R.dimen.xxhdpi_1dp))
                    .setColor(Color.parseColor("#FFDBDBDB"))
                    .setLeft(resources.getDimensionPixelSize(R.dimen.xxhdpi_14dp))
                    .setRight(resources.getDimensionPixelSize(R.dimen.xxhdpi_14dp))
            )
            adapter = mAdapter
        }
    }

    fun initData() {
        mAdapter.apply {
            // Only the cancel button reacts. The item id is captured before the dialog opens, so
            // the confirm action does not depend on the position once the dialog is shown.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.btn_cancel) {
                    val itemId = getItem(position)!!.id
                    AlertDialogFragment.build(childFragmentManager)
                        .setTitle(getString(R.string.tips_machine_ad_item_delete))
                        .setOnConfirmClickListener {
                            // Deletes the item whose id was captured at click time, when the
                            // dialog is confirmed.
                            mViewModel.delete(itemId)
                        }
                        .show()
                }
            }
            setEmptyView(LayoutInflater.from(context).inflate(R.layout.view_empty_machine_ad_list, null))
            setOnLoadMoreListener({ mViewModel.refreshData(mStatus, false) }, requireView().recyclerView)
        }
        // Statuses 1 to 4 each pick their own page bean, and any other value falls back to
        // mPageBean4. For example, status 5 shows the same list as status 4.
        val pageBean = when(mStatus) {
            1 -> mViewModel.mPageBean1
            2 -> mViewModel.mPageBean2
            3 -> mViewModel.mPageBean3
            4 -> mViewModel.mPageBean4
            else -> mViewModel.mPageBean4
        }
        // Observing with viewLifecycleOwner stops updates once this view is destroyed.
        pageBean.observe(viewLifecycleOwner, Observer {
            it.simpleHandle(requireView().refreshLayout, mAdapter)
        })
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before loading, so only the first resume triggers autoRefresh, and later
        // resumes keep the list as it is.
        if (!isLazy) {
            isLazy = true
            lazyLoad()
        }
    }

    fun lazyLoad() {
        requireView().refreshLayout.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: MessageEvent) {
        if (message.type != 13) return
        when (message.key) {
            "deleteAd" -> {
                // Only lists 1 and 3 react. The loop removes the first item whose id equals the
                // event's id, then stops. If no item matches, the list is left unchanged.
                if (mStatus == 1 || mStatus == 3) {
                    lifecycleScope.launch {
                        val adId = message.datas["id"]
                        for (i in mAdapter.data.indices) {
                            val item = mAdapter.getItem(i)!!
                            if (item.id == adId) {
                                mAdapter.remove(i)
                                return@launch
                            }
                        }
                    }
                }
            }
            "submitAd" -> {
                if (mStatus == 1 || mStatus == 3) {
                    // After a submit, lists 1 and 3 reload through autoRefresh.
                    requireView().refreshLayout.autoRefresh()
                }
            }
        }
    }

    override fun isRegisterEventBus() = true
}
