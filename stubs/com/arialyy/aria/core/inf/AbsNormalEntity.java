// Stand-in for Aria 3.x com.arialyy.aria.core.inf.AbsNormalEntity (a download's record).
package com.arialyy.aria.core.inf;

/** What is known of one download: source, target file, sizes and progress. */
public class AbsNormalEntity {

    private final String url;
    private volatile String filePath;
    private volatile long fileSize = -1;
    private volatile long currentProgress;

    public AbsNormalEntity(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /** Total size in bytes, or -1 while unknown. */
    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(long currentProgress) {
        this.currentProgress = currentProgress;
    }

    /** Percent done (0-100); 0 while the size is unknown. */
    public int getPercent() {
        long size = fileSize;
        return size > 0 ? (int) Math.min(100, currentProgress * 100 / size) : 0;
    }
}
