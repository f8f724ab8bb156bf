/*
 * Lets the user browse a paged background-music list fetched from the server, preview downloaded
 * tracks, download others through Aria, choose one, and adjust volumes and the range, then returns
 * the choice to the caller. The selection (path, two volume shares, start and end) arrives in the
 * launching intent, changes through row taps and the edit dialog, and goes back with RESULT_OK on
 * finish. Download callbacks from the listener proxy find their row through mDownloadMap. Finished
 * downloads are saved to the local database so later list loads copy back their status and path.
 */
package com.belrelor.record.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTask;
import com.britetix.util.ThreadUtils;
import com.britetix.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.adapter.LinearItemDecoration;
import com.belrelor.chatlib.ChatLib;
import com.belrelor.common.base.BaseApplication;
import com.belrelor.common.helper.CommonViewHelper;
import com.belrelor.common.helper.NetHelper;
import com.belrelor.record.R;
import com.belrelor.record.adapter.BgmListAdapter;
import com.belrelor.record.base.BaseRecordActivity;
import com.belrelor.record.entity.Bgm;
import com.belrelor.record.entity.BgmDao;
import com.belrelor.record.fragment.BgmEditDialogFragment;
import com.belrelor.record.helper.DBHelper;
import com.belrelor.record.util.RecordFileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BgmActivity extends BaseRecordActivity implements View.OnClickListener {
    /**
     * Request code that start passes to startActivityForResult; the result carries the extras
     * written in onClick.
     */
    public final static int REQUEST_CODE_BGM = 0x1C02;
    private String mPath;
    /**
     * Share of the original video's volume; picking a new track resets it to 0.5 unless it is -1,
     * which is kept as is.
     */
    private float mVideoVolumePercent;
    private float mBgmVolumePercent;
    /**
     * Start and end of the music range; picking a track sets them to 0 and that track's duration,
     * and the edit dialog can change them.
     */
    private long mStartTime;
    private long mEndTime;
    private RecyclerView mRecyclerView;
    private List<Bgm> mBeanList;
    private BgmListAdapter mAdapter;
    private MediaPlayer mMediaPlayer;
    /**
     * Maps each in-flight download URL to its row position; a position present as a value blocks a
     * second download of that row, and entries are removed on completion, stop, cancel or failure.
     */
    private Map<String, Integer> mDownloadMap = new HashMap();
    /**
     * Next page for load-more; set to the fetched page plus one, and only after a successful
     * fetch.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record_activity_bgm);
        // initView must run before initData, which attaches the load-more listener and the adapter
        // to mRecyclerView.
        initPrepare();
        initView();
        initData();
    }

    private void initPrepare() {
        mPath = getIntent().getStringExtra("path");
        // Defaults apply when the extras are absent, as when start is called with a null path:
        // 0.5, 0.5, 0 and 0.
        mVideoVolumePercent = getIntent().getFloatExtra("videoVolumePercent", 0.5f);
        mBgmVolumePercent = getIntent().getFloatExtra("bgmVolumePercent", 0.5f);
        mStartTime = getIntent().getLongExtra("startTime", 0);
        mEndTime = getIntent().getLongExtra("endTime", 0);
    }

    private void initView() {
        v(R.id.tv_finish, this);
        v(R.id.tv_edit, this);
        v(R.id.et_search);
        mRecyclerView = v(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new LinearItemDecoration(getResources().getDimensionPixelSize(R.dimen.xxhdpi_1dp), getResources().getColor(android.R.color.black)));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_finish) {
            // Returns the current selection whether or not it changed; the path is null if no
            // track was chosen or the chosen one was cleared.
            Intent intent = new Intent();
            intent.putExtra("path", mPath);
            intent.putExtra("videoVolumePercent", mVideoVolumePercent);
            intent.putExtra("bgmVolumePercent", mBgmVolumePercent);
            intent.putExtra("startTime", mStartTime);
            intent.putExtra("endTime", mEndTime);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.tv_edit) {
            // A choice index of -1 means no track is chosen, so only a tip is shown; otherwise any
            // preview is stopped and its row reset before the dialog opens.
            if (mAdapter.getChoiceIndex() != -1) {
                stopWithUI();
                // The dialog gets the chosen track's duration with the current values, and its
                // listener writes the edited volumes and range back into the fields that finishing
                // returns.
                BgmEditDialogFragment.show(getSupportFragmentManager(), mPath, mVideoVolumePercent, mBgmVolumePercent, mBeanList.get(mAdapter.getChoiceIndex()).getDuration(), mStartTime, mEndTime)
                        .setOnBgmEditListener(new BgmEditDialogFragment.OnBgmEditListener() {
                            @Override
                            public void onBgmEdit(float videoVolumePercent, float bgmVolumePercent, long startTime, long endTime) {
                                mVideoVolumePercent = videoVolumePercent;
                                mBgmVolumePercent = bgmVolumePercent;
                                mStartTime = startTime;
                                mEndTime = endTime;
                            }
                        });
            } else {
                ToastUtils.show(getString(R.string.record_tips_choice_bgm));
            }
        }
    }

    private void initData() {
        mBeanList = new ArrayList();
        mAdapter = new BgmListAdapter(mBeanList);
        mAdapter.closeLoadAnimation();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                int id = view.getId();
                if (id == R.id.iv_play) {
                    togglePlay(position);
                } else if (id == R.id.iv_fuc) {
                    // For a downloaded row the function icon toggles selection; for any other row
                    // it starts a download.
                    if (mBeanList.get(position).isDownloaded()) {
                        // Tapping the already chosen row clears the path, so finishing returns no
                        // music.
                        if (mAdapter.getChoiceIndex() == position) {
                            mPath = null;
                        } else {
                            // The anonymous Runnable runs at once on this thread, acting as a
                            // plain block: e.g. with volumes 0.8 and 0.3 and a range of 2000 to
                            // 9000, picking a track whose duration is 30000 gives 0.5, 0.5, 0 and
                            // 30000, while a video volume of -1 stays -1.
                            new Runnable() {
                                @Override
                                public void run() {
                                    String path = mBeanList.get(position).getPath();
                                    mPath = path;
                                    if (mVideoVolumePercent != -1) {
                                        mVideoVolumePercent = 0.5f;
                                    }
                                    mBgmVolumePercent = 0.5f;
                                    mStartTime = 0l;
                                    mEndTime = mBeanList.get(position).getDuration();
                                }
                            }.run();
                        }
                        mAdapter.notifyChoice(position);
                    } else {
                        download(position);
                    }
                }
            }
        });
        mAdapter.setEmptyView(CommonViewHelper.configEmptyView(this, R.mipmap.ps_wuyinyue_img_nor, R.string.record_tips_bgm_empty, getResources().getDimensionPixelSize(R.dimen.xxhdpi_104dp), getResources().getColor(android.R.color.white), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData(true);
            }
        }));
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData(false);
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        refreshData(true);
    }

    private void togglePlay(int position) {
        // Releasing any current player first keeps at most one MediaPlayer alive; tapping the row
        // that is playing then only resets its flag.
        stop();
        if (mAdapter.getPlayIndex() == position) {
            mBeanList.get(position).setPlay(false);
            mAdapter.setPlayIndex(-1);
            mAdapter.notifyItemChanged(position);
        } else {
            if (mBeanList.get(position).isDownloaded()) {
                mAdapter.notifyPlay(position);
                play(position);
            } else {
                // An undownloaded row cannot play, so the previously playing row, whose player was
                // just released, is reset too; e.g. with row 2 playing, tapping undownloaded row 5
                // leaves both idle and shows a tip.
                if (mAdapter.getPlayIndex() != -1) {
                    mBeanList.get(mAdapter.getPlayIndex()).setPlay(false);
                    mAdapter.notifyItemChanged(mAdapter.getPlayIndex());
                    mAdapter.setPlayIndex(-1);
                }
                ToastUtils
                        .show(getString(R.string.record_tips_play_after_download));
            }
        }
    }

    private void play(int position) {
        // Each preview gets a fresh looping player; prepare is synchronous, and on any error the
        // trace is printed and the unstarted player stays in mMediaPlayer until stop or a
        // lifecycle callback releases it.
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setLooping(true);
        try {
            mMediaPlayer.setDataSource(mBeanList.get(position).getPath());
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike stop, also clears the playing row's flag and the play index and redraws that row;
     * used before the edit dialog and in onPause.
     */
    private void stopWithUI() {
        stop();
        if (mAdapter.getPlayIndex() != -1) {
            mBeanList.get(mAdapter.getPlayIndex()).setPlay(false);
            mAdapter.notifyItemChanged(mAdapter.getPlayIndex());
            mAdapter.setPlayIndex(-1);
        }
    }

    /**
     * Stops the player if it is playing and releases it whatever its state. onStop and onDestroy
     * also release it whatever its state.
     */
    private void stop() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void download(final int position) {
        // A row already waiting on a download is ignored, so repeated taps start only one
        // download.
        if (mDownloadMap.containsValue(position)) {
            return;
        }
        String path = mBeanList.get(position).getMusicUrl();
        String bgmdir = RecordFileUtil.getBgmPath(this);
        // The URL is the key that onPre, taskComplete and cancelDownload look up through
        // task.getKey(); the file goes to the path from RecordFileUtil.getBgmPath.
        mDownloadMap.put(path, position);
        Aria.download(this)
                .load(path)
                .setFilePath(bgmdir)
                .start();
    }

    private void refreshData(final boolean isRefresh) {
        // A refresh always fetches page 1, while load-more fetches mPage; the request runs on a
        // cached worker thread with 50 items per page.
        final int page = isRefresh ? 1 : mPage;
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> params = new HashMap<>();
                    params.put("page_num", String.valueOf(page));
                    params.put("page_size", "50");
                    JSONObject result = new JSONObject(NetHelper.syncPostJson(ChatLib.getBaseUrl() + "/music/getBackMusic", params, BaseApplication.getInstance().getCommonHeader()));
                    // Only status "00" counts as success; any other status or an exception signals
                    // loadMoreFail for load-more and is otherwise dropped, leaving the list as it
                    // was.
                    if (result.getString("status").equals("00")) {
                        final List<Bgm> beanList = NetHelper.analyzeList(result.getString("data"), Bgm.class);
                        BgmDao dao = DBHelper.getDaoSession().getBgmDao();
                        for (int i = 0; i < beanList.size(); i++) {
                            // Rows without an http URL are dropped; i is stepped back so the item
                            // that shifted into slot i is checked next, e.g. removing slot 1 of
                            // three makes the old slot 2 the next one checked.
                            if (TextUtils.isEmpty(beanList.get(i).getMusicUrl()) || !beanList.get(i).getMusicUrl().startsWith("http")) {
                                beanList.remove(i);
                                i -= 1;
                                continue;
                            }
                            // Status and local path stored by taskComplete are copied from the
                            // database by id, so tracks downloaded earlier keep their state.
                            Bgm bean = dao.load(beanList.get(i).getId());
                            if (bean != null) {
                                beanList.get(i).setStatus(bean.getStatus());
                                beanList.get(i).setPath(bean.getPath());
                            }
                            // The row matching the current path is marked chosen; its index is the
                            // current list size plus i, which is its position once the page is
                            // appended during load-more.
                            if (beanList.get(i).getPath().equals(mPath)) {
                                beanList.get(i).setChoice(true);
                                mAdapter.setChoiceIndex(mBeanList.size() + i);
                                log("index = " + mAdapter.getChoiceIndex());
                                log("mpath = " + mPath);
                                log("path = " + beanList.get(i).getPath());
                            }
                        }
                        // List changes and mPage are applied on the UI thread; an empty page ends
                        // load-more, and any other page completes it.
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                mPage = page + 1;
                                if (isRefresh) {
                                    mBeanList.clear();
                                }
                                mBeanList.addAll(beanList);
                                mAdapter.notifyDataSetChanged();
                                if (beanList.size() > 0) {
                                    mAdapter.loadMoreComplete();
                                } else {
                                    mAdapter.loadMoreEnd(true);
                                }
                            }
                        });
                    } else {
                        if (!isRefresh) {
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.loadMoreFail();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!isRefresh) {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                mAdapter.loadMoreFail();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected boolean isRegisterAria() {
        return true;
    }

    void onPre(DownloadTask task) {
        log("onPre = " + task.getKey());
        if (mDownloadMap.containsKey(task.getKey())) {
            int position = mDownloadMap.get(task.getKey());
            // Sets status 2 only once per row, skipping a redraw when the row already has it; URLs
            // not in the map are ignored.
            if (mBeanList.get(position).getStatus() != 2) {
                mBeanList.get(position).setStatus(2);
                mAdapter.notifyItemChanged(position);
            }
        }
    }

    void taskStart(DownloadTask task) {
        log("taskStart = " + task.getKey());
    }

    void taskResume(DownloadTask task) {
        log("taskResume = " + task.getKey());
    }

    void taskStop(DownloadTask task) {
        log("taskStop = " + task.getKey());
        cancelDownload(task);
    }

    void taskCancel(DownloadTask task) {
        log("taskCancel = " + task.getKey());
        cancelDownload(task);
    }

    void taskFail(DownloadTask task) {
        // A null task is only logged, since there is no key to find the row by.
        if (task == null) {
            log("taskFail = task is null");
            return;
        }
        log("taskFail = " + task.getKey());
        cancelDownload(task);
    }

    void taskRunning(DownloadTask task) {
        // Progress is only logged; the row is not redrawn while the download runs.
        log("taskRunning = " + task.getKey());
        long p = task.getPercent();
        log("p = " + p);
    }

    void taskComplete(DownloadTask task) {
        log("taskComplete = " + task.getKey());
        log("path = " + task.getDownloadPath());
        if (mDownloadMap.containsKey(task.getKey())) {
            // Sets status 4 and the downloaded path, then drops the map entry, which only
            // describes downloads still in flight.
            final int position = mDownloadMap.get(task.getKey());
            mBeanList.get(position).setStatus(4);
            String path = task.getDownloadPath();
            mBeanList.get(position).setPath(path);
            mAdapter.notifyItemChanged(position);
            mDownloadMap.remove(task.getKey());
            // The database write runs on a single worker thread and reads the row when that task
            // runs; insertOrReplace stores it under its id for refreshData to load later.
            ThreadUtils.executeSingle(new Runnable() {
                @Override
                public void run() {
                    DBHelper.getDaoSession().getBgmDao().insertOrReplace(mBeanList.get(position));
                }
            });
        }
    }

    private void cancelDownload(DownloadTask task) {
        // Resets the row to status 1, shows the failure tip even for a user stop or cancel, and
        // drops the map entry so the row can be downloaded again.
        if (task == null) {
            return;
        }
        if (mDownloadMap.containsKey(task.getKey())) {
            int position = mDownloadMap.get(task.getKey());
            mBeanList.get(position).setStatus(1);
            mAdapter.notifyItemChanged(position);
            ToastUtils.show(getString(R.string.record_tips_bgm_download_fail));
            mDownloadMap.remove(task.getKey());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopWithUI();
    }

    @Override
    protected void onStop() {
        super.onStop();
        log("onStop");
        // Releases the player without touching the rows, then cancels every download still in the
        // map by its URL.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        for (String k : mDownloadMap.keySet()) {
            Aria.download(this)
                    .load(k)
                    .cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        log("onDestroy");
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public static void start(Activity activity, String path, float videoVolumePercent, float bgmVolumePercent, long startTime, long endTime) {
        Intent intent = new Intent(activity, BgmActivity.class);
        intent.putExtra("path", path);
        // Volume and range extras are sent only with a path; without one, initPrepare falls back
        // to 0.5, 0.5, 0 and 0.
        if (path != null) {
            intent.putExtra("videoVolumePercent", videoVolumePercent);
            intent.putExtra("bgmVolumePercent", bgmVolumePercent);
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
        }
        activity.startActivityForResult(intent, REQUEST_CODE_BGM);
    }

}
