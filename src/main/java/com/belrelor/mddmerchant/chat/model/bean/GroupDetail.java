/*
 * A data holder for a group chat's details. It adds helpers that tolerate missing lists, returning
 * an empty string or a blank UserMember instead of throwing. toEditBody copies the editable fields
 * into a GroupEditBody, and GroupEditBody.addToGroupDetail writes the edited fields back.
 */
package com.belrelor.mddmerchant.chat.model.bean;

import com.blankj.utilcode.util.CollectionUtils;
import com.belrelor.chatlib.core.model.bean.Announs;
import com.belrelor.chatlib.core.model.bean.UserMember;

import java.util.List;

public class GroupDetail {

    private int id;

    private long newTime;
    private long updateTime;
    private int isDelete;

    private int    businessId;
    private String groupImg;
    private String groupName;

    private String gid;

    private String groupIntroduce;

    private Object groupNameUpdateTime;

    private int groupNum;

    private List<UserMember> userMember;

    private List<Announs> bmsChatAnnouns;

    /**
     * CollectionUtils.size counts a null list as 0, so with no members, num 0 gives true and num 1
     * gives false.
     */
    public boolean isUserMoreThen(int num) {
        return CollectionUtils.size(userMember) >= num;
    }

    public String getLatestAnnounsText() {
        // A null or empty list gives an empty string; otherwise the content of the first
        // announcement is returned.
        if (bmsChatAnnouns == null || bmsChatAnnouns.size() == 0) {
            return "";
        } else {
            return bmsChatAnnouns.get(0).getContent();
        }
    }

    public UserMember getUser(int index) {
        // An index past the end returns a new blank UserMember; for example, with 2 members, index
        // 2 fails the check because size 2 is less than 3.
        if (userMember == null || (userMember.size() < index + 1)) {
            return new UserMember();
        } else {
            return userMember.get(index);
        }


    }

    /**
     * This goes through getUser, so an out-of-range index reads from a blank member instead of
     * throwing.
     */
    public String getUserAvatar(int index) {
        return getUser(index).getHeadImg();
    }

    public String getUserName(int index) {
        return getUser(index).getNameInGroupChat();
    }


    public long getNewTime() {
        return newTime;
    }

    public void setNewTime(long newTime) {
        this.newTime = newTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Object getGroupNameUpdateTime() {
        return groupNameUpdateTime;
    }

    public void setGroupNameUpdateTime(Object groupNameUpdateTime) {
        this.groupNameUpdateTime = groupNameUpdateTime;
    }

    public String getGroupIntroduce() {
        return groupIntroduce;
    }

    public void setGroupIntroduce(String groupIntroduce) {
        this.groupIntroduce = groupIntroduce;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public List<UserMember> getUserMember() {
        return userMember;
    }

    public void setUserMember(List<UserMember> userMember) {
        this.userMember = userMember;
    }

    public List<Announs> getBmsChatAnnouns() {
        return bmsChatAnnouns;
    }

    public void setBmsChatAnnouns(List<Announs> bmsChatAnnouns) {
        this.bmsChatAnnouns = bmsChatAnnouns;
    }

    /**
     * Only name, business id, id, image and introduction are copied, in the order GroupEditBody's
     * constructor expects; times, members and announcements are left out.
     */
    public GroupEditBody toEditBody() {
        return new GroupEditBody(groupName, businessId, id, groupImg, groupIntroduce);
    }
}
