package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.belrelor.mddmerchant.R;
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
    private static final String EXTRA_LIST = "list";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_COMMENT_ID = "commentId";
    private static final String EXTRA_ANSWER_ID = "answerId";

    private ArrayList<Video> mVideos;
    private ViewPager2 mViewPager;
    private VideoView mPlaying;
    private long mCommentId = -1L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        mVideos = getIntent().getParcelableArrayListExtra(EXTRA_LIST);
        if (mVideos == null) {
            mVideos = new ArrayList<>();
        }
        mCommentId = getIntent().getLongExtra(EXTRA_COMMENT_ID, -1L);
        initView();
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (position > 0 && position < mVideos.size()) {
            mViewPager.setCurrentItem(position, false);
        }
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
        mViewPager.setAdapter(new VideoPageAdapter());
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        playCurrent();
                    }
                });
            }
        });

    }

    private Video currentVideo() {
        int index = mViewPager.getCurrentItem();
        return index >= 0 && index < mVideos.size() ? mVideos.get(index) : null;
    }

    private void playCurrent() {
        if (mPlaying != null) {
            mPlaying.stopPlayback();
            mPlaying = null;
        }
        RecyclerView rv = (RecyclerView) mViewPager.getChildAt(0);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(mViewPager.getCurrentItem());
        Video video = currentVideo();
        if (holder == null || video == null || TextUtils.isEmpty(video.getCloudFileUrl())) {
            return;
        }
        final VideoHolder videoHolder = (VideoHolder) holder;
        mPlaying = videoHolder.videoView;
        mPlaying.setVideoURI(Uri.parse(video.getCloudFileUrl()));
        mPlaying.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            videoHolder.coverIv.setVisibility(View.GONE);
        });
        mPlaying.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        if (mPlaying != null) {
            mPlaying.stopPlayback();
        }
        super.onDestroy();
    }

    private class VideoPageAdapter extends RecyclerView.Adapter<VideoHolder> {
        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_page, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
            final Video video = mVideos.get(position);
            holder.coverIv.setVisibility(View.VISIBLE);
            Glide.with(VideoActivity.this).load(video.getCloudFileSnapshot10Url()).into(holder.coverIv);
            String name = video.getVendorName();
            if (TextUtils.isEmpty(name) && video.getBmsBusiness() != null) {
                name = video.getBmsBusiness().getVendorName();
            }
            holder.nameTv.setText(TextUtils.isEmpty(name) ? "" : "@" + name);
            holder.descTv.setText(video.getVideoDescribe());
            holder.likeTv.setText(String.valueOf(video.getLikeTimes()));
            holder.likeIv.setSelected(video.isUserLike());
            holder.commentTv.setText(String.valueOf(video.getCommentTimes()));
            holder.commentIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentDialogFragment.show(getSupportFragmentManager(), video.getId(), video.getBmsId(), video.getCommentTimes());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mVideos.size();
        }
    }

    private static class VideoHolder extends RecyclerView.ViewHolder {
        final VideoView videoView;
        final ImageView coverIv;
        final TextView nameTv;
        final TextView descTv;
        final ImageView likeIv;
        final TextView likeTv;
        final ImageView commentIv;
        final TextView commentTv;

        VideoHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverIv = itemView.findViewById(R.id.iv_cover);
            nameTv = itemView.findViewById(R.id.tv_name);
            descTv = itemView.findViewById(R.id.tv_desc);
            likeIv = itemView.findViewById(R.id.iv_like);
            likeTv = itemView.findViewById(R.id.tv_like);
            commentIv = itemView.findViewById(R.id.iv_comment);
            commentTv = itemView.findViewById(R.id.tv_comment);
        }
    }

    public static void start(Context context, ArrayList<Video> videos, int position) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_LIST, videos);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    public static void startByInteract(Context context, Video video) {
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
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
