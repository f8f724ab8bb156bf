/*
 * Shows a bottom-sheet payment dialog that lists payment channels, displays the amount and starts
 * a WeChat or Alipay payment for the selected channel. The show call packs the order data into the
 * fragment arguments, and the view model and the adapter read those arguments lazily. initView
 * wires up the list and the buttons, and initData observes the view model's prepay data and hands
 * it to the matching pay helper. A successful result notifies mOnListener and then dismisses the
 * dialog.
 */
package com.belrelor.mddmerchant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.britetix.util.widget.CustomTextView
import com.belrelor.common.adapter.CommonLinearItemDecoration
import com.belrelor.common.base.BaseBottomSheetDialogFragment
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.mddmerchant.entity.PayItem
import com.belrelor.mddmerchant.entity.PrePayData
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.shareandpay.AliHelper
import com.belrelor.shareandpay.WechatHelper
import com.belrelor.shareandpay.entity.PayChannel

class PayDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        /**
         * realPay defaults to price and payType defaults to isCustomize, so price and isCustomize
         * only take effect when those later arguments are omitted; for example show(fm, price =
         * 9.9) stores 9.9.
         */
        fun show(fragmentManager: FragmentManager,
                 orderId: Int = 0, orderNo: String = "", notifyUrl: String = "", price: Double = .0, isCustomize: Int = 0,
                 payList: ArrayList<PayItem> = arrayListOf(PayItem.getWechatPayItem(), PayItem.getAliPayItem()),
                 realPay: Double = price, payType: Int = isCustomize): PayDialogFragment {
            val fragment = PayDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("payList", payList)
            bundle.putInt("orderId", orderId)
            bundle.putString("orderNo", orderNo)
            bundle.putString("notifyUrl", notifyUrl)
            // The "price" key holds realPay, not price, and "isCustomize" holds payType.
            bundle.putDouble("price", realPay)
            bundle.putInt("isCustomize", payType)
            fragment.arguments = bundle
            fragment.show(fragmentManager, "pay")
            return fragment
        }
    }

    /**
     * Receives the prepay data of a successful payment just before the dialog dismisses itself.
     */
    var mOnListener: OnListener? = null
    /**
     * Filled from the arguments on first access; show always writes both strings, so the non-null
     * assertions hold for fragments created through show.
     */
    val mViewModel: PayViewModel by lazy {
        genViewModel(PayViewModel::class.java).apply {
            arguments?.let {
                orderId = it.getInt("orderId")
                orderNo = it.getString("orderNo")!!
                notifyUrl = it.getString("notifyUrl")!!
                price = it.getDouble("price")
                isCustomize = it.getInt("isCustomize")
            }
        }
    }
    /**
     * A missing "payList" argument passes null to the adapter.
     */
    val mAdapter: PayListAdapter by lazy {
        PayListAdapter(arguments?.getParcelableArrayList("payList"))
    }
    val mWechatHelper: WechatHelper by lazy {
        WechatHelper(
                this,
                "YOUR_WECHAT_APP_ID")
    }
    /**
     * Needs an attached activity on first access, which happens inside a result observer.
     */
    val mAliPay: AliHelper by lazy { AliHelper(activity!!) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_pay, container, false)
    }

    /**
     * initData runs after initView, and both need the view because they use requireView and
     * viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    fun initView() {
        // Two decimals, so a price of 12.5 shows as ¥12.50.
        requireView().findViewById<CustomTextView>(R.id.tv_money).text = String.format("¥%.2f", mViewModel.price)
        with(requireView().findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(context)
            val verticalSpace = resources.getDimensionPixelSize(R.dimen.xxhdpi_1dp)
            val horizontalSpace = resources.getDimensionPixelSize(R.dimen.xxhdpi_14dp)
            addItemDecoration(CommonLinearItemDecoration.create()
                    .setSpacing(verticalSpace)
                    .setTop(verticalSpace)
                    .setBottom(verticalSpace)
                    .setColor(ContextCompat.getColor(context, R.color.color_divider))
                    .isDrawTop
                    .isDrawBottom
                    .setDrawLeft(horizontalSpace)
                    .setDrawRight(horizontalSpace))
            mAdapter.setOnItemClickListener { _, _, position -> mAdapter.choose(position) }
            adapter = mAdapter
        }
        // Debouncing shares a single click window across the close and pay buttons, which blocks
        // quick repeated pay requests.
        ClickUtils.applyGlobalDebouncing(arrayOf<View>(
                requireView().findViewById<ImageView>(R.id.iv_close),
                requireView().findViewById<CustomTextView>(R.id.tv_save)
        )) {
            when (it.id) {
                R.id.iv_close -> dismissAllowingStateLoss()
                R.id.tv_save -> {
                    // Pays with the adapter's current selection, which starts at index 0; any
                    // channel other than WECHAT or ALI starts no payment.
                    val payItem = mAdapter.getItem(mAdapter.mIndex)
                    when (payItem!!.channel) {
                        PayChannel.WECHAT -> mViewModel.wechatPay()
                        PayChannel.ALI -> mViewModel.aliPay()
                    }

                }
            }
        }
    }

    fun initData() {
        // Each prepay emission starts a new WeChat payment and observes its result for the
        // lifetime of the view.
        mViewModel.mWechatInfo.observe(viewLifecycleOwner, { prepay ->
            mWechatHelper.pay(prepay.appid, prepay.partnerid, prepay.prepayid, prepay.packageX, prepay.noncestr, prepay.timestamp, prepay.sign)
                    .observe(viewLifecycleOwner, {
                        if (it.isSuccess) {
                            mOnListener?.onWechatPay(prepay)
                            dismissAllowingStateLoss()
                        }
                        // The message toast shows on both success and failure.
                        CommonMsgToast.showShort(it.msg)
                    })
        })
        // The emitted value is passed both to AliHelper and, on success, to onAliPay.
        mViewModel.mAliInfo.observe(viewLifecycleOwner, {
            mAliPay.pay(it).observe(viewLifecycleOwner, { result ->
                if (result.isSuccess) {
                    mOnListener?.onAliPay(it)
                    dismissAllowingStateLoss()
                }
                CommonMsgToast.showShort(result.msg)
            })
        })
    }

    /**
     * The host implements this to react to a completed payment; the dialog is already closing when
     * it is called.
     */
    interface OnListener {
        fun onWechatPay(info: PrePayData)
        fun onAliPay(info: String)
    }
}
