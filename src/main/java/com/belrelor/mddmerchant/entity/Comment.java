/*
 * Carries one video comment or one answer. The server fields are read only through getters, while
 * itemType, commentId, answerNum and expand also have setters so the comment sheet can flatten
 * answers into rows. Answers are themselves Comment objects held in bmsDxAnswerList.
 */
package com.belrelor.mddmerchant.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A comment on a video, or an answer to one (in bmsDxAnswerList). itemType, commentId, answerNum and
 * expand are kept by the comment sheet: 1 comment, 2 answer, 3 the row that expands the answers.
 */
public class Comment {
    private long id;
    private long bmsUserId;
    private String nickName;
    private String headImgUrl;
    private String content;
    private long newTime;
    private int isBussiness;
    private int isAuthor;
    private String answerNickName;
    private long answerToUserId;
    private int answerUserRole;
    /**
     * Starts empty. The getter returns this list itself, so changes made through it change the
     * comment's answers.
     */
    private List<Comment> bmsDxAnswerList = new ArrayList<>();
    /**
     * Defaults to 1, so an object built from server JSON counts as a comment until the sheet sets
     * another type.
     */
    private int itemType = 1;
    private long commentId;
    private int answerNum;
    /**
     * Starts false and changes only through setExpand; nothing in this class resets it.
     */
    private boolean expand;

    public long getId() {
        return id;
    }

    public long getBmsUserId() {
        return bmsUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getContent() {
        return content;
    }

    public long getNewTime() {
        return newTime;
    }

    public int getIsBussiness() {
        return isBussiness;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public String getAnswerNickName() {
        return answerNickName;
    }

    public long getAnswerToUserId() {
        return answerToUserId;
    }

    public int getAnswerUserRole() {
        return answerUserRole;
    }

    public List<Comment> getBmsDxAnswerList() {
        return bmsDxAnswerList;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public int getAnswerNum() {
        return answerNum;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
