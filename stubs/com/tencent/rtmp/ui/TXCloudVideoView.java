// Stand-in for Tencent LiteAV com.tencent.rtmp.ui.TXCloudVideoView (video SDK not available here):
// a plain FrameLayout where the camera preview would be drawn.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Preview area of the recorder. */
public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
