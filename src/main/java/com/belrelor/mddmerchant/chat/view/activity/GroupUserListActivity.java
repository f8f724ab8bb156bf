/*
 * Shows the members of one group chat, with staff, managers and clerks drawn as fixed rows inside
 * a header and customers filling the adapter's scrolling list below. initIntentData stores the
 * merchant, group and chat ids. initStaticView then sets up the adapter and a status helper and
 * calls getData, whose observed page setupContent splits by role. For an owner, long-pressing a
 * staff row toggles manager rights through the view model. Long-pressing a customer opens a dialog
 * fragment that calls back into forbidden or remove, and on success these patch the adapter's data
 * in place.
 */
package com.belrelor.mddmerchant.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.model.repository.IViewRepositoryStrategy;
import com.belrelor.chatlib.base.model.repository.ViewRepository;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.core.utils.MLinearItemDecoration;
import com.belrelor.chatlib.core.view.fragment.ChatUserLongClickFuncDialogFragment;
import com.belrelor.common.adapter.OLinearItemDecoration;
import com.belrelor.common.base.BaseApplication;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.model.bean.MGroupUser;
import com.belrelor.mddmerchant.chat.view.adapter.GroupUserAdapter;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.belrelor.mddmerchant.databinding.ActivityGroupUserListBinding;
import com.belrelor.mddmerchant.databinding.ItemGroupUserBinding;
import com.belrelor.mddmerchant.databinding.ItemGroupUserHeaderBinding;
import com.belrelor.mddmerchant.databinding.LayoutGroupUserHeaderBinding;
import com.belrelor.mddmerchant.helper.ViewHelper;
import com.belrelor.mddmerchant.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the dialog's callback interface so the customer long-press dialog can hand its ban
 * and removal actions back to this screen, which owns the view model and the adapter.
 */
public class GroupUserListActivity extends BaseDataBindingActivity<ActivityGroupUserListBinding, ChatViewModel> implements ChatUserLongClickFuncDialogFragment.IForbiddenRemoveHandler {
    public static final String EXTRA_BUSINESS_ID = "businessId";
    public static final String EXTRA_GROUP_ID = "groupId";
    public static final String EXTRA_CHAT_ID = "chatid";
    private String businessId;
    private String groupId;
    private String chatId;
    /**
     * Replaced by a freshly inflated container on every successful load, and captured by the staff
     * long-click listeners, which redraw it after a permission change.
     */
    private LinearLayout layoutHeader;
    private GroupUserAdapter groupUserAdapter;
    private ViewHelper.StatusViewHelper statusViewHelper;

    /**
     * Callers must supply the chat id, because the member request, the ban call and the removal
     * call all depend on it.
     */
    public static void start(Context context, String MerId, String GroupId, String chatid) {
        Intent starter = new Intent(context, GroupUserListActivity.class);
        starter.putExtra(EXTRA_BUSINESS_ID, MerId);
        starter.putExtra(EXTRA_GROUP_ID, GroupId);
        starter.putExtra(EXTRA_CHAT_ID, chatid);
        context.startActivity(starter);
    }

    @Override
    protected void initIntentData(Intent intent) {
        businessId = intent.getStringExtra(EXTRA_BUSINESS_ID);
        groupId = intent.getStringExtra(EXTRA_GROUP_ID);
        chatId = getIntent().getStringExtra(EXTRA_CHAT_ID);
    }

    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_user_list;
    }

    @Override
    protected void initStaticView() {
        // The adapter's own data holds only customer members; every other role is rendered as
        // header views.
        groupUserAdapter = new GroupUserAdapter(R.layout.item_group_user);
        mBinding.recyclerView.setAdapter(groupUserAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MLinearItemDecoration.Builder().spacing(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_1dp))
                .leftMargin(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp))
                .rightMargin(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_10dp));
        mBinding.recyclerView.addItemDecoration(new OLinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_12dp), true));

        // The retry action reissues the same member request, so the error view can reload without
        // recreating the activity.
        statusViewHelper = new ViewHelper.StatusViewHelper(mBinding.getRoot(), new Runnable() {
            @Override
            public void run() {
                getData(groupUserAdapter);
            }
        });
        // The request is started before the loading state is shown; when the observed result
        // arrives, setupContent or showError replaces that state.
        getData(groupUserAdapter);
        statusViewHelper.showLoading();
    }


    private void getData(GroupUserAdapter groupUserAdapter) {
        // Asks for page 1 with up to 500 members in a single request, so no further pages are
        // loaded. A null page is treated as a failure and switches to the error view.
        mViewModel.getGroupUserPage(this, 1, 500, businessId, chatId).observe(this, new Observer<Page<MGroupUser>>() {
            @Override
            public void onChanged(Page<MGroupUser> mGroupUserPage) {
                if (mGroupUserPage != null) {
                    setupContent(mGroupUserPage, groupUserAdapter);
                } else {
                    statusViewHelper.showError();
                }
            }
        });
    }


    /**
     * Builds the whole screen from one page: it partitions members by role, fills the header with
     * non-customer rows, and hands customers to the adapter.
     */
    private void setupContent(Page<MGroupUser> mGroupUserPage, GroupUserAdapter adapter) {
        List<MGroupUser> mGroupUsers = mGroupUserPage.getData();
        List<MGroupUser> mTempListStaff = new ArrayList<>();
        List<MGroupUser> mTempListManager = new ArrayList<>();
        List<MGroupUser> mTempListClerk = new ArrayList<>();
        List<MGroupUser> mTempListCustomer = new ArrayList<>();
        ItemGroupUserHeaderBinding binding;
        // Inflated with a null parent, so the layout params set just below decide its size inside
        // the adapter's header.
        layoutHeader = DataBindingUtil.<LayoutGroupUserHeaderBinding>inflate(getLayoutInflater(), R.layout.layout_group_user_header, null, false).llParent;


        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.topMargin = getResources().getDimensionPixelOffset(R.dimen.xxhdpi_10dp);
        layoutParams1.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.xxhdpi_10dp);
        layoutHeader.setLayoutParams(layoutParams1);

        //分离客户和员工数据
        for (MGroupUser user : mGroupUsers) {
            // Role 1 goes to customers and role 2 to staff. Role 3 is split on the manager flag,
            // so a role-3 user with isManager 1 becomes a manager and any other role-3 user a
            // clerk. Members with any other role id land in no list and are not shown.
            switch (user.getRoleId()) {
                case 1:
                    mTempListCustomer.add(user);
                    break;
                case 2:
                    mTempListStaff.add(user);
                    break;
                case 3:
                    if (user.getIsManager() == 1) {
                        mTempListManager.add(user);
                    } else {
                        mTempListClerk.add(user);
                    }
            }
        }

        //添加商家员工
        binding = ItemGroupUserHeaderBinding.inflate(getLayoutInflater());
        // Section title placed above the staff rows.
        binding.tv.setText("店内成员");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // A bottom margin separates this title from the first staff row; the customer title added
        // later has no margin of its own.
        layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.xxhdpi_12dp));
        layoutHeader.addView(binding.getRoot(), layoutParams);


        // Fixes the header order: all role-2 staff, then role-3 managers, then role-3 clerks.
        addToHeader(mTempListStaff, layoutHeader);
        addToHeader(mTempListManager, layoutHeader);
        addToHeader(mTempListClerk, layoutHeader);

        //添加客户
        binding = ItemGroupUserHeaderBinding.inflate(getLayoutInflater());
        binding.tv.setText("客户成员");
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutHeader.addView(binding.getRoot(), layoutParams2);

        // The header is attached before the customer data is set, so it sits above the customer
        // rows.
        adapter.addHeaderView(layoutHeader);

        //添加客户列表到下层
        adapter.setNewData(mTempListCustomer);
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the opposite of the current ban flag. A customer with isBannerSay 1
                // yields "0", and one with any other value yields "1", so the dialog's action
                // toggles the ban.
                ChatUserLongClickFuncDialogFragment dialog = ChatUserLongClickFuncDialogFragment.
                        getInstance(String.valueOf(mTempListCustomer.get(position).getUserId()), mTempListCustomer.get(position).getIsBannerSay() == 1 ? "0" : "1");
                dialog.setCancelable(true);
                dialog.show(getSupportFragmentManager(), "swiii");


                return true;
            }
        });
        statusViewHelper.showContent();

    }

    /**
     * Inflates one fixed-height row per member and appends it to the header, so these rows are not
     * recycled and are not part of the adapter's data.
     */
    private void addToHeader(List<MGroupUser> list, LinearLayout layoutHeader) {
        for (MGroupUser mGroupUser : list) {
            ItemGroupUserBinding binding1 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_group_user, null, false);
            binding1.setData(mGroupUser);
            setupUserDrawableRight(mGroupUser, binding1);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelOffset(R.dimen.xxhdpi_44dp));
            layoutParams1.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.xxhdpi_12dp);
            // Only an owner may change roles, and never on another owner's row, so the long-press
            // is attached only in that case.
            if (DataUtil.isOwner() && !mGroupUser.isOwner()) {
                binding1.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The confirmation text depends on whether the member is currently a
                        // manager, so the same gesture either grants or revokes the permission.
                        ViewRepository.getInstance((IViewRepositoryStrategy) ((BaseApplication) getApplication()).getViewStrategy())
                                .showCommonAlertDialog(mGroupUser.getIsManager() == 1 ? "是否解除该店员管理员权限？" : "是否确定将该店员设置为管理员？", "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mViewModel.changeClerkChatPermission(mGroupUser.getUserId(), (int) DataUtil.getBusinessId(), 5, GroupUserListActivity.this)
                                                .observe(GroupUserListActivity.this, new Observer<Response<Object>>() {
                                                    @Override
                                                    public void onChanged(Response<Object> response) {
                                                        //返回成功,则更新当前页面
                                                        if (response != null) {
                                                            // Any non-null response flips the local manager
                                                            // flag, for example 1 to 0. The row is then rebound,
                                                            // so its drawable and label follow the new state
                                                            // without reloading the page.
                                                            mGroupUser.setIsManager(mGroupUser.getIsManager() == 1 ? 0 : 1);
                                                            binding1.setData(mGroupUser);
                                                            // Requests a redraw of the header container holding
                                                            // the updated row.
                                                            layoutHeader.postInvalidate();
                                                        }

                                                    }
                                                });
                                    }
                                }, getSupportFragmentManager());


                        return true;
                    }
                });
            }

            layoutHeader.addView(binding1.getRoot(), layoutParams1);

        }
    }

    /**
     * Adds a role tag image to the right of the name for every non-customer. Customers get a null
     * drawable, which leaves the right slot empty.
     */
    private void setupUserDrawableRight(MGroupUser mGroupUser, ItemGroupUserBinding binding1) {
        Drawable drawable = null;
        if (mGroupUser.getRoleId() != 1) {
            drawable = getResources().getDrawable(mGroupUser.getTagImageResource());
            int size = getResources().getDimensionPixelOffset(R.dimen.xxhdpi_17dp);
            // Scales the tag's width to keep its aspect ratio at a fixed height. For example, an
            // intrinsic 40x20 image with size 51 gives 40 / 20 * 51 = 102 px wide.
            int hP = (int) ((double) drawable.getIntrinsicWidth() / (double) drawable.getIntrinsicHeight() * (double) size);
            drawable.setBounds(0, 0, hP, size);
            binding1.tvUserName.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_4dp));
        }
        binding1.tvUserName.setCompoundDrawables(null, null, drawable, null);

    }

    @Override
    protected void initTrendsView() {
    }

    @Override
    public void forbidden(String userId, String status, DialogFragment dialog) {
        // On a successful response, finds the customer whose numeric id, turned into a string,
        // equals userId. Status "1" sets the ban flag to 1 and anything else sets it to 0. If the
        // response fails, or no adapter row matches, the error dialog is shown instead of success.
        mViewModel.forbiddenUserInGroup(GroupUserListActivity.this, getIntent().getStringExtra(EXTRA_CHAT_ID), businessId, userId, status)
                .observe(GroupUserListActivity.this, new Observer<Response<Object>>() {
                    @Override
                    public void onChanged(Response<Object> response) {
                        boolean isSuccess = false;
                        if (response != null && response.isSuccess()) {
                            for (int i = 0; i < groupUserAdapter.getData().size(); i++) {
                                MGroupUser groupUser = groupUserAdapter.getData().get(i);
                                if (userId.equals(groupUser.getUserId() + "")) {
                                    isSuccess = true;
                                    groupUser.setIsBannerSay(status.equals("1") ? 1 : 0);
                                    // Adapter positions include the header rows. With one header
                                    // view, the data item at index 2 is refreshed at position 3.
                                    groupUserAdapter.notifyItemChanged(i + groupUserAdapter.getHeaderLayoutCount());
                                    CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "操作成功～");
                                    dialog.dismiss();
                                    break;
                                }
                            }
                        }

                        if (!isSuccess) {
                            showErrorDialog("操作失败～");
                        }

                    }
                });
    }

    @Override
    public void remove(String userId, DialogFragment dialog) {
        // Mirrors forbidden, but on success deletes the matching customer from the adapter's data
        // instead of updating it.
        mViewModel.removeUserFromGroup(chatId, userId, this)
                .observe(this, new Observer<Response<Object>>() {
                    @Override
                    public void onChanged(Response<Object> response) {
                        boolean isSuccess = false;
                        if (response != null && response.isSuccess()) {

                            for (int i = 0; i < groupUserAdapter.getData().size(); i++) {
                                MGroupUser groupUser = groupUserAdapter.getData().get(i);
                                if (userId.equals(groupUser.getUserId() + "")) {
                                    isSuccess = true;
                                    // The item is removed from the backing data before
                                    // notifyItemRemoved is called, so the adapter's count already
                                    // matches when the removal animation runs. The position is
                                    // again offset by the header count.
                                    groupUserAdapter.getData().remove(i);
                                    groupUserAdapter.notifyItemRemoved(i + groupUserAdapter.getHeaderLayoutCount());
                                    CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "操作成功～");
                                    dialog.dismiss();
                                    break;
                                }
                            }

                        }
                        // Reached both when the request fails and when no row carries that id, so
                        // the user sees the failure dialog in either case.
                        if (!isSuccess) {
                            showErrorDialog("操作失败～");
                        }

                    }
                });
    }
}
