/*
 * Receives the video list through the intent, shows each video as a page of a vertical ViewPager2
 * and plays only the selected page. Each page change posts playCurrent. It stops the VideoView
 * held in mPlaying, finds the new page's view holder, starts that page's VideoView and keeps it in
 * mPlaying, so the lifecycle callbacks pause, resume and stop that same view. The static starters
 * build the intent in one of two ways: a list with a start position, or a single video with
 * optional comment and answer ids that onCreate turns into an opened comment sheet.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.VideoListAdapter;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.Video;
import com.belrelor.mddmerchant.fragment.CommentDialogFragment;

import java.util.ArrayList;

/**
 * Full-screen player of a list of videos, swiped vertically; the current one plays in a loop.
 * The comment sheet (CommentDialogFragment) lists the video's comments and lets the shop reply. Opened
 * from an interaction notice it shows one video and, for a comment or answer, opens the sheet at that
 * comment.
 */
public class VideoActivity extends BaseActivity {
    /**
     * Intent extra keys shared by the static starters and onCreate; a key changed on one side only
     * loses that extra.
     */
    private static final String EXTRA_LIST = "list";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_COMMENT_ID = "commentId";
    private static final String EXTRA_ANSWER_ID = "answerId";

    private ArrayList<Video> mVideos;
    private ViewPager2 mViewPager;
    /**
     * VideoView of the page now playing, or null when none plays; playCurrent replaces it and the
     * lifecycle callbacks act on it.
     */
    private VideoView mPlaying;
    /**
     * Comment to open the sheet at; -1 (the default when the extra is absent), or any value up to
     * 0, opens no sheet.
     */
    private long mCommentId = -1L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // A missing list extra becomes an empty list, so the adapter and the index checks below
        // never see null.
        mVideos = getIntent().getParcelableArrayListExtra(EXTRA_LIST);
        if (mVideos == null) {
            mVideos = new ArrayList<>();
        }
        mCommentId = getIntent().getLongExtra(EXTRA_COMMENT_ID, -1L);
        // initView must run before the position is applied, because it creates mViewPager and its
        // adapter.
        initView();
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // Position 0 is already the start page and out-of-range values are ignored; false jumps
        // without the scroll animation. Example: a position of 3 with two videos stays on page 0.
        if (position > 0 && position < mVideos.size()) {
            mViewPager.setCurrentItem(position, false);
        }
        // The sheet uses the first video because startByInteract always sends a one-video list.
        if (mCommentId > 0 && !mVideos.isEmpty()) {
            Video video = mVideos.get(0);
            CommentDialogFragment.showByInteract(getSupportFragmentManager(), video.getId(), video.getBmsId(), video.getCommentTimes(),
                    mCommentId, getIntent().getLongExtra(EXTRA_ANSWER_ID, -1L));
        }
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    private void initView() {
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewPager = findViewById(R.id.view_pager);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        VideoListAdapter adapter = new VideoListAdapter(mVideos);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the comment icon of a page reacts; the adapter position indexes mVideos,
                // the list the adapter was built on.
                if (view.getId() == R.id.iv_comment) {
                    Video video = mVideos.get(position);
                    CommentDialogFragment.show(getSupportFragmentManager(), video.getId(), video.getBmsId(), video.getCommentTimes());
                }
            }
        });
        mViewPager.setAdapter(adapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Posting defers playCurrent until after the pending layout, so the newly selected
                // page's view holder can be found; without a holder, playback is skipped.
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        playCurrent();
                    }
                });
            }
        });

    }

    /**
     * Video at the pager's current item, or null when the index falls outside mVideos, for example
     * with an empty list.
     */
    private Video currentVideo() {
        int index = mViewPager.getCurrentItem();
        return index >= 0 && index < mVideos.size() ? mVideos.get(index) : null;
    }

    private void playCurrent() {
        // Stops the previous page first, so at most one VideoView plays at a time.
        if (mPlaying != null) {
            mPlaying.stopPlayback();
            mPlaying = null;
        }
        // Child 0 of a ViewPager2 is its internal RecyclerView, which gives access to the bound
        // page views.
        RecyclerView rv = (RecyclerView) mViewPager.getChildAt(0);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(mViewPager.getCurrentItem());
        Video video = currentVideo();
        // Without a bound holder, a video or a playable URL, the method returns here with mPlaying
        // null, so the lifecycle callbacks do nothing.
        if (holder == null || video == null || TextUtils.isEmpty(video.getCloudFileUrl())) {
            return;
        }
        final ImageView coverIv = ((BaseViewHolder) holder).getView(R.id.iv_cover);
        Glide.with(this).load(video.getCloudFileSnapshot10Url()).into(coverIv);
        mPlaying = ((BaseViewHolder) holder).getView(R.id.video_view);
        mPlaying.setVideoURI(Uri.parse(video.getCloudFileUrl()));
        // Once prepared, the video loops and the snapshot cover is hidden, so the cover shows
        // until the player is ready.
        mPlaying.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            coverIv.setVisibility(View.GONE);
        });
        // VideoView accepts start before preparation and begins playing once prepared.
        mPlaying.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses while the screen is hidden; onResume restarts the same view.
        if (mPlaying != null) {
            mPlaying.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPlaying != null) {
            mPlaying.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity's own teardown.
        if (mPlaying != null) {
            mPlaying.stopPlayback();
        }
        super.onDestroy();
    }

    public static void start(Context context, ArrayList<Video> videos, int position) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_LIST, videos);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    public static void startByInteract(Context context, Video video) {
        // -1 for both ids means no comment sheet opens.
        startByInteract(context, video, -1L, -1L);
    }

    /**
     * commentId / answerId above 0 open the comments at that comment (answerId: the answer being
     * replied to).
     */
    public static void startByInteract(Context context, Video video, long commentId, long answerId) {
        ArrayList<Video> list = new ArrayList<>();
        list.add(video);
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_LIST, list);
        intent.putExtra(EXTRA_COMMENT_ID, commentId);
        intent.putExtra(EXTRA_ANSWER_ID, answerId);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
