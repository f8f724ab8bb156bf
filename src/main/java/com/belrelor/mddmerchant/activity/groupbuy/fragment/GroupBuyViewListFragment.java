/*
 * Shows one paged, pull-to-refresh list of group buys for a single status and lets the merchant
 * view, edit, take online or offline, cancel review or delete each entry. The status comes from
 * the fragment arguments and is used both as the page query filter and to pick which LiveDataBus
 * channels this tab listens to. Status changes go through changeStatus: it calls the view model,
 * removes the item from this list and posts the returned entity to the bus channel of the target
 * status, so a sibling tab for that status can insert it. Setup order is initStaticData, then
 * initStaticView building the adapter and loading view, then initTrendsView attaching the refresh
 * listener and bus observers.
 */
package com.belrelor.mddmerchant.activity.groupbuy.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.common.adapter.OLinearItemDecoration;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuyCreateEditActivity;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuyPreviewActivity;
import com.belrelor.mddmerchant.activity.groupbuy.adapter.GroupBuyListBindingAdapter;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyViewListBinding;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;
import com.belrelor.mddmerchant.util.LiveDataBus;

/**
 * 多 状态tip团购列表
 */
public class GroupBuyViewListFragment extends BaseDataBindingFragment<FragmentGroupBuyViewListBinding, GroupBuyViewModel> {
    /**
     * Bundle key under which newInstance stores the status string that initStaticData reads back.
     */
    private static final String EXTRA_STATUS = "status";

    /**
     * Numeric status string for this tab. Both Integer.valueOf in initTrendsView and status.equals
     * in changeStatus need it to be non-null and parseable, so the fragment must be created
     * through newInstance.
     */
    private String status;
    /**
     * Created in initStaticView and read by the bus observers, delItem and the status callbacks,
     * which all rely on initStaticView having run first.
     */
    private GroupBuyListBindingAdapter adapter;

    /**
     * Keeps the status in the arguments Bundle rather than a constructor field, so the value is
     * still there when the system recreates the fragment.
     */
    public static GroupBuyViewListFragment newInstance(String status) {
        GroupBuyViewListFragment fragment = new GroupBuyViewListFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStaticData() {
        // With no arguments the status stays null, and initTrendsView would then fail when it
        // parses it.
        if (getArguments() != null) {
            status = getArguments().getString(EXTRA_STATUS);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // Adds a vertical gap of the xxhdpi_10dp dimension between cards before the adapter is
        // attached.
        mBinding.refreshLayout.setItemDecoration(new OLinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_10dp), true));
        mBinding.refreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GroupBuyListBindingAdapter();
        // Each callback turns a row action into a server status code: "2" submits for review
        // (online), "1" takes offline, "3" cancels review. Deletion has its own view model call.
        adapter.setActivityInteract(new GroupBuyListBindingAdapter.IActivityInteract() {
            @Override
            public void onViewDetail(GroupBuy data) {
                GroupBuyPreviewActivity.start(getContext(), data, "团购详情");
            }

            @Override
            public void onEdit(GroupBuy data) {
                // Only offline, draft and rejected items open the editor directly. A checking item
                // must first have its review cancelled ("3"), and an online item must first go
                // offline ("1"). In both cases the editor opens with the entity the server
                // returns, not the stale row.
                switch (data.getStatus()) {
                    case GroupBuy.STATUS_CHECKING:
                        new AlertDialogFragment.Builder(getChildFragmentManager())
                                .setTitle(getString(R.string.order_group_buy))
                                .setContent("团购券取消审核后才能修改，是否确认撤销审核？")
                                .setConfirmStr(getString(R.string.order_group_buy_check_confirm))
                                .setCancelStr(getString(R.string.employee_permission_cancel))
                                .setOnConfirmClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
                                    @Override
                                    public void onDebouncingClick(View v) {
                                        // Observed with the activity as lifecycle owner, so the
                                        // editor can still be started after the dialog's confirm
                                        // click. The changeStatus side effects, such as removing
                                        // the row and posting to the draft channel, run before
                                        // this observer sees the value.
                                        changeStatus(data, "3").observe(getActivity(), new Observer<Response<GroupBuy>>() {
                                            @Override
                                            public void onChanged(Response<GroupBuy> tResponse) {
                                                // changeStatus forwards failed responses too, so
                                                // this check stops the editor from opening with
                                                // missing data.
                                                if (!tResponse.isSuccess()) {
                                                    return;
                                                }
                                                GroupBuyCreateEditActivity.startEdit(getActivity(), tResponse.getData());
                                            }
                                        });
                                    }
                                })
                                .show();
                        break;
                    case GroupBuy.STATUS_ONLINE:
                        new AlertDialogFragment.Builder(getChildFragmentManager())
                                .setTitle(getString(R.string.order_group_buy))
                                .setContent(getString(R.string.order_group_buy_change_tips))
                                .setConfirmStr(getString(R.string.order_group_buy_line_confirm))
                                .setCancelStr(getString(R.string.employee_permission_cancel))
                                .setOnConfirmClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
                                    @Override
                                    public void onDebouncingClick(View v) {
                                        // Same pattern as the checking case, except the item is
                                        // taken offline first; on success it also lands in the
                                        // offline tab through the bus.
                                        changeStatus(data, "1").observe(getActivity(), new Observer<Response<GroupBuy>>() {
                                            @Override
                                            public void onChanged(Response<GroupBuy> tResponse) {
                                                if (!tResponse.isSuccess()) {
                                                    return;
                                                }
                                                GroupBuyCreateEditActivity.startEdit(getActivity(), tResponse.getData());
                                            }
                                        });
                                    }
                                })
                                .show();
                        break;
                    // These statuses need no server round trip before editing, so the row's own
                    // object is passed through unchanged.
                    case GroupBuy.STATUS_OFFLINE:
                    case GroupBuy.STATUS_DRAFT:
                    case GroupBuy.STATUS_REJECTED:
                        GroupBuyCreateEditActivity.startEdit(getActivity(), data);
                        break;
                }
            }

            @Override
            public void onOnline(GroupBuy data) {
                // Going online has no confirm dialog. The returned LiveData is ignored because
                // changeStatus registers its own observer, and that observer shows the success tip
                // and updates the lists.
                changeStatus(data, "2");
            }

            @Override
            public void onOffline(GroupBuy data) {
                new AlertDialogFragment.Builder(getChildFragmentManager())
                        .setTitle(getString(R.string.order_group_buy))
                        .setContent(getString(R.string.order_group_buy_line_tips))
                        .setConfirmStr(getString(R.string.order_group_buy_line_confirm))
                        .setCancelStr(getString(R.string.employee_permission_cancel))
                        .setOnConfirmClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
                            @Override
                            public void onDebouncingClick(View v) {
                                // The debouncing listener drops repeat confirm taps within 1000
                                // ms, so only one offline request is sent.
                                changeStatus(data, "1");
                            }
                        })
                        .show();

            }

            @Override
            public void onDel(GroupBuy data) {
                new AlertDialogFragment.Builder(getChildFragmentManager())
                        .setTitle(getString(R.string.order_group_buy))
                        .setContent(getString(R.string.order_group_buy_delete_tips))
                        .setConfirmStr(getString(R.string.order_group_buy_delete_confirm))
                        .setCancelStr(getString(R.string.employee_permission_cancel))
                        .setOnConfirmClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
                            @Override
                            public void onDebouncingClick(View v) {
                                delGroupBuy(data);
                            }
                        })
                        .show();
            }

            @Override
            public void onCancelCheck(GroupBuy data) {
                new AlertDialogFragment.Builder(getChildFragmentManager())
                        .setTitle(getString(R.string.order_group_buy))
                        .setContent(getString(R.string.order_group_buy_check_tips))
                        .setConfirmStr(getString(R.string.order_group_buy_check_confirm))
                        .setCancelStr(getString(R.string.employee_permission_cancel))
                        .setOnConfirmClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
                            @Override
                            public void onDebouncingClick(View v) {
                                // Cancelling review moves the item to draft; changeStatus removes
                                // it here and posts it to the draft channel.
                                changeStatus(data, "3");
                            }
                        })
                        .show();
            }
        });
        // Attached only after the interaction callbacks are set, so every bound row already has a
        // listener to call.
        mBinding.refreshLayout.setAdapter(adapter);
        // 对重试按钮注册一个点击事件
        mBinding.multipleStatusView.setOnRetryClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                // Shows the loading state again before refreshing; getPage later switches to
                // content or error when the first page answers.
                mBinding.multipleStatusView.showLoading();
                mBinding.refreshLayout.autoRefresh();
            }
        });
        // Initial state until the first page load reports back through getPage.
        mBinding.multipleStatusView.showLoading();
    }

    /*删除团购*/
    private void delGroupBuy(GroupBuy data) {
        // The observer is tied to the fragment's lifecycle, so a reply that arrives after the
        // fragment is destroyed is not handled.
        mViewModel.delGroupBuy(data.getId(), getContext()).observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> objectResponse) {
                if (objectResponse.isSuccess()) {
                    CommonDialogUtil.showSuccessInfoDialog(getChildFragmentManager(),
                            getString(R.string.delete_group_buy_success));
                    // Removes the row only after the server confirms. If it was the last row,
                    // delItem reloads the list.
                    delItem(data);
                } else {
                    showErrorDialog("删除失败～");
                }
            }
        });
    }

    /*修改团购状态*/
    private LiveData<Response<GroupBuy>> changeStatus(final GroupBuy item, String action) {
        // A fresh LiveData per call, so each caller sees only the response to its own request. It
        // is fed from inside the view model observer below.
        final MutableLiveData<Response<GroupBuy>> resultLiveData = new MutableLiveData<>();
        // The item id is sent as a string together with the action code. The success handling
        // below depends on which code was sent.
        mViewModel.changeStatus(String.valueOf(item.getId()), action, getContext()).observe(this, new Observer<Response<GroupBuy>>() {
            @Override
            public void onChanged(Response<GroupBuy> groupBuyResponse) {
                GroupBuy data = groupBuyResponse.getData();
                if (groupBuyResponse.isSuccess()) {
                    // Both branches post the returned entity to the checking channel. Only when
                    // this tab is not the offline tab is the row marked checking and removed here.
                    if ("2".equals(action)) {/**上线*/
                        CommonDialogUtil.showSuccessInfoDialog(getChildFragmentManager(),
                                getString(R.string.submitted_for_review_tip), 2000);
                        // Compares the tab's status string with the offline constant turned into a
                        // string, e.g. status "1" against String.valueOf(STATUS_OFFLINE).
                        if (GroupBuyViewListFragment.this.status.equals(String.valueOf(GroupBuy.STATUS_OFFLINE))) {
                            LiveDataBus.checkingGroupBuyListLiveData.postValue(data);
                        } else {
                            // The status is changed on the same object the adapter holds. delItem
                            // matches by id, so this change does not affect which row is removed.
                            item.setStatus(GroupBuy.STATUS_CHECKING);
                            delItem(item);
                            LiveDataBus.checkingGroupBuyListLiveData.postValue(data);
                        }
                    } else if ("1".equals(action)) {/*下线*/
                        CommonDialogUtil.showSuccessInfoDialog(getChildFragmentManager(),
                                getString(R.string.offline_success), 2000);
                        // After removal, the entity returned by the server is posted, and the
                        // offline tab's observer inserts it at the top of that list.
                        item.setStatus(GroupBuy.STATUS_OFFLINE);
                        delItem(item);
                        //发送下线的消息
                        LiveDataBus.offlineGroupBuyListLiveData.postValue(data);
                    } else if ("3".equals(action)) { /*取消审核*/
                        //取消提交成功提示
                        CommonDialogUtil.showSuccessInfoDialog(getChildFragmentManager(),
                                getString(R.string.cancel_submitted_success), 2000);
                        // A cancelled review sends the item back to draft, so it leaves this list
                        // and is inserted into the draft tab through its channel.
                        item.setStatus(GroupBuy.STATUS_DRAFT);
                        delItem(item);
                        LiveDataBus.draftGroupBuyListLiveData.postValue(data);
                    }
                }
                // Posted whether the request succeeded or not, so callers such as onEdit must
                // check isSuccess themselves.
                resultLiveData.postValue(groupBuyResponse);
            }
        });
        // Returned before the request completes; a value arrives only after the view model's
        // LiveData emits.
        return resultLiveData;
    }

    @Override
    protected void initTrendsView() {
        // The pull-to-refresh control drives paging: refresh always asks for page 1, and load more
        // passes the page number the control tracks.
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh view) {
                getPage(view, 1);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh view, int currentPage) {
                getPage(view, currentPage);
            }
        });

        // Each tab subscribes only to the channels for its own status: the online tab only to
        // removals, and the checking, offline and draft tabs also to insertions from other tabs.
        // Any other status value subscribes to nothing.
        switch (Integer.valueOf(status)) {
            case GroupBuy.STATUS_ONLINE:
                LiveDataBus.delOnlineGroupBuyListLiveData.observe(this, new Observer<GroupBuy>() {
                    @Override
                    public void onChanged(GroupBuy groupBuy) {
                        delItem(groupBuy);
                    }
                });
                break;
            case GroupBuy.STATUS_CHECKING:
                LiveDataBus.checkingGroupBuyListLiveData.observe(this, new Observer<GroupBuy>() {
                    @Override
                    public void onChanged(GroupBuy groupBuy) {
                        // When the list is empty (possibly showing an empty or error state), a
                        // full refresh is run instead of inserting, so the view state comes from a
                        // real page load.
                        if (adapter.getData().isEmpty()) {
                            mBinding.refreshLayout.autoRefresh();
                        } else {
                            // New arrivals go to index 0 and the list scrolls there, so the moved
                            // item is visible at once.
                            adapter.addData(0, groupBuy);
                            mBinding.multipleStatusView.showContent();
                            mBinding.refreshLayout.getRecyclerView().scrollToPosition(0);
                        }
                    }
                });
                // Removal channel for the checking tab; delItem matches the posted entity to a row
                // by id.
                LiveDataBus.delCheckingGroupBuyListLiveData.observe(this, new Observer<GroupBuy>() {
                    @Override
                    public void onChanged(GroupBuy groupBuy) {
                        delItem(groupBuy);
                    }
                });
                break;
            case GroupBuy.STATUS_OFFLINE:
                LiveDataBus.offlineGroupBuyListLiveData.observe(this, new Observer<GroupBuy>() {
                    @Override
                    public void onChanged(GroupBuy groupBuy) {
                        if (adapter.getData().isEmpty()) {
                            mBinding.refreshLayout.autoRefresh();
                        } else {
                            adapter.addData(0, groupBuy);
                            mBinding.multipleStatusView.showContent();
                            mBinding.refreshLayout.getRecyclerView().scrollToPosition(0);
                        }
                    }
                });
                LiveDataBus.delOfflineGroupBuyListLiveData.observe(this, new Observer<GroupBuy>() {
                    @Override
                    public void onChanged(GroupBuy groupBuy) {
                        delItem(groupBuy);
                    }
                });
                break;
            case GroupBuy.STATUS_DRAFT:
                LiveDataBus.draftGroupBuyListLiveData.observe(this, new Observer<GroupBuy>() {
                    @Override
                    public void onChanged(GroupBuy groupBuy) {
                        // Unlike the checking and offline tabs, the draft tab inserts at the top
                        // without an empty check, then forces the content view visible.
                        adapter.addData(0, groupBuy);
                        // Switches from loading, empty or error to content, since the draft
                        // observer inserts even into an empty list.
                        mBinding.multipleStatusView.showContent();
                        mBinding.refreshLayout.getRecyclerView().scrollToPosition(0);
                    }
                });
                // Removal channel for the draft tab, handled by the same id-matching delItem.
                LiveDataBus.delDraftGroupBuyListLiveData.observe(this, new Observer<GroupBuy>() {
                    @Override
                    public void onChanged(GroupBuy groupBuy) {
                        delItem(groupBuy);
                    }
                });
                break;
        }
    }

    private void delItem(GroupBuy groupBuy) {
        // Stays -1 when no row has the id; that case triggers a reload rather than a removal.
        int index = -1;
        // Scans the whole list without stopping early, so with duplicate ids the last match wins.
        // For ids [3,7,9], removing 7 gives index 1 and leaves [3,9].
        for (int size = 0; size < adapter.getData().size(); size++) {
            if (adapter.getData().get(size).getId() == groupBuy.getId()) {
                index = size;
            }
        }
        // The item is not in this page's data, so the list is reloaded from the server to match
        // it.
        if (index < 0) {
            mBinding.refreshLayout.autoRefresh();
            return;
        }
        adapter.remove(index);
        // Removing the last row reloads the list, so the page comes back from the server instead
        // of a blank screen.
        if (adapter.getData().isEmpty()) {
            mBinding.refreshLayout.autoRefresh();
        }
    }

    private void getPage(final CustomPullToRefresh view, final int pageNo) {
        // Filters the query by this tab's status. Each call registers a new observer on the
        // LiveData the view model returns.
        mViewModel.getGroupBuyPage(getContext(), pageNo, status).observe(this, new Observer<Page<GroupBuy>>() {
            @Override
            public void onChanged(Page<GroupBuy> groupBuyPage) {
                view.setPage(groupBuyPage);
                // The error view appears only when the first page fails. A failed load-more still
                // hands its page to the control and keeps the rows already shown.
                if (!groupBuyPage.isSuccess() && pageNo == 1) {
                    mBinding.multipleStatusView.showError();
                } else {
                    mBinding.multipleStatusView.showContent();
                }
            }
        });
    }

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_buy_view_list;
    }
}
