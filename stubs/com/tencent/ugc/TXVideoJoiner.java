// Stand-in for Tencent LiteAV UGC com.tencent.ugc.TXVideoJoiner (video SDK not available here):
// joining reports failure (TXVideoEditConstants.RESULT_UNAVAILABLE) to the listener.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.List;

/** Joins several videos into one file. */
public class TXVideoJoiner {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXVideoJoinerListener listener;

    public TXVideoJoiner(Context context) {
    }

    /** 0 when every path is an existing file, -1 otherwise. */
    public int setVideoPathList(List<String> videoPathList) {
        if (videoPathList == null || videoPathList.isEmpty()) {
            return -1;
        }
        for (String path : videoPathList) {
            if (path == null || !new File(path).isFile()) {
                return -1;
            }
        }
        return 0;
    }

    public void setVideoJoinerListener(TXVideoJoinerListener listener) {
        this.listener = listener;
    }

    public void joinVideo(int videoCompressed, String videoOutputPath) {
        final TXVideoJoinerListener l = listener;
        if (l == null) {
            return;
        }
        // Unlike the SDK, which joins the files into videoOutputPath and reports progress, this
        // stub writes nothing and never calls onJoinProgress; it only posts a failed result to the
        // main thread.
        mainHandler.post(() -> {
            TXVideoEditConstants.TXJoinerResult result = new TXVideoEditConstants.TXJoinerResult();
            result.retCode = TXVideoEditConstants.RESULT_UNAVAILABLE;
            result.descMsg = "视频合成组件不可用";
            l.onJoinComplete(result);
        });
    }

    public void cancel() {
    }

    public interface TXVideoJoinerListener {
        void onJoinProgress(float progress);

        void onJoinComplete(TXVideoEditConstants.TXJoinerResult result);
    }
}
