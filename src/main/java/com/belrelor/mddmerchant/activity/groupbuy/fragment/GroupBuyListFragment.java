/*
 * Shows one status's group-buy records as a paged list fetched from findGroupBuy, with row buttons
 * to delete, edit, preview or change the status of a record. refreshData requests either page 1,
 * replacing the list, or page mPage, appending to it, on a background thread and posts the list
 * update back through ThreadUtils. Delete and status changes call their own endpoints and on
 * success post event 10, which makes onMessageEvent reload page 1. Page 1 is also reloaded on view
 * creation, resume and any hidden-state change, so the list follows edits made in other screens.
 */
package com.belrelor.mddmerchant.activity.groupbuy.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.DialogUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.helper.CommonViewHelper;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuyCreateActivity;
import com.belrelor.mddmerchant.activity.groupbuy.TrainGroupBuyCreateActivity;
import com.belrelor.mddmerchant.activity.groupbuy.adapter.GroupBuyFragmentListAdapter;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyList;
import com.belrelor.mddmerchant.base.BaseFragment;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupBuyListFragment extends BaseFragment {

    private GroupBuyFragmentListAdapter mAdapter;
    /**
     * Backs the adapter. refreshData clears it on refresh and appends each page, and the click
     * handlers index it by adapter position.
     */
    private List<GroupBuyList> mBeanList;
    private RecyclerView mRecyclerView;
    /**
     * Next page to request, starting at 1. A refresh asks for page 1, and it is only advanced after
     * a response has been applied.
     */
    private int mPage = 1;
    /**
     * Sent as pageSize and compared with each response's size to decide whether more pages may
     * follow.
     */
    private int PAGE_SIZE = 10;
    /**
     * Read from the arguments in onCreateView and sent with every findGroupBuy request.
     */
    private int status;

    /**
     * Android uses the no-argument form when it recreates the fragment and restores the saved
     * arguments; it sets no arguments itself.
     */
    public GroupBuyListFragment() {
    }

    /**
     * status is sent unchanged as the "status" parameter of findGroupBuy. It is kept in the
     * arguments, so a fragment restored after its activity is recreated has it too.
     */
    public GroupBuyListFragment(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs arguments, as the int constructor sets them; if the Bundle lacks "status", getInt
        // yields 0.
        status = getArguments().getInt("status");
        View view = inflater.inflate(R.layout.fragment_group_buy_list, container, false);
        mRecyclerView = view.findViewById(R.id.order_list_recycler);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // initRecyclerView also starts the first page-1 load, so status must be read above before
        // it runs.
        initRecyclerView();
        return view;
    }

    /**
     * 设置团购列表
     */
    private void initRecyclerView() {
        mBeanList = new ArrayList<>();
        mAdapter = new GroupBuyFragmentListAdapter(mBeanList, getContext());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for mPage, which is always the page after the last one applied.
                refreshData(false);
            }
        }, mRecyclerView);
        mAdapter.setEmptyView(CommonViewHelper.configEmptyView(getContext(), R.mipmap.empty_group_buy,
                R.string.tips_group_buy_empty,
                getResources().getDimensionPixelSize(R.dimen.xxhdpi_100dp), getResources().getColor(R.color.text_color_title),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Deletion happens only after the user confirms in the dialog.
                    case R.id.group_buy_delete:
                        DialogUtils.showMsgDialog(getContext(), getString(R.string.order_group_buy),
                                getString(R.string.order_group_buy_delete_tips), getString(R.string.order_group_buy_delete_confirm),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        deleteGroupBuy(mBeanList.get(position).getId());
                                    }
                                },
                                getString(R.string.employee_permission_cancel), null);
                        break;
                    case R.id.group_bug_change:
                        // A status-1 item needs confirmation. Confirming opens the editor of its
                        // template and also sends action 1 for it.
                        if (mBeanList.get(position).getStatus()==1) {
                            DialogUtils.showMsgDialog(getContext(), getString(R.string.order_group_buy),
                                    getString(R.string.order_group_buy_change_tips), getString(R.string.order_group_buy_line_confirm),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (mAdapter.getData().get(position).getGroupTemplateId()==2) {
                                                TrainGroupBuyCreateActivity.start(getContext(), mAdapter.getData().get(position));
                                            } else {
                                                GroupBuyCreateActivity.start(getContext(),mAdapter.getData().get(position));
                                            }
                                            changeStatus(mBeanList.get(position).getId(), 1);
                                        }
                                    },
                                    getString(R.string.employee_permission_cancel), null);
                        }else {
                            // Other statuses open an editor at once: template 1 and template 2
                            // each have their own editor, and any other template id only shows an
                            // error toast. The status-1 branch above, in contrast, sends every
                            // template other than 2 to GroupBuyCreateActivity.
                            if (mAdapter.getData().get(position).getGroupTemplateId()==1){
                                GroupBuyCreateActivity.start(getContext(),mAdapter.getData().get(position));
                            }else if (mAdapter.getData().get(position).getGroupTemplateId()==2) {
                                TrainGroupBuyCreateActivity.start(getContext(), mAdapter.getData().get(position));
                            }else {
                                ToastUtils.show(getString(R.string.group_buy_store_err1));
                            }
                        }
                        break;
                    case R.id.group_bug_detail:
                        // Opens the preview screen for the tapped record with no request made
                        // here.
                        GroupBuyPreviewDetailActivity.start(getContext(),mBeanList.get(position) );
                        break;
                    case R.id.group_bug_delete:
                        // The row view's tag picks the status action; the cast requires the tag to
                        // be an Integer, set outside this class.
                        int tag = (int) view.getTag();
                        // Tag 0 asks for confirmation and then sends action 3.
                        if (tag == 0) {
                            DialogUtils.showMsgDialog(getContext(), getString(R.string.order_group_buy),
                                    getString(R.string.order_group_buy_check_tips), getString(R.string.order_group_buy_check_confirm),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            changeStatus(mBeanList.get(position).getId(), 3);
                                        }
                                    },
                                    getString(R.string.employee_permission_cancel), null);
                        } else if (tag == 1) {
                            // Tag 1 asks for confirmation and then sends action 1.
                            DialogUtils.showMsgDialog(getContext(), getString(R.string.order_group_buy),
                                    getString(R.string.order_group_buy_line_tips), getString(R.string.order_group_buy_line_confirm),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            changeStatus(mBeanList.get(position).getId(), 1);
                                        }
                                    },
                                    getString(R.string.employee_permission_cancel), null);
                        } else {
                            // Any other tag sends action 2 with no confirmation dialog.
                            changeStatus(mBeanList.get(position).getId(), 2);
                        }
                        break;
                    default:
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // First page-1 load. onResume issues another page-1 request when the fragment resumes.
        refreshData(true);
    }

    private void deleteGroupBuy(int id) {
        // Runs on a cached thread through ThreadUtils. The SingletonRunnable key is the
        // updateGroupBuyStatus URL, the same key changeStatus uses, while the request itself goes
        // to deleteGroupBuy.
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/dxGroupBuy/updateGroupBuyStatus", new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                map.put("id", String.valueOf(id));
                // Sends businessId and the record id. On success it shows a dialog and posts event
                // 10, so every subscribed list reloads page 1.
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxGroupBuy/deleteGroupBuy", map, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String result) throws Exception {
                        CommonDialogUtil.showSuccessInfoDialog(getActivity().getSupportFragmentManager(), getString(R.string.delete_group_buy_success));
                        EventBus.getDefault().post(new MessageEvent(10));
                    }

                    @Override
                    public void onFail(String code, String msg) throws Exception {
                        super.onFail(code, msg);
                        // On failure only the server message is shown, and no reload is posted.
                        ToastUtils.show(msg);
                    }
                });
            }
        }));
    }

    /**
     * action is sent unchanged. Actions 2, 1 and 3 each show their own success dialog, and any
     * other value shows none but still posts event 10.
     */
    private void changeStatus(int id, int action) {
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/dxGroupBuy/updateGroupBuyStatus", new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                map.put("id", String.valueOf(id));
                map.put("action", String.valueOf(action));
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxGroupBuy/updateGroupBuyStatus", map, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String result) throws Exception {
                        if (action==2) {
                            CommonDialogUtil.showSuccessInfoDialog(getActivity().getSupportFragmentManager(),getString(R.string.submitted_for_review_tip));
                        }else if (action==1){
                            CommonDialogUtil.showSuccessInfoDialog(getActivity().getSupportFragmentManager(),getString(R.string.offline_success));
                        } else if (action==3){
                            CommonDialogUtil.showSuccessInfoDialog(getActivity().getSupportFragmentManager(),getString(R.string.cancel_submitted_success));
                        }
                        // Every successful action posts event 10, so each registered subscriber
                        // reloads page 1 and shows the record's new state.
                        EventBus.getDefault().post(new MessageEvent(10));
                    }

                    @Override
                    public void onFail(String code, String msg) throws Exception {
                        super.onFail(code, msg);
                        ToastUtils.show(msg);
                    }
                });
            }
        }));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads page 1 on both hiding and showing, before calling super.
        refreshData(true);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, which includes returning from the editor
        // or preview screens.
        refreshData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Delivered on the main thread, so refreshData reads mPage there before handing the
        // request to a background thread.
        if (messageEvent.getType() == 10) {
            refreshData(true);
        }
    }

    private void refreshData(boolean isRefresh) {
        // The page is fixed here on the calling thread and captured by the runnable: a refresh
        // always asks for page 1 and a load-more for mPage.
        final int page = isRefresh ? 1 : mPage;
        // Requests go through ThreadUtils.executeSingle off the main thread; the list update is
        // posted back through ThreadUtils.post below.
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                map.put("pageNum", String.valueOf(page));
                map.put("pageSize", String.valueOf(PAGE_SIZE));
                map.put("status", String.valueOf(status));
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxGroupBuy/findGroupBuy", map, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        // result is the parsed response held by the callback
                        final List<GroupBuyList> beanList = NetUtil.analyzeList(result.getString("data"), GroupBuyList.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // mPage only advances after a response has been applied: applying
                                // page 1 sets it to 2, so the next load-more asks for page 2.
                                mPage = page + 1;
                                if (isRefresh) {
                                    // A refresh replaces the list, while a load-more appends to
                                    // it.
                                    mBeanList.clear();
                                }
                                mBeanList.addAll(beanList);
                                mAdapter.notifyDataSetChanged();
                                // A full page of 10 keeps load-more enabled; 7 items ends it. If
                                // the last page holds exactly 10, the next request returns fewer
                                // and ends it then.
                                if (beanList.size() == PAGE_SIZE) {
                                    mAdapter.loadMoreComplete();
                                } else {
                                    mAdapter.loadMoreEnd(false);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(String code, String msg) throws Exception {
                        super.onFail(code, msg);
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onFailOrCatchException() {
                        // Only a failed load-more is reported to the adapter, which marks the
                        // load-more as failed; a failed refresh leaves the list and mPage
                        // unchanged.
                        if (!isRefresh) {
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.loadMoreFail();
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
