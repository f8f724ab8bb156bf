package com.belrelor.mddmerchant.activity.groupbuy;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.tabs.TabLayout;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.adapter.GroupBuyListBindingAdapter;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;
import com.belrelor.mddmerchant.databinding.ActivityGroupBuyViewContainerBinding;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;
import com.belrelor.mddmerchant.util.LiveDataBus;

/**
 * The shop's group buys by status (online, under review, offline, drafts). From a row a group buy
 * can be put online or offline, withdrawn from review or deleted; a change moves it to the list
 * of its new status.
 */
public class GroupBuyViewContainerActivity extends BaseDataBindingActivity<ActivityGroupBuyViewContainerBinding, GroupBuyViewModel> {
    /** tab order: status sent to GET_GROUP_BUY_LIST_URL */
    private static final String[] STATUS = {"1", "0", "2", "3"};
    private static final String[] TITLES = {"已上线", "审核中", "已下线", "草稿"};

    private GroupBuyListBindingAdapter adapter;
    private String status = STATUS[0];

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_buy_view_container;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initStaticView() {
        mBinding.header.setOnLeftImgCLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        for (String title : TITLES) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(title));
        }
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                status = STATUS[tab.getPosition()];
                reload();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        adapter = new GroupBuyListBindingAdapter();
        adapter.setActivityInteract(new GroupBuyListBindingAdapter.IActivityInteract() {
            @Override
            public void onViewDetail(GroupBuy item) {
                showDetail(item);
            }

            @Override
            public void onEdit(GroupBuy item) {
                CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), "新功能开发中，敬请期待～");
            }

            @Override
            public void onOnline(GroupBuy item) {
                changeStatus(item, "2");
            }

            @Override
            public void onOffline(final GroupBuy item) {
                confirm(getString(R.string.order_group_buy_line_tips), getString(R.string.order_group_buy_line_confirm), new Runnable() {
                    @Override
                    public void run() {
                        changeStatus(item, "1");
                    }
                });
            }

            @Override
            public void onDel(final GroupBuy item) {
                confirm(getString(R.string.order_group_buy_delete_tips), getString(R.string.order_group_buy_delete_confirm), new Runnable() {
                    @Override
                    public void run() {
                        delete(item);
                    }
                });
            }

            @Override
            public void onCancelCheck(final GroupBuy item) {
                confirm(getString(R.string.order_group_buy_check_tips), getString(R.string.order_group_buy_check_confirm), new Runnable() {
                    @Override
                    public void run() {
                        changeStatus(item, "3");
                    }
                });
            }
        });
        mBinding.refreshLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.refreshLayout.setAdapter(adapter);
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        mBinding.tvCreate.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), "新功能开发中，敬请期待～");
            }
        });
    }

    @Override
    protected void initTrendsView() {
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh layout) {
                getPage(layout, 1);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh layout, int pageIndex) {
                getPage(layout, pageIndex);
            }
        });
        reload();
    }

    private void reload() {
        mBinding.multipleStatusView.showLoading();
        mBinding.refreshLayout.autoRefresh();
    }

    private void getPage(final CustomPullToRefresh layout, int pageNum) {
        final String requested = status;
        mViewModel.getGroupBuyPage(getActivity(), pageNum, requested).observe(this, new Observer<Page<GroupBuy>>() {
            @Override
            public void onChanged(Page<GroupBuy> page) {
                if (!requested.equals(status)) {
                    // the tab changed while loading
                    return;
                }
                if (page.isSuccess()) {
                    mBinding.multipleStatusView.showContent();
                    layout.setPage(page);
                } else {
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    private void confirm(String content, String confirmStr, final Runnable action) {
        AlertDialogFragment.build(getSupportFragmentManager())
                .setTitle(getString(R.string.order_group_buy))
                .setContent(content)
                .setConfirmStr(confirmStr)
                .setOnConfirmClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
                    @Override
                    public void onDebouncingClick(View v) {
                        action.run();
                    }
                })
                .show();
    }

    /**
     * action "1" takes it offline, "2" puts it online (goes to review), "3" withdraws it from
     * review (back to drafts).
     */
    private void changeStatus(final GroupBuy item, String action) {
        mViewModel.changeStatus(String.valueOf(item.getId()), action, getActivity()).observe(this, new Observer<Response<GroupBuy>>() {
            @Override
            public void onChanged(Response<GroupBuy> response) {
                if (response.isSuccess()) {
                    GroupBuy changed = response.getData() != null ? response.getData() : item;
                    postMove(item.getStatus(), changed);
                    CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "操作成功～");
                    reload();
                } else {
                    showErrorDialog(response.getMsg());
                }
            }
        });
    }

    private void delete(final GroupBuy item) {
        mViewModel.delGroupBuy(item.getId(), getActivity()).observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> response) {
                if (response.isSuccess()) {
                    CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), getString(R.string.delete_group_buy_success));
                    int index = adapter.getData().indexOf(item);
                    if (index >= 0) {
                        adapter.getData().remove(index);
                        adapter.notifyItemRemoved(index);
                    }
                } else {
                    showErrorDialog(response.getMsg());
                }
            }
        });
    }

    /**
     * Tells other group-buy screens that the group buy left its old list and joined the one of its
     * new status.
     */
    private void postMove(int oldStatus, GroupBuy changed) {
        switch (oldStatus) {
            case GroupBuy.STATUS_ONLINE:
                LiveDataBus.delOnlineGroupBuyListLiveData.postValue(changed);
                break;
            case GroupBuy.STATUS_CHECKING:
                LiveDataBus.delCheckingGroupBuyListLiveData.postValue(changed);
                break;
            case GroupBuy.STATUS_OFFLINE:
                LiveDataBus.delOfflineGroupBuyListLiveData.postValue(changed);
                break;
            default:
                LiveDataBus.delDraftGroupBuyListLiveData.postValue(changed);
                break;
        }
        switch (changed.getStatus()) {
            case GroupBuy.STATUS_CHECKING:
                LiveDataBus.checkingGroupBuyListLiveData.postValue(changed);
                break;
            case GroupBuy.STATUS_OFFLINE:
                LiveDataBus.offlineGroupBuyListLiveData.postValue(changed);
                break;
            case GroupBuy.STATUS_DRAFT:
                LiveDataBus.draftGroupBuyListLiveData.postValue(changed);
                break;
            default:
                break;
        }
    }

    private void showDetail(GroupBuy item) {
        StringBuilder content = new StringBuilder();
        content.append("团购价：").append(item.getGroupPriceStr()).append("\n");
        content.append("门市价：").append(item.getGroupValueStr()).append("\n");
        if (item.getUseNumber() != null) {
            content.append("适用人数：").append(item.getUseNumber()).append("\n");
        }
        String expired = item.getExpiredTimeStr();
        if (!expired.isEmpty()) {
            content.append("有效期：").append(expired).append("\n");
        }
        String unusable = item.getUnusableTimeStr();
        if (!unusable.isEmpty()) {
            content.append(unusable).append("\n");
        }
        content.append(item.getRefundAnyTimeTag()).append(" · ").append(item.getOverdueRefundTag()).append("\n");
        content.append(item.getGroupSellCountStr()).append(" · ").append(item.getGroupViewCountStr());
        if (item.getUpdateTime() != 0) {
            content.append("\n更新于 ").append(TimeUtils.millis2String(item.getUpdateTime(), "yyyy-MM-dd HH:mm"));
        }
        AlertDialogFragment.build(getSupportFragmentManager())
                .setTitle(item.getGroupName())
                .setContent(content.toString())
                .show();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupBuyViewContainerActivity.class));
    }
}
