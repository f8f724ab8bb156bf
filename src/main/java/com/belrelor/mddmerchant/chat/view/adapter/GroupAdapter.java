package com.belrelor.mddmerchant.chat.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.chatlib.core.model.bean.Group;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.chat.view.activity.ChatActivity;
import com.belrelor.mddmerchant.chat.view.activity.GroupDetailActivity;
import com.belrelor.mddmerchant.chat.view.activity.GroupUserListActivity;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.belrelor.mddmerchant.databinding.ItemGroupBinding;
import com.belrelor.mddmerchant.util.DataUtil;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

/**
 * Group-chat list of the business. Each row opens the group detail (title), the member list, the
 * notice editor (through the host, for a result) or the chat itself, and shows a dot while the
 * group conversation has unread messages.
 */
public class GroupAdapter extends BaseBindingAdapter<Group> {

    private final Context context;
    private final ChatViewModel viewModel;
    private IClickHelper clickHelper;

    public GroupAdapter(int layoutResId, Context context, ChatViewModel viewModel) {
        super(layoutResId);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseBindingViewHolder helper, Group item) {
        ItemGroupBinding binding = (ItemGroupBinding) helper.getBinding();
        binding.setData(item);
        binding.frameBadge.setVisibility(getUnreadCount(item) > 0 ? View.VISIBLE : View.GONE);

        binding.llTitle.setOnClickListener(v ->
                GroupDetailActivity.start(context, String.valueOf(item.getBusinessId()), String.valueOf(item.getId())));
        // The group id fills both id arguments, as on the group detail screen.
        binding.llViewMember.setOnClickListener(v ->
                GroupUserListActivity.start(context, String.valueOf(item.getBusinessId()), String.valueOf(item.getId()), String.valueOf(item.getId())));
        binding.llPublishNotice.setOnClickListener(v -> {
            if (!DataUtil.haveGroupMsgEditPermission()) {
                if (context instanceof FragmentActivity) {
                    CommonDialogUtil.showFailInfoDialog(((FragmentActivity) context).getSupportFragmentManager(), "暂无权限～");
                }
                return;
            }
            if (clickHelper != null) {
                clickHelper.startEditGroupNoticeForResult(item.getBusinessId(), item.getId());
            }
        });
        binding.llEnterChat.setOnClickListener(v -> ChatActivity.start(context, item));
    }

    /**
     * Unread messages of the group's IM conversation; 0 when there is no conversation yet.
     */
    private int getUnreadCount(Group group) {
        Conversation conversation = JMessageClient.getGroupConversation(group.getGid());
        return conversation == null ? 0 : conversation.getUnReadMsgCnt();
    }

    public IClickHelper getClickHelper() {
        return clickHelper;
    }

    public void setClickHelper(IClickHelper clickHelper) {
        this.clickHelper = clickHelper;
    }

    public ChatViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the host, which starts the notice editor for a result: the first argument is
     * the business id, the second the group (chat) id.
     */
    public interface IClickHelper {
        void startEditGroupNoticeForResult(int groupId, int groupNoticeId);
    }
}
