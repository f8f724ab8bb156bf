/*
 * Lets the user pick local MP4 videos to join and edit, or saved drafts to publish or delete,
 * depending on the type passed to start. onCreate reads that type first, then initView and
 * initData branch on it; checkPermission gates the first data load. Loaders fill Draft objects off
 * the main thread, then post back to refill mBeanList, which is the list the adapter was built on,
 * so it is cleared and refilled in place. For local videos, joinVideo copies a single clip or
 * joins several with TXVideoJoiner into one cache file, then opens the editor; onPause cancels a
 * join that is still running.
 */
package com.belrelor.record.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.britetix.util.DialogUtils;
import com.britetix.util.LogUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.ToastUtils;
import com.britetix.util.widget.CustomHeader;
import com.britetix.util.widget.impl.OnDelayClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.adapter.GridItemDecoration;
import com.belrelor.common.base.BaseApplication;
import com.belrelor.common.helper.CommonViewHelper;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.record.R;
import com.belrelor.record.RecordConstant;
import com.belrelor.record.adapter.LocalVideoGridAdapter;
import com.belrelor.record.base.BaseRecordActivity;
import com.belrelor.record.entity.Draft;
import com.belrelor.record.entity.DraftDao;
import com.belrelor.record.helper.DBHelper;
import com.belrelor.record.util.RecordFileUtil;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoJoiner;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 本地视频/草稿选择
 */
public class VideoChooseActivity extends BaseRecordActivity {

    /**
     * Passed as the "type" extra; local mode shows the device's MP4 videos, and any other value
     * takes the draft branches in initView and the next-button click.
     */
    public static final int TYPE_LOCAL = 1;
    public static final int TYPE_DRAFT = 2;

    /**
     * Source-retention IntDef, so it only lets lint check the int passed to start; it does not
     * exist at runtime.
     */
    @IntDef({TYPE_LOCAL, TYPE_DRAFT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {
    }

    private RecyclerView mRecyclerView;
    /**
     * Backing list shared with mAdapter; local mode fills Draft objects with only path and
     * duration set, while draft mode holds rows read from DraftDao.
     */
    private List<Draft> mBeanList;
    private LocalVideoGridAdapter mAdapter;
    private TextView mNextTv;

    //视频拼接SDK
    private TXVideoJoiner mTXVideoJoiner;
    /**
     * True only between a successful setVideoPathList and onJoinComplete, so stopJoinVideo cancels
     * only a join that is really running.
     */
    private boolean mIsJoining;
    /**
     * Dialog shown by showProgress for the copy or join; it is set back to null after dismissal so
     * later callbacks do not touch a dismissed fragment.
     */
    private CommonDialogUtil.ProgressDialogFragment mProgressDialogFragment;
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.record_color_gray_2));
        setContentView(R.layout.record_activity_video_choose);
        // Read before initView and initData because both branch on it; a missing extra defaults to
        // local mode.
        mType = getIntent().getIntExtra("type", TYPE_LOCAL);
        initView();
        initData();
    }

    private void initView() {
        ((CustomHeader) v(R.id.header)).setCenterText(
                mType == TYPE_LOCAL ? getString(R.string.record_title_video_choose_local) : getString(R.string.record_tips_video_choose_draft));
        mNextTv = v(R.id.tv_next, mOnDelayClickListener);
        mRecyclerView = v(R.id.recyclerView);
        // Three-column grid of video thumbnails.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new GridItemDecoration(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_2dp), false));

        // Deleting applies only to drafts, so the delete button stays hidden in local mode.
        if (mType == TYPE_DRAFT) {
            v(R.id.tv_del, mOnDelayClickListener).setVisibility(View.VISIBLE);
        }
    }

    private OnDelayClickListener mOnDelayClickListener = new OnDelayClickListener() {
        @Override
        protected void onDelayClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_next) {
                if (mType == TYPE_LOCAL) {
                    joinVideo();
                } else {
                    // In draft mode the next button is enabled only when exactly one draft is
                    // chosen, so getDraftChooseId refers to that single draft.
                    ARouter.getInstance().build("/app/releasevideo").withLong("draftId", mAdapter.getDraftChooseId()).navigation();
                }
            } else if (id == R.id.tv_del) {
                // With nothing chosen the click is ignored; otherwise deletion waits for the user
                // to confirm in the dialog.
                if (mAdapter.getChooseList().size() > 0) {
                    DialogUtils.showMsgDialog(VideoChooseActivity.this, null,
                            getString(R.string.record_tips_video_choose_del_draft),
                            getString(R.string.record_confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    delDraft();
                                }
                            }, getString(R.string.record_cancel), null);
                }
            }
        }
    };

    /**
     * 删除草稿
     */
    private void delDraft() {
        // For each chosen draft, deletes its cover file, its video file and its database row, then
        // posts the adapter update. If one step throws, the remaining drafts are kept and the
        // adapter is not told, but the finally block still hides the progress dialog.
        showProgressDialog();
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                try {
                    DraftDao draftDao = DBHelper.getDaoSession().getDraftDao();
                    for (Draft draft : mAdapter.getChooseList()) {
                        FileUtils.delete(draft.getCoverPath());
                        FileUtils.delete(draft.getVideoPath());
                        draftDao.delete(draft);
                    }
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs only after every chosen draft was deleted without an exception.
                            mAdapter.delDraft();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    dismissProgressDialog();
                }
            }
        });
    }

    private void showProgress(String msg) {
        // Not cancelable, so the user cannot close it while the copy or join is in progress;
        // joinVideo and its callbacks dismiss it.
        mProgressDialogFragment = CommonDialogUtil.ProgressDialogFragment.showDialog(getSupportFragmentManager(), msg);
        mProgressDialogFragment.setCancelable(false);
    }

    private void joinVideo() {
        // Durations are in milliseconds and the messages divide the limits by 1000 to show
        // seconds.
        if (mAdapter.getTotalDuration() < RecordConstant.MIN_DURATION) {
            ToastUtils.show(String.format(getString(R.string.record_tips_video_choose_join_video_duration_lower_limit_format),
                    RecordConstant.MIN_DURATION / 1000));
            return;
        }
        // Allows up to 999 ms beyond the maximum, so a total of MAX_DURATION + 500 passes while
        // MAX_DURATION + 1000 is rejected; getLocalVideoList uses the same bound.
        if (mAdapter.getTotalDuration() > RecordConstant.MAX_DURATION + 999) {
            ToastUtils.show(String.format(getString(R.string.record_tips_video_choose_join_video_duration_upper_limit_format),
                    RecordConstant.MAX_DURATION / 1000));
            return;
        }
        showProgress(getString(R.string.record_tips_video_joining));
        final String genCachePath = RecordFileUtil.getVideoGenCachePath(this);
        // A single clip needs no joining, so it is copied to the same cache path the joiner would
        // write, and the editor opens on that path either way.
        if (mAdapter.getVideoPathList().size() == 1) {
            ThreadUtils.executeCached(new Runnable() {
                @Override
                public void run() {
                    final boolean isCopy = FileUtils.copy(mAdapter.getVideoPathList().get(0), genCachePath);
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            // The result is handled in the posted runnable, where the dialog is
                            // dismissed and the editor or the failure toast follows.
                            if (mProgressDialogFragment != null) {
                                mProgressDialogFragment.dismissAllowingStateLoss();
                                mProgressDialogFragment = null;
                            }
                            if (isCopy) {
                                VideoEditActivity.start(VideoChooseActivity.this, genCachePath);
                            } else {
                                ToastUtils.show(getString(R.string.record_tips_video_join_fail));
                            }
                        }
                    });
                }
            });
        } else {
            // The joiner is created once and reused for later joins from this screen.
            if (mTXVideoJoiner == null) {
                mTXVideoJoiner = new TXVideoJoiner(this);
            }
            // A return of 0 means the path list was accepted; any other value shows the failure
            // toast and dismisses the dialog without starting a join.
            int ret = mTXVideoJoiner.setVideoPathList(mAdapter.getVideoPathList());
            if (ret == 0) {
                mIsJoining = true;
                // The listener is set before joinVideo is called, so progress and completion
                // callbacks are in place when the join starts.
                mTXVideoJoiner.setVideoJoinerListener(new TXVideoJoiner.TXVideoJoinerListener() {
                    @Override
                    public void onJoinProgress(float progress) {
                        if (mProgressDialogFragment != null) {
                            // The float progress is scaled to a percentage, for example 0.42
                            // becomes 42.
                            mProgressDialogFragment.setProgress((int) (progress * 100));
                        }
                    }

                    @Override
                    public void onJoinComplete(TXVideoEditConstants.TXJoinerResult result) {
                        // Cleared first so a later onPause does not try to cancel a finished join.
                        mIsJoining = false;
                        if (mProgressDialogFragment != null) {
                            mProgressDialogFragment.dismissAllowingStateLoss();
                            mProgressDialogFragment = null;
                        }
                        if (result.retCode == 0) {
                            VideoEditActivity.start(VideoChooseActivity.this, genCachePath);
                        } else {
                            ToastUtils.show(getString(R.string.record_tips_video_join_fail));
                        }
                    }
                });
                // Writes the joined output to genCachePath, the path the editor is opened with on
                // success.
                mTXVideoJoiner.joinVideo(2, genCachePath);
            } else {
                ToastUtils.show(getString(R.string.record_tips_video_join_fail));
                if (mProgressDialogFragment != null) {
                    mProgressDialogFragment.dismissAllowingStateLoss();
                    mProgressDialogFragment = null;
                }
            }
        }
    }

    /**
     * Called from onPause; if no join is running it does nothing, and a single-clip copy is not
     * stopped here.
     */
    private void stopJoinVideo() {
        if (mIsJoining) {
            mIsJoining = false;
            if (mProgressDialogFragment != null) {
                mProgressDialogFragment.dismissAllowingStateLoss();
            }
            if (mTXVideoJoiner != null) {
                mTXVideoJoiner.cancel();
            }
        }
    }

    private void initData() {
        mBeanList = new ArrayList<>();
        mAdapter = new LocalVideoGridAdapter(mBeanList);
        mAdapter.setType(mType);
        // Tapping a cell previews that video, while tapping its child view toggles the selection.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SimplePreviewVideoActivity.start(VideoChooseActivity.this, mBeanList.get(position).getVideoPath());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (mType) {
                    case TYPE_LOCAL:
                        // Local and draft selections use separate toggles; the size listener below
                        // then enables next for any local selection but only for exactly one
                        // draft.
                        mAdapter.toggleLocaleChoose(position);
                        break;
                    case TYPE_DRAFT:
                        mAdapter.toggleDraftChoose(position);
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setOnChooseSizeChangeListener(new LocalVideoGridAdapter.OnChooseSizeChangeListener() {
            @Override
            public void onChooseSizeChange(int size) {
                switch (mType) {
                    case TYPE_LOCAL:
                        mNextTv.setEnabled(size > 0);
                        break;
                    case TYPE_DRAFT:
                        mNextTv.setEnabled(size == 1);
                        break;
                    default:
                        break;
                }
            }
        });

        if (mType == TYPE_DRAFT) {
            // The empty view appears only in draft mode, and tapping it reloads the drafts.
            mAdapter.setEmptyView(CommonViewHelper.configEmptyView(this, R.mipmap.ps_wushipin_img_nor, R.string.record_tips_video_choose_draft_empty,
                    getResources().getDimensionPixelSize(R.dimen.xxhdpi_100dp), getResources().getColor(android.R.color.white), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            refreshDraft();
                        }
                    }));
        }

        mRecyclerView.setAdapter(mAdapter);
        // Runs last, after the adapter is attached, because loading results are posted to
        // mAdapter.
        checkPermission();
    }

    /**
     * EasyPermissions calls this method again when request code 1 is fully granted, so the code
     * must match the one passed to requestPermissions below.
     */
    @AfterPermissionGranted(1)
    private void checkPermission() {
        // Both storage permissions are needed before videos are scanned or drafts are read;
        // otherwise they are requested and loading waits for the callback above.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (mType == TYPE_LOCAL) {
                refreshLocalVideo();
            } else {
                refreshDraft();
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.record_tips_permission),
                    1, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private void refreshLocalVideo() {
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                // The MediaStore scan runs off the main thread, and only the list swap and notify
                // are posted back.
                final List<Draft> beanList = getLocalVideoList();
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        mBeanList.clear();
                        mBeanList.addAll(beanList);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void refreshDraft() {
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                // Loads only the drafts whose UserId matches the current user id from
                // BaseApplication.
                final List<Draft> beanList = DBHelper.getDaoSession().getDraftDao().queryBuilder()
                        .where(DraftDao.Properties.UserId.eq(BaseApplication.getInstance().getUserId_2())).build().list();
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        mBeanList.clear();
                        mBeanList.addAll(beanList);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (!perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            finish();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If either storage permission is denied the screen closes, since it has no data to show.
        if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) || perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            finish();
        }
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels a running join when the screen leaves the foreground.
        stopJoinVideo();
    }

    //扫描视频
    private List<Draft> getLocalVideoList() {
        List<Draft> result = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        // Queries only rows whose MIME type is video/mp4; the loop below also checks the file
        // suffix.
        String selection = MediaStore.Video.Media.MIME_TYPE + "=?";
        String[] selectionArgs = {"video/mp4"};
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        // A null cursor from the query yields an empty list.
        if (cursor == null) {
            return result;
        }
        Draft mediaBean;
        try {
        // An empty cursor skips the loop; an exception partway keeps the items already collected,
        // and the cursor is closed in finally either way.
        if (cursor.moveToFirst()) {
            do {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                // In a do-while, continue jumps to the moveToNext condition, so skipped rows still
                // advance the cursor.
                if (path == null || duration > RecordConstant.MAX_DURATION + 999 || !path.endsWith(".mp4")) {
                    //超过最大时长和非MP4文件不要
                    continue;
                }
                LogUtils.test("path = " + path);
                mediaBean = new Draft();
                mediaBean.setVideoPath(path);
                mediaBean.setDuration(duration);
                result.add(mediaBean);
            } while (cursor.moveToNext());
        }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * The type annotation lets lint reject values other than TYPE_LOCAL or TYPE_DRAFT.
     */
    public static void start(Context context, @VideoChooseActivity.TYPE int type) {
        Intent intent = new Intent(context, VideoChooseActivity.class);
        intent.putExtra("type", type);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
