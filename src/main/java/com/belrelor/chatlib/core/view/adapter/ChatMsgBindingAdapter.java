package com.belrelor.chatlib.core.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belrelor.chatlib.R;
import com.belrelor.chatlib.base.utils.ChatDateUtils;
import com.belrelor.chatlib.core.model.bean.MessageVO;
import com.belrelor.chatlib.core.view.fragment.ChatUserLongClickFuncDialogFragment;
import com.belrelor.common.util.GlideLoad;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

/**
 * The messages of a group chat: received ones on the left under the sender's name (the nickname
 * from {@link #setUsernameNicknameMap(Map)}, else the IM display name), sent ones on the right
 * with "发送失败" when sending failed; a time above a message that follows its previous one after
 * a gap (see {@link MessageVO#isShowTime()}). Text and picture messages are shown.
 * <p>
 * With a host activity that implements
 * {@link ChatUserLongClickFuncDialogFragment.IForbiddenRemoveHandler}, a long click on a sender's
 * avatar opens the member actions for the sender (user id: the IM user name after its last "_",
 * e.g. "B_DXSH_12" gives "12"), offering to mute.
 */
public class ChatMsgBindingAdapter extends BaseQuickAdapter<MessageVO, BaseViewHolder> {

    private Map<String, String> usernameNicknameMap;
    private final FragmentActivity activity;

    /**
     * @param usernameNicknameMap IM user name to nickname; may be null
     * @param activity            host of the member actions dialog; may be null (no dialog)
     */
    public ChatMsgBindingAdapter(List<MessageVO> data, Map<String, String> usernameNicknameMap, FragmentActivity activity) {
        super(R.layout.item_chat_msg, data);
        this.usernameNicknameMap = usernameNicknameMap;
        this.activity = activity;
    }

    public void setUsernameNicknameMap(Map<String, String> usernameNicknameMap) {
        this.usernameNicknameMap = usernameNicknameMap;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageVO item) {
        Message msg = item.getOriginalMsg();
        helper.setGone(R.id.tv_time, item.isShowTime());
        helper.setText(R.id.tv_time, ChatDateUtils.getTimeString(msg.getCreateTime()));

        final UserInfo fromUser = msg.getFromUser();
        boolean mine = isMine(fromUser);
        helper.setGone(R.id.ll_left, !mine);
        helper.setGone(R.id.ll_right, mine);
        if (mine) {
            bindContent(helper.getView(R.id.tv_content_right), helper.getView(R.id.iv_image_right), msg.getContent());
            helper.setGone(R.id.tv_status_right, msg.getStatus() == MessageStatus.send_fail);
        } else {
            bindContent(helper.getView(R.id.tv_content_left), helper.getView(R.id.iv_image_left), msg.getContent());
            helper.setText(R.id.tv_name_left, getShowName(fromUser));
            helper.getView(R.id.iv_avatar_left).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return showMemberActions(fromUser);
                }
            });
        }
    }

    /** Sent from here: no sender (made on this device) or the logged-in user. */
    private static boolean isMine(UserInfo fromUser) {
        if (fromUser == null) {
            return true;
        }
        UserInfo me = JMessageClient.getMyInfo();
        return me != null && TextUtils.equals(me.getUserName(), fromUser.getUserName());
    }

    private String getShowName(UserInfo fromUser) {
        if (usernameNicknameMap != null) {
            String nickname = usernameNicknameMap.get(fromUser.getUserName());
            if (!TextUtils.isEmpty(nickname)) {
                return nickname;
            }
        }
        return fromUser.getDisplayName();
    }

    private void bindContent(TextView textView, ImageView imageView, MessageContent content) {
        if (content instanceof ImageContent) {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            String path = ((ImageContent) content).getLocalPath();
            GlideLoad.with(mContext).load(path == null ? null : new File(path)).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(content instanceof TextContent ? ((TextContent) content).getText() : "[暂不支持的消息]");
        }
    }

    private boolean showMemberActions(UserInfo fromUser) {
        if (!(activity instanceof ChatUserLongClickFuncDialogFragment.IForbiddenRemoveHandler)
                || activity.getSupportFragmentManager().isStateSaved() || fromUser.getUserName() == null) {
            return false;
        }
        String userName = fromUser.getUserName();
        String userId = userName.substring(userName.lastIndexOf('_') + 1);
        ChatUserLongClickFuncDialogFragment dialog = ChatUserLongClickFuncDialogFragment.getInstance(userId, "1");
        dialog.setCancelable(true);
        dialog.show(activity.getSupportFragmentManager(), "ChatMsgBindingAdapter.member");
        return true;
    }
}
