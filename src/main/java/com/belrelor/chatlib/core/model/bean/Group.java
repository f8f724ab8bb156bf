package com.belrelor.chatlib.core.model.bean;

import androidx.databinding.ObservableField;

import java.io.Serializable;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * A group chat of the business: the backend's record (id), the IM group id (gid), name, avatar
 * and member count; the latest message comes from the IM conversation of the group.
 */
public class Group implements Serializable {

    private int id;
    private int businessId;
    private long gid;
    private String groupName;
    private String groupImg;
    private int groupNum;
    private transient ObservableField<String> latestFullMsg;

    public int getId() {
        return id;
    }

    public int getBusinessId() {
        return businessId;
    }

    public long getGid() {
        return gid;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public int getGroupNum() {
        return groupNum;
    }

    /** The member count as shown beside the group name, e.g. "(12)". */
    public String getFormatGroupNum() {
        return "(" + groupNum + ")";
    }

    /**
     * The latest message of the group conversation ("sender: text"; "[image]" etc. for non-text
     * messages), empty without one. Call {@link #refreshLatestMsg()} after new messages.
     */
    public ObservableField<String> getLatestFullMsg() {
        if (latestFullMsg == null) {
            latestFullMsg = new ObservableField<>();
            refreshLatestMsg();
        }
        return latestFullMsg;
    }

    public void refreshLatestMsg() {
        if (latestFullMsg == null) {
            getLatestFullMsg();
            return;
        }
        Conversation conversation = JMessageClient.getGroupConversation(gid);
        Message message = conversation == null ? null : conversation.getLatestMessage();
        if (message == null) {
            latestFullMsg.set("");
            return;
        }
        MessageContent content = message.getContent();
        String text = content instanceof TextContent ? ((TextContent) content).getText()
                : "[" + message.getContentType() + "]";
        String sender = message.getFromUser() == null ? null : message.getFromUser().getDisplayName();
        latestFullMsg.set(sender == null || sender.isEmpty() ? text : sender + ": " + text);
    }
}
