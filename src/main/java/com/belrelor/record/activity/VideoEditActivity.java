/*
 * Lets the user edit one video with the Tencent UGC TXVideoEditer, then hands the result to the
 * "/app/releasevideo" route. The video path comes from the intent. initData reads the clip info
 * and starts preprocessing, which makes one thumbnail per second. Only when preprocessing succeeds
 * are the progress strip, the cover list, playback and the preview and generate listeners set up.
 * The user can trim a time range, pick a filter, pick a cover frame and pick background music in
 * BgmActivity. generate applies the range and writes the output file. mCurrentState is shared by
 * the play button, the SDK callbacks, onPause and generation.
 */
package com.belrelor.record.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britetix.util.DialogUtils;
import com.britetix.util.LogUtils;
import com.britetix.util.MeasureUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.TimeUtils;
import com.britetix.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.base.BaseApplication;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.common.util.CommonToastUtil;
import com.belrelor.record.R;
import com.belrelor.record.RecordConstant;
import com.belrelor.record.adapter.VideoCoverHListAdapter;
import com.belrelor.record.adapter.VideoRecordFilterHListAdapter;
import com.belrelor.record.base.BaseRecordActivity;
import com.belrelor.record.entity.VideoFilter;
import com.belrelor.record.helper.VideoHelper;
import com.belrelor.record.util.RecordFileUtil;
import com.belrelor.record.widget.RangeSliderViewContainer;
import com.belrelor.record.widget.VideoProgressController;
import com.belrelor.record.widget.VideoProgressView;
import com.belrelor.record.widget.VideoThubm;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 视频编辑
 */
public class VideoEditActivity extends BaseRecordActivity implements View.OnClickListener {

    // region: init data

    private static final int REQUEST_CODE_BGM = 7170;

    // 播放/生成状态
    private static final int STATE_NORMAL = 0;
    /**
     * PLAY and RESUME both mean the preview is running, and every switch in this class treats them
     * alike; PAUSE is the only state the play button and the filter list resume from.
     */
    private static final int STATE_PLAY = 1;
    private static final int STATE_RESUME = 2;
    private static final int STATE_PAUSE = 3;
    private static final int STATE_STOP = 4;
    /**
     * Set by previewAtTime after the user drags the progress strip. The play button treats it like
     * NORMAL, so it calls startPlay, which begins at the sought position.
     */
    private static final int STATE_PREVIEW_AT_TIME = 6;
    /**
     * Set by generate and cleared by onGenerateComplete or stopGenerate; onPause cancels
     * generation while this state holds.
     */
    private static final int STATE_GENERATE = 8;

    // 底部选项
    private static final int INDEX_CUT_OUT = 0;
    private static final int INDEX_FILTER = 1;
    /**
     * These values only need to differ from each other, because choice compares them for equality;
     * the music button opens BgmActivity instead of selecting a tab.
     */
    private static final int INDEX_COVER = 3;

    /**
     * Filled just before generateVideo; onGenerateComplete only navigates to the release screen
     * when this is non-empty.
     */
    private String mGenPath; // 生成输出路径
    private String mVideoPath; // 原始输入路径

    /**
     * The background music choice is stored here by onActivityResult and passed back to
     * BgmActivity.start, so the music screen reopens with the last settings.
     */
    private String mBgmPath;
    private float mVideoVolumePercent;
    private float mBgmVolumePercent;
    private long mBgmStartTime;
    private long mBgmEndTime;
    /**
     * Read from the "isEditBgm" extra, defaulting to true; when false, the music button only shows
     * a warning toast.
     */
    private boolean mIsEditBgm;

    /**
     * Stays null until preprocessing succeeds; onPreviewProgress can use it safely only because
     * the preview listener is attached at that same moment.
     */
    public VideoProgressController mVideoProgressController; // 控制生成和预览时间
    private TXVideoEditer mTXVideoEditer;// 腾讯视频编辑SDK的核心类，实现了视频生成、渲染、效果处理等功能
    /**
     * Read once in initData; its duration sets the initial cut end, the thumbnail count and the
     * progress maximum, and its width and height size the full-resolution cover frame in generate.
     */
    private TXVideoEditConstants.TXVideoInfo mTXVideoInfo; // 腾讯视频编辑SDK中的视频相关信息

    /**
     * Shared by preprocessing and generation; it is set to null after dismissal so later progress
     * callbacks skip the update.
     */
    private CommonDialogUtil.ProgressDialogFragment mProgressDialogFragment;

    private int mCurrentState = STATE_NORMAL;

    /**
     * previewAtTime stores the sought position so the next startPlay begins there; stopPlay and a
     * finished loop set it back.
     */
    private long mPreviewAtTime = -1L; // 预览定位时间，-1 表示从裁剪起点播放

    // endregion

    // region: video progress 控制生成的是时间段

    private List<VideoThubm> mThubmList; // 生成后的
    /**
     * Filled with the same entries as mThubmList once preprocessing completes; it backs the cover
     * adapter and is indexed by the decoration's choice index.
     */
    private List<VideoThubm> mCoverList; // 作为封面
    /**
     * The cut range in milliseconds starts as 0 to the full duration and is updated by the range
     * slider. startPlay uses it as the playback bounds, but the editer only receives it in
     * generate.
     */
    private long mCutterStartTime;// 从开始时间裁剪
    private long mCutterEndTime;// 到结束时间裁剪

    // endregion

    // region: action bar
    private FrameLayout mPlayLyt;
    private ImageView mPlayIv;
    /**
     * Shows either the cut range as "mm:ss/mm:ss" or the title of the selected tab.
     */
    private TextView mLabelTv;
    // endregion

    // region: cut out
    private View mCutoutLyt;
    private View mCutoutContentLyt;
    private VideoProgressView mVideoProgressView; // the progress line
    // endregion

    // region: filter
    private View mFilterLyt;
    private View mFilterContentLyt;
    private RecyclerView mFilterRv;
    private VideoRecordFilterHListAdapter mFilterListAdapter; // filter 列表
    /**
     * Null until the background load in initFilter finishes; the adapter and its click handler are
     * created only after that.
     */
    private List<VideoFilter> mFilterList; // filter 列表
    // endregion

    // region: cover
    private View mCoverLyt;
    private View mCoverContentLyt;
    private RecyclerView mCoverRv;
    /**
     * Holds the selected cover position as well as drawing it, so generate and onGenerateComplete
     * read the chosen cover from here.
     */
    private CoverItemDecoration mCoverItemDecoration; // cover 的 item 列表的修饰
    private VideoCoverHListAdapter mCoverListAdapter; // cover 列表
    /**
     * Set by the full-resolution frame callback in generate; if it is still empty when generation
     * finishes, a thumbnail path is used instead.
     */
    private String mCoverPath;
    // endregion

    // region: choice
    private int mIndex = -1;
    // endregion

    private int mCurrentIndex = 0; // 滤镜选择位置

    /**
     * The order matters: intent extras are read first, then views are looked up, then initData
     * uses both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record_activity_video_edit);
        initPrepare();
        initView();
        initData();
    }

    private void initPrepare() {
        Intent intent = getIntent();
        mVideoPath = intent.getStringExtra("path");
        mIsEditBgm = intent.getBooleanExtra("isEditBgm", true);
    }

    private void initView() {

        v(R.id.tv_generate, (View.OnClickListener) this);

        // play
        mPlayLyt = v(R.id.lyt_play, this);
        mPlayIv = v(R.id.iv_play);
        mLabelTv = v(R.id.tv_label);

        // cut out
        mCutoutContentLyt = v(R.id.lyt_content_cut_out);
        mVideoProgressView = v(R.id.videoProgressView);
        // The progress strip spans the screen minus the 20dp margin on each side; for example, a
        // 1080 px screen with a 60 px dimension gives 960 px.
        mVideoProgressView.setViewWidth(MeasureUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.xxhdpi_20dp) * 2);

        // filter
        mFilterContentLyt = v(R.id.lyt_content_filter);
        mFilterRv = v(R.id.rv_filter);
        mFilterRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // cover
        mCoverContentLyt = v(R.id.lyt_content_cover);
        mCoverRv = v(R.id.rv_cover);
        mCoverRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCoverItemDecoration = new CoverItemDecoration();
        // The decoration draws the frame around the selected cover and widens that item, so it
        // must be added before covers arrive.
        mCoverRv.addItemDecoration(mCoverItemDecoration);

        // label
        mCutoutLyt = v(R.id.lyt_cut_out, this);
        mFilterLyt = v(R.id.lyt_filter, this);
        // The music entry is not kept in a field because choice never toggles its selection.
        v(R.id.lyt_music, this);
        mCoverLyt = v(R.id.lyt_cover, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_generate) {// 去生成
            generate();
        } else if (id == R.id.lyt_play) {// 播放 view
            // PLAY or RESUME pauses and PAUSE resumes. Any other state calls startPlay, which
            // begins at mPreviewAtTime if a seek set it and otherwise at the cut start.
            switch (mCurrentState) {
                case STATE_PLAY:
                case STATE_RESUME:
                    pausePlay();
                    break;
                case STATE_PAUSE:
                    resumePlay();
                    break;
                default:// NORMAL
                    startPlay();
            }
        } else if (id == R.id.lyt_cut_out) {
            choice(INDEX_CUT_OUT);
        } else if (id == R.id.lyt_filter) {
            choice(INDEX_FILTER);
        } else if (id == R.id.lyt_music) {
            if (!mIsEditBgm) {
                CommonToastUtil.showWarningInfoToast(BaseApplication.getInstance(), getString(R.string.record_tips_video_edit_has_bgm));
                return;
            }
            // The current music settings are passed in so the music screen starts from them.
            BgmActivity.start(this, mBgmPath, mVideoVolumePercent, mBgmVolumePercent, mBgmStartTime, mBgmEndTime);
        } else if (id == R.id.lyt_cover) {
            choice(INDEX_COVER);
        }
    }

    /**
     * Returns early for the already selected tab. Otherwise it marks exactly one of the three tabs
     * as selected and shows only its content panel; choice(INDEX_FILTER), for example, hides the
     * cut-out and cover panels. It then updates the label for that tab.
     */
    private void choice(int index) {
        if (mIndex == index) return;
        mIndex = index;
        mCutoutLyt.setSelected(index == INDEX_CUT_OUT);
        mCutoutContentLyt.setVisibility(index == INDEX_CUT_OUT ? View.VISIBLE : View.GONE);

        mFilterLyt.setSelected(index == INDEX_FILTER);
        mFilterContentLyt.setVisibility(index == INDEX_FILTER ? View.VISIBLE : View.GONE);

        mCoverLyt.setSelected(index == INDEX_COVER);
        mCoverContentLyt.setVisibility(index == INDEX_COVER ? View.VISIBLE : View.GONE);

        // The cut-out tab shows the current range rather than a fixed title, so it goes through
        // setCutoutTimeLabel.
        switch (index) {
            case INDEX_CUT_OUT:
                setCutoutTimeLabel();
                break;
            case INDEX_FILTER:
                mLabelTv.setText(getString(R.string.record_title_video_record_filter));
                break;
            case INDEX_COVER:
                mLabelTv.setText(getString(R.string.record_label_video_edit_cover));
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so it stays up until preprocessing or generation dismisses
     * it. The fragment is kept so the SDK progress callbacks can update it.
     */
    private void showProgress(String content) {
        mProgressDialogFragment = CommonDialogUtil.ProgressDialogFragment.showDialog(getSupportFragmentManager(), content);
        mProgressDialogFragment.setCancelable(false);
    }

    /**
     * Shows the preprocessing dialog and does the real setup after a 200 ms delay. An empty path
     * shows a toast, closes the dialog and finishes the activity. Otherwise it reads the clip
     * info, sets the cut range to the whole clip, prepares the three tabs and the thumbnail list,
     * and starts the editer.
     */
    private void initData() {
        showProgress(getString(R.string.record_tips_video_preprocessing));
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs before the path check, so the cut-out tab is selected even when the
                // activity is about to finish.
                choice(INDEX_CUT_OUT);
                // 参数校验
                if (TextUtils.isEmpty(mVideoPath)) {
                    ToastUtils.show(getString(R.string.record_tips_video_file_not_work));
                    if (mProgressDialogFragment != null) {
                        mProgressDialogFragment.dismissAllowingStateLoss();
                    }
                    finish();
                    return;
                }

                mTXVideoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(mVideoPath);
                mCutterStartTime = 0;
                mCutterEndTime = mTXVideoInfo.duration;
                initCutout();
                initFilter();
                initCover();
                // Thumbnails are added from background tasks started in onThumbnail, so the list
                // is synchronized. It must exist before initVideoEditer registers that listener.
                mThubmList = Collections.synchronizedList(new ArrayList<VideoThubm>());
                initVideoEditer();
            }
        }, 200);
    }

    // region: cut out
    private void initCutout() {
        setCutoutTimeLabel();
    }

    /**
     * Formats both cut bounds with an "mm:ss" pattern through TimeUtils and joins them with a
     * slash; this is also called on every slider change.
     */
    private void setCutoutTimeLabel() {
        mLabelTv.setText(String.format("%s/%s",
                TimeUtils.millis2String(mCutterStartTime, new SimpleDateFormat("mm:ss", Locale.getDefault())),
                TimeUtils.millis2String(mCutterEndTime, new SimpleDateFormat("mm:ss", Locale.getDefault()))));
    }
    // endregion

    // region: filter
    private void initFilter() {
        // getFilterList runs on a single background thread, and the adapter is built in the posted
        // runnable. A click records the position, marks it as chosen, and passes the entry's
        // special ratio and decoded filter bitmap to the editer. It then makes sure the preview is
        // running, so the filter is visible at once.
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                mFilterList = VideoHelper.getFilterList(VideoEditActivity.this);
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        mFilterListAdapter = new VideoRecordFilterHListAdapter(mFilterList);
                        mFilterListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                mCurrentIndex = position;
                                mFilterListAdapter.notifyChoose(mCurrentIndex);
                                // set filter;
                                if (mTXVideoEditer != null) {
                                    mTXVideoEditer.setSpecialRatio(mFilterList.get(position).getSpecialRatio());
                                    mTXVideoEditer.setFilter(VideoHelper.decodeResource(getResources(),
                                            mFilterList.get(position).getFilterDrawableResId()));
                                    // Leaves a running preview alone, resumes a paused one, and
                                    // starts playback from any other state.
                                    switch (mCurrentState) {
                                        case STATE_PLAY:
                                        case STATE_RESUME:
                                            break;
                                        case STATE_PAUSE:
                                            resumePlay();
                                            break;
                                        default:
                                            startPlay();
                                            break;
                                    }
                                }
                            }
                        });
                        mFilterRv.setAdapter(mFilterListAdapter);
                    }
                });
            }
        });
    }
    // endregion

    // region: cover
    private void initCover() {
        // The list starts empty and is filled in onProcessComplete. A click moves the decoration's
        // selection, and both the old and the new position are refreshed so the frame and the
        // widened offsets move together.
        mCoverList = new ArrayList<>();
        mCoverListAdapter = new VideoCoverHListAdapter(mCoverList);
        mCoverListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int choiceIndex = mCoverItemDecoration.getChoiceIndex();
                if (position != choiceIndex) {
                    mCoverItemDecoration.setChoiceIndex(position);
                    mCoverListAdapter.notifyItemChanged(choiceIndex);
                    mCoverListAdapter.notifyItemChanged(position);
                }
            }
        });
        mCoverRv.setAdapter(mCoverListAdapter);
    }

    /**
     * Draws a colorPrimary frame mSpacing px thick around the item whose adapter position equals
     * mChoiceIndex. Every item gets top and bottom offsets, and only the selected item gets side
     * offsets. mChoiceIndex starts at 0, so the first thumbnail is the default cover.
     */
    class CoverItemDecoration extends RecyclerView.ItemDecoration {
        private int mSpacing;
        private int mColor;
        private Paint mPaint;
        private int mChoiceIndex;

        public CoverItemDecoration() {
            mSpacing = VideoEditActivity.this.getResources().getDimensionPixelSize(R.dimen.xxhdpi_2dp);
            mColor = getResources().getColor(R.color.colorPrimary);
            mChoiceIndex = 0;
            mPaint = new Paint();
            mPaint.setColor(mColor);
        }

        /**
         * For each visible child at the selected position, it draws four strips outside its
         * bounds. The top and bottom strips reach mSpacing past both sides to fill the corners;
         * with a child from 0 to 68 and a spacing of 2, for example, the top strip runs from -2 to
         * 70.
         */
        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0, count = parent.getChildCount(); i < count; i++) {
                View child = parent.getChildAt(i);
                int adapterPosition = parent.getChildAdapterPosition(child);
                if (adapterPosition == mChoiceIndex) {
                    // left
                    c.drawRect(child.getLeft() - mSpacing,
                            child.getTop() - mSpacing,
                            child.getLeft(),
                            child.getBottom() + mSpacing, mPaint);

                    // top
                    c.drawRect(child.getLeft() - mSpacing,
                            child.getTop() - mSpacing,
                            child.getRight() + mSpacing,
                            child.getTop(), mPaint);

                    // right
                    c.drawRect(child.getRight(),
                            child.getTop() - mSpacing,
                            child.getRight() + mSpacing,
                            child.getBottom() + mSpacing, mPaint);

                    // bottom
                    c.drawRect(child.getLeft() - mSpacing,
                            child.getBottom(),
                            child.getRight() + mSpacing,
                            child.getBottom() + mSpacing, mPaint);
                }
            }
        }

        /**
         * Top and bottom offsets apply to every item, so the row height does not change when the
         * selection moves. The side offsets make room for the frame only on the selected item, so
         * it does not overlap its neighbours.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);
            outRect.top = mSpacing;
            outRect.bottom = mSpacing;

            if (itemPosition == mChoiceIndex) {
                outRect.left = mSpacing;
                outRect.right = mSpacing;
            }
        }

        /**
         * Stores the index without checking it; the caller refreshes the affected items.
         */
        public void setChoiceIndex(int mChoiceIndex) {
            this.mChoiceIndex = mChoiceIndex;
        }

        public int getChoiceIndex() {
            return mChoiceIndex;
        }
    }

    // endregion

    // region: 生成
    private void initVideoEditer() {
        // Binds a new editer to the input file with the whole clip as the cut range and renders
        // the preview into mPlayLyt. It asks for thumbnails, saves each one as a file, and updates
        // the dialog with the preprocessing progress. processVideo at the end starts the work
        // whose completion enables editing.
        mTXVideoEditer = new TXVideoEditer(this);
        mTXVideoEditer.setVideoPath(mVideoPath);

        // 选择裁剪的时间
        mTXVideoEditer.setCutFromTime(0, mTXVideoInfo.duration);

        // 将mTXVideoEditer 与预览 view 关联
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.renderMode = 2;
        param.videoView = mPlayLyt;
        mTXVideoEditer.initWithPreview(param);
        mTXVideoEditer.setRenderRotation(0);

        // 生成略缩图
        TXVideoEditConstants.TXThumbnail txThumbnail = new TXVideoEditConstants.TXThumbnail();
        // One thumbnail per whole second of duration, by integer division: 15,800 ms asks for 15,
        // and a clip under 1000 ms asks for 0. If no thumbnail is saved, generate refuses with a
        // toast.
        txThumbnail.count = (int) (mTXVideoInfo.duration / 1000);
        txThumbnail.width = 68;
        txThumbnail.height = 120;
        mTXVideoEditer.setThumbnail(txThumbnail);
        mTXVideoEditer.setThumbnailListener(new TXVideoEditer.TXThumbnailListener() {
            @Override
            public void onThumbnail(int index, long timeMs, Bitmap bitmap) {
                // 返回缩略图数据
                log("onThumbnail thread = " + Thread.currentThread().getName());
                log("onThumbnail time=" + timeMs);
                // The JPEG is written off the callback thread, and only files that exist on disk
                // are added to the shared list.
                ThreadUtils.executeCached(new Runnable() {
                    @Override
                    public void run() {
                        File file = addThumb(bitmap, timeMs);
                        if (file.exists()) {
                            mThubmList.add(new VideoThubm(timeMs, file.getPath()));
                        }
                    }
                });
            }
        });

        mTXVideoEditer.setVideoProcessListener(new TXVideoEditer.TXVideoProcessListener() {
            @Override
            public void onProcessProgress(float progress) {
                // 预处理进度回调
                log("onProcessProgress thread = " + Thread.currentThread().getName());
                log("onProcessProgress = " + (int) (progress * 100));
                if (mProgressDialogFragment != null) {
                    mProgressDialogFragment.setProgress((int) (progress * 100));
                }
            }

            @Override
            public void onProcessComplete(TXVideoEditConstants.TXGenerateResult result) {
                // 预处理完成回调
                log("onProcessComplete thread = " + Thread.currentThread().getName());
                log("onProcessComplete = " + result.retCode);
                // A retCode of 0 means success. The progress strip gets a copy of the thumbnails,
                // the controller and range slider are built, the covers are filled and playback
                // starts. The preprocessing listeners are then swapped for the preview and
                // generate listeners, so those only fire after this point.
                if (result.retCode == 0) {
                    // 预处理完成，才能进行编辑
                    mVideoProgressView.setThumbnailData(new ArrayList<>(mThubmList));
                    initVideoProgressController();
                    mCoverList.addAll(mThubmList);
                    mCoverListAdapter.notifyDataSetChanged();
                    // playback
                    startPlay();
                    mTXVideoEditer.setThumbnailListener(null);
                    mTXVideoEditer.setVideoProcessListener(null);
                    mTXVideoEditer.setTXVideoPreviewListener(mTXVideoPreviewListener);
                    mTXVideoEditer.setVideoGenerateListener(mTXVideoGenerateListener);
                } else {
                    // On failure nothing is wired, and the dialog is still dismissed below.
                    ToastUtils.show("预处理失败");
                }

                // Clearing the field stops later progress callbacks from touching a dismissed
                // dialog.
                if (mProgressDialogFragment != null) {
                    mProgressDialogFragment.dismissAllowingStateLoss();
                    mProgressDialogFragment = null;
                }
            }
        });
        mTXVideoEditer.processVideo();
    }

    /**
     * Compresses the bitmap as a JPEG at quality 50 into the path given by RecordFileUtil and
     * recycles the bitmap in every case. The File is returned even when writing fails, so callers
     * check exists() before using it.
     */
    private File addThumb(Bitmap bitmap, long timeMs) {
        File file = new File(RecordFileUtil.getVideoThubmnailCachePath(this));
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return file;
    }

    //初始化 VideoProgress 及裁剪区间选择
    private void initVideoProgressController() {
        // video progress 控制生成的是时间段
        long maxDuration = mTXVideoInfo.duration;
        // The controller spans the full clip duration. Both dragging and releasing the strip call
        // previewAtTime, so the frame follows the finger.
        mVideoProgressController = new VideoProgressController(maxDuration);
        mVideoProgressController.setVideoProgressView(mVideoProgressView);
        mVideoProgressController.setVideoProgressSeekListener(new VideoProgressController.VideoProgressSeekListener() {
            @Override
            public void onVideoProgressSeek(long startTimeMs) {
                previewAtTime(startTimeMs);
            }

            @Override
            public void onVideoProgressSeekFinish(long currentTimeMs) {
                previewAtTime(currentTimeMs);
            }
        });
        // The controller must know the strip's pixel width, which was set in initView, to map
        // positions to times.
        mVideoProgressController.setVideoProgressDisplayWidth(mVideoProgressView.getViewWidth());

        RangeSliderViewContainer rangeSliderViewContainer = new RangeSliderViewContainer(this);
        // Receives 0 and the full duration, the same bounds that initData gave the cut range.
        rangeSliderViewContainer.init(mVideoProgressController, 0, maxDuration, maxDuration);
        //时间段改变的监听
        rangeSliderViewContainer.setDurationChangeListener(new RangeSliderViewContainer.OnDurationChangeListener() {
            @Override
            public void onDurationChange(long startTimeMs, long endTimeMs) {
                // Only the fields and the label change here; the next startPlay plays the new
                // bounds, and the editer gets them through setCutFromTime in generate.
                mCutterStartTime = startTimeMs;
                mCutterEndTime = endTimeMs;
                setCutoutTimeLabel();
            }

            @Override
            public void onDurationLimit() {
                // The limit is shown in whole seconds by integer division; a MIN_DURATION of 3000,
                // for example, shows 3.
                ToastUtils.show(String.format(getString(R.string.record_tips_video_choose_join_video_duration_lower_limit_format), RecordConstant.MIN_DURATION/1000));
            }
        });
        // 区间选择
        mVideoProgressController.addRangeSliderView(2, rangeSliderViewContainer);
    }

    /**
     * Pauses a running preview, marks the seek state and shows the frame at timeMs. The stored
     * time makes the next startPlay continue from there.
     */
    public void previewAtTime(long timeMs) {
        if (mCurrentState == STATE_PLAY || mCurrentState == STATE_RESUME) {
            pausePlay();
        }
        mCurrentState = STATE_PREVIEW_AT_TIME;
        mTXVideoEditer.previewAtTime(timeMs);
        mPreviewAtTime = timeMs;
    }

    // 视频生成回调
    private TXVideoEditer.TXVideoGenerateListener mTXVideoGenerateListener = new TXVideoEditer.TXVideoGenerateListener() {
        @Override
        public void onGenerateProgress(float progress) {
            //生产进度回调
            if (mProgressDialogFragment != null) {
                // The fraction is shown as a whole percent; 0.42 shows 42.
                mProgressDialogFragment.setProgress((int) (progress * 100));
            }
        }

        @Override
        public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
            // 生成结束时回调，取消对话框
            LogUtils.test("onGenerateComplete");
            // Returns to NORMAL and closes the dialog before looking at the result, so an error
            // still unlocks the screen.
            mCurrentState = STATE_NORMAL;
            if (mProgressDialogFragment != null) {
                mProgressDialogFragment.dismissAllowingStateLoss();
                mProgressDialogFragment = null;
            }
            if (result.retCode != 0) {// 出错
                // 出错，提示错误信息
                ToastUtils.show(result.descMsg);
            } else {
                if (!TextUtils.isEmpty(mGenPath)) {
                    // 是否创建了缩略图
                    if (TextUtils.isEmpty(mCoverPath)) { // 没有 cover， 则用默认的
                        // When no full-size cover file was written, the selected thumbnail's file
                        // is used. It is taken from mCoverList when that list has entries and from
                        // mThubmList otherwise.
                        mCoverPath = mCoverList.size() != 0 ?
                                mCoverList.get(mCoverItemDecoration.getChoiceIndex()).getThumbPath() :
                                mThubmList.get(mCoverItemDecoration.getChoiceIndex()).getThumbPath();
                    }
                    ARouter.getInstance().build("/app/releasevideo")
                            .withString("coverPath", mCoverPath)
                            .withString("videoPath", mGenPath)
                            .navigation();
                }
            }
        }
    };

    /**
     * Requires at least one thumbnail. It stops playback, enters the generate state and shows the
     * dialog. It then asks for a full-resolution frame at the chosen cover's time, whose file
     * becomes mCoverPath. Finally it applies the cut range and generates into a new cache path;
     * completion is reported to mTXVideoGenerateListener.
     */
    private void generate() {
        if (mThubmList == null || mThubmList.isEmpty()) {
            ToastUtils.show(getString(R.string.record_tips_video_file_not_work));
            return;
        }
        // 先停止播放
        stopPlay();
        mCurrentState = STATE_GENERATE;

        showProgress(getString(R.string.record_tips_video_processing));
        List<Long> times = new ArrayList<Long>();
        // Uses the time of the thumbnail at the selected cover position; a selection of 4, for
        // example, takes the fifth thumbnail's time.
        times.add(mThubmList.get(mCoverItemDecoration.getChoiceIndex()).getTime());
        mTXVideoEditer.getThumbnail(times, mTXVideoInfo.width, mTXVideoInfo.height, false, new TXVideoEditer.TXThumbnailListener() {
            @Override
            public void onThumbnail(int i, long timestempl, Bitmap bitmap) {
                log("onThumbnail thread = " + Thread.currentThread().getName());
                log("onThumbnail time=" + timestempl);
                File file = addThumb(bitmap, timestempl);
                if (file.exists()) {
                    mCoverPath = file.getPath();
                }
            }
        });

        mGenPath = RecordFileUtil.getVideoGenCachePath(this);

        // This is the only place the trimmed range reaches the editer; until now the editer kept
        // the full range set in initVideoEditer.
        mTXVideoEditer.setCutFromTime(mCutterStartTime, mCutterEndTime);

        log("cutter duration = " + (mCutterEndTime-mCutterStartTime));

        //start generate
        mTXVideoEditer.generateVideo(3, mGenPath);
    }

    /**
     * Does nothing outside the generate state. Otherwise it closes the dialog, returns to NORMAL
     * and cancels the editer's work.
     */
    private void stopGenerate() {
        if (mCurrentState == STATE_GENERATE) {
            if (mProgressDialogFragment != null) {
                mProgressDialogFragment.dismissAllowingStateLoss();
            }
            mCurrentState = STATE_NORMAL;
            if (mTXVideoEditer != null) {
                mTXVideoEditer.cancel();
            }
        }
    }

    /**
     * Pauses a running preview when the activity leaves the foreground, and cancels any generation
     * through stopGenerate.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mCurrentState == STATE_PLAY || mCurrentState == STATE_RESUME) {
            pausePlay();
        }
        // generate 时候停止
        if (mCurrentState == STATE_GENERATE) {
            stopGenerate();
        }
    }

// region: 播放 操作
    private TXVideoEditer.TXVideoPreviewListener mTXVideoPreviewListener = new TXVideoEditer.TXVideoPreviewListener() {
        // The position is forwarded only while playing, so a seek preview does not move the
        // strip's cursor.
        @Override
        public void onPreviewProgress(int timeMs) {
            // 时间进度回调,使用者可以根据进度回调实现播放状态UI的更新
            if (mCurrentState == STATE_PLAY || mCurrentState == STATE_RESUME) {
                mVideoProgressController.setCurrentTimeMs(timeMs / 1000);
            }
        }

        // The loop restarts from the cut start rather than from the last seek position, because
        // mPreviewAtTime is reset first.
        @Override
        public void onPreviewFinished() {
            // 播放完毕回调
            if (mCurrentState == STATE_PLAY || mCurrentState == STATE_RESUME) {
                mPreviewAtTime = -1;
                startPlay();
            }
        }
    };

    /**
     * Plays from mPreviewAtTime, or from the cut start when that is -1, up to the cut end, and
     * hides the play icon. With a 2000–8000 range and a seek to 5000, for example, the first pass
     * plays 5000–8000 and the loops play 2000–8000.
     */
    private void startPlay() {
        if (mTXVideoEditer == null) return;
        // 在TXVideoPreviewListener.onPreviewFinished回调时，再次调用startPlayFromTime实现循环播放的效果。
        mTXVideoEditer.startPlayFromTime(mPreviewAtTime == -1 ? mCutterStartTime : mPreviewAtTime, mCutterEndTime);
        mCurrentState = STATE_PLAY;
        mPlayIv.setVisibility(View.GONE);
    }

    /**
     * Clears the seek position as well, so a later start begins at the cut start; the play icon is
     * shown again.
     */
    private void stopPlay() {
        if (mTXVideoEditer == null) return;
        mTXVideoEditer.stopPlay();
        mCurrentState = STATE_STOP;
        mPreviewAtTime = -1;
        mPlayIv.setVisibility(View.VISIBLE);
    }

    /**
     * Continues from where pausePlay stopped; as with the other play methods, it is a no-op once
     * the editer is released.
     */
    private void resumePlay() {
        if (mTXVideoEditer == null) return;
        mTXVideoEditer.resumePlay();
        mCurrentState = STATE_RESUME;
        mPlayIv.setVisibility(View.GONE);
    }

    /**
     * Shows the play icon so the next tap resumes playback.
     */
    private void pausePlay() {
        if (mTXVideoEditer == null) return;
        mTXVideoEditer.pausePlay();
        mCurrentState = STATE_PAUSE;
        mPlayIv.setVisibility(View.VISIBLE);
    }

    /**
     * Listeners are detached before release so no callback reaches the activity afterwards, and
     * the field is cleared so the play methods become no-ops.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mTXVideoEditer != null) {
            log("release");
            mTXVideoEditer.setTXVideoPreviewListener(null);
            mTXVideoEditer.setVideoGenerateListener(null);
            mTXVideoEditer.release();
            mTXVideoEditer = null;
        }
    }
    // endregion

    @Override
    public void backEvent() {
        // Asks before leaving. Confirming stops playback and finishes the activity, and cancel has
        // no listener, so it only closes the dialog.
        DialogUtils.showMsgDialog(this,
                getString(R.string.record_tips_title_video_edit_finish),
                getString(R.string.record_tips_msg_video_edit_finish),
                getString(R.string.record_yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopPlay();
                        finish();
                    }
                },
                getString(R.string.record_cancel), null);
    }

    /**
     * Runs when the music screen returns RESULT_OK. With a non-empty path, the volumes and time
     * range come from the extras, with defaults of 0.5 and 0. With an empty path, they are reset
     * to 0.5, 0.5, 0 and 0. The values are applied to the editer with looping on, and playback
     * restarts so the change can be heard.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_BGM && resultCode == RESULT_OK) {
            mBgmPath = data.getStringExtra("path");
            if (!TextUtils.isEmpty(mBgmPath)) {
                mVideoVolumePercent = data.getFloatExtra("videoVolumePercent", .5f);
                mBgmVolumePercent = data.getFloatExtra("bgmVolumePercent", .5f);
                mBgmStartTime = data.getLongExtra("startTime", 0);
                mBgmEndTime = data.getLongExtra("endTime", 0);
            } else {
                mVideoVolumePercent = 0.5f;
                mBgmVolumePercent = 0.5f;
                mBgmStartTime = 0;
                mBgmEndTime = 0;
            }
            mTXVideoEditer.setVideoVolume(mVideoVolumePercent);
            mTXVideoEditer.setBGMVolume(mBgmVolumePercent);

            int setBgmResult = mTXVideoEditer.setBGM(mBgmPath);
            log("onActivityResult setBgmResult = " + setBgmResult);
            // The millisecond bounds are cast to int for the SDK call.
            mTXVideoEditer.setBGMStartTime((int) mBgmStartTime, (int) mBgmEndTime);
            mTXVideoEditer.setBGMLoop(true);

            // play
            startPlay();
        }
    }

    /**
     * Keeps music editing enabled.
     */
    public static void start(Context context, String videoPath) {
        start(context, videoPath, true);
    }

    /**
     * The extra keys here must match the ones read in initPrepare.
     */
    public static void start(Context context, String videoPath, boolean isEditBgm) {
        Intent intent = new Intent(context, VideoEditActivity.class);
        intent.putExtra("path", videoPath);
        intent.putExtra("isEditBgm", isEditBgm);
        context.startActivity(intent);
    }
}
