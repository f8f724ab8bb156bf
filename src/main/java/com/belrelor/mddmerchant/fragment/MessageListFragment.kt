/*
 * Shows a paged list of messages for one range. Pages are loaded through MessageListFragViewModel
 * and drawn with MessageListAdapter. The arguments set by newInstance seed the lazily built view
 * model, so range and messageId must be in the bundle before mViewModel is first read. After the
 * fragment resumes, initView wires up refresh, load-more and item clicks, and then initData
 * observes the status and page LiveData and requests the first page. A click either opens a title
 * dialog or, based on the parentType and childType in the message's detailParams, opens a pay-info
 * dialog, a video screen or an order screen.
 */
package com.belrelor.mddmerchant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.classic.common.MultipleStatusView
import com.belrelor.common.adapter.CommonLinearItemDecoration
import com.belrelor.common.widget.CommonRefreshLayout
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.activity.OrderGroupBuyDetailFragActivity
import com.belrelor.mddmerchant.activity.OrderOnlinePayDetailFragActivity
import com.belrelor.mddmerchant.activity.VideoActivity
import com.belrelor.mddmerchant.activity.notice.fragment.SysMsgPayInfoDialogFragment
import com.belrelor.mddmerchant.adapter.MessageListAdapter
import com.belrelor.mddmerchant.base.BaseFragment
import com.belrelor.mddmerchant.dialog.MessageDetailDialogFragment
import com.belrelor.mddmerchant.entity.MessageBean
import com.belrelor.mddmerchant.entity.MessageEvent
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.helper.ViewHelper
import com.belrelor.mddmerchant.viewmodel.MessageListFragViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageListFragment : BaseFragment() {

    /**
     * Built on first access from range and messageId in arguments; arguments!! throws if the
     * fragment was created without a bundle, which newInstance always supplies.
     */
    val mViewModel: MessageListFragViewModel by lazy {
        genViewModel(MessageListFragViewModel::class.java).apply {
            range = arguments!!.getInt("range")
            messageId = arguments!!.getInt("messageId")
        }
    }
    /**
     * Starts with null data; pages arrive later through mPageBean in initData.
     */
    val mAdapter: MessageListAdapter by lazy { MessageListAdapter(null) }

    companion object {
        /**
         * messageId defaults to 0 when the caller has none; keeping both values in the arguments
         * bundle lets them survive fragment recreation.
         */
        fun newInstance(range: Int, messageId: Int = 0): MessageListFragment {
            val fragment = MessageListFragment()
            val extras = Bundle()
            extras.putInt("range", range)
            extras.putInt("messageId", messageId)
            fragment.arguments = extras
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_message_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // launchWhenResumed defers setup until the fragment is resumed, so initView and initData
        // run only after the view exists.
        lifecycleScope.launchWhenResumed {
            initView()
            initData()
        }
    }

    fun initView() {
        val refreshLayout = view!!.findViewById<CommonRefreshLayout>(R.id.refreshLayout)
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)

        refreshLayout.setOnRefreshListener { mViewModel.refreshData() }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The top, between-item and bottom gaps use the 12dp dimension, while the left and right
        // gaps use the 14dp one.
        val bigGap = recyclerView.resources.getDimensionPixelSize(R.dimen.xxhdpi_12dp)
        val smallGap = recyclerView.resources.getDimensionPixelSize(R.dimen.xxhdpi_14dp)
        recyclerView.addItemDecoration(
                CommonLinearItemDecoration.create()
                        .setTop(bigGap)
                        .setSpacing(bigGap)
                        .setBottom(bigGap)
                        .setLeft(smallGap)
                        .setRight(smallGap))
        // Items whose type is not 2 only show their title in a detail dialog, and type 2 items are
        // routed by mddMsgClick; getItem(position)!! throws if no item exists at that position.
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val messageBean = mAdapter.getItem(position)!! as MessageBean
            if (messageBean.type != 2){
                showMsgDetail(messageBean.title)
            }else{
                mddMsgClick(messageBean)
            }
        }
        // Load-more calls refreshData(false), while pull-to-refresh and the status-view retry call
        // it with its default argument.
        mAdapter.setOnLoadMoreListener({ mViewModel.refreshData(false) }, recyclerView)
        mAdapter.emptyView = ViewHelper.EmptyViewHelper(recyclerView.context).create()
        recyclerView.adapter = mAdapter

    }

    /**
     * Dispatches on detailParams.parentType and then on childType, and every unmatched combination
     * falls back to showMsgDetail with the title. For example, parentType 2 with childType 5 opens
     * the online-pay order screen, childType 6 opens the group-buy order screen, and childType 8
     * shows the title dialog.
     */
    fun mddMsgClick(messageBean: MessageBean){
        when(messageBean.detailParams.parentType){
            0->{
                if (messageBean.detailParams.childType == 15){
                    val ft = childFragmentManager.beginTransaction()
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    val msgPayInfoDialogFragment = SysMsgPayInfoDialogFragment.newInstance(messageBean.detailParams)
                    // Confirming the dialog sets contentStatus to 1 on this same bean, so a later
                    // click passes the updated status to newInstance.
                    msgPayInfoDialogFragment.setConfirmListener {
                        messageBean.detailParams.contentStatus = 1
                    }
                    msgPayInfoDialogFragment.show(ft,"ssss")
                }else{
                    showMsgDetail(messageBean.title)
                }
            }
            1->{
                // The video detail is fetched first, and the childType routing runs inside the
                // callback with the loaded bmsVideo.
                mViewModel.getVideoDetail(messageBean.detailParams.bmsVideoId.toInt()){ bmsVideo ->
                    when(messageBean.detailParams.childType){
                        1, 4->{
                            VideoActivity.startByInteract(context,bmsVideo)
                        }
                        // childType 2 passes the comment id with -1L as the answer id, while
                        // childType 3 passes both ids.
                        2 ->{
                            VideoActivity.startByInteract(context,bmsVideo,messageBean.detailParams.bmsCommentId,-1L)
                        }
                        3 ->{
                            VideoActivity.startByInteract(context,bmsVideo,messageBean.detailParams.bmsCommentId,messageBean.detailParams.bmsAnswerId)
                        }
                        else ->{
                            showMsgDetail(messageBean.title)
                        }
                    }
                }

            }
            2->{
                when(messageBean.detailParams.childType){
                    1, 5->{
                        // Both order branches pass bmsOrderId and bmsGroupBuyUseId converted to
                        // Int; context!! throws if the fragment is detached when the item is
                        // clicked.
                        OrderOnlinePayDetailFragActivity.start(context!!, messageBean.detailParams.bmsOrderId.toInt(), messageBean.detailParams.bmsGroupBuyUseId.toInt())
                    }
                    2, 3, 4, 6, 7->{
                        OrderGroupBuyDetailFragActivity.start(context!!, messageBean.detailParams.bmsOrderId.toInt(), messageBean.detailParams.bmsGroupBuyUseId.toInt())
                    }

                    else ->{
                        showMsgDetail(messageBean.title)
                    }
                }

            }
            else ->{
                showMsgDetail(messageBean.title)
            }
        }
    }

    fun showMsgDetail(msgTitle:String){
        // Shown on parentFragmentManager, unlike the pay-info dialog, which uses
        // childFragmentManager.
        MessageDetailDialogFragment.show(parentFragmentManager,msgTitle)
    }

    fun initData(){
        val multipleStatusView = view!!.findViewById<MultipleStatusView>(R.id.multipleStatusView)
        mViewModel.run {
            // The status view's retry action reloads through refreshData().
            observeMultipleStatus(viewLifecycleOwner,multipleStatusView){
                refreshData()
            }
            mPageBean.observe(viewLifecycleOwner, Observer {
                // Each page value is passed to simpleHandle together with the refresh layout and
                // the adapter.
                it.simpleHandle(view!!.findViewById(R.id.refreshLayout), mAdapter)
            })
            // Both observers are registered before this first request is issued.
            refreshData()
        }
    }

    /**
     * Opts into EventBus registration, which onMessageEvent needs in order to receive MessageEvent
     * posts.
     */
    override fun isRegisterEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN) // ThreadMode: 在哪个线程执行这个方法
    fun onMessageEvent(eventMsg: MessageEvent) {
        // Only type 9 events are handled, and among them only the deleteAllMessage key; any other
        // key is ignored.
        if (eventMsg.type == 9) {
            when (eventMsg.key) {
                "deleteAllMessage" -> {
                    mViewModel.clear()
                }
            }
        }
    }
}
