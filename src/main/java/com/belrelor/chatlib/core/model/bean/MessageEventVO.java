package com.belrelor.chatlib.core.model.bean;

import cn.jpush.im.android.api.model.Conversation;

/**
 * A message that arrived from the IM service, with the conversation it belongs to.
 */
public class MessageEventVO {

    private final MessageVO messageVO;
    private final Conversation conversation;

    public MessageEventVO(MessageVO messageVO, Conversation conversation) {
        this.messageVO = messageVO;
        this.conversation = conversation;
    }

    public MessageVO getMessageVO() {
        return messageVO;
    }

    public Conversation getConversation() {
        return conversation;
    }
}
