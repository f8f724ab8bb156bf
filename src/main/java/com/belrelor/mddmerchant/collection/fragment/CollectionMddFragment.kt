/*
 * Collects an Alipay collection type, user name and uid for a business and submits them after a
 * confirmation dialog. The view model is created lazily and gets businessId from the fragment
 * arguments on first use, which is in onCreateView through the binding. After the view exists,
 * initView wires the debounced click handlers, and initData then hooks up the status view and
 * starts loading. On submit, the three inputs are checked and shown in
 * CollectionMddSubmitDialogFragment. Only on confirm does updateInfo run, and its callback posts
 * events and closes the activities.
 */
package com.belrelor.mddmerchant.collection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.ClickUtils
import com.britetix.util.widget.CustomTextView
import com.classic.common.MultipleStatusView
import com.belrelor.common.impl.OnDialogClickListener
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.base.BaseFragment
import com.belrelor.mddmerchant.databinding.CollectionMddFragBinding
import com.belrelor.mddmerchant.ext.genDataBinding
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.collection.CollectionMddAlipayGuideActivity
import com.belrelor.mddmerchant.helper.BeanHelper
import com.belrelor.mddmerchant.util.DialogUtil
import com.belrelor.mddmerchant.auth.AuthActivity
import com.belrelor.mddmerchant.claim.ClaimActivity
import com.belrelor.mddmerchant.entity.MessageEvent
import com.blankj.utilcode.util.ActivityUtils

import org.greenrobot.eventbus.EventBus

class CollectionMddFragment : BaseFragment() {
    /**
     * If arguments is null, businessId is never assigned. If the key is missing, getInt yields 0.
     */
    val mViewModel: CollectionMddFragViewModel by lazy { genViewModel(CollectionMddFragViewModel::class.java).also { model -> arguments?.let { model.businessId = it.getInt("businessId") } } }

    companion object {
        /**
         * The id travels in the arguments Bundle, so the lazy view model can read it even after
         * the fragment is recreated.
         */
        fun newInstance(businessId: Int): CollectionMddFragment = CollectionMddFragment().also { it.arguments = Bundle().also { it.putInt("businessId", businessId) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = genDataBinding<CollectionMddFragBinding>(inflater, R.layout.fragment_collection_mdd, container)
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    fun initView() {
        // Global debouncing makes the four views share one window, so a click on any of them
        // briefly blocks clicks on all of them.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(requireView().findViewById<ConstraintLayout>(R.id.lyt_type), requireView().findViewById<CustomTextView>(R.id.tv_submit), requireView().findViewById<CustomTextView>(R.id.tv_view_alipay_uid), requireView().findViewById<CustomTextView>(R.id.tv_contact_service))) {
            // The picker index is zero-based, so picking the second entry (index 1) stores type 2,
            // which the dialog maps back to the second type string.
            when (it.id) {
                // types start at 1; 0 means none selected
                R.id.lyt_type -> DialogUtil.showOptionsPicker(context, mViewModel.mAlipayTypes.toList(), null, null, OnOptionsSelectListener { options1, _, _, _ -> mViewModel.mType.value = options1 + 1 })
                R.id.tv_contact_service -> BeanHelper.contactService()
                R.id.tv_submit -> submit()
                // context!! throws if the fragment is detached when the click arrives.
                R.id.tv_view_alipay_uid -> CollectionMddAlipayGuideActivity.start(context!!)
            }
        }
    }

    fun initData() {
        mViewModel.observeMultipleStatus(viewLifecycleOwner, requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView))
        // The no-op observer keeps mAccount observed for the view's lifetime. submit reads its
        // value directly instead of reacting here.
        mViewModel.mAccount.observe(viewLifecycleOwner, Observer { })
        mViewModel.refreshData()
    }

    fun submit() {
        // The !! throws if mType holds no value by the time submit is clicked.
        val type = mViewModel.mType.value!!
        val user = mViewModel.mUser.value
        val uid = mViewModel.mUid.value
        // Type 0, or a null or empty user or uid, blocks submission. The account is optional and
        // is passed through as is.
        if (type == 0 || user.isNullOrEmpty() || uid.isNullOrEmpty()) {
            CommonMsgToast.showShort("请将所有项目\n填写完毕后再提交")
        } else CollectionMddSubmitDialogFragment.show(parentFragmentManager, type, mViewModel.mAccount.value, user, uid).mOnDialogClickListener = object : OnDialogClickListener {
            override fun onCancel() {}

            override fun onConfirm() {
                // The block posts two code-15 events, status 0 then status 2, then closes any
                // ClaimActivity and AuthActivity and this fragment's own host activity.
                mViewModel.updateInfo {
                    EventBus.getDefault().post(MessageEvent(15, hashMapOf("status" to 0)))
                    EventBus.getDefault().post(MessageEvent(15, hashMapOf("status" to 2)))
                    ActivityUtils.finishActivity(ClaimActivity::class.java)
                    ActivityUtils.finishActivity(AuthActivity::class.java)
                    // The safe call skips finishing if the fragment is no longer attached when the
                    // callback runs.
                    activity?.finish()
                }
            }

        }
    }
}
