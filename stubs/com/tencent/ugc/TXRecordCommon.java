// Stand-in for Tencent LiteAV UGC com.tencent.ugc.TXRecordCommon (video SDK not available here).
package com.tencent.ugc;

import android.os.Bundle;

/** Recorder configuration, result and listener types. */
public class TXRecordCommon {

    /** Recorder settings. Durations in milliseconds. */
    public static class TXUGCCustomConfig {
        public boolean isFront = true;
        public int minDuration = 5000;
        public int maxDuration = 60000;
        public boolean touchFocus = true;
        public boolean needEdit = true;
    }

    /** Outcome of a recording: retCode 0 on success. */
    public static class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }

    public interface ITXVideoRecordListener {
        void onRecordEvent(int event, Bundle param);

        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordResult result);
    }
}
