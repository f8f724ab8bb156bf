/*
 * Drives a camera recording screen on TXUGCRecord. Once permissions are held it starts a preview,
 * records in pausable parts with optional background music, and hands the finished file to
 * VideoEditActivity. Touches on a mask layer are split by pointer count: a pinch zooms, a tap
 * focuses or closes the filter panel, and a horizontal drag blends two neighbouring filters that a
 * 400 ms animation then settles. The flags mRecording and mPause are shared by play, pause,
 * resume, delete, stop and the lifecycle methods, and they decide which recorder call a tap on the
 * play button makes. Audio focus is requested when recording starts or resumes and released when
 * it pauses, stops or the screen is destroyed, and losing focus pauses recording.
 */
package com.belrelor.record.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.DialogUtils;
import com.britetix.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.base.BaseApplication;
import com.belrelor.record.R;
import com.belrelor.record.RecordConstant;
import com.belrelor.record.adapter.VideoRecordFilterHListAdapter;
import com.belrelor.record.base.BaseRecordActivity;
import com.belrelor.record.entity.VideoFilter;
import com.belrelor.record.helper.VideoHelper;
import com.belrelor.record.util.RecordFileUtil;
import com.belrelor.record.widget.RecordProgressView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements View.OnClickListener, so one onClick serves every button registered with this
 * activity.
 */
public class VideoRecordActivity extends BaseRecordActivity implements View.OnClickListener {

    private TXCloudVideoView mTxCloudVideoView;

    private View mFucLyt, mFilterIv, mTorchIv, mMusicIv;
    private View mSlowestSpeedTv, mSlowSpeedTv, mNormalSpeedTv, mFastSpeedTv, mFastestSpeedTv;
    private View mPlayIv, mSwitchIv;
    private View mDeleteIv;
    private TextView mNextTv;

    private RecordProgressView mRecordProgressView;
    private AudioManager mAudioManager;

    /**
     * Created once in requestAudioFocus and kept, so abandonAudioFocus can release the same
     * listener it registered.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusListener;
    /**
     * Chooses the camera for the next preview and is flipped by the switch button.
     */
    private boolean mIsFront = false;
    private boolean mIsTorch = false;
    /**
     * Set only after startRecord succeeds, and cleared again in deleteLastPart once no parts are
     * left.
     */
    private boolean mRecording = false;
    private boolean mStartPreview = false;
    /**
     * True between pauseRecord or stopRecord and the next startRecord or resumeRecord.
     */
    private boolean mPause = false;
    /**
     * Set by the first delete tap, which highlights the last segment. The second tap removes that
     * segment and clears it.
     */
    private boolean isSelected = false;
    private TXUGCRecord mTXUGCRecord;

    /**
     * mBgmPath is the user's choice. mBgmPlayingPath and the Playing times record what was last
     * loaded into the recorder, so resumeRecord can tell whether the choice has changed.
     */
    private String mBgmPath, mBgmPlayingPath;
    private float mBgmVolumePercent;
    private long mBgmStartTime, mBgmEndTime, mBgmPlayingStartTime, mBgmPlayingEndTime;

    private View mSpeedLyt, mFilterLyt, mMaskLyt;
    private TextView mFilterTipsTv;
    private RecyclerView mFilterRv;

    private ScaleGestureDetector mScaleGestureDetector;
    private GestureDetector mGestureDetector;
    /**
     * mScaleFactor is a zoom fraction clamped to 0..1 and kept between pinches. mLeftBitmapRatio
     * is the blend value last sent to setFilter. mMoveRatio is the drag length as a fraction of
     * the mask width.
     */
    private float mLastScaleFactor, mScaleFactor, mLeftBitmapRatio, mMoveRatio;
    /**
     * While mIsDoingAnimator is true, drags are swallowed so a running snap animation cannot be
     * disturbed.
     */
    private boolean mIsDoingAnimator, mMoveRight, mIsNeedChange, mStartScroll;
    private ValueAnimator mFilterAnimator;

    /**
     * These hold the indices whose bitmaps were last decoded, so a bitmap is decoded again only
     * when its side of the pair changes.
     */
    private int mLastLeftIndex = -1, mLastRightIndex = -1;
    /**
     * mCurrentIndex is the applied filter. mLeftIndex and mRightIndex are the pair being blended
     * during a drag.
     */
    private int mCurrentIndex = 0, mLeftIndex = 0, mRightIndex = 1;
    private List<VideoFilter> mFilterList;
    private VideoRecordFilterHListAdapter mFilterAdapter;
    private Bitmap mLeftBitmap, mRightBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record_activity_video_record);
        initView();
        initData();
    }

    private void initView() {
        mTxCloudVideoView = v(R.id.txCloudVideoView);
        initMask();

        mFucLyt = v(R.id.lyt_fuc);
        mTorchIv = v(R.id.iv_torch, this);
        mFilterIv = v(R.id.iv_filter, this);
        mMusicIv = v(R.id.iv_music, this);
        mNextTv = v(R.id.tv_next, this);

        mRecordProgressView = v(R.id.recordProgressView);
        mRecordProgressView.setMinDuration(RecordConstant.MIN_DURATION);
        mRecordProgressView.setMaxDuration(RecordConstant.MAX_DURATION);

        mSpeedLyt = v(R.id.lyt_speed);
        mSlowestSpeedTv = v(R.id.tv_speed_slowest, this);
        mSlowSpeedTv = v(R.id.tv_speed_slow, this);
        mNormalSpeedTv = v(R.id.tv_speed_normal, this);
        // Index 2 of the five speed buttons is shown as selected without any call to setSpeed.
        mNormalSpeedTv.setSelected(true);
        mFastSpeedTv = v(R.id.tv_speed_fast, this);
        mFastestSpeedTv = v(R.id.tv_speed_fastest, this);

        mSwitchIv = v(R.id.iv_switch, this);
        mPlayIv = v(R.id.iv_play, this);
        mDeleteIv = v(R.id.iv_delete, this);

        mFilterLyt = v(R.id.lyt_filter);
        mFilterTipsTv = v(R.id.tv_tips_filter);
        mFilterRv = v(R.id.rv_filter);
        mFilterRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void initMask() {
        mMaskLyt = v(R.id.lyt_mask);
        // The mask routes two or more pointers to the pinch detector and a single pointer to the
        // tap and drag detector.
        mMaskLyt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getPointerCount() >= 2) { // 多点
                    mScaleGestureDetector.onTouchEvent(event);
                } else if (event.getPointerCount() == 1) { // 单点
                    mGestureDetector.onTouchEvent(event);
                    // A drag is finished on finger lift only if onScroll actually started a blend,
                    // so plain taps never trigger doFilterAnimator.
                    if (mStartScroll && event.getAction() == MotionEvent.ACTION_UP) {
                        doFilterAnimator();
                    }
                }
                // Returning true consumes ACTION_DOWN, which Android requires for this view to
                // keep receiving the rest of the gesture.
                return true;
            }
        });

        mGestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Cleared at the start of each gesture, so only a drag inside the current gesture
                // can start the snap animation.
                mStartScroll = false;
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // When the filter panel is open, a tap closes it instead of focusing the camera.
                if (mFilterLyt.isShown()) {
                    showRecord();
                } else if (mTXUGCRecord != null) {
                    mTXUGCRecord.setFocusPosition(e.getX(), e.getY());
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Returning true here keeps the gesture consumed while the filter state stays as
                // it is.
                if (mIsDoingAnimator) return true;
                // right
                boolean right = e2.getX() > e1.getX();
                // 第一个的时候从后往前滑不处理
                if (right && mCurrentIndex == 0) {
                    // Edge cases: a rightward drag on the first filter, or a leftward drag on the
                    // last, would index outside mFilterList, so both are ignored.
                    return true;
                } else if (!right && mCurrentIndex == mFilterList.size() - 1) {
                    // 最后一个的时候从前往后滑不处理
                    return true;
                }
                // Only past the edge checks does the gesture count as a drag, which later lets
                // ACTION_UP run doFilterAnimator.
                mStartScroll = true;
                // 如果从前往后滑，当前是第几个就从第几个到第 +1 个，如果从后往前滑，当前是第几个就从 -1 到 当前
                if (right) {
                    // Example: with mCurrentIndex 2, a rightward drag blends pair 1 and 2, and a
                    // leftward drag blends pair 2 and 3.
                    mLeftIndex = mCurrentIndex - 1;
                    mRightIndex = mCurrentIndex;
                } else {
                    mLeftIndex = mCurrentIndex;
                    mRightIndex = mCurrentIndex + 1;
                }

                // Decoding resources is skipped on each scroll event while the pair stays the
                // same.
                if (mLastLeftIndex != mLeftIndex) {
                    mLeftBitmap = VideoHelper.decodeResource(getResources(), mFilterList.get(mLeftIndex).getFilterDrawableResId());
                    mLastLeftIndex = mLeftIndex;
                }
                if (mLastRightIndex != mRightIndex) {
                    mRightBitmap = VideoHelper.decodeResource(getResources(), mFilterList.get(mRightIndex).getFilterDrawableResId());
                    mLastRightIndex = mRightIndex;
                }

                // 0.0 -- 1.0
                int width = mMaskLyt.getWidth();
                // Example: on a 1080 px wide mask a 270 px drag gives 0.25. For a leftward drag
                // this becomes 0.75, so the value starts near 1 when the current filter is on the
                // left and near 0 when it is on the right.
                float ratio = Math.abs(e2.getX() - e1.getX()) / (width * 1f);
                float leftSpecialRatio = mFilterList.get(mLeftIndex).getSpecialRatio();
                float rightSpecialRatio = mFilterList.get(mRightIndex).getSpecialRatio();
                // The raw distance, before the leftward flip, is what doFilterAnimator compares
                // with 0.2.
                mMoveRatio = ratio;
                if (!right) {
                    ratio = 1 - ratio;
                }
                mMoveRight = right;
                // Saved as the start point for the snap animation after the finger lifts.
                mLeftBitmapRatio = ratio;
                if (mTXUGCRecord != null) {
                    mTXUGCRecord.setFilter(mLeftBitmap, leftSpecialRatio, mRightBitmap, rightSpecialRatio, ratio);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return true;
            }
        });

        mScaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mTXUGCRecord == null) {
                    return false;
                }
                // The zoom step is this maximum multiplied by the 0..1 fraction kept in
                // mScaleFactor.
                int maxZoom = mTXUGCRecord.getMaxZoom();
                if (maxZoom == 0) {
                    // 当前机型不支持缩放
                    return false;
                }
                // Because onScale returns false, the detector keeps measuring from the pinch
                // start. Subtracting the previous factor therefore gives the change since the last
                // event. Example: factors 1.0 then 1.3 add 0.3 to mScaleFactor.
                float deltaFactor = detector.getScaleFactor() - mLastScaleFactor;
                mScaleFactor += deltaFactor;
                mLastScaleFactor = detector.getScaleFactor();
                if (mScaleFactor < 0) {
                    mScaleFactor = 0;
                }
                if (mScaleFactor > 1) {
                    mScaleFactor = 1;
                }
                // Example: mScaleFactor 0.3 with maxZoom 10 gives zoom 3. Values are clamped
                // first, so zoom never leaves 0..maxZoom.
                int ratio = Math.round(mScaleFactor * maxZoom);
                mTXUGCRecord.setZoom(ratio);
                return false;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // 开启缩放
                mLastScaleFactor = detector.getScaleFactor();
                // Returning true accepts the pinch, which the detector needs before it calls
                // onScale.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_torch) {
            toggleTorch();
        } else if (id == R.id.iv_filter) {
            if (mFilterLyt.isShown()) {
                showRecord();
            } else {
                showFilter();
            }
        } else if (id == R.id.iv_music) {
            // Opens music selection with the current choice; the result arrives in
            // onActivityResult under BgmActivity.REQUEST_CODE_BGM.
            BgmActivity.start(this, mBgmPath, -1.0F, mBgmVolumePercent, mBgmStartTime, mBgmEndTime);
        } else if (id == R.id.tv_next) {
            nextStep();
        } else if (id == R.id.tv_speed_slowest) {
            // Speed buttons map to indices 0 to 4, from slowest to fastest, and setSpeed passes
            // the index on.
            setSpeed(0);
        } else if (id == R.id.tv_speed_slow) {
            setSpeed(1);
        } else if (id == R.id.tv_speed_normal) {
            setSpeed(2);
        } else if (id == R.id.tv_speed_fast) {
            setSpeed(3);
        } else if (id == R.id.tv_speed_fastest) {
            setSpeed(4);
        } else if (id == R.id.iv_switch) {
            // Switching to the front camera turns the torch off and hides its button. Switching
            // back shows the button with the torch still off.
            mIsFront = !mIsFront;
            mTXUGCRecord.switchCamera(mIsFront);
            if (mIsFront) {
                mTorchIv.setSelected(false);
                mIsTorch = false;
            }
            mTorchIv.setVisibility(mIsFront ? View.INVISIBLE : View.VISIBLE);
        } else if (id == R.id.iv_play) {
            play();
        } else if (id == R.id.iv_delete) {
            deleteLastPart();
        }
    }

    /**
     * The filter panel and the recording controls are shown one at a time, and showRecord reverses
     * this.
     */
    private void showFilter() {
        mFilterLyt.setVisibility(View.VISIBLE);
        mFucLyt.setVisibility(View.GONE);
        mRecordProgressView.setVisibility(View.GONE);
        mSpeedLyt.setVisibility(View.GONE);
        mSwitchIv.setVisibility(View.GONE);
        mPlayIv.setVisibility(View.GONE);
        mDeleteIv.setVisibility(View.GONE);
    }

    private void showRecord() {
        mFilterLyt.setVisibility(View.GONE);
        mFucLyt.setVisibility(View.VISIBLE);
        mRecordProgressView.setVisibility(View.VISIBLE);
        mSpeedLyt.setVisibility(View.VISIBLE);
        mSwitchIv.setVisibility(View.VISIBLE);
        mPlayIv.setVisibility(View.VISIBLE);
        // The delete button comes back only when recorded parts exist.
        if (mTXUGCRecord.getPartsManager().getPartsPathList().size() > 0) {
            mDeleteIv.setVisibility(View.VISIBLE);
        }
    }

    private void toggleTorch() {
        // The torch flag, the icon state and the recorder are updated together so they cannot
        // drift apart.
        boolean selected = !mIsTorch;
        mTorchIv.setSelected(selected);
        mTXUGCRecord.toggleTorch(selected);
        mIsTorch = selected;
    }

    private void setSpeed(int selectedIndex) {
        VideoHelper.setSpeed(mTXUGCRecord, selectedIndex);
        mSlowestSpeedTv.setSelected(selectedIndex == 0);
        mSlowSpeedTv.setSelected(selectedIndex == 1);
        mNormalSpeedTv.setSelected(selectedIndex == 2);
        mFastSpeedTv.setSelected(selectedIndex == 3);
        mFastestSpeedTv.setSelected(selectedIndex == 4);
    }

    /**
     * The play button's selected state means recording is in progress. The view is flipped first,
     * and the old state then chooses the recorder action.
     */
    private void play() {
        boolean selected = mPlayIv.isSelected();
        playView(!selected);
        // true - pause   false - start/resume
        if (selected) {
            if (mRecording && !mPause) {
                pauseRecord();
            }
        } else {
            // Resume applies only when a session exists with at least one part. Otherwise,
            // including mRecording with zero parts, a fresh startRecord is made.
            if (mRecording && mTXUGCRecord.getPartsManager().getPartsPathList().size() != 0) {
                if (mPause) {
                    resumeRecord();
                }
            } else {
                startRecord();
            }
        }
    }

    /**
     * While recording, the side controls are hidden but stay in layout. Passing false does not
     * restore the delete button; pauseRecord does that.
     */
    private void playView(boolean selected) {
        mPlayIv.setSelected(selected);
        mFucLyt.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
        mSpeedLyt.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
        mSwitchIv.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
        if (selected) {
            mDeleteIv.setVisibility(View.GONE);
        }
    }

    private void deleteLastPart() {
        // Deletion is blocked while a part is actively recording and when nothing has been
        // recorded.
        if (mRecording && !mPause) return;
        if (mTXUGCRecord.getPartsManager().getPartsPathList().size() == 0) return;
        if (!isSelected) {
            isSelected = true;
            mRecordProgressView.selectLast();
        } else {
            isSelected = false;
            mRecordProgressView.deleteLast();
            mTXUGCRecord.getPartsManager().deleteLastPart();
            // The parts duration in milliseconds is turned into seconds and compared strictly, so
            // a total exactly at the minimum keeps Next disabled, as onRecordProgress does.
            float duration = mTXUGCRecord.getPartsManager().getDuration() / 1000f;
            mNextTv.setEnabled(duration > RecordConstant.MIN_DURATION / 1000f);
            // Once the last part is gone, the state goes back to before recording, so the next
            // play starts a new recording and music can be chosen again.
            if (mTXUGCRecord.getPartsManager().getPartsPathList().size() == 0) {
                mRecording = false;
                mPause = false;
                mDeleteIv.setVisibility(View.GONE);
                mMusicIv.setEnabled(true);
            }
        }
    }

    private void initData() {
        mFilterList = VideoHelper.getFilterList(this);
        mFilterAdapter = new VideoRecordFilterHListAdapter(mFilterList);
        // A list tap applies the filter at once with no blend. It also sets mCurrentIndex, so
        // later drags start from this filter.
        mFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mCurrentIndex = position;
                if (mTXUGCRecord != null) {
                    float specialRatio = mFilterList.get(position).getSpecialRatio();
                    mTXUGCRecord.setSpecialRatio(specialRatio);
                    mTXUGCRecord.setFilter(VideoHelper.decodeResource(getResources(), mFilterList.get(position).getFilterDrawableResId()));
                }
                mFilterAdapter.notifyChoose(mCurrentIndex);
                doTextAnimator();
            }
        });
        mFilterRv.setAdapter(mFilterAdapter);
    }

    /**
     * EasyPermissions calls this again when request code 1 is fully granted, which starts the
     * preview without another resume.
     */
    @AfterPermissionGranted(1)
    private void checkPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
            startPreview();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.record_tips_permission), 1, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        }
    }

    private void startPreview() {
        // The guard stops a second preview start. onPause and onDestroy clear it, so each resume
        // can restart the preview.
        if (mStartPreview) return;
        mStartPreview = true;

        mTXUGCRecord = TXUGCRecord.getInstance(getApplicationContext());
        mTXUGCRecord.setVideoRecordListener(new TXRecordCommon.ITXVideoRecordListener() {
            // 录制事件回调
            @Override
            public void onRecordEvent(int i, Bundle bundle) {
                log("onRecordEvent event = " + i);
                // Event 1 closes the current segment on the progress bar. Events 3 and 4 show the
                // permission-check tip. Any other event is only logged.
                if (i == 1) {
                    mRecordProgressView.clipComplete();
                } else if (i == 3 || i == 4) {
                    ToastUtils.show(getString(R.string.record_tips_permission_check));
                }
            }

            // 录制进度回调
            @Override
            public void onRecordProgress(long duration) {
                log("onRecordProgress = " + duration);
                // 当前录制长度大于最小时长
                if (duration > RecordConstant.MIN_DURATION) {
                    mNextTv.setEnabled(true);
                } else {
                    mNextTv.setEnabled(false);
                }
                if (mRecordProgressView != null) {
                    mRecordProgressView.setProgress((int) duration);
                }
            }

            // 录制结束回调
            @Override
            public void onRecordComplete(TXRecordCommon.TXRecordResult txRecordResult) {
                log("onRecordComplete path = " + txRecordResult.videoPath);
                dismissProgressDialog();
                // An empty result path shows a tip and stays on this screen. Otherwise the edit
                // screen is opened, with a flag that is true when no music was chosen.
                if (TextUtils.isEmpty(txRecordResult.videoPath)) {
                    ToastUtils.show(getString(R.string.record_tips_video_file_not_work));
                    return;
                }
                VideoEditActivity.start(VideoRecordActivity.this, txRecordResult.videoPath, TextUtils.isEmpty(mBgmPath));
            }
        });

        TXRecordCommon.TXUGCCustomConfig customConfig = new TXRecordCommon.TXUGCCustomConfig();
        // The recorder gets the same minimum and maximum durations as the progress view, so both
        // agree on the limits.
        customConfig.isFront = mIsFront;
        customConfig.minDuration = RecordConstant.MIN_DURATION;
        customConfig.maxDuration = RecordConstant.MAX_DURATION;
        customConfig.touchFocus = true;
        customConfig.needEdit = true;

        mTXUGCRecord.setMute(false);
        mTXUGCRecord.setHomeOrientation(1);
        mTXUGCRecord.setRenderRotation(0);
        mTXUGCRecord.startCameraCustomPreview(customConfig, mTxCloudVideoView);

        // Every preview start resets aspect, beauty, filter, green screen, motion and face shaping
        // to neutral values, then reapplies the chosen filter.
        mTXUGCRecord.setAspectRatio(0);
        mTXUGCRecord.setBeautyDepth(0, 0, 0, 0);
        mTXUGCRecord.setFaceScaleLevel(0f);
        mTXUGCRecord.setEyeScaleLevel(0f);
        mTXUGCRecord.setSpecialRatio(0f);
        mTXUGCRecord.setFilter(null);
        // Index 0 leaves the filter at null, while any other index reapplies its bitmap and ratio,
        // so the chosen filter survives a pause and resume.
        if (mCurrentIndex != 0) {
            mTXUGCRecord.setSpecialRatio(mFilterList.get(mCurrentIndex).getSpecialRatio());
            mTXUGCRecord.setFilter(VideoHelper.decodeResource(getResources(), mFilterList.get(mCurrentIndex).getFilterDrawableResId()));
        }
        mTXUGCRecord.setGreenScreenFile(null, false);
        mTXUGCRecord.setMotionTmpl(null);
        mTXUGCRecord.setFaceShortLevel(0);
        mTXUGCRecord.setFaceVLevel(0);
        mTXUGCRecord.setChinLevel(0);
        mTXUGCRecord.setNoseSlimLevel(0);
    }

    private void startRecord() {
        if (mTXUGCRecord == null) {
            mTXUGCRecord = TXUGCRecord.getInstance(getApplicationContext());
        }
        // Every ".mp4" in the output path becomes ".jpg" for the cover image, so a path without
        // ".mp4" makes the cover path equal to the video path.
        String outputPath = RecordFileUtil.getVideoRecordCachePath(this);
        String coverPath = outputPath.replace(".mp4", ".jpg");
        int result = mTXUGCRecord.startRecord(outputPath, coverPath);
        log("start result = " + result);
        // Zero means the recording started. Music plays only if a track was chosen, and audio
        // focus is taken for the new session.
        if (result == 0) {
            if (!TextUtils.isEmpty(mBgmPath)) {
                playBgm();
            }
            mRecording = true;
            mPause = false;
            requestAudioFocus();
        } else {
            // On failure the play button is reset and each known code shows a fixed tip. Code -5
            // also calls BaseApplication.initConfig, and codes not listed show nothing.
            playView(false);
            switch (result) {
                case -4:
                    ToastUtils.show("未初始化");
                    break;
                case -2:
                    ToastUtils.show("视频文件路径为空");
                    break;
                case -3:
                    ToastUtils.show("版本小于18");
                    break;
                case -5:
                    ToastUtils.show("licence校验失败");
                    BaseApplication.getInstance().initConfig();
                    break;
                case -1:
                    ToastUtils.show("存在未完成的任务");
                    break;
            }
        }
    }

    private void resumeRecord() {
        if (mTXUGCRecord != null) {
            int drt = mTXUGCRecord.resumeRecord();
            log("resume result = " + drt);
            // The loaded track is resumed only if its path, start and end all match the current
            // choice. Otherwise playBgm loads the new choice and plays it from its start time.
            if (!TextUtils.isEmpty(mBgmPath)) {
                if (!TextUtils.isEmpty(mBgmPlayingPath)
                        && mBgmPath.equals(mBgmPlayingPath)
                        && mBgmPlayingStartTime == mBgmStartTime
                        && mBgmPlayingEndTime == mBgmEndTime) {
                    mTXUGCRecord.resumeBGM();
                } else {
                    playBgm();
                }
            }
        }
        mPause = false;
        requestAudioFocus();
    }

    private void playBgm() {
        // The returned value is only logged. The long start and end times are cast to int for
        // playBGMFromTime.
        int result = mTXUGCRecord.setBGM(mBgmPath);
        log("bgm duration = " + result);
        mTXUGCRecord.playBGMFromTime((int) mBgmStartTime, (int) mBgmEndTime);
        // Recording what was loaded lets resumeRecord decide between resumeBGM and a reload.
        mBgmPlayingPath = mBgmPath;
        mBgmPlayingStartTime = mBgmStartTime;
        mBgmPlayingEndTime = mBgmEndTime;
    }

    private void pauseRecord() {
        if (mTXUGCRecord != null) {
            int result = mTXUGCRecord.pauseRecord();
            log("pause result = " + result);
            // Music is paused only if something was loaded before.
            if (!TextUtils.isEmpty(mBgmPlayingPath)) {
                mTXUGCRecord.pauseBGM();
            }
            // Once parts exist, the music button is disabled so the track cannot change partway
            // through a video, and delete becomes available.
            if (mTXUGCRecord.getPartsManager().getPartsPathList().size() > 0) {
                mDeleteIv.setVisibility(View.VISIBLE);
                mMusicIv.setEnabled(false);
            } else {
                mMusicIv.setEnabled(true);
            }
        }
        // mPause is set and focus is released even when there is no recorder.
        mPause = true;
        abandonAudioFocus();
    }

    private void nextStep() {
        stopRecord();
    }

    private void stopRecord() {
        // Nothing happens when no session was started and no parts exist.
        if (!mRecording && mTXUGCRecord.getPartsManager().getPartsPathList().size() == 0) return;
        if (mTXUGCRecord != null) {
            mTXUGCRecord.pauseBGM();
            int result = mTXUGCRecord.stopRecord();
            log("stop result = " + result);
            // The progress dialog opens only when the stop call succeeds, and onRecordComplete
            // closes it.
            if (result == 0) {
                showProgressDialog();
            }
        }
        mPause = true;
        abandonAudioFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume checks permissions again, which leads to startPreview.
        checkPermission();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The play button and controls are reset before the preview stops, so returning to the
        // screen shows the paused layout.
        playView(false);
        if (mTXUGCRecord != null) {
            // Clearing mStartPreview lets the next onResume start the preview again.
            mTXUGCRecord.stopCameraPreview();
            mStartPreview = false;
        }
        // A running recording is paused, which also pauses music and releases audio focus.
        if (mRecording && !mPause) {
            pauseRecord();
        }
        if (mTXUGCRecord != null) {
            mTXUGCRecord.pauseBGM();
        }
        // The torch is switched off when leaving the screen, and its flag and icon are reset to
        // match.
        if (mIsTorch) {
            mTorchIv.setSelected(false);
            mTXUGCRecord.toggleTorch(false);
            mIsTorch = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRecordProgressView != null) {
            // All recorded parts are deleted and the recorder is released, so unsaved footage does
            // not outlive this screen.
            mRecordProgressView.release();
        }
        if (mTXUGCRecord != null) {
            mTXUGCRecord.stopBGM();
            mTXUGCRecord.stopCameraPreview();
            mTXUGCRecord.setVideoRecordListener(null);
            mTXUGCRecord.getPartsManager().deleteAllParts();
            mTXUGCRecord.release();
            mTXUGCRecord = null;
            mStartPreview = false;
        }
        abandonAudioFocus();
    }

    private void doFilterAnimator() {
        // Example: a drag over 30% of the width to the left moves to the next filter and animates
        // the blend to 0. A 10% drag snaps back to whichever side holds mCurrentIndex.
        if (mMoveRatio >= 0.2F) {
            mIsNeedChange = true;
            if (mMoveRight) {
                mCurrentIndex--;
                mFilterAnimator = generateValueAnimator(mLeftBitmapRatio, 1.0F);
            } else {
                mCurrentIndex++;
                mFilterAnimator = generateValueAnimator(mLeftBitmapRatio, 0.0F);
            }
        } else {
            if (mCurrentIndex == mLeftIndex) {
                mFilterAnimator = generateValueAnimator(mLeftBitmapRatio, 1.0F);
            } else {
                mFilterAnimator = generateValueAnimator(mLeftBitmapRatio, 0.0F);
            }
        }

        // Each frame sends the blend to the recorder. At 0 or 1, a filter change runs the name
        // animation, whose end clears mIsDoingAnimator. Otherwise the flag is cleared here.
        mFilterAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mIsDoingAnimator = true;
                if (mTXUGCRecord == null) {
                    return;
                }
                float value = (float) animation.getAnimatedValue();

                if (value == 0 || value == 1.0F) {
                    mLeftBitmapRatio = value;
                    if (mIsNeedChange) {
                        mIsNeedChange = false;
                        doTextAnimator();
                    } else {
                        mIsDoingAnimator = false;
                    }
                }
                // The ratios come from the pair chosen during the drag, so the animation blends
                // the same two bitmaps the drag showed.
                float leftSpecialRatio = mFilterList.get(mLeftIndex).getSpecialRatio();
                float rightSpecialRatio = mFilterList.get(mRightIndex).getSpecialRatio();
                mTXUGCRecord.setFilter(mLeftBitmap, leftSpecialRatio, mRightBitmap, rightSpecialRatio, value);
            }
        });
        mFilterAnimator.start();
    }

    private ValueAnimator generateValueAnimator(float a, float b) {
        // All snap animations run linearly for 400 ms, starting from the last blend value.
        ValueAnimator animator = ValueAnimator.ofFloat(a, b);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(400);
        return animator;
    }

    private void doTextAnimator() {
        // Shows the new filter name fading in over 400 ms and hides it when done. The end callback
        // also marks the filter icon for any filter except index 0 and updates the list highlight.
        mFilterTipsTv.setText(mFilterList.get(mCurrentIndex).getName());
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(400);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mFilterTipsTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mFilterTipsTv.setVisibility(View.GONE);
                mIsDoingAnimator = false;
                mFilterIv.setSelected(mCurrentIndex != 0);
                mFilterAdapter.notifyChoose(mCurrentIndex);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mFilterTipsTv.startAnimation(alphaAnimation);
    }

    public void requestAudioFocus() {
        // The manager and listener are created lazily and reused, so repeated requests register
        // the same listener.
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        if (mOnAudioFocusListener == null) {
            mOnAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Any focus change other than a full gain pauses recording and resets the play
                    // button. Exceptions are printed and swallowed.
                    if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                        try {
                            pauseRecord();
                            playView(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }
        try {
            mAudioManager.requestAudioFocus(mOnAudioFocusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void abandonAudioFocus() {
        try {
            // Safe to call before any request, because it does nothing until the manager and
            // listener exist.
            if (mAudioManager != null && mOnAudioFocusListener != null) {
                mAudioManager.abandonAudioFocus(mOnAudioFocusListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The screen closes unless the granted list contains all four permissions.
        if (!(perms.contains(Manifest.permission.CAMERA)
                && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                && perms.contains(Manifest.permission.RECORD_AUDIO))) {
            finish();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denying any of the four permissions closes the screen.
        if (perms.contains(Manifest.permission.CAMERA)
                || perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                || perms.contains(Manifest.permission.RECORD_AUDIO)) {
            finish();
        }
    }

    @Override
    public void backEvent() {
        // Back first closes the filter panel. While recording it does nothing. Otherwise it asks
        // for confirmation before finishing.
        if (mFilterLyt.isShown()) {
            showRecord();
            return;
        }
        if (!mPlayIv.isSelected()) {
            DialogUtils.showChoiceDialog(this, getString(R.string.record_tips_exit), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // BgmActivity.REQUEST_CODE_BGM: 背景音乐选择页返回
        if (requestCode == BgmActivity.REQUEST_CODE_BGM && resultCode == RESULT_OK) {
            // Missing extras default to a null path, volume 0.5 and times 0.
            mBgmPath = data.getStringExtra("path");
            mBgmVolumePercent = data.getFloatExtra("bgmVolumePercent", 0.5f);
            mBgmStartTime = data.getLongExtra("startTime", 0);
            mBgmEndTime = data.getLongExtra("endTime", 0);
            // The percentage is doubled before the recorder gets it, so the default 0.5 sends 1.0.
            mTXUGCRecord.setBGMVolume(mBgmVolumePercent * 2);
            // The music icon shows as selected only when a track path was returned.
            mMusicIv.setSelected(!TextUtils.isEmpty(mBgmPath));
        }
    }

    public static void start(Context from) {
        // Launches this screen from any context. No extras are passed.
        from.startActivity(new Intent(from, VideoRecordActivity.class));
    }
}
