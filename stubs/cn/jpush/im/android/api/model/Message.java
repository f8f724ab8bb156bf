// Stand-in for JMessage cn.jpush.im.android.api.model.Message.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

/** One IM message of a conversation. */
public class Message {

    private final MessageContent content;
    private final UserInfo fromUser;
    private final long createTime;
    private volatile MessageStatus status = MessageStatus.created;
    private volatile BasicCallback onSendCompleteCallback;

    Message(MessageContent content, UserInfo fromUser) {
        this.content = content;
        this.fromUser = fromUser;
        this.createTime = System.currentTimeMillis();
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    /** Sender; null when the sender is not known (nobody is logged in). */
    public UserInfo getFromUser() {
        return fromUser;
    }

    /** Creation time in ms. */
    public long getCreateTime() {
        return createTime;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    /** Called once the message was sent or failed to send. */
    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.onSendCompleteCallback = callback;
    }

    public BasicCallback getOnSendCompleteCallback() {
        return onSendCompleteCallback;
    }
}
