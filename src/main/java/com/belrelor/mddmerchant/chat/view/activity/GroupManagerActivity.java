package com.belrelor.mddmerchant.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.core.model.bean.Group;
import com.belrelor.chatlib.core.utils.JMessageReceiver;
import com.belrelor.common.adapter.OLinearItemDecoration;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.view.adapter.GroupAdapter;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.belrelor.mddmerchant.databinding.ActivityGroupManagerBinding;
import com.belrelor.mddmerchant.util.DataUtil;

import java.util.List;

public class GroupManagerActivity extends BaseDataBindingActivity<ActivityGroupManagerBinding, ChatViewModel> {
    public static final int RC_CREATE_GROUP = 230;
    private static final int RC_CREATE_NOTICE = 553;
    private GroupAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, GroupManagerActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initIntentData(Intent intent) {
    }

    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_manager;
    }

    @Override
    protected void initStaticView() {
        adapter = new GroupAdapter(R.layout.item_group, this, mViewModel);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new OLinearItemDecoration(10, true));
        adapter.setClickHelper(new GroupAdapter.IClickHelper() {
            @Override
            public void startEditGroupNoticeForResult(int groupId, int groupNoticeId) {
                // The result comes back through onActivityResult under RC_CREATE_NOTICE.
                EditGroupNoticeActivity.start(getActivity(), groupId, groupNoticeId, RC_CREATE_NOTICE);
            }
        });
        // Rebinds every row whenever the unread count LiveData changes, so per-group counts follow
        // new messages while this screen is started.
        JMessageReceiver.getInstance().getUnReadMsgCountLiveData().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                adapter.notifyDataSetChanged();
            }
        });
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // status 3: error, status 2: empty
                if (mBinding.multipleStatusView.getViewStatus() == 3) {
                    // In the error state, retry reloads the whole list behind the loading view.
                    initTrendsView();
                } else if (mBinding.multipleStatusView.getViewStatus() == 2) {
                    // In the empty state the retry button acts as "create group". Without group
                    // message edit permission it only shows a dialog.
                    if (!DataUtil.haveGroupMsgEditPermission()) {
                        CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "暂无权限～");
                    } else {
                        CreateGroupActivity.start(GroupManagerActivity.this, RC_CREATE_GROUP);
                    }

                }
            }
        });
    }

    @Override
    protected void initTrendsView() {
        mBinding.multipleStatusView.showLoading();
        getGroupList();
    }

    private void getGroupList() {
        mViewModel.getGroupList((int) DataUtil.getBusinessId(), this).observe(GroupManagerActivity.this, new Observer<Response<List<Group>>>() {
            @Override
            public void onChanged(final Response<List<Group>> response) {
                if (response.isSuccess()) {
                    // A null value means the chat login has not completed yet. In that case the
                    // groups are shown only after loginJMessage delivers a non-null result, and a
                    // null result shows the error state.
                    if (JMessageReceiver.getInstance().getLoginLiveData().getValue() == null) {
                        LiveData<Object> liveData = JMessageReceiver.getInstance().loginJMessage();
                        liveData.observe(GroupManagerActivity.this, new Observer<Object>() {
                            @Override
                            public void onChanged(Object info) {
                                if (info == null) {
                                    mBinding.multipleStatusView.showError();
                                } else {

                                    mBinding.multipleStatusView.showContent();
                                    adapter.setNewData(response.getData());
                                }
                            }
                        });
                    } else {
                        // A null list and an empty list both show the empty state, which turns the
                        // retry button into create-group.
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            mBinding.multipleStatusView.showContent();
                            adapter.setNewData(response.getData());
                        } else {
                            mBinding.multipleStatusView.showEmpty();
                        }

                    }

                } else {
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for either request code triggers a full reload. Cancelled results
        // leave the list as it is.
        if (resultCode == RESULT_OK && (requestCode == RC_CREATE_GROUP || requestCode == RC_CREATE_NOTICE)) {
            initTrendsView();
        }
    }
}
