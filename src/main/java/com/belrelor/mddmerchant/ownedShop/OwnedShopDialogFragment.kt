/*
 * Shows a bottom-sheet dialog that lists shops and returns the one the user confirms. show() puts
 * fromType and isSearchCert into the arguments, and the lazily built view model copies them.
 * initData then loads the list into mBeanList, which feeds the adapter. A row tap only moves the
 * adapter's selection mark. The confirm button hands the selected BusinessAuth to callback and
 * closes the dialog.
 */
package com.belrelor.mddmerchant.ownedShop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.classic.common.MultipleStatusView
import com.belrelor.common.adapter.CommonLinearItemDecoration
import com.belrelor.common.base.BaseBottomSheetDialogFragment
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseKtxViewModel
import com.belrelor.mddmerchant.entity.BusinessAuth
import com.belrelor.mddmerchant.ext.genViewModel

class OwnedShopDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Created on first access, which happens in initData, so the arguments set by show() are
     * already present. Without arguments the view model keeps its defaults 1 and 0.
     */
    val mViewModel: OwnedShopFragViewModel by lazy {
        genViewModel(OwnedShopFragViewModel::class.java).also {
            arguments?.let { arguments ->
                it.fromType = arguments.getInt("fromType")
                it.isSearchCert = arguments.getInt("isSearchCert")
            }
        }
    }
    val mAdapter: OwnedShopListAdapter by lazy { OwnedShopListAdapter(mutableListOf()) }
    @JvmField
    var callback: (bean: BusinessAuth) -> Unit = {}

    /**
     * Returns the fragment itself so it can be chained onto the result of show().
     */
    fun setCallback(callback: (bean: BusinessAuth) -> Unit) = apply { this.callback = callback }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_owned_shop, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            val dp14 = resources.getDimensionPixelSize(R.dimen.xxhdpi_14dp)
            val decoration = CommonLinearItemDecoration.create().setSpacing(resources.getDimensionPixelSize(R.dimen.xxhdpi_1dp)).setDrawLeft(dp14).setDrawRight(dp14).setColor(ContextCompat.getColor(context, R.color.color_divider))
            addItemDecoration(decoration)

            // A tap only moves the selection mark; nothing is delivered until confirm.
            mAdapter.setOnItemClickListener { _, _, position ->
               mAdapter.choose(position)
            }
            adapter = mAdapter
        }
        // Both buttons share one debounce, so rapid repeated taps cannot run the callback twice.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(requireView().findViewById<ImageView>(R.id.iv_delete), requireView().findViewById<TextView>(R.id.tv_confirm))) { v ->
            when (v.id) {
                R.id.iv_delete -> dismissAllowingStateLoss()
                R.id.tv_confirm -> {
                    val position = mAdapter.mIndex
                    // mIndex starts at 0, so with an empty list (itemCount 0) the check 0 >= 0 is
                    // true and a toast asks the user to choose a shop.
                    if (position >= mAdapter.itemCount) {
                        CommonMsgToast.showShort("请选择店铺")
                        return@applyGlobalDebouncing
                    }
                    val bean = mAdapter.getItem(position)!!
                    callback(bean)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    fun initData() {
        mViewModel.apply {
            // The status view follows the view lifecycle, and refreshData is its reload action.
            observeMultipleStatus(viewLifecycleOwner, requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView)) { refreshData() }
            // Each posted list replaces the adapter data, but mIndex is not reset, so the same
            // position stays marked.
            mBeanList.observe(viewLifecycleOwner, Observer {
                mAdapter.setNewData(it)
            })
            mViewModel.refreshData()
        }
    }

    class OwnedShopFragViewModel: BaseKtxViewModel() {
        val mBeanList = MutableLiveData<List<BusinessAuth>>()
        var fromType = 1
        var isSearchCert = 0

        /**
         * postValue is used because launchIO may run the block off the main thread.
         */
        fun refreshData() {
            launchIO(refreshDataBlock(this) {
                mBeanList.postValue(it)
            })
        }
    }

    companion object {
        /**
         * Shows the dialog under the tag "ownedShop" and returns it, so the caller can attach
         * setCallback afterwards.
         */
        fun show(fragmentManager: FragmentManager, fromType: Int, isSearchCert: Int) = OwnedShopDialogFragment().apply {
            val bundle = Bundle().also {
                it.putInt("fromType", fromType)
                it.putInt("isSearchCert", isSearchCert)
            }
            arguments = bundle
        }.also {
            it.show(fragmentManager, "ownedShop")
        }
    }
}
