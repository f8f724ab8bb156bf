/*
 * Holds the group buy form's state as text fields and nested objects, and builds that state from a
 * listed group buy. fromGroupBuyListData(GroupBuy) reads its argument again as GroupBuyList
 * through a Gson round trip and passes it to the GroupBuyList overload. That overload copies the
 * fields, turns whole amounts into integer text, maps the no-use date and the expiry, and rebuilds
 * the content list with every listed dish ticked. getGroupContent turns the content list into JSON
 * on each call, so the result matches whatever the list holds at that moment. Only the nested
 * GroupBuyExpireTime can be written to a Parcel; GroupBuyVO itself does not implement Parcelable.
 */
package com.belrelor.mddmerchant.activity.groupbuy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The group buy being created or edited (GroupBuyViewModel.createOrUpdateBeautyGroupBuy sends
 * it). Amounts and counts are kept as the texts typed; id is empty for a new group buy.
 */
public class GroupBuyVO {
    /**
     * Text of the listed group buy's id once fromGroupBuyListData has run; it stays null on a VO
     * made with the empty constructor.
     */
    private String id;
    private int tamplateId;
    private String faceUrl;
    private String groupBuyName;
    private String userNum;
    /**
     * Starts empty, so getGroupContent on a new VO gives "[]".
     */
    private List<GroupContentArg> contentList = new ArrayList<>();
    private String groupValue;
    private String groupPrice;
    private String limitSellNum;
    /**
     * Both nested objects start non-null, so the form can read them at once; their setters do not
     * check for null.
     */
    private UsableTimeVO usableTimeVO = new UsableTimeVO();
    private boolean uselessTimeChecked;
    private String uselessTimeType;
    private GroupBuyExpireTime expireTime = new GroupBuyExpireTime();
    private String remark;
    private List<String> imgList = new ArrayList<>();
    private List<ItemBuyingNotes> buyingNotesList = new ArrayList<>();

    public GroupBuyVO() {
    }

    /**
     * Edit form of an existing group buy from the group-buy list.
     */
    /** The same from a group buy of the list (GroupBuy), read through its JSON form. */
    public static GroupBuyVO fromGroupBuyListData(GroupBuy data) {
        // The ternary has type GroupBuyList, so this calls the other overload rather than itself.
        // Only fields whose JSON names match GroupBuyList's survive the round trip, and a null
        // argument yields an empty VO.
        com.google.gson.Gson gson = com.belrelor.common.helper.GsonHelper.generateDefaultGson();
        return fromGroupBuyListData(data == null ? null : gson.fromJson(gson.toJson(data), GroupBuyList.class));
    }

    public static GroupBuyVO fromGroupBuyListData(GroupBuyList data) {
        GroupBuyVO vo = new GroupBuyVO();
        // A null source gives a blank VO with the field defaults: all-day use, expireWay 0 and
        // empty lists.
        if (data == null) {
            return vo;
        }
        vo.id = String.valueOf(data.getId());
        vo.tamplateId = data.getGroupTemplateId();
        vo.faceUrl = data.getGroupImg();
        vo.groupBuyName = data.getGroupName();
        vo.userNum = data.getUseNumber();
        // trimZeros shows whole amounts without decimals, so 128.0 becomes "128" while 99.5 stays
        // "99.5".
        vo.groupValue = trimZeros(data.getGroupValue());
        vo.groupPrice = trimZeros(data.getGroupPrice());
        // A limit of 0 becomes an empty field; a limit of 20 becomes "20".
        vo.limitSellNum = data.getLimitSellNum() == 0 ? "" : String.valueOf(data.getLimitSellNum());
        // The no-use setting is on for any value other than 0, and its text keeps that value: 3
        // gives checked and "3", while 0 gives unchecked and "".
        vo.uselessTimeChecked = data.getNoUseDate() != 0;
        vo.uselessTimeType = data.getNoUseDate() == 0 ? "" : String.valueOf(data.getNoUseDate());
        // A positive expire timestamp wins over expireMonth. It becomes way 2, with the
        // milliseconds formatted as yyyy-MM-dd. With neither value set, expireWay stays 0 and
        // customExpireTime stays null.
        if (data.getExpireTime() > 0) {
            vo.expireTime.setExpireWay(2);
            vo.expireTime.setCustomExpireTime(com.blankj.utilcode.util.TimeUtils.millis2String(data.getExpireTime(), "yyyy-MM-dd"));
        } else if (data.getExpireMonth() != null && !data.getExpireMonth().isEmpty()) {
            // The month text is copied as it is.
            vo.expireTime.setExpireWay(1);
            vo.expireTime.setCustomExpireTime(data.getExpireMonth());
        }
        // Each content bean becomes one GroupContentArg; allChoose is left false whatever choose
        // says.
        if (data.getGroupContentRpDto() != null) {
            for (GroupBuyList.GroupContentRpDtoBean bean : data.getGroupContentRpDto()) {
                GroupContentArg arg = new GroupContentArg();
                arg.setLibraryId(bean.getLibraryId());
                arg.setLibraryName(bean.getFoodTypeName());
                arg.setChoose(bean.getChoose());
                if (bean.getBmsDxSubFoods() != null) {
                    for (GroupBuyList.GroupContentRpDtoBean.BmsDxSubFoodsBean food : bean.getBmsDxSubFoods()) {
                        GroupContentArg.SubDataBean sub = new GroupContentArg.SubDataBean();
                        sub.setSubId(food.getId());
                        sub.setSubName(food.getFoodName());
                        sub.setPrice(trimZeros(food.getFoodPrice()));
                        sub.setNum(food.getFoodNum());
                        // The dishes listed here are the ones already in the group buy, so each
                        // one is ticked.
                        sub.setChoose(true);
                        arg.getSubData().add(sub);
                    }
                }
                vo.contentList.add(arg);
            }
        }
        return vo;
    }

    /**
     * Compares the value with its floor to find whole numbers. 12.0 is printed through long as
     * "12", whereas String.valueOf(12.0) would give "12.0". Negative whole values work the same
     * way, so -3.0 gives "-3".
     */
    private static String trimZeros(double value) {
        return value == Math.floor(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTamplateId() {
        return tamplateId;
    }

    public void setTamplateId(int tamplateId) {
        this.tamplateId = tamplateId;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getGroupBuyName() {
        return groupBuyName;
    }

    public void setGroupBuyName(String groupBuyName) {
        this.groupBuyName = groupBuyName;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    /** groupContentArgs: the content list as JSON. */
    public String getGroupContent() {
        // Serializes with the Gson from GsonHelper on every call, so changes to contentList or its
        // items made after an earlier call appear in the next result.
        return com.belrelor.common.helper.GsonHelper.generateDefaultGson().toJson(contentList);
    }

    public List<GroupContentArg> getContentList() {
        return contentList;
    }

    public void setContentList(List<GroupContentArg> contentList) {
        this.contentList = contentList;
    }

    public String getGroupValue() {
        return groupValue;
    }

    public void setGroupValue(String groupValue) {
        this.groupValue = groupValue;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(String groupPrice) {
        this.groupPrice = groupPrice;
    }

    public String getLimitSellNum() {
        return limitSellNum;
    }

    public void setLimitSellNum(String limitSellNum) {
        this.limitSellNum = limitSellNum;
    }

    public UsableTimeVO getUsableTimeVO() {
        return usableTimeVO;
    }

    public void setUsableTimeVO(UsableTimeVO usableTimeVO) {
        this.usableTimeVO = usableTimeVO;
    }

    public boolean isUselessTimeChecked() {
        return uselessTimeChecked;
    }

    public void setUselessTimeChecked(boolean uselessTimeChecked) {
        this.uselessTimeChecked = uselessTimeChecked;
    }

    public String getUselessTimeType() {
        return uselessTimeType;
    }

    public void setUselessTimeType(String uselessTimeType) {
        this.uselessTimeType = uselessTimeType;
    }

    public GroupBuyExpireTime getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(GroupBuyExpireTime expireTime) {
        this.expireTime = expireTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public List<ItemBuyingNotes> getBuyingNotesList() {
        return buyingNotesList;
    }

    public void setBuyingNotesList(List<ItemBuyingNotes> buyingNotesList) {
        this.buyingNotesList = buyingNotesList;
    }

    /**
     * When the group buy can be used: all day (allDay), or on the chosen time ranges
     * ("HH:mm-HH:mm").
     */
    public static class UsableTimeVO {
        /**
         * True by default, so a new VO means all day until the form clears it; timeRanges then
         * holds the picked ranges.
         */
        private boolean allDay = true;
        private List<String> timeRanges = new ArrayList<>();

        public boolean isAllDay() {
            return allDay;
        }

        public void setAllDay(boolean allDay) {
            this.allDay = allDay;
        }

        public List<String> getTimeRanges() {
            return timeRanges;
        }

        public void setTimeRanges(List<String> timeRanges) {
            this.timeRanges = timeRanges;
        }
    }

    /**
     * Validity of a bought group buy: expireWay 1 = a number of months after purchase
     * (customExpireTime "1", "3", "6", "12"), 2 = until a date (customExpireTime "yyyy-MM-dd"),
     * 0 = not chosen.
     */
    public static class GroupBuyExpireTime implements Parcelable {
        /**
         * Stays 0 until a way is set, which the class comment treats as not chosen.
         */
        private int expireWay;
        private String customExpireTime;

        public GroupBuyExpireTime() {
        }

        public int getExpireWay() {
            return expireWay;
        }

        public void setExpireWay(int expireWay) {
            this.expireWay = expireWay;
        }

        public String getCustomExpireTime() {
            return customExpireTime;
        }

        public void setCustomExpireTime(String customExpireTime) {
            this.customExpireTime = customExpireTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the same order the Parcel constructor reads them: the int first, then the
            // string.
            dest.writeInt(expireWay);
            dest.writeString(customExpireTime);
        }

        protected GroupBuyExpireTime(Parcel in) {
            expireWay = in.readInt();
            customExpireTime = in.readString();
        }

        /**
         * Parcelable needs this to rebuild single instances and arrays from a Parcel.
         */
        public static final Creator<GroupBuyExpireTime> CREATOR = new Creator<GroupBuyExpireTime>() {
            @Override
            public GroupBuyExpireTime createFromParcel(Parcel source) {
                return new GroupBuyExpireTime(source);
            }

            @Override
            public GroupBuyExpireTime[] newArray(int size) {
                return new GroupBuyExpireTime[size];
            }
        };
    }
}
