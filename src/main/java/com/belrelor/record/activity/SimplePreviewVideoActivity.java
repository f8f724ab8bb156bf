/*
 * Plays one video file in a loop, sized to fit the screen while keeping its aspect ratio, and
 * closes on a tap. start passes the path as an extra. initView attaches a hidden MediaController
 * and a prepared listener that starts looping playback and registers the resize logic, then sets
 * the path. Lifecycle callbacks pause and resume the view, and backEvent pauses it and nulls the
 * field so those callbacks skip it.
 */
package com.belrelor.record.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import com.belrelor.record.R;
import com.belrelor.record.base.BaseRecordActivity;

import me.jessyan.autosize.utils.ScreenUtils;

public class SimplePreviewVideoActivity extends BaseRecordActivity{

    private String mPath;
    private VideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record_activity_simple_preview_video);
        initPrepare();
        initView();
    }

    private void initPrepare() {
        mPath = getIntent().getStringExtra("path");
    }

    private void initView() {
        mVideoView = v(R.id.videoView);
        mVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backEvent();
            }
        });
        MediaController mc = new MediaController(this);
        // The controller is attached but set invisible, so no playback controls show.
        mc.setVisibility(View.INVISIBLE);
        mVideoView.setMediaController(mc);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        // Example: a 1920x1080 video gives v of about 1.78; on a 1080x2400 screen
                        // sv is 0.45, so the width fills at 1080 and the height becomes 1080 /
                        // 1.78, about 607.
                        float v = (float) mp.getVideoWidth() / mp.getVideoHeight();//计算视频的宽高比
                        int[] size = ScreenUtils.getScreenSize(SimplePreviewVideoActivity.this);

                        int w = size[0];
                        int h = size[1];
                        float sv = (float) w / h;//计算屏幕的宽高比
                        ViewGroup.LayoutParams videoParams = mVideoView.getLayoutParams();
                        if (v > sv) {
                            //视频比屏幕更宽，此时让视频的宽度填满屏幕，高度根据视频比例设定
                            videoParams.width = w;
                            videoParams.height = (int) (w / v);
                        } else {
                            // Here the height fills the screen instead, e.g. a 540x1280 video (v
                            // 0.421875) on that screen gets a width of 0.421875 * 2400, truncated
                            // to 1012, and a height of 2400.
                            videoParams.width = (int) (v * h);
                            videoParams.height = h;
                        }
                        mVideoView.setLayoutParams(videoParams);
                    }
                });
                if (!mp.isPlaying()) {
                    mp.start();
                    mp.setLooping(true);
                }
            }
        });
        mVideoView.setVideoPath(mPath);
        // start is also called in onPrepared unless playback is already running.
        mVideoView.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void backEvent() {
        // Nulling the view makes the onPause that follows finish skip it.
        if (mVideoView != null) {
            mVideoView.pause();
            mVideoView = null;
        }
        finish();
    }

    public static void start(Context context, String videoPath){
        Intent intent = new Intent(context, SimplePreviewVideoActivity.class);
        intent.putExtra("path", videoPath);
        context.startActivity(intent);
    }
}
