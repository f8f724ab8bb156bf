/*
 * Holds one music track as a greenDAO entity. The constructor taking every stored field and the
 * empty one are what the generated DAO uses. play and choice are @Transient screen state: they are
 * never stored and read false on each load.
 */
package com.belrelor.record.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A background music track of the server's list; a downloaded one is kept in record.db with its
 * local path. Status: 1 not downloaded, 2 downloading, 4 downloaded.
 */
@Entity
public class Bgm {
    @Id
    private Long id;
    private String musicName;
    private String author;
    private String musicUrl;
    private long duration;
    /**
     * Defaults to an empty string rather than null for a track that has not been downloaded.
     */
    private String path = "";
    /**
     * Starts at 1, not downloaded. isDownloaded checks only for 4, so a track at 2 still counts as
     * not downloaded.
     */
    private int status = 1;
    @Transient
    private boolean play;
    @Transient
    private boolean choice;

    public Bgm(Long id, String musicName, String author, String musicUrl, long duration, String path, int status) {
        this.id = id;
        this.musicName = musicName;
        this.author = author;
        this.musicUrl = musicUrl;
        this.duration = duration;
        this.path = path;
        this.status = status;
    }

    public Bgm() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getMusicName() { return musicName; }
    public String getAuthor() { return author; }
    public String getMusicUrl() { return musicUrl; }
    public long getDuration() { return duration; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public boolean isPlay() { return play; }
    public void setPlay(boolean play) { this.play = play; }
    public boolean isChoice() { return choice; }
    public void setChoice(boolean choice) { this.choice = choice; }

    public boolean isDownloaded() {
        return status == 4;
    }
}
