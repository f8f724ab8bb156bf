/*
 * Shows a bottom-anchored dialog for adjusting the video volume, the background-music volume and
 * the music clip range. start() packs a name, both volume values and the duration, start and end
 * times in milliseconds into extras, then launches the dialog for a result with
 * REQUEST_CODE_BGM_EDIT. onCreate reads those extras in initPrepare, wires the seek bars in
 * initView, and then positions them in initData, which needs the views that initView found. Each
 * seek-bar listener writes straight into the fields, and the confirm button returns those fields
 * under the same keys with RESULT_OK.
 */
package com.belrelor.mddmerchant.record.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.britetix.util.TimeUtils;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseDialogActivity;
import com.belrelor.mddmerchant.record.impl.OnBgmRangeChangedListener;
import com.belrelor.mddmerchant.record.widget.BgmRangeSeekBar;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * @des 调整背景音乐对话框
 */
public class BgmEditDialogActivity extends BaseDialogActivity {
    /**
     * Callers match this code in onActivityResult; the result intent carries every input key
     * except "name".
     */
    public static final int REQUEST_CODE_BGM_EDIT = 11140;

    private RangeSeekBar mVideoVolumeRsb;
    private TextView mVideoVolumeProgressTv;
    private RangeSeekBar mBgmVolumeRsb;
    private TextView mBgmVolumeProgressTv;
    private BgmRangeSeekBar mClipRsb;

    /**
     * Volumes hold the bar value divided by 100 and times hold milliseconds, while the clip bar
     * itself works in seconds.
     */
    private float mVideoVolumePercent;
    private float mBgmVolumePercent;
    private long mDuration;
    private long mStartTime;
    private long mEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bgm_edit);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full width and 80% of the app screen height, e.g. a 2000 px screen gives a 1600 px
        // window.
        layoutParams.height = (int) (ScreenUtils.getAppScreenHeight() * 0.8f);
        getWindow().setAttributes(layoutParams);

        initPrepare();
        initView();
        initData();
    }

    private void initPrepare() {
        // Missing extras fall back to 0.5 for each volume and to 0 for the duration and both
        // times.
        mVideoVolumePercent = getIntent().getFloatExtra("videoVolumePercent", 0.5f);
        mBgmVolumePercent = getIntent().getFloatExtra("bgmVolumePercent", 0.5f);
        mDuration = getIntent().getLongExtra("duration", 0);
        mStartTime = getIntent().getLongExtra("startTime", 0);
        mEndTime = getIntent().getLongExtra("endTime", 0);
    }

    private void initView() {
        ((TextView) v(com.belrelor.chatlib.R.id.tv_name)).setText(getIntent().getStringExtra("name"));
        v(R.id.btn_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("videoVolumePercent", mVideoVolumePercent);
                intent.putExtra("bgmVolumePercent", mBgmVolumePercent);
                intent.putExtra("duration", mDuration);
                intent.putExtra("startTime", mStartTime);
                intent.putExtra("endTime", mEndTime);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mVideoVolumeRsb = (RangeSeekBar) v(R.id.rsb_video_volume);
        mVideoVolumeRsb.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The bar's left value is divided by 100, e.g. 35 gives 0.35, while the label
                // formats the truncated int 35.
                mVideoVolumePercent = leftValue / 100f;
                mVideoVolumeProgressTv.setText(String.format(Locale.getDefault(), getString(R.string.record_text_bgm_edit_volume_format), (int) leftValue));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        mVideoVolumeProgressTv = (TextView) v(R.id.tv_progress_video_volume);

        mBgmVolumeRsb = (RangeSeekBar) v(R.id.rsb_bgm_volume);
        mBgmVolumeRsb.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                mBgmVolumePercent = leftValue / 100f;
                mBgmVolumeProgressTv.setText(String.format(Locale.getDefault(), getString(R.string.record_text_bgm_edit_volume_format), (int) leftValue));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        mBgmVolumeProgressTv = (TextView) v(R.id.tv_progress_bgm_volume);

        mClipRsb = (BgmRangeSeekBar) v(R.id.rsb_clip);
        mClipRsb.setOnBgmRangeChangedListener(new OnBgmRangeChangedListener() {
            @Override
            public void onRangeChanged(BgmRangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The cast binds before the multiply, so fractional seconds are dropped: a left
                // value of 12.7 becomes 12 and then 12000 ms. Both thumb indicators then show
                // these times formatted as mm:ss.
                mStartTime = (long) leftValue * 1000;
                mEndTime = (long) rightValue * 1000;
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
    }

    private void initData() {
        // -1 is a sentinel that hides the video volume group and skips setting its bar, so the
        // field stays -1 and confirm passes -1 back.
        if (mVideoVolumePercent == -1) {
            v(R.id.group_video_volume).setVisibility(View.GONE);
        } else {
            // Multiplying by 100 reverses the division in the listener, e.g. 0.5 sets the bar to
            // 50.
            mVideoVolumeRsb.setProgress(mVideoVolumePercent * 100);
        }
        mBgmVolumeRsb.setProgress(mBgmVolumePercent * 100);

        // mDuration / 1000 is long division done before widening to float, so 95500 ms gives a
        // range end of 95.0, not 95.5; the start and end are likewise cut to whole seconds.
        float s = mDuration / 1000;
        mClipRsb.setRange(0, s);
        mClipRsb.setProgress(mStartTime / 1000, mEndTime / 1000);
    }

    /**
     * Volumes are the values that initData multiplies by 100 for the bars, and times are in
     * milliseconds; passing -1 as videoVolumePercent hides the video volume control.
     */
    public static void start(Activity activity, String name, float videoVolumePercent, float bgmVolumePercent, long duration, long startTime, long endTime) {
        Intent intent = new Intent(activity, BgmEditDialogActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("videoVolumePercent", videoVolumePercent);
        intent.putExtra("bgmVolumePercent", bgmVolumePercent);
        intent.putExtra("duration", duration);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        activity.startActivityForResult(intent, REQUEST_CODE_BGM_EDIT);
    }
}
