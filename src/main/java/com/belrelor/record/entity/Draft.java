/*
 * Stores one video record through greenDAO, keyed by an auto-incremented dId. The all-fields
 * constructor and the empty one serve the generated DAO, and every field has a setter so a draft
 * can be filled in before it is saved.
 */
package com.belrelor.record.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A video of the user: a draft kept in record.db (its video, cover, length and description),
 * or a local video found on the device (not stored).
 */
@Entity
public class Draft {
    /**
     * A null dId lets the database assign the next key on insert.
     */
    @Id(autoincrement = true)
    private Long dId;
    private String userId;
    private String videoPath;
    private String coverPath;
    /**
     * A plain int, so an unset duration reads as 0 rather than null.
     */
    private int duration;
    private String content;

    public Draft(Long dId, String userId, String videoPath, String coverPath, int duration, String content) {
        this.dId = dId;
        this.userId = userId;
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        this.duration = duration;
        this.content = content;
    }

    public Draft() {
    }

    public Long getDId() { return dId; }
    public void setDId(Long dId) { this.dId = dId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getVideoPath() { return videoPath; }
    public void setVideoPath(String videoPath) { this.videoPath = videoPath; }
    public String getCoverPath() { return coverPath; }
    public void setCoverPath(String coverPath) { this.coverPath = coverPath; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
