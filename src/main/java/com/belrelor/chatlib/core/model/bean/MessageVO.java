package com.belrelor.chatlib.core.model.bean;

import cn.jpush.im.android.api.model.Message;

/**
 * A chat message as the chat list shows it: the IM message and the message before it (to decide
 * whether a time stamp goes above this one).
 */
public class MessageVO {

    /** Messages further apart than this get a time stamp. */
    public static final long TIME_GAP_MILLIS = 5 * 60 * 1000L;

    private final Message originalMsg;
    private Message previousMsg;

    private MessageVO(Message originalMsg) {
        this.originalMsg = originalMsg;
    }

    public static MessageVO fromMessage(Message message) {
        return new MessageVO(message);
    }

    public Message getOriginalMsg() {
        return originalMsg;
    }

    public Message getPreviousMsg() {
        return previousMsg;
    }

    public void setPreviousMsg(Message previousMsg) {
        this.previousMsg = previousMsg;
    }

    /** Whether a time stamp is shown above this message. */
    public boolean isShowTime() {
        return previousMsg == null
                || originalMsg.getCreateTime() - previousMsg.getCreateTime() > TIME_GAP_MILLIS;
    }
}
