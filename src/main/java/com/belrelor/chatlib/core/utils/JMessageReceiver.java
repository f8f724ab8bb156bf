package com.belrelor.chatlib.core.utils;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belrelor.chatlib.R;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.core.model.bean.MessageEventVO;
import com.belrelor.common.base.BaseApplication;
import com.belrelor.mddmerchant.util.DataUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/**
 * The app's link to the JMessage IM service: logs the merchant in and out (IM user "B_DXSH_" +
 * user id, the same name as the push alias; password from the string resource
 * jmessage_user_password), and publishes the login state, the unread message count, group
 * conversations, group members and incoming messages as LiveData.
 */
public final class JMessageReceiver {

    /** Prefix of the IM user name (and push alias) of a merchant user. */
    public static final String USER_NAME_PREFIX = "B_DXSH_";

    private static volatile JMessageReceiver sInstance;

    private final MutableLiveData<Object> mLoginLiveData = new MutableLiveData<>();
    private final MutableLiveData<Object> mUnReadMsgCountLiveData = new MutableLiveData<>();
    private final MutableLiveData<MessageEventVO> mMessageEventVOLiveData = new MutableLiveData<>();
    private final Map<Long, MutableLiveData<Map<String, String>>> mGroupMembersLiveData = new HashMap<>();

    private JMessageReceiver() {
    }

    public static JMessageReceiver getInstance() {
        if (sInstance == null) {
            synchronized (JMessageReceiver.class) {
                if (sInstance == null) {
                    sInstance = new JMessageReceiver();
                }
            }
        }
        return sInstance;
    }

    /**
     * Logs the current user in. The returned LiveData (and {@link #getLoginLiveData()}) gets the
     * logged-in IM user on success, null on failure.
     */
    public LiveData<Object> loginJMessage() {
        final MutableLiveData<Object> result = new MutableLiveData<>();
        BaseApplication app = BaseApplication.getInstance();
        int userId = DataUtil.getUserId();
        String password = app == null ? "" : app.getString(R.string.jmessage_user_password);
        if (userId == 0 || password.isEmpty()) {
            mLoginLiveData.postValue(null);
            result.postValue(null);
            return result;
        }
        JMessageClient.login(USER_NAME_PREFIX + userId, password, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                Object me = responseCode == 0 ? JMessageClient.getMyInfo() : null;
                mLoginLiveData.postValue(me);
                result.postValue(me);
                if (me != null) {
                    refreshUnReadMsgCount();
                }
            }
        });
        return result;
    }

    public void logoutJMessage() {
        JMessageClient.logout();
        mLoginLiveData.postValue(null);
        mUnReadMsgCountLiveData.postValue(0);
    }

    /** The logged-in IM user, or null while logged out. */
    public LiveData<Object> getLoginLiveData() {
        return mLoginLiveData;
    }

    /** Total unread messages of all conversations (an Integer). */
    public LiveData<Object> getUnReadMsgCountLiveData() {
        return mUnReadMsgCountLiveData;
    }

    public void refreshUnReadMsgCount() {
        mUnReadMsgCountLiveData.postValue(JMessageClient.getAllUnReadMsgCount());
    }

    /** The conversation of an IM group (created locally if there is none yet). */
    public LiveData<Response<Conversation>> getGroupConvById(long groupId, Context context) {
        MutableLiveData<Response<Conversation>> liveData = new MutableLiveData<>();
        Conversation conversation = JMessageClient.getGroupConversation(groupId);
        if (conversation == null) {
            conversation = Conversation.createGroupConversation(groupId);
        }
        if (conversation == null) {
            liveData.postValue(new Response<Conversation>(Response.STATUS_LOCAL_ERROR, null, null));
        } else {
            liveData.postValue(new Response<>(Response.STATUS_SUCCESS, null, conversation));
        }
        return liveData;
    }

    /**
     * The members of an IM group as user name to display name (the nickname, or the user name when
     * the member has none). Asked from the IM service on every call; the LiveData (one per group)
     * keeps the last answer, and gets an empty map while the service cannot answer.
     */
    public LiveData<Map<String, String>> getGroupMembers(long groupId) {
        final MutableLiveData<Map<String, String>> liveData;
        synchronized (mGroupMembersLiveData) {
            MutableLiveData<Map<String, String>> cached = mGroupMembersLiveData.get(groupId);
            if (cached == null) {
                cached = new MutableLiveData<>();
                mGroupMembersLiveData.put(groupId, cached);
            }
            liveData = cached;
        }
        JMessageClient.getGroupMembers(groupId, new RequestCallback<List<UserInfo>>() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<UserInfo> members) {
                Map<String, String> usernameNicknameMap = new LinkedHashMap<>();
                if (responseCode == 0 && members != null) {
                    for (UserInfo member : members) {
                        usernameNicknameMap.put(member.getUserName(), member.getDisplayName());
                    }
                } else if (liveData.getValue() != null) {
                    // Keeps the members known from an earlier answer.
                    return;
                }
                liveData.postValue(usernameNicknameMap);
            }
        });
        return liveData;
    }

    /**
     * The last message that arrived from the IM service (any conversation). Screens clear it
     * (setValue(null)) before observing, so as not to take an old message for a new one.
     */
    public MutableLiveData<MessageEventVO> getMessageEventVOLiveData() {
        return mMessageEventVOLiveData;
    }
}
