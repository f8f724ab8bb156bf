// Stand-in for JMessage cn.jpush.im.android.api.model.GroupInfo.
package cn.jpush.im.android.api.model;

/** An IM group. */
public class GroupInfo {

    private final long groupID;

    public GroupInfo(long groupID) {
        this.groupID = groupID;
    }

    public long getGroupID() {
        return groupID;
    }
}
