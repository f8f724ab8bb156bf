/*
 * Shows a chat group's details and opens its editors. initTrendsView loads the detail by business
 * id and group id, binds it, and only then wires the row clicks, so the rows do nothing before the
 * data arrives. The name, avatar and description editors are started for a result and return a
 * GroupEditBody, which onActivityResult merges into the bound detail. The notice list and member
 * list are opened without expecting a result.
 */
package com.belrelor.mddmerchant.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.core.view.activity.ChatNoticeListActivity;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.model.bean.GroupDetail;
import com.belrelor.mddmerchant.chat.model.bean.GroupEditBody;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.belrelor.mddmerchant.databinding.ActivityGroupDetailBinding;

public class GroupDetailActivity extends BaseDataBindingActivity<ActivityGroupDetailBinding, ChatViewModel> {
    public static final String EXTRA_BUSINESS_ID = "businessid";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_RESULT_DATA = "result_data";

    /**
     * Request codes for the three editors; onActivityResult accepts a result from any of them.
     */
    public static final int RC_NAME = 784, RC_DESC = 788, RC_AVATAR = 988;

    private String businessId;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {
        // Reads literal keys that equal the values of EXTRA_BUSINESS_ID and EXTRA_ID and match
        // those written in start; both ids stay strings.
        businessId = intent.getStringExtra("businessid");
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initStaticView() {

    }

    @Override
    protected void initTrendsView() {
        mViewModel.getGroupDetail(businessId, id, this).observe(this, new Observer<Response<GroupDetail>>() {
            @Override
            public void onChanged(Response<GroupDetail> groupDetailResponse) {
                // A null response is skipped, but a response whose data is null is still bound and
                // passed on.
                if (groupDetailResponse == null) {
                    return;
                }
                mBinding.setData(groupDetailResponse.getData());
                setupEditClick(groupDetailResponse);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == RC_NAME || requestCode == RC_DESC || requestCode == RC_AVATAR)) {
            // Each of the three editors must return its edited body under EXTRA_RESULT_DATA. The
            // bound detail is passed to addToGroupDetail, and whatever it returns is bound in its
            // place.
            GroupEditBody editBody = data.getParcelableExtra(EXTRA_RESULT_DATA);
            GroupDetail newData = editBody.addToGroupDetail(mBinding.getData());
            mBinding.setData(newData);
        }
    }

    private void setupEditClick(Response<GroupDetail> groupDetailResponse) {
        // The handlers capture this first loaded detail, and each click builds a fresh edit body
        // from it through toEditBody.
        GroupDetail data = groupDetailResponse.getData();
        mBinding.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditGroupNameActivity.startForResult(GroupDetailActivity.this, data.toEditBody(), RC_NAME);
            }
        });
        mBinding.llAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditGroupAvatarActivity.start(data.toEditBody(), GroupDetailActivity.this, RC_AVATAR);
            }
        });
        mBinding.llDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditGroupDescActivity.start(GroupDetailActivity.this, RC_DESC, data.toEditBody());
            }
        });
        mBinding.llNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatNoticeListActivity.start(GroupDetailActivity.this, data.getId(), businessId, data.getGroupImg());
            }
        });

        mBinding.llMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric ids become strings by concatenation with an empty string.
                GroupUserListActivity.start(GroupDetailActivity.this, data.getBusinessId() + "", data.getId() + "", data.getId() + "");
            }
        });
    }

    /**
     * Plain start with no result expected; the ids travel as strings under the same literal keys
     * that initIntentData reads.
     */
    public static void start(Context context, String businessId, String id) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra("businessid", businessId);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
