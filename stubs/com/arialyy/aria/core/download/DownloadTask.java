// Stand-in for Aria 3.x com.arialyy.aria.core.download.DownloadTask (written from the project's calls).
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.inf.AbsNormalEntity;

/** One download: its key is the source URL. */
public class DownloadTask {

    private final AbsNormalEntity entity;
    volatile boolean cancelled;
    volatile okhttp3.Call call;

    DownloadTask(String url, String filePath) {
        this.entity = new AbsNormalEntity(url, filePath);
    }

    public String getKey() {
        return entity.getUrl();
    }

    /** Path of the downloaded file. */
    public String getDownloadPath() {
        return entity.getFilePath();
    }

    /** Percent done, 0-100. */
    public int getPercent() {
        return entity.getPercent();
    }

    public long getFileSize() {
        return entity.getFileSize();
    }

    public long getCurrentProgress() {
        return entity.getCurrentProgress();
    }

    public AbsNormalEntity getEntity() {
        return entity;
    }
}
