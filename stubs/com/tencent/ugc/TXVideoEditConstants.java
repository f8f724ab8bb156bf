// Stand-in for Tencent LiteAV UGC com.tencent.ugc.TXVideoEditConstants (video SDK not available here).
package com.tencent.ugc;

import android.widget.FrameLayout;

/** Editor parameter and result types. */
public class TXVideoEditConstants {

    /** retCode of a result when the video SDK is not available. */
    public static final int RESULT_UNAVAILABLE = -1;

    public static class TXPreviewParam {
        public FrameLayout videoView;
        public int renderMode;
    }

    public static class TXThumbnail {
        public int count;
        public int width;
        public int height;
    }

    public static class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }

    public static class TXJoinerResult {
        public int retCode;
        public String descMsg;
    }

    /** Duration in ms, size in px, file size in bytes. */
    public static class TXVideoInfo {
        public long duration;
        public int width;
        public int height;
        public long fileSize;
    }
}
