/*
 * Shows one day's orders for a status code as a single unpaged list, with the summary data bound
 * to the layout. The chosen day is kept as startTime, the epoch milliseconds of that day's local
 * midnight. It starts at today and is replaced when a date is picked, which also refreshes the
 * list. Each refresh asks the view model for data matching orderStatus and startTime, binds the
 * result and gives its order details to the list as one refresh page. Tapping an order opens a web
 * detail page for channel 1, or an in-app detail fragment for channel 2 chosen by order type.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.britetix.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.common.adapter.LinearItemDecoration;
import com.belrelor.mddmerchant.ChannelApi;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.MiniProgramActivity;
import com.belrelor.mddmerchant.activity.order.fragment.OrderGroupBuyDetailFragment;
import com.belrelor.mddmerchant.activity.order.fragment.OrderOnlinePayDetailFragment;
import com.belrelor.mddmerchant.dataanalysis.mini.adapter.OrderDataListAdapter;
import com.belrelor.mddmerchant.dataanalysis.mini.model.viewmodel.MiniDataAnalysisViewModel;
import com.belrelor.mddmerchant.databinding.FragmentOrderDataListBinding;
import com.belrelor.mddmerchant.entity.AllChannelOrder;
import com.belrelor.mddmerchant.entity.AllChannelOrderData;
import com.belrelor.mddmerchant.storage.ConfigSPRepository;
import com.belrelor.mddmerchant.util.DialogUtil;

import java.util.Calendar;
import java.util.Date;

public class OrderDataListFragment extends BaseDataBindingFragment<FragmentOrderDataListBinding, MiniDataAnalysisViewModel> {

    /**
     * Labels for the order status choices, kept in a fixed order.
     */
    public static final String[] orderStatusArray = new String[]{"全部订单", "支付成功订单", "待支付订单", "退款订单", "取消订单"};

    /**
     * Status code sent with every order request; it starts at "0".
     */
    private String orderStatus = "0";
    /**
     * Last picked date, handed to the picker so it reopens on that day; it starts as the current
     * moment.
     */
    private Calendar selectedCalendar;
    /**
     * Earliest date handed to the picker.
     */
    private Calendar startCalendar;
    /**
     * Midnight of the queried day in epoch milliseconds, stored as a decimal string because that
     * is the form passed to getOrderData.
     */
    private String startTime="";

    public static OrderDataListFragment newInstance() {

        Bundle args = new Bundle();

        OrderDataListFragment fragment = new OrderDataListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        selectedCalendar = Calendar.getInstance();
        startCalendar = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January. The millisecond field is not covered by
        // this set call and keeps the value getInstance gave it.
        startCalendar.set(2000, 0, 1, 0, 0, 0);
        Date now = new Date();
        Calendar startTimeCalendar = Calendar.getInstance();// 初始化今天
        // Example: opened at 15:42:10.300, the calendar becomes 00:00:00.000 of the same day in
        // the device time zone, and startTime is that instant's milliseconds as text.
        setTimeToZero(now, startTimeCalendar);
        startTime = String.valueOf(startTimeCalendar.getTimeInMillis());
        mBinding.tvOrderDate.setText(TimeUtils.date2String(now, "yyyy.MM.dd"));
        mBinding.tvDateChinese.setText(TimeUtils.date2String(now, "yyyy年MM月dd日"));
        mBinding.tvOrderDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showTimePicker(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // selectedCalendar keeps the exact picked date for the next picker, while
                        // startTime is recomputed from the same date at midnight. The refresh
                        // comes last so the request already uses the new day.
                        selectedCalendar.setTime(date);
                        mBinding.tvOrderDate.setText(TimeUtils.date2String(date, "yyyy.MM.dd"));
                        mBinding.tvDateChinese.setText(TimeUtils.date2String(date, "yyyy年MM月dd日"));
                        Calendar calendar = Calendar.getInstance();
                        setTimeToZero(date, calendar);
                        startTime = String.valueOf(calendar.getTimeInMillis());
                        mBinding.refreshLayout.autoRefresh();
                    }
                }, new boolean[]{true, true, true, false, false, false}, selectedCalendar, startCalendar, Calendar.getInstance());
            }
        });

        // Load-more is switched off because each response holds the whole day's order list and is
        // handed over as one refresh page; onLoadMore below is left empty for the same reason.
        mBinding.refreshLayout.emptyViewShowCenter();
        OrderDataListAdapter orderDataListAdapter = new OrderDataListAdapter();
        mBinding.refreshLayout.setAdapter(orderDataListAdapter);
        mBinding.refreshLayout.enableLoadMore(false);
        mBinding.refreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.refreshLayout.setItemDecoration(LinearItemDecoration.getVerticalInstance(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_05dp), getResources().getColor(R.color.color_divider)));
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh view) {
                // Each refresh reads orderStatus and startTime at the time of the call, so a newly
                // picked date takes effect on the next refresh.
                mViewModel.getOrderData(orderStatus, startTime, getContext()).observe(getViewLifecycleOwner(), new Observer<Response<AllChannelOrderData>>() {
                    @Override
                    public void onChanged(Response<AllChannelOrderData> response) {
                        if (response.isSuccess()) {
                            // Binding the response data fills the layout's summary fields, while
                            // the order rows go to the list below.
                            mBinding.setData(response.getData());
                            mBinding.multipleStatusView.showContent();
                        } else {
                            mBinding.multipleStatusView.showError();
                        }
                        // Runs after either branch, so the list contents are replaced on every
                        // response.
                        mBinding.refreshLayout.setPage(Page.buildRefreshPage(response.getData().getOrderDetails()));
                    }
                });
            }

            @Override
            public void onLoadMore(CustomPullToRefresh view, int page) {

            }
        });
        // Retry goes through initTrendsView, so the loading state is shown before the refresh.
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTrendsView();
            }
        });

        orderDataListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllChannelOrder order = orderDataListAdapter.getData().get(position);
                // channel 1: mini program order, channel 2: MDD order
                switch (order.getChannel()) {
                    case 1: {
                        // The detail page template is filled with the order number and then the
                        // stored token, in that order, and opened in MiniProgramActivity.
                        MiniProgramActivity.start(getActivity(), String.format(ChannelApi.INSTANCE.getMINI_PROGRAM_ORDER_DETAIL_WEBPAGE(), order.getOrderNo(), ConfigSPRepository.Token.get()));
                        break;
                    }
                    case 2: {
                        // Order types 1 and 2 share the online-pay detail screen and type 3 opens
                        // the group-buy detail screen. Any other type, or any channel other than 1
                        // or 2, does nothing. Both screens open only when the host is a
                        // BaseDataBindingActivity.
                        switch (order.getMddOrderType()) {
                            case 1:
                            case 2: {
                                if (getActivity() instanceof BaseDataBindingActivity) {
                                    ((BaseDataBindingActivity)getActivity()).addFragment(OrderOnlinePayDetailFragment.newInstanceFromDataStatistics(order.getMddOrderId(), order.getMddGroupBuyUseId()));
                                }
                                break;
                            }

                            case 3: {
                                if (getActivity() instanceof BaseDataBindingActivity) {
                                    ((BaseDataBindingActivity)getActivity()).addFragment(OrderGroupBuyDetailFragment.newInstance(order.getMddOrderId(), order.getMddGroupBuyUseId(), false, "订单详情", true));
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Zeroes hour, minute, second and millisecond in the calendar's own time zone. The date comes from the
     * given Date.
     */
    private void setTimeToZero(Date date, Calendar calendar) {
        // setTime must come first so the date fields are taken from date; otherwise the calendar's
        // own earlier day would be zeroed. Example: 14:30:05.250 becomes 00:00:00.000 on the same
        // day.
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    @Override
    protected void initTrendsView() {
        // Shows loading first, then starts a refresh that runs the order request.
        mBinding.multipleStatusView.showLoading();
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected Class<MiniDataAnalysisViewModel> getViewModelClass() {
        return MiniDataAnalysisViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_data_list;
    }
}
