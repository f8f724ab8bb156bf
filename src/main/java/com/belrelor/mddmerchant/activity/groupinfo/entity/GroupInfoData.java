/*
 * Holds one group mass-message record and turns its raw server fields into display text for
 * status, recipient count and time. The content string holds JSON. Four content getters parse it
 * lazily into one shared cached JSONObject, and setContent clears that cache so the next read
 * parses the new text. receUserHeadImg holds a JSON array of head-image strings, which
 * getUserImgList decodes on request. Parcelling writes and reads eleven fields in one fixed order;
 * the cached JSONObject is not parcelled, so a copy rebuilt from a Parcel parses its content again
 * on first use.
 */
package com.belrelor.mddmerchant.activity.groupinfo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrelor.chatlib.base.utils.ChatDateUtils;
import com.belrelor.common.helper.GsonHelper;

import java.util.List;

import org.json.JSONObject;

/**
 * 群组通知bean
 */
public class GroupInfoData implements Parcelable {

    /**
     * Values of status as matched in getStatusStr; any other value gets the same label as
     * STATUS_FAILED.
     */
    public static final int STATUS_DELAY = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAILED = 2;
    private int id;
    private int bmsBusinessId;
    private String content;
    private long newTime;
    private int type;
    private String regularlySend;
    private int status;
    private int receNum;
    private String receUser;
    private int activityId;
    private String receUserHeadImg;
    /**
     * Parsed form of content, shared by the four content getters; null means not parsed yet or
     * reset by setContent.
     */
    private JSONObject contentJSONObject;

    /**
     * Decodes receUserHeadImg with Gson as a list of strings and builds a new list on every call.
     * Gson returns null for a null or empty input string.
     */
    public List<String> getUserImgList() {
        Gson gson = GsonHelper.generateDefaultGson();
        return gson.fromJson(receUserHeadImg, new TypeToken<List<String>>(){}.getType());
    }

    public String getReceUserHeadImg() {
        return receUserHeadImg;
    }

    public void setReceUserHeadImg(String receUserHeadImg) {
        this.receUserHeadImg = receUserHeadImg;
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBmsBusinessId() {
        return bmsBusinessId;
    }

    public void setBmsBusinessId(int bmsBusinessId) {
        this.bmsBusinessId = bmsBusinessId;
    }

    public String getContent() {
        return content;
    }

    /**
     * Starts from the failed label, so STATUS_FAILED and any unknown status both end up with it.
     * For a delayed message the scheduled text is put in front, e.g. regularlySend "10:30" gives
     * "10:30定时发送".
     */
    public String getStatusStr() {
        String str = "发送失败";
        switch (getStatus()) {
            case STATUS_DELAY:
                str = getRegularlySend() + "定时发送";
                break;
            case STATUS_SUCCESS:
                str = "发送成功";
                break;
            case STATUS_FAILED:
                break;
        }
        return str;
    }

    /**
     * For example, receNum 5 gives "等5位收件人".
     */
    public String getReceNumStr() {
        return "等" + receNum + "位收件人";
    }

    public String getDateStr() {
        return ChatDateUtils.getTimeString(newTime);
    }

    /**
     * Parses content only when the cache is empty. A parse failure or a missing key is printed and
     * gives "", and a failed parse leaves the cache null, so the next call tries again.
     */
    public String getContentActivityName() {
        try {
            if (contentJSONObject == null) {
                contentJSONObject = new JSONObject(this.content);
            }
            return contentJSONObject.getString("activityName");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getContentActivityDetail() {
        try {
            if (contentJSONObject == null) {
                contentJSONObject = new JSONObject(this.content);
            }
            // Reads the key exactly as spelled here, so it must match the key in the stored JSON.
            return contentJSONObject.getString("activityDeteil");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public long getContentStartTime() {
        try {
            if (contentJSONObject == null) {
                contentJSONObject = new JSONObject(this.content);
            }
            // Returns the stored long as is; 0 is returned on any failure, so callers cannot tell
            // failure from a stored 0.
            return contentJSONObject.getLong("startTime");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public long getContentEndTime() {
        try {
            if (contentJSONObject == null) {
                contentJSONObject = new JSONObject(this.content);
            }
            return contentJSONObject.getLong("endTime");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setContent(String content) {
        this.content = content;
        // Clearing the cache stops the content getters from returning values from the previous
        // JSON.
        this.contentJSONObject = null;
    }

    public long getNewTime() {
        return newTime;
    }

    public void setNewTime(long newTime) {
        this.newTime = newTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRegularlySend() {
        return regularlySend;
    }

    public void setRegularlySend(String regularlySend) {
        this.regularlySend = regularlySend;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReceNum() {
        return receNum;
    }

    public void setReceNum(int receNum) {
        this.receNum = receNum;
    }

    public String getReceUser() {
        return receUser;
    }

    public void setReceUser(String receUser) {
        this.receUser = receUser;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public GroupInfoData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, or fields would be
        // read into the wrong slots.
        dest.writeInt(this.id);
        dest.writeInt(this.bmsBusinessId);
        dest.writeString(this.content);
        dest.writeLong(this.newTime);
        dest.writeInt(this.type);
        dest.writeString(this.regularlySend);
        dest.writeInt(this.status);
        dest.writeInt(this.receNum);
        dest.writeString(this.receUser);
        dest.writeInt(this.activityId);
        dest.writeString(this.receUserHeadImg);
    }

    /**
     * Reads in the same order writeToParcel writes; contentJSONObject stays null until a content
     * getter runs.
     */
    protected GroupInfoData(Parcel in) {
        this.id = in.readInt();
        this.bmsBusinessId = in.readInt();
        this.content = in.readString();
        this.newTime = in.readLong();
        this.type = in.readInt();
        this.regularlySend = in.readString();
        this.status = in.readInt();
        this.receNum = in.readInt();
        this.receUser = in.readString();
        this.activityId = in.readInt();
        this.receUserHeadImg = in.readString();
    }

    /**
     * Android uses this factory to rebuild the object, e.g. when the fragment calls getParcelable
     * on its arguments.
     */
    public static final Creator<GroupInfoData> CREATOR = new Creator<GroupInfoData>() {
        @Override
        public GroupInfoData createFromParcel(Parcel source) {
            return new GroupInfoData(source);
        }

        @Override
        public GroupInfoData[] newArray(int size) {
            return new GroupInfoData[size];
        }
    };
}
