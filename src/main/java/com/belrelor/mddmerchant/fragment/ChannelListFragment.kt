/*
 * Shows a paged list of a merchant's channels for one status taken from the fragment arguments,
 * and sends each tapped row to a screen chosen by its channel type and role. Setup waits until the
 * fragment is resumed. It then wires the refresh layout, the list, an empty view holding a banner
 * and an optional footer button. Last, it observes the view model's status, banner and page data
 * and asks for the first page. Pull-to-refresh, load-more, the status view's retry and a matching
 * event-bus message all call refreshData on the same view model, whose page results flow back into
 * the adapter.
 */
package com.belrelor.mddmerchant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.britetix.util.widget.CustomTextView
import com.classic.common.MultipleStatusView
import com.belrelor.common.adapter.CommonLinearItemDecoration
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.common.util.GlideLoad
import com.belrelor.common.widget.CommonRefreshLayout
import com.belrelor.mddmerchant.ChannelApi
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.activity.ClerkMain2Activity
import com.belrelor.mddmerchant.activity.Main2Activity
import com.belrelor.mddmerchant.activity.MiniProgramActivity
import com.belrelor.mddmerchant.activity.WebActivity
import com.belrelor.mddmerchant.adapter.ChannelListAdapter
import com.belrelor.mddmerchant.adapter.banner.BannerIndicator
import com.belrelor.mddmerchant.adapter.banner.BannerViewHolder
import com.belrelor.mddmerchant.adapter.banner.CustomBannerAdapter
import com.belrelor.mddmerchant.auth.AuthActivity
import com.belrelor.mddmerchant.base.BaseFragment
import com.belrelor.mddmerchant.claim.ClaimActivity
import com.belrelor.mddmerchant.collection.CollectionActivity
import com.belrelor.mddmerchant.entity.ChannelBannerBean
import com.belrelor.mddmerchant.entity.ChannelBean
import com.belrelor.mddmerchant.entity.MessageEvent
import com.belrelor.mddmerchant.entity.PageBean
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.storage.ConfigSPRepository
import com.belrelor.mddmerchant.viewmodel.ChannelListFragViewModel
import com.youth.banner.Banner
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChannelListFragment : BaseFragment() {

    companion object {
        /**
         * The status is stored under the key "status", which mViewModel reads with arguments!!, so
         * an instance built without this factory fails when the view model is first used.
         */
        fun newInstance(status: Int) = ChannelListFragment().apply { arguments = Bundle().apply { putInt("status", status) } }
    }

    /**
     * Because this is lazy, status is copied into the view model once, on first access, and every
     * later status check reads that value.
     */
    val mViewModel: ChannelListFragViewModel by lazy { genViewModel(ChannelListFragViewModel::class.java).apply { status = arguments!!.getInt("status") } }

    val mAdapter: ChannelListAdapter by lazy { ChannelListAdapter(null) }

    /**
     * Inflated with the RecyclerView as parent but not attached, so it gets list layout params;
     * requireView means it must not be touched before onCreateView returns.
     */
    val mEmptyView: View by lazy { layoutInflater.inflate(R.layout.view_empty_channel, requireView().findViewById<RecyclerView>(R.id.recyclerView), false) }

    val mFooterView: View by lazy { layoutInflater.inflate(R.layout.view_footer_channel, requireView().findViewById<RecyclerView>(R.id.recyclerView), false) }

    /**
     * Debouncing drops rapid repeat taps, and only the footer's add button acts on a click.
     */
    val mOnClickListener = object : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(v: View) {
            if (v.id == R.id.tv_footer_add) {
                // Statuses 1 and 2 pass through unchanged; any other status, for example 0 or 3,
                // is sent as 3.
                ClaimActivity.start(context!!, when (mViewModel.status) {
                    1 -> 1
                    2 -> 2
                    else -> 3
                })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_channel_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each created view gets its setup run once, deferred until the lifecycle reaches resumed.
        lifecycleScope.launchWhenResumed {
            initView()
            initData()
        }
    }

    fun initView() {
        requireView().findViewById<CommonRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { mViewModel.refreshData() }
        // The adapter@ label lets the nested click callbacks reach the RecyclerView's context.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply adapter@{
            layoutManager = LinearLayoutManager(context!!)
            resources.apply {
                val itemSpacing12 = getDimensionPixelSize(R.dimen.xxhdpi_12dp)
                val itemSpacing14 = getDimensionPixelSize(R.dimen.xxhdpi_14dp)
                // Rows get the 12dp dimension above the first, between rows and below the last,
                // and the 14dp dimension on both sides.
                addItemDecoration(CommonLinearItemDecoration.create().setTop(itemSpacing12).setSpacing(itemSpacing12).setBottom(itemSpacing12).setLeft(itemSpacing14).setRight(itemSpacing14))
            }
            mAdapter.apply {
                setOnItemClickListener { _, _, position ->
                    val item = this.getItem(position) as ChannelBean
                    // Channel 1 rows go through checkMiniStatus, and the callback it fires picks
                    // the screen; channel 2 rows open by role; any other channel value does
                    // nothing.
                    when (item.channel) {
                        1 -> {
                            item.checkMiniStatus(object : ChannelBean.SimpleMiniStatusListener() {
                                override fun toCreateAuth() {
                                    AuthActivity.start(this@adapter.context, 1, item.businessId)
                                }

                                override fun toCreateCollection() {
                                    CollectionActivity.start(this@adapter.context, 1, item.businessId)
                                }

                                override fun onSuccess() {
                                    // The format string is filled with the stored token first and
                                    // the item's minAppId second, so the argument order must match
                                    // the placeholders.
                                    MiniProgramActivity.start(this@adapter.context, String.format(ChannelApi.MINI_PROGRAM_INDEX_WEBPAGE, ConfigSPRepository.Token.get(), item.minAppId))
                                }

                                override fun onReviewing() {
                                    CommonMsgToast.showShort("小程序审核中，请耐心等候")
                                }

                                override fun onAuthFailure() {
                                    AuthActivity.start(this@adapter.context, 1, item.businessId, 2)
                                }

                                override fun onCollectionFailure() {
                                    // Passes the item's wxReleaseStep so the collection screen
                                    // gets the step this channel has reached.
                                    CollectionActivity.start(this@adapter.context, 1, item.businessId, item.wxReleaseStep)
                                }

                            })
                        }
                        2 -> {
                            // Role 4 opens Main2Activity and role 3 opens ClerkMain2Activity; any
                            // other role ignores the tap.
                            when (item.businessRole) {
                                4 -> Main2Activity.start(this@adapter.context, item.businessId)
                                3 -> ClerkMain2Activity.start(this@adapter.context, item.businessId)
                            }
                        }
                    }
                }
                // Load-more calls refreshData(false), unlike the no-argument calls used by
                // pull-to-refresh, retry and events.
                setOnLoadMoreListener({ mViewModel.refreshData(false) }, requireView().findViewById(R.id.recyclerView))
                // The footer stays visible alongside the empty view, so the add button remains
                // reachable when the list has no rows.
                setHeaderFooterEmpty(false, true)
                mEmptyView.apply empty@{
                    findViewById<ImageView>(R.id.iv).setImageResource(when (mViewModel.status) {
                        // Statuses 0, 1 and 2 use the channel image; anything else, for example 3,
                        // uses the machine image.
                        1, 2, 0 -> R.mipmap.ic_empty_channel
                        else -> R.mipmap.ic_empty_channel_machine
                    })
                    findViewById<TextView>(R.id.tv).text = when (mViewModel.status) {
                        1 -> "当前暂无小程序门店"
                        2 -> "当前暂无觅东东门店"
                        0 -> "当前暂无相关门店"
                        else -> "当前暂无硬件"
                    }
                }.also {
                    this.setEmptyView(it)
                }
                // Status 0 gets no footer. Any positive status gets one whose label follows the
                // same 1 / 2 / other split as the claim mapping.
                if (mViewModel.status > 0) {
                    setFooterView(mFooterView.apply {
                        this.findViewById<CustomTextView>(R.id.tv_footer_add).text = when (mViewModel.status) {
                            1 -> "创建新的小程序"
                            2 -> "新店入驻觅东东"
                            else -> "关联硬件管理"
                        }
                        this.findViewById<CustomTextView>(R.id.tv_footer_add).setOnClickListener(mOnClickListener)
                    })
                }
            }
        }.adapter = mAdapter
        // The banner is only configured here; its items arrive later through mBannerList in
        // initData.
        mEmptyView.apply ad@{
            findViewById<Banner<ChannelBannerBean, CustomBannerAdapter<ChannelBannerBean>>>(R.id.banner).apply Ad@{
                setBannerRound2(resources.getDimensionPixelSize(R.dimen.xxhdpi_8dp).toFloat())
                setIndicator(BannerIndicator(context))
                setAdapter(object : CustomBannerAdapter<ChannelBannerBean>() {
                    override fun onBindView(holder: BannerViewHolder, data: ChannelBannerBean, position: Int, size: Int) {
                        GlideLoad.withNull(holder.itemView)?.load(data.imgUrl)?.into(holder.iv)
                    }
                })
                setOnBannerListener { data, _ ->
                    (data as ChannelBannerBean).apply bannerBean@{
                        // A banner whose clickUrl is null or empty ignores taps.
                        if (!this.clickUrl.isNullOrEmpty()) {
                            WebActivity.start(this@Ad.context, "", this.clickUrl)
                        }
                    }
                }
            }
        }
    }

    fun initData() {
        mViewModel.apply viewModel@{
            // The status view's retry action reloads through the same refreshData path.
            this.observeMultipleStatus(viewLifecycleOwner, requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView)) {
                this@viewModel.refreshData()
            }
            this.mBannerList.observe(viewLifecycleOwner, Observer {
                // The banner is looked up inside mEmptyView, the same instance set as the
                // adapter's empty view.
                mEmptyView.findViewById<Banner<ChannelBannerBean, CustomBannerAdapter<ChannelBannerBean>>>(R.id.banner).apply banner@{
                    (this.adapter as CustomBannerAdapter<ChannelBannerBean>).setDatas(it)
                    this.adapter.notifyDataSetChanged()
                    // Each new banner list jumps without animation to position 1, then restarts
                    // its indicator and autoplay.
                    this@banner.setCurrentItem(1, false)
                    this@banner.setIndicatorPageChange()
                    this@banner.start()
                }
            })
            mPageBean.observe(viewLifecycleOwner, Observer { pageBean ->
                pageBean.simpleHandle(requireView().findViewById(R.id.refreshLayout), mAdapter)
            })
            // Observers are attached before the first request, so its results reach the list and
            // the status view.
            this.refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: MessageEvent) {
        when (eventBean.type) {
            15 -> {
                // Only type 15 is handled, and only when its "status" entry equals this fragment's
                // status; for example, a fragment with status 2 ignores a message carrying 1. The
                // cast requires that entry to be an Int.
                if (mViewModel.status == eventBean.datas["status"] as Int) mViewModel.refreshData()
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
