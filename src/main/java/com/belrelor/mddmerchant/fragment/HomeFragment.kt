package com.belrelor.mddmerchant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.classic.common.MultipleStatusView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.belrelor.common.adapter.CommonGridItemDecoration
import com.belrelor.common.util.CommonMsgToast
import com.belrelor.common.util.GlideLoad
import com.belrelor.common.widget.CommonRefreshLayout
import com.belrelor.common.widget.CustomTabLayoutHelper
import com.belrelor.mddmerchant.ChannelApi
import com.belrelor.mddmerchant.R
import com.belrelor.mddmerchant.ServiceApi
import com.belrelor.mddmerchant.ServiceWebActivity
import com.belrelor.mddmerchant.activity.ChannelManagerActivity
import com.belrelor.mddmerchant.activity.ClerkMain2Activity
import com.belrelor.mddmerchant.activity.Main2Activity
import com.belrelor.mddmerchant.activity.MessageActivity
import com.belrelor.mddmerchant.activity.MiniProgramActivity
import com.belrelor.mddmerchant.activity.WebActivity
import com.belrelor.mddmerchant.adapter.HomeAccessHListAdapter
import com.belrelor.mddmerchant.adapter.HomeGridAdapter
import com.belrelor.mddmerchant.adapter.banner.BannerIndicator
import com.belrelor.mddmerchant.adapter.banner.BannerViewHolder
import com.belrelor.mddmerchant.adapter.banner.CustomBannerAdapter
import com.belrelor.mddmerchant.base.BaseFragment
import com.belrelor.mddmerchant.dataanalysis.mini.activity.MiniDataAnalysisActivity
import com.belrelor.mddmerchant.dataanalysis.mini.adapter.HomeDataStatisticsPagerAdapter
import com.belrelor.mddmerchant.entity.ChannelBean
import com.belrelor.mddmerchant.entity.HomeBannerBean
import com.belrelor.mddmerchant.entity.HomeMessageBean
import com.belrelor.mddmerchant.entity.ItemChartViewData
import com.belrelor.mddmerchant.entity.MessageEvent
import com.belrelor.mddmerchant.ext.genViewModel
import com.belrelor.mddmerchant.helper.RecordOperationHelper
import com.belrelor.mddmerchant.marketing_tool.activity.MarketingToolActivity
import com.belrelor.mddmerchant.storage.ConfigSPRepository
import com.belrelor.mddmerchant.storage.ServiceSPRepository
import com.belrelor.mddmerchant.util.DataUtil
import com.belrelor.mddmerchant.viewmodel.HomeViewModel
import com.belrelor.mddmerchant.viewmodel.Main3ViewModel
import com.youth.banner.Banner as YouthBanner

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.net.URLEncoder

private typealias Banner = YouthBanner<HomeBannerBean, CustomBannerAdapter<HomeBannerBean>>

class HomeFragment : BaseFragment() {
    /**
     * Scoped to the host activity's ViewModelStore, so light mode and keyboard height are shared
     * with it. activity!! throws if first read while detached.
     */
    val mMainViewModel by lazy { genViewModel(Main3ViewModel::class.java, activity!!.viewModelStore) }
    val mViewModel by lazy { genViewModel(HomeViewModel::class.java) }
    /**
     * Inflated with the list as parent only for layout params. It is not attached here and is
     * added via addHeaderView. requireView() means the first access must come after onCreateView.
     */
    val mHeaderView by lazy {
        layoutInflater.inflate(
            R.layout.view_header_home,
            requireView().findViewById<RecyclerView>(R.id.recyclerView),
            false
        )
    }

    val mAccessAdapter by lazy { HomeAccessHListAdapter(null) }
    val mAdapter by lazy { HomeGridAdapter(null) }

    companion object {
        fun newInstance() = HomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    fun initView() {
        // Pushes the search bar below the status bar by the status bar's height.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById(R.id.lyt_search))

        requireView().findViewById<EditText>(R.id.et_search).run {
            // While the service is not working, the field cannot take focus by touch. Taps go to
            // the debounced click handler, which shows the toast instead.
            if (!ServiceSPRepository.IsWork.get()) {
                isFocusableInTouchMode = false
                clearFocus()
            }
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                }
                // Returning false leaves the editor action unconsumed, so default handling still
                // runs after search().
                false
            }
        }
        requireView().findViewById<CommonRefreshLayout>(R.id.refreshLayout).run {
            setOnRefreshListener(Runnable {
                mViewModel.refreshData()
            })
            setOnMultiListener(object : OnMultiListener {
                override fun onHeaderMoving(
                    header: RefreshHeader?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    extendHeight: Int
                ) {
                    val lytSearch = requireView().findViewById<LinearLayout>(R.id.lyt_search)
                    // The search bar follows the pull-down header offset so it moves down together
                    // with the list.
                    lytSearch.translationY = offset.toFloat()
                }

                override fun onFooterReleased(
                    footer: RefreshFooter?,
                    footerHeight: Int,
                    extendHeight: Int
                ) {
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }

                override fun onStateChanged(
                    refreshLayout: RefreshLayout,
                    oldState: RefreshState,
                    newState: RefreshState
                ) {
                }

                override fun onFooterMoving(
                    footer: RefreshFooter?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    footerHeight: Int,
                    extendHeight: Int
                ) {
                }

                override fun onHeaderReleased(
                    header: RefreshHeader?,
                    headerHeight: Int,
                    extendHeight: Int
                ) {
                }

                override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                }

                override fun onHeaderStartAnimator(
                    header: RefreshHeader?,
                    headerHeight: Int,
                    extendHeight: Int
                ) {
                }

                override fun onFooterStartAnimator(
                    footer: RefreshFooter?,
                    footerHeight: Int,
                    extendHeight: Int
                ) {
                }

                override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
                }
            })
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.run {
            layoutManager = GridLayoutManager(context, 2)
            val space = resources.getDimensionPixelSize(R.dimen.xxhdpi_12dp)
            addItemDecoration(
                CommonGridItemDecoration.create().setLeft(space).setSpacing(space).setRight(space)
                    .setBottom(space).setTop(space)
            )
            // Running sum of every dy, held in the listener's closure. Upward scrolls lower it
            // again. It starts at 0 each time initView runs.
            var distanceY = 0 //RecyclerView 垂直滑动距离
            //recyclerView滑动事件，计算recyclerView滑动的距离
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    distanceY += dy
                    // Light mode turns on once the list has scrolled more than 100 px. postValue
                    // runs only when the result differs from the stored value, and a null initial
                    // value counts as different, so the first scroll always posts.
                    val isLight = distanceY > 100
                    if (isLight != mMainViewModel.mIsLightMode.value) {
                        mMainViewModel.mIsLightMode.postValue(isLight)
                    }
                    // Fade factor for the scroll. For example, distanceY 51 gives alpha 0.2, so
                    // the search bar is at 0.8 and the header background at 0.2. At 255 px or more
                    // it is clamped to 1, leaving the search bar fully transparent and the header
                    // opaque.
                    var alpha = distanceY / 255f
                    if (alpha > 1) {
                        alpha = 1f
                    }
                    //改变搜索框透明度改变
                    requireView().findViewById<LinearLayout>(R.id.lyt_search).alpha = 1 - alpha
                    //改变搜索框背景透明度
                    requireView().findViewById<LinearLayout>(R.id.header).run {
                        // INVISIBLE rather than GONE, so the header keeps its layout space while
                        // the list is at the top.
                        visibility = if (distanceY > 0) View.VISIBLE else View.INVISIBLE
                        this.alpha = alpha
                    }
                }
            })

            mAdapter.run {
                onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
                    if (!ServiceSPRepository.IsWork.get()) {
                        CommonMsgToast.showShort(getString(R.string.tips_service_not_work))
                        return@OnItemClickListener
                    }
                    // Arguments fill the template in order: item id, user id, token.
                    val url =
                        String.format(
                            ServiceApi.SERVICE_EXAMPLE_WEBPAGE,
                            getItem(position)!!.id,
                            DataUtil.getUserId(),
                            ConfigSPRepository.Token.get()
                        )
                    ServiceWebActivity.start(recyclerView.context, url)
                }
                addHeaderView(mHeaderView)
                // Load-more passes false, while pull-to-refresh and retry call refreshData() with
                // its default.
                setOnLoadMoreListener(
                    BaseQuickAdapter.RequestLoadMoreListener {
                        mViewModel.refreshData(false)
                    }, requireView().findViewById(R.id.recyclerView)
                )
            }

            adapter = mAdapter
        }

        //banner
        mHeaderView.findViewById<Banner>(R.id.banner).run {
            setIndicator(BannerIndicator(context))
            setAdapter(object : CustomBannerAdapter<HomeBannerBean>() {
                override fun onBindView(holder: BannerViewHolder, data: HomeBannerBean, position: Int, size: Int) {
                    GlideLoad.withNull(holder.itemView)
                        ?.load(data.imgUrl)
                        ?.into(holder.iv)
                }
            })
            // Banners with a null or empty clickUrl do nothing when tapped.
            setOnBannerListener { data, _ ->
                (data as HomeBannerBean).clickUrl.let { url ->
                    if (url.isNullOrEmpty()) {
                        return@setOnBannerListener
                    }
                    WebActivity.start(context, "", url)
                }
            }
        }

        //access
        val rvAccess = mHeaderView.findViewById<RecyclerView>(R.id.rv_access)
        rvAccess.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mAccessAdapter.run {
                onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>?,
                        view: View?,
                        position: Int
                    ) {
                        // Channel 1 opens the mini program page with token and minAppId. Channel 2
                        // opens by businessRole 4 or 3. Any other channel or role opens nothing.
                        val channelBean = getItem(position)!!
                        when (channelBean.channel) {
                            // mini program channel
                            1 -> {
                                MiniProgramActivity.start(
                                    rvAccess.context,
                                    String.format(
                                        ChannelApi.MINI_PROGRAM_INDEX_WEBPAGE,
                                        ConfigSPRepository.Token.get(),
                                        channelBean.minAppId
                                    )
                                )
                            }
                            // store channel, opened by business role
                            2 -> {
                                when (channelBean.businessRole) {
                                    4 -> {
                                        Main2Activity.start(rvAccess.context, channelBean.businessId)
                                    }
                                    3 -> {
                                        ClerkMain2Activity.start(rvAccess.context, channelBean.businessId)
                                    }
                                }
                            }
                        }
                        // Recorded on every tap, including those that opened nothing.
                        RecordOperationHelper.refreshQuickAccess(channelBean.id)
                    }
                }
            }
            adapter = mAccessAdapter
        }

        //dataStatistics
        setupDataStatistics()

        //assistant
        mHeaderView.findViewById<LinearLayout>(R.id.lyt_assistant).visibility = View.GONE

        // One debounce window is shared by all these views, so quick taps on two different views
        // also count as repeats.
        ClickUtils.applyGlobalDebouncing(
            arrayOf(
                requireView().findViewById<EditText>(R.id.et_search),
                requireView().findViewById<ImageView>(R.id.iv_search),
                mHeaderView.findViewById<ConstraintLayout>(R.id.lyt_msg),
                mHeaderView.findViewById<TextView>(R.id.tv_data_statistics_more),
                mHeaderView.findViewById<ImageView>(R.id.iv_assistant),
                mHeaderView.findViewById<ConstraintLayout>(R.id.lyt_channel_1),
                mHeaderView.findViewById<ConstraintLayout>(R.id.lyt_channel_2)
            )
        ) {
            when (it.id) {
                // Only a toast when not working. Otherwise the tap simply focuses the field.
                R.id.et_search -> {
                    if (!ServiceSPRepository.IsWork.get()) {
                        CommonMsgToast.showShort(getString(R.string.tips_service_not_work))
                    }
                }
                R.id.iv_assistant -> mViewModel.toAssistant {
                    MarketingToolActivity.start(requireContext(), it)
                }
                R.id.iv_search -> {
                    if (!ServiceSPRepository.IsWork.get()) {
                        CommonMsgToast.showShort(getString(R.string.tips_service_not_work))
                        return@applyGlobalDebouncing
                    }

                    search()
                }
                R.id.lyt_channel_1 -> ChannelManagerActivity.start(
                    requireContext(),
                    1
                )
                R.id.lyt_channel_2 -> ChannelManagerActivity.start(
                    requireContext(),
                    2
                )
                R.id.lyt_msg -> {
                    MessageActivity.start(requireContext())
                }
                R.id.tv_data_statistics_more -> {
                    MiniDataAnalysisActivity.start(context)
                }
            }
        }
    }

    /**
     * Called from initView and again each time mIsHaveChannel turns true for a non-clerk. Every
     * call builds a fresh pager adapter and rebinds the indicator. Totals are formatted with an
     * empty argument.
     */
    private fun setupDataStatistics() {
        //dataStatistics ViewPager
        val fragmentList = mutableListOf<ItemChartViewData>()
        fragmentList.add(
            ItemChartViewData(
                getString(R.string.data_statistics_order_title, "今日"),
                getString(R.string.data_statistics_total_order, ""),
                false,
                763
            )
        )
        fragmentList.add(
            ItemChartViewData(
                getString(R.string.data_statistics_register_title),
                getString(R.string.data_statistics_total_register, ""),
                false,
                818
            )
        )
        fragmentList.add(
            ItemChartViewData(
                getString(R.string.data_statistics_visit_title),
                getString(R.string.data_statistics_total_visit, ""),
                false,
                773
            )
        )
        mHeaderView.findViewById<ViewPager>(R.id.view_pager_data_statistics).adapter =
            HomeDataStatisticsPagerAdapter(activity as AppCompatActivity?, fragmentList)

        CustomTabLayoutHelper.setupWithViewPager(
            mHeaderView.findViewById<ViewPager>(R.id.view_pager_data_statistics),
            mHeaderView.findViewById<LinearLayout>(R.id.ll_indicator),
            object : CustomTabLayoutHelper.OnTabSelectListener {
                override fun onSelected(selected: Int) {
                    // The selected dot is 12dp wide and every other dot 5dp. The child count is
                    // read on each selection.
                    val childCount = mHeaderView.findViewById<LinearLayout>(R.id.ll_indicator).childCount
                    for (i in 0 until childCount) {
                        val indicator = mHeaderView.findViewById<LinearLayout>(R.id.ll_indicator).getChildAt(i)
                        val params = indicator.layoutParams
                        params.width =
                            if (i == selected) resources.getDimensionPixelOffset(R.dimen.xxhdpi_12dp) else resources.getDimensionPixelOffset(
                                R.dimen.xxhdpi_5dp
                            )
                        indicator.layoutParams = params
                    }
                }
            })
    }

    /**
     * Arguments fill the template in order: typed text, user id, token.
     */
    fun search() {
        val url =
            String.format(
                ServiceApi.SERVICE_SEARCH_WEBPAGE,
                URLEncoder.encode(requireView().findViewById<EditText>(R.id.et_search).text.toString(), "UTF-8"),
                DataUtil.getUserId(),
                ConfigSPRepository.Token.get()
            )
        ServiceWebActivity.start(requireContext(), url)
    }

    fun initData() {
        mMainViewModel.mKeyboardHeight.observe(viewLifecycleOwner, Observer {
            // A height of 0 means the keyboard closed, so the field drops focus and its cursor.
            if (it == 0) {
                requireView().findViewById<EditText>(R.id.et_search).clearFocus()
            }
        })

        mViewModel.run {
            observeMultipleStatus(viewLifecycleOwner, requireView().findViewById<MultipleStatusView>(R.id.multipleStatusView)) {
                refreshData()
            }
            mBannerList.observe(viewLifecycleOwner, Observer {
                mHeaderView.findViewById<Banner>(R.id.banner).run {
                    adapter.setDatas(it)
                    adapter.notifyDataSetChanged()
                    // Resets to position 1 without animation before restarting autoplay, so each
                    // new list starts from the same page.
                    setCurrentItem(1, false)
                    setIndicatorPageChange()
                    start()
                }
            })
            mAccessList.observe(viewLifecycleOwner, Observer {
                // The access row is shown only when the list has items.
                mHeaderView.findViewById<LinearLayout>(R.id.lyt_access).visibility =
                    if (it.size > 0) View.VISIBLE else View.GONE
                mAccessAdapter.setNewData(it)
            })
            // sMessageBean lives in the companion, so every instance observes the same message
            // state.
            HomeViewModel.sMessageBean.observe(viewLifecycleOwner, Observer {
                mHeaderView.findViewById<TextView>(R.id.tv_msg).text =
                    if (it.title.isNullOrEmpty()) "暂无未读消息" else "未读消息"
                mHeaderView.findViewById<TextView>(R.id.tv_msg_time).text =
                    TimeUtils.millis2String(it.updateTime, "MM月dd日 HH:mm")
                // The time text is set even when updateTime is 0, but hidden; INVISIBLE keeps its
                // space.
                mHeaderView.findViewById<TextView>(R.id.tv_msg_time).visibility =
                    if (it.updateTime > 0) View.VISIBLE else View.INVISIBLE
                mHeaderView.findViewById<TextView>(R.id.tv_msg_tips).run {
                    visibility = if (it.notReadCount > 0) View.VISIBLE else View.INVISIBLE
                    // Counts above 99 are capped, for example 150 shows as "99+". requestLayout
                    // lets the badge re-measure when the text width changes.
                    text = if (it.notReadCount > 99) {
                        "99+"
                    } else {
                        it.notReadCount.toString()
                    }
                    requestLayout()
                }
            })
            mIsHaveChannel.observe(viewLifecycleOwner, Observer {
                // Statistics are shown only when a channel exists and the user is not a clerk.
                if (it && !DataUtil.isClerkRole()) {
                    //仅[商家]有数据统计
                    mHeaderView.findViewById<LinearLayout>(R.id.ll_data_statistics).visibility = View.VISIBLE
                    setupDataStatistics()
                } else {
                    mHeaderView.findViewById<LinearLayout>(R.id.ll_data_statistics).visibility = View.GONE
                }
            })
            mMiniChannelList.observe(viewLifecycleOwner, Observer {
                mHeaderView.findViewById<TextView>(R.id.tv_mini_num).text =
                    getString(R.string.text_home_channel_mini_num_format, it.num)
                mHeaderView.findViewById<TextView>(R.id.tv_mini_amount).text =
                    getString(R.string.text_home_channel_mini_amount_format, it.verNum)
                mHeaderView.findViewById<TextView>(R.id.tv_mini_price).text =
                    getString(R.string.text_home_channel_mini_price_format, it.turnover)
            })
            mMddChannelList.observe(viewLifecycleOwner, Observer {
                mHeaderView.findViewById<TextView>(R.id.tv_mdd_num).text =
                    getString(R.string.text_home_channel_mdd_num_format, it.num)
                mHeaderView.findViewById<TextView>(R.id.tv_mdd_amount).text =
                    getString(R.string.text_home_channel_mdd_amount_format, it.verNum)
                mHeaderView.findViewById<TextView>(R.id.tv_mdd_price).text =
                    getString(R.string.text_home_channel_mdd_price_format, it.turnover)
            })
            mMachineChannelList.observe(viewLifecycleOwner, Observer {
                mHeaderView.findViewById<TextView>(R.id.tv_machine_num).text =
                    getString(R.string.text_home_channel_machine_num_format, it.num)
                mHeaderView.findViewById<TextView>(R.id.tv_machine_amount).text =
                    getString(R.string.text_home_channel_machine_amount_format, it.verNum)
                mHeaderView.findViewById<TextView>(R.id.tv_machine_price).text =
                    getString(R.string.text_home_channel_machine_price_format, it.turnover)
            })
            mPageBean.observe(viewLifecycleOwner, Observer {
                mHeaderView.findViewById<LinearLayout>(R.id.lyt_example).visibility =
                    if (it.page == 1 && it.beanList.isEmpty()) View.GONE else View.VISIBLE
                it.simpleHandle(requireView().findViewById(R.id.refreshLayout), mAdapter, loadMoreEnd = {
                    // loadMoreEnd(false) keeps the "no more" footer visible instead of removing
                    // it.
                    mAdapter.loadMoreEnd(false)
                })
            })
            // First load, started after every observer above is attached.
            refreshData()
        }
    }

    override fun onShow() {
        // Banner autoplay runs only while the fragment is shown.
        mHeaderView.findViewById<Banner>(R.id.banner).start()
    }

    override fun onHide() {
        mHeaderView.findViewById<Banner>(R.id.banner).stop()
    }

    /**
     * Opts in to event bus delivery. onMessageEvent runs on the main thread because it touches
     * adapters and views.
     */
    override fun isRegisterEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            // quick access updated from channel manager
            14 -> {
                // The "quickAccessStr" entry is turned into text and parsed as a ChannelBean.
                val channelBean =
                    GsonUtils.fromJson(
                        event.datas["quickAccessStr"].toString(),
                        ChannelBean::class.java
                    )
                when (event.key) {
                    "open" -> mAccessAdapter.addData(0, channelBean)
                    " close" -> {
                        // With an empty list the range 0..-1 is empty and nothing runs. Only the
                        // first item with a matching id is removed.
                        val size = mAccessAdapter.data.size - 1
                        for (index in 0..size) {
                            if (mAccessAdapter.data[index].id == channelBean.id) {
                                mAccessAdapter.remove(index)
                                break
                            }
                        }
                    }
                }
                // Visibility is re-evaluated after any add or remove.
                mHeaderView.findViewById<LinearLayout>(R.id.lyt_access).visibility =
                    if (mAccessAdapter.data.size > 0) View.VISIBLE else View.GONE
            }
            // message notifications
            9 -> {
                when (event.key) {
                    "addMessage" -> {
                        mViewModel.refreshUnreadMessage()
                    }
                    "deleteAllMessage" -> {
                        // Replaces the shared message state with a fresh bean. Every observer of
                        // sMessageBean sees this, not only this fragment.
                        HomeViewModel.sMessageBean.postValue(HomeMessageBean())
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The banner is destroyed before super, while the header view still exists.
        mHeaderView.findViewById<Banner>(R.id.banner).destroy()
        super.onDestroyView()
    }
}
