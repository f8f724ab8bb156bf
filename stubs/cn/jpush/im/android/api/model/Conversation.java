// Stand-in for JMessage cn.jpush.im.android.api.model.Conversation (kept on the device only).
package cn.jpush.im.android.api.model;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;

/**
 * A group conversation with its local messages. Without an IM service only the messages created
 * on this device are in it (and none of them is delivered).
 */
public class Conversation {

    private static final Map<Long, Conversation> GROUP_CONVERSATIONS = new LinkedHashMap<>();

    private final GroupInfo targetInfo;
    private final List<Message> messages = new ArrayList<>();
    private int unReadMsgCnt;

    private Conversation(GroupInfo targetInfo) {
        this.targetInfo = targetInfo;
    }

    /** The local conversation of a group, created if needed. */
    public static Conversation createGroupConversation(long groupId) {
        synchronized (GROUP_CONVERSATIONS) {
            Conversation conversation = GROUP_CONVERSATIONS.get(groupId);
            if (conversation == null) {
                conversation = new Conversation(new GroupInfo(groupId));
                GROUP_CONVERSATIONS.put(groupId, conversation);
            }
            return conversation;
        }
    }

    /** The local conversation of a group, or null when none was created. */
    public static Conversation findGroupConversation(long groupId) {
        synchronized (GROUP_CONVERSATIONS) {
            return GROUP_CONVERSATIONS.get(groupId);
        }
    }

    /** All local conversations. */
    public static List<Conversation> allConversations() {
        synchronized (GROUP_CONVERSATIONS) {
            return new ArrayList<>(GROUP_CONVERSATIONS.values());
        }
    }

    /** The GroupInfo of the group. */
    public Object getTargetInfo() {
        return targetInfo;
    }

    public synchronized List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    public synchronized Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public synchronized boolean resetUnreadCount() {
        unReadMsgCnt = 0;
        return true;
    }

    public Message createSendTextMessage(String text) {
        return createSendMessage(new TextContent(text));
    }

    public Message createSendImageMessage(File imageFile) throws FileNotFoundException {
        return createSendMessage(new ImageContent(imageFile));
    }

    private synchronized Message createSendMessage(MessageContent content) {
        Message message = new Message(content, null);
        messages.add(message);
        return message;
    }
}
