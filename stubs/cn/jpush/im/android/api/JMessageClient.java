// Stand-in for the JMessage SDK cn.jpush.im.android.api.JMessageClient (IM service; none here).
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import java.util.List;

/**
 * IM client without an IM service: login and sending answer {@link #ERROR_NOT_CONNECTED}
 * through the callbacks (on the main thread); nobody is ever logged in. Conversations and the
 * messages created in them are kept on the device only.
 */
public class JMessageClient {

    /** Error code of every service call: the stand-in has no IM service to talk to. */
    public static final int ERROR_NOT_CONNECTED = 871310;
    public static final String ERROR_NOT_CONNECTED_DESC = "IM service not connected";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context, boolean msgRoaming) {
    }

    public static void login(String userName, String password, final BasicCallback callback) {
        fail(callback);
    }

    public static void logout() {
    }

    /** The logged-in user: always null, nobody can log in. */
    public static UserInfo getMyInfo() {
        return null;
    }

    /** Marks the message failed and reports the failure to its send-complete callback. */
    public static void sendMessage(Message message) {
        if (message == null) {
            return;
        }
        message.setStatus(MessageStatus.send_fail);
        fail(message.getOnSendCompleteCallback());
    }

    /** The local conversation of a group, or null when none was created. */
    public static Conversation getGroupConversation(long groupId) {
        return Conversation.findGroupConversation(groupId);
    }

    /** The members of a group, from the IM service: fails, there is none. */
    public static void getGroupMembers(long groupId, final RequestCallback<List<UserInfo>> callback) {
        if (callback != null) {
            MAIN.post(() -> callback.gotResult(ERROR_NOT_CONNECTED, ERROR_NOT_CONNECTED_DESC, null));
        }
    }

    public static int getAllUnReadMsgCount() {
        int count = 0;
        for (Conversation conversation : Conversation.allConversations()) {
            count += conversation.getUnReadMsgCnt();
        }
        return count;
    }

    private static void fail(final BasicCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.gotResult(ERROR_NOT_CONNECTED, ERROR_NOT_CONNECTED_DESC));
        }
    }
}
