// Stand-in for Aria 3.x com.arialyy.aria.core.download.DownloadTarget (written from the project's calls).
package com.arialyy.aria.core.download;

/** {@code load(url).setFilePath(path).start()} downloads url to path; {@code load(url).cancel()} stops it. */
public class DownloadTarget {

    private final String url;
    private String filePath;

    DownloadTarget(String url) {
        this.url = url;
    }

    /** Target file; an existing directory (or a path ending in '/') gets the URL's file name. */
    public DownloadTarget setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public void start() {
        DownloadReceiver.startTask(url, filePath);
    }

    /** Cancels the running download of this URL and deletes its partial file. */
    public void cancel() {
        DownloadReceiver.cancelTask(url);
    }
}
