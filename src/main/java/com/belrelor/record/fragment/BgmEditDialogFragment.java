/*
 * Lets the user set a video volume and a background-music volume, pick a clip range of the music
 * and preview that clip, then reports the choices to a listener. show() packs the inputs into
 * arguments that onViewCreated reads back, and from then on the slider callbacks keep the fields
 * in step: volumes become fractions of 1 and clip bounds become milliseconds. Preview plays on a
 * MediaPlayer driven from the UI, while mCheckDurationRunnable polls it from a worker thread. The
 * two share mMediaPlayer and mIsCheckDuration, and the runnable and the destroy callbacks hold the
 * fragment's lock whenever they read or release the player.
 */
package com.belrelor.record.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;

import com.britetix.util.ThreadUtils;
import com.britetix.util.TimeUtils;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.belrelor.common.base.BaseDialogFragment;
import com.belrelor.record.R;
import com.belrelor.record.impl.OnBgmRangeChangedListener;
import com.belrelor.record.widget.BgmRangeSeekBar;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class BgmEditDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Tab index: 0 shows the volume panel and 1 the clip panel; it starts at -1 so that the first
     * choice(0) is never skipped by the early return.
     */
    private int mIndex = -1;
    /**
     * Fraction of 1 taken from a 0–100 slider; a value of -1 from the arguments hides the video
     * volume controls.
     */
    private float mVideoVolumePercent;
    private float mBgmVolumePercent;
    /**
     * Music length and clip bounds, all in milliseconds.
     */
    private long mDuration;
    private long mStartTime;
    private long mEndTime;
    private String mPath;

    private View mVolumeTv;
    private View mClipTv;
    private View mVolumeLyt;
    private View mClipLyt;
    private Group mVideoVolumeGroup;
    private TextView mVideoVolumeProgressTv;
    private TextView mBgmVolumeProgressTv;
    private RangeSeekBar mVideoVolumeRsb;
    private RangeSeekBar mBgmVolumeRsb;
    private BgmRangeSeekBar mClipRsb;
    private TextView mClipDurationTv;
    private View mPlayIv;

    private OnBgmEditListener mOnBgmEditListener;
    /**
     * Both fields are volatile because the worker loop tests them without the lock before each
     * pass.
     */
    private volatile MediaPlayer mMediaPlayer;
    private volatile boolean mIsCheckDuration = false;
    // Restarts playback at the clip start once the position passes the clip end
    private Runnable mCheckDurationRunnable = new Runnable() {
        @Override
        public void run() {
            // This test is made outside the lock, so it is repeated inside before the player is
            // touched.
            while (mMediaPlayer != null && mIsCheckDuration) {
                // The fragment lock keeps onDestroyView and onDestroy from releasing the player
                // between the null check and getCurrentPosition.
                synchronized (BgmEditDialogFragment.this) {
                    if (mMediaPlayer == null || !mIsCheckDuration) {
                        break;
                    }
                    if (mMediaPlayer.getCurrentPosition() >= mEndTime) {
                        // Passing false leaves the play button selected and the progress mark
                        // running; startMedia then seeks back to mStartTime and sets
                        // mIsCheckDuration again.
                        pauseMediaWithUI(false);
                        startMedia(false);
                    }
                }
                try {
                    // Polling twice a second means playback can run up to about 500 ms past
                    // mEndTime before it jumps back.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.record_fragment_dialog_bgm_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initPrepare();
        initView(view);
        initData();
    }

    /**
     * Missing keys fall back to half volume for both sliders, 0 for duration and start, and the
     * full duration for the end.
     */
    private void initPrepare() {
        mPath = getArguments().getString("path");
        mVideoVolumePercent = getArguments().getFloat("videoVolume", 0.5F);
        mBgmVolumePercent = getArguments().getFloat("bgmVolume", 0.5F);
        mDuration = getArguments().getLong("duration", 0);
        mStartTime = getArguments().getLong("startTime", 0);
        // Reads mDuration from the line above, so that line must come first.
        mEndTime = getArguments().getLong("endTime", mDuration);
    }

    private void initView(View view) {
        v(view, R.id.tv_cancel, this);
        v(view, R.id.tv_confirm, this);

        mVolumeLyt = v(view, R.id.lyt_volume);
        mVideoVolumeGroup = v(view, R.id.group_video_volume);
        mVideoVolumeRsb = v(view, R.id.rsb_video_volume);
        mVideoVolumeRsb.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The slider reports 0–100, so 35.0 becomes 0.35; the label uses an int cast, so
                // 35.8 shows as 35.
                mVideoVolumePercent = leftValue / 100;
                mVideoVolumeProgressTv.setText(String.format(Locale.getDefault(), getString(R.string.record_text_bgm_edit_volume_format), (int) leftValue));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        mVideoVolumeProgressTv = v(view, R.id.tv_progress_video_volume);
        mBgmVolumeRsb = v(view, R.id.rsb_bgm_volume);
        mBgmVolumeRsb.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                mBgmVolumePercent = leftValue / 100;
                mBgmVolumeProgressTv.setText(String.format(Locale.getDefault(), getString(R.string.record_text_bgm_edit_volume_format), (int) leftValue));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        mBgmVolumeProgressTv = v(view, R.id.tv_progress_bgm_volume);

        mClipLyt = v(view, R.id.lyt_clip);
        mPlayIv = v(view, R.id.iv_play, this);
        mClipRsb = v(view, R.id.rsb_clip);
        // The clip slider works in seconds, while the fields hold milliseconds.
        mClipRsb.setOnBgmRangeChangedListener(new OnBgmRangeChangedListener() {
            @Override
            public void onRangeChanged(BgmRangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The cast applies before the multiply, so a left value of 12.7 s is stored as
                // 12000 ms.
                mStartTime = ((long) leftValue * 1000);
                mEndTime = ((long) rightValue * 1000);
                mClipRsb.getLeftSeekBar().setIndicatorText(TimeUtils.millis2String(mStartTime, new SimpleDateFormat("mm:ss")));
                mClipRsb.getRightSeekBar().setIndicatorText(TimeUtils.millis2String(mEndTime, new SimpleDateFormat("mm:ss")));
            }

            @Override
            public void onStartTrackingTouch(BgmRangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(BgmRangeSeekBar view, boolean isLeft) {

            }
        });
        mClipDurationTv = v(view, R.id.tv_clip_duration);

        mVolumeTv = v(view, R.id.tv_volume, this);
        mClipTv = v(view, R.id.tv_clip, this);
    }

    /**
     * Confirm reports the current values and then dismisses; cancel dismisses without reporting.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (mOnBgmEditListener != null) {
                mOnBgmEditListener.onBgmEdit(mVideoVolumePercent, mBgmVolumePercent, mStartTime, mEndTime);
            }
            dismiss();
        } else if (id == R.id.tv_volume) {
            choice(0);
        } else if (id == R.id.tv_clip) {
            choice(1);
        } else if (id == R.id.iv_play) {
            togglePlay();
        }
    }

    /**
     * A paused or not-yet-created player takes the start path, which restarts from mStartTime
     * rather than resuming.
     */
    private void togglePlay() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            pauseMediaWithUI(true);
        } else {
            startMedia(true);
        }
    }

    /**
     * The same index returns early; otherwise exactly one panel is visible and only its tab is
     * selected.
     */
    private void choice(int index) {
        if (index == mIndex) {
            return;
        }
        mIndex = index;
        mVolumeLyt.setVisibility(mIndex == 0 ? View.VISIBLE : View.GONE);
        mClipLyt.setVisibility(mIndex == 1 ? View.VISIBLE : View.GONE);
        mVolumeTv.setSelected(mIndex == 0);
        mClipTv.setSelected(mIndex == 1);
    }

    private void initData() {
        choice(0);
        // When hidden, the video slider is left at its default and never set.
        if (mVideoVolumePercent == -1) {
            mVideoVolumeGroup.setVisibility(View.GONE);
        } else {
            mVideoVolumeRsb.setProgress(mVideoVolumePercent * 100);
        }
        mBgmVolumeRsb.setProgress(mBgmVolumePercent * 100);

        // mDuration / 1000 is long division before the widening to float, so 65500 ms gives a
        // slider range of 0 to 65.
        float maxTime = mDuration / 1000;
        mClipRsb.setRange(0, maxTime);
        // The same truncation applies here: a start of 12900 ms puts the left thumb at 12.
        mClipRsb.setProgress(mStartTime / 1000, mEndTime / 1000);
        mClipDurationTv.setText(TimeUtils.millis2String(mDuration, new SimpleDateFormat("mm:ss")));
    }

    /**
     * isReset is true for a user tap and false for the loop restart made by the checker.
     */
    private void startMedia(boolean isReset) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            try {
                mMediaPlayer.setDataSource(mPath);
                // prepare() blocks until the file is ready; the player then seeks to the clip
                // start before playing.
                mMediaPlayer.prepare();
                mMediaPlayer.seekTo((int) mStartTime);
                mMediaPlayer.start();
            } catch (Exception e) {
                // On failure the half-built player is released and cleared so the next tap builds
                // a fresh one, and the return skips the UI update and the checker.
                e.printStackTrace();
                mMediaPlayer.release();
                mMediaPlayer = null;
                return;
            }
        } else {
            // This branch reuses the prepared player; an exception here is only logged, and the
            // checker still starts.
            try {
                mMediaPlayer.seekTo((int) mStartTime);
                mMediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isReset) {
            mPlayIv.setSelected(true);
            mClipRsb.setProgressMark();
        }
        // The flag is set before the runnable is submitted, or its loop would exit at once.
        mIsCheckDuration = true;
        ThreadUtils.executeSingle(mCheckDurationRunnable);
    }

    /**
     * isPause true (user tap or onPause) resets the play button and the mark; false is used only
     * by the checker just before it restarts playback.
     */
    private void pauseMediaWithUI(boolean isPause) {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
        if (isPause) {
            mPlayIv.setSelected(false);
            mClipRsb.cancelProgressMark();
        }
        // Clearing the flag ends the checker loop at its next test.
        mIsCheckDuration = false;
    }

    /**
     * Stops the preview whenever the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseMediaWithUI(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        log("onDestroyView");
        // Shares the lock with the checker so it never calls into a released player.
        synchronized (this) {
            mIsCheckDuration = false;
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log("onDestroy");
        // If onDestroyView already released the player, this finds it null and only clears the
        // flag.
        synchronized (this) {
            mIsCheckDuration = false;
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        log("onDismiss");
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        log("onCancel");
    }

    /**
     * Docks the dialog to the bottom at full width, with a height that fits its content and a
     * transparent window background.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

    /**
     * Pass -1 as videoVolume to hide the video volume controls; all times are in milliseconds. The
     * listener is attached to the returned fragment, and without one, confirm only dismisses.
     */
    public static BgmEditDialogFragment show(FragmentManager manager, String path, float videoVolume, float bgmVolume, long duration, long startTime, long endTime) {
        BgmEditDialogFragment bgmEditDialogFragment = new BgmEditDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putFloat("videoVolume", videoVolume);
        bundle.putFloat("bgmVolume", bgmVolume);
        bundle.putLong("duration", duration);
        bundle.putLong("startTime", startTime);
        bundle.putLong("endTime", endTime);
        bgmEditDialogFragment.setArguments(bundle);
        bgmEditDialogFragment.show(manager, "bgmEdit");
        return bgmEditDialogFragment;
    }

    /**
     * Volumes are fractions of 1 and times are milliseconds, matching the fields at the moment
     * confirm is pressed.
     */
    public interface OnBgmEditListener {
        void onBgmEdit(float videoVolumePercent, float bgmVolumePercent, long startTime, long endTime);
    }

    public void setOnBgmEditListener(OnBgmEditListener onBgmEditListener) {
        mOnBgmEditListener = onBgmEditListener;
    }
}
