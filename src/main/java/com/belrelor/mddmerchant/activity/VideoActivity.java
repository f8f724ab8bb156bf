package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.britetix.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.Video;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Full-screen player of a list of videos, swiped vertically; the current one plays in a loop.
 * The comments panel lists the video's comments and lets the shop reply. Opened from an
 * interaction notice it shows one video and, for a comment or answer, opens the panel at that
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
    private View mCommentPanel;
    private TextView mCommentTitleTv;
    private EditText mCommentEt;
    private final List<CommentItem> mComments = new ArrayList<>();
    private CommentAdapter mCommentAdapter;
    private long mCommentId = -1L;
    private long mReplyCommentId = -1L;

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
        if (mCommentId > 0) {
            openComments();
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

        mCommentPanel = findViewById(R.id.lyt_comment);
        mCommentTitleTv = findViewById(R.id.tv_comment_title);
        mCommentEt = findViewById(R.id.et_comment);
        RecyclerView commentRv = findViewById(R.id.rv_comment);
        commentRv.setLayoutManager(new LinearLayoutManager(this));
        mCommentAdapter = new CommentAdapter();
        commentRv.setAdapter(mCommentAdapter);
        findViewById(R.id.iv_comment_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentPanel.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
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

    private void openComments() {
        mCommentPanel.setVisibility(View.VISIBLE);
        mReplyCommentId = mCommentId;
        mCommentEt.setHint(mReplyCommentId > 0 ? "回复评论" : "说点什么…");
        loadComments();
    }

    private void loadComments() {
        final Video video = currentVideo();
        if (video == null) {
            return;
        }
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("video_id", String.valueOf(video.getId()));
                map.put("page_num", "1");
                map.put("page_size", "50");
                NetUtil.handleResultWithException(NetUtil.GET_VIDEO_COMMENT_URL, map, new SimpleHandleResultCallback(VideoActivity.this) {
                    @Override
                    public void onSuccess(String json) throws Exception {
                        final List<CommentItem> list = new ArrayList<>();
                        JSONArray array = result.optJSONArray("data");
                        if (array != null) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                list.add(new CommentItem(obj.optLong("id"), obj.optString("nickName"),
                                        obj.optString("content"), obj.optLong("newTime")));
                            }
                        }
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                mComments.clear();
                                mComments.addAll(list);
                                mCommentAdapter.notifyDataSetChanged();
                                mCommentTitleTv.setText(getString(R.string.title_comment_dialog_format, list.size()));
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * The shop comments on the video, or answers the comment it was opened at.
     */
    private void sendComment() {
        final Video video = currentVideo();
        final String content = mCommentEt.getText().toString().trim();
        if (video == null) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            CommonMsgToast.showShort(getString(R.string.tips_comment_dialog_answer_cant_null));
            return;
        }
        final long commentId = mReplyCommentId;
        final long answerId = getIntent().getLongExtra(EXTRA_ANSWER_ID, -1L);
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("video_id", String.valueOf(video.getId()));
                map.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                map.put("content", content);
                map.put("comment_id", commentId > 0 ? String.valueOf(commentId) : "");
                map.put("answer_id", answerId > 0 ? String.valueOf(answerId) : "");
                NetUtil.handleResultWithException(NetUtil.DO_VIDEO_COMMENT_URL, map, new SimpleHandleResultCallback(VideoActivity.this) {
                    @Override
                    public void onSuccess(String json) throws Exception {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                mCommentEt.setText("");
                                loadComments();
                            }
                        });
                    }
                });
            }
        });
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
            Video video = mVideos.get(position);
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
                    mCommentId = -1L;
                    openComments();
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

    private static class CommentItem {
        final long id;
        final String nickName;
        final String content;
        final long newTime;

        CommentItem(long id, String nickName, String content, long newTime) {
            this.id = id;
            this.nickName = nickName;
            this.content = content;
            this.newTime = newTime;
        }
    }

    private class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_comment, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final CommentItem item = mComments.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item.nickName);
            ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(item.content);
            ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(BeanHelper.handleTime(item.newTime));
            holder.itemView.setBackgroundColor(item.id == mCommentId ? Color.parseColor("#FFF7E6") : Color.TRANSPARENT);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mReplyCommentId = item.id;
                    mCommentEt.setHint("回复 " + item.nickName);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mComments.size();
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
