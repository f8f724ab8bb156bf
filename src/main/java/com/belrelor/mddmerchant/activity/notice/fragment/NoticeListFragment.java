/*
 * Shows one notice category, taken from the fragment arguments, in a paged pull-to-refresh list
 * and opens details for tapped rows. Refresh and load-more both go through getPage. It asks the
 * view model for a page of this type, hands it to the refresh view, and switches the status view
 * to content or error. Taps dispatch by row category. Type-15 system notices open a confirm dialog
 * that marks the item locally. Consumption notices push an order-detail fragment onto the host
 * activity. Interaction notices fetch the video and open it at the related comment or answer.
 */
package com.belrelor.mddmerchant.activity.notice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.britetix.util.ThreadUtils;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.chatlib.core.view.widget.CustomProgressDialog;
import com.belrelor.common.adapter.OLinearItemDecoration;
import com.belrelor.common.helper.CommonBeanHelper;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.VideoActivity;
import com.belrelor.mddmerchant.activity.notice.adapter.NoticeAdapter;
import com.belrelor.mddmerchant.activity.order.fragment.OrderGroupBuyDetailFragment;
import com.belrelor.mddmerchant.activity.order.fragment.OrderOnlinePayDetailFragment;
import com.belrelor.mddmerchant.databinding.FragmentNoticeListBinding;
import com.belrelor.mddmerchant.entity.Notice;
import com.belrelor.mddmerchant.entity.Video;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.model.viewmodel.NoticeViewModel;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.ArrayList;

public class NoticeListFragment extends BaseDataBindingFragment<FragmentNoticeListBinding, NoticeViewModel> {
    private static final String ARG_TYPE = "type";

    private int type;

    /**
     * The type is kept in the arguments bundle, so it is restored when the system recreates the
     * fragment.
     */
    public static NoticeListFragment newInstance(int type) {
        NoticeListFragment fragment = new NoticeListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<NoticeViewModel> getViewModelClass() {
        return NoticeViewModel.class;
    }

    @Override
    protected void initStaticData() {
        // Without arguments the type stays 0, which is the system category.
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
        }
    }

    @Override
    protected void initTrendsView() {
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // Values other than 0 to 2 leave the header text unset.
        switch (type) {
            case 0: // 0系统消息
                mBinding.header.setCenterText("系统消息");
                break;
            case 1: // 1互动消息
                mBinding.header.setCenterText("互动消息");
                break;
            case 2:// 2消费消息
                mBinding.header.setCenterText("消费消息");
                break;
        }
        // The adapter starts empty; rows come from the pages passed to the refresh view in
        // getPage.
        NoticeAdapter adapter = new NoticeAdapter(new ArrayList<Notice>());
        mBinding.refreshLayout.setAdapter(adapter);
        mBinding.refreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.refreshLayout.setItemDecoration(new OLinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_12dp), true));
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry puts the status view back into loading and triggers the refresh again.
                mBinding.multipleStatusView.showLoading();
                mBinding.refreshLayout.autoRefresh();
            }
        });
        mBinding.multipleStatusView.showLoading();
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh view) {
                // A refresh always restarts at page 1; load-more uses the page number the refresh
                // view supplies.
                getPage(view, 1);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh view, int page) {
                getPage(view, page);
            }
        });
        adapter.setClickHelper(new NoticeAdapter.ClickHelper() {
            @Override
            public void clickSystemMsg(final Notice item) {
                // Only child type 15 reacts to a tap; other system notices do nothing.
                if (item.getChildType() == 15) {
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    SysMsgPayInfoDialogFragment fragment = SysMsgPayInfoDialogFragment.newInstance(item);
                    fragment.setConfirmListener(new SysMsgPayInfoDialogFragment.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Confirming changes only the in-memory item's contentStatus to 1; no
                            // reload is triggered here.
                            item.setContentStatus(1);
                        }
                    });
                    fragment.show(ft, "ssss");
                }
            }

            @Override
            public void clickConsumeMsg(final Notice notice) {
                // If the host is not a BaseDataBindingActivity, the tap is ignored.
                if (getActivity() instanceof BaseDataBindingActivity) {
                    BaseDataBindingActivity activity = ((BaseDataBindingActivity) getActivity());
                    // Child types 1 and 5 open the online-pay detail. Types 2, 3, 4, 6 and 7 open
                    // the group-buy detail titled "消费详情". Any other type does nothing. Both ids
                    // are cast to int for the detail factories.
                    switch (notice.getChildType()) {
                        case 1:
                        case 5: // 用户买单消费通知
                            activity.addFragment(OrderOnlinePayDetailFragment.newInstanceFromNotice(
                                    (int) notice.getBmsOrderId(),
                                    (int) notice.getBmsGroupBuyUseId()));
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 6: // 店员验证核销
                        case 7: // 自助核销
                            activity.addFragment(OrderGroupBuyDetailFragment.newInstance(
                                    (int) notice.getBmsOrderId(),
                                    (int) notice.getBmsGroupBuyUseId(),
                                    false,
                                    "消费详情",
                                    false));
                            break;
                    }
                }
            }

            @Override
            public void clickInteractMsg(Notice notice) {
                showInteractNoticeDetail(notice);
            }
        });
    }

    private void showInteractNoticeDetail(final Notice notice) {
        // The progress dialog opened here is closed in onFinally.
        CustomProgressDialog.show(getContext());
        NetUtil.getVideoDetail(String.valueOf(notice.getBmsVideoId()), new SimpleHandleResultCallback(getContext()) {

            @Override
            public void onSuccess(String status) throws Exception {
                // The response's "data" field is parsed into a Video before navigating.
                final Video video = NetUtil.analyzeObject(result.getString("data"), Video.class);
                // Navigation is posted through ThreadUtils.post rather than run inline in the
                // network callback.
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // Types 1 and 4 open just the video. Type 2 opens it at the comment, with
                        // -1 meaning no answer. Type 3 opens it at the comment and the answer.
                        // Other types fetch the video but open nothing.
                        switch (notice.getChildType()) {
                            case 1:
                            case 4:
                                VideoActivity.startByInteract(getContext(), video);
                                break;
                            case 2:
                                VideoActivity.startByInteract(getContext(), video, notice.getBmsCommentId(), -1L);
                                break;
                            case 3:
                                VideoActivity.startByInteract(getContext(), video, notice.getBmsCommentId(), notice.getBmsAnswerId());
                                break;
                        }

                    }
                });
            }

            @Override
            public void onFail(final String status, final String msg) throws Exception {
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // CommonBeanHelper turns the status and message into the text shown in the
                        // failure dialog.
                        CommonDialogUtil.showFailInfoDialog(getChildFragmentManager(), CommonBeanHelper.getCustomStatusStr(status, msg));
                    }
                });
            }

            @Override
            public void onFinally() {
                CustomProgressDialog.stop();
            }
        });
    }

    private void getPage(final CustomPullToRefresh view, int page) {
        // A new observer is registered on each call, with the fragment as its lifecycle owner.
        mViewModel.getNoticeList(getContext(), page, type).observe(getFragment(), new Observer<Page<Notice>>() {
            @Override
            public void onChanged(Page<Notice> data) {
                if (data.isSuccess()) {
                    mBinding.multipleStatusView.showContent();
                    // The page goes to the pull-to-refresh view that owns the adapter set in
                    // initStaticView.
                    view.setPage(data);
                } else {
                    // Any failed page, a load-more included, switches to the error state, whose
                    // retry runs autoRefresh again.
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_list;
    }
}
