// Stand-in for JMessage cn.jpush.im.android.api.model.UserInfo.
package cn.jpush.im.android.api.model;

/** An IM user. */
public class UserInfo {

    private final String userName;
    private final String nickname;

    public UserInfo(String userName, String nickname) {
        this.userName = userName;
        this.nickname = nickname;
    }

    public String getUserName() {
        return userName;
    }

    /** Nickname; may be null or empty. */
    public String getNickname() {
        return nickname;
    }

    /** Nickname, or the user name when there is none. */
    public String getDisplayName() {
        return nickname != null && !nickname.isEmpty() ? nickname : userName;
    }
}
