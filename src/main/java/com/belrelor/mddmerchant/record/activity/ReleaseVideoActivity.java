/*
 * Lets the user publish a recorded video with a description or keep it as a draft. onCreate either
 * loads a stored Draft by draftId or builds a new one from the intent's cover and video paths,
 * reading the video's duration; that Draft is the state both buttons work on. Saving writes it
 * with insertOrReplace and closes the screen. Releasing uploads cover and video on a background
 * thread, then posts the returned URLs with the description, and on success deletes a stored draft
 * and returns to the shop video list.
 */
package com.belrelor.mddmerchant.record.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrelor.common.base.BaseApplication;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.ShopVideoActivity;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;
import com.belrelor.record.entity.Draft;
import com.belrelor.record.helper.DBHelper;
import com.britetix.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;

import org.json.JSONArray;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Publishing a video made by the record module (ARouter "/app/releasevideo"): its cover and a
 * description; "release" uploads cover and video and adds the video to the shop's list, "draft"
 * keeps it in the drafts. Opened with coverPath and videoPath, or with the draftId of a draft.
 */
@Route(path = "/app/releasevideo")
public class ReleaseVideoActivity extends BaseActivity {

    /**
     * Either the stored draft being edited or a new one; release treats a non-null dId as a stored
     * row that must be deleted once published.
     */
    private Draft mDraft;
    private EditText mDescribeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_video);
        mDescribeEt = findViewById(R.id.et_describe);
        // -1 means no draft id was passed, so the screen starts from the record module's cover and
        // video paths instead.
        long draftId = getIntent().getLongExtra("draftId", -1);
        if (draftId != -1) {
            // The next line reads the loaded draft's content, so the id must name an existing
            // draft.
            mDraft = DBHelper.getDaoSession().getDraftDao().load(draftId);
            mDescribeEt.setText(mDraft.getContent());
        } else {
            mDraft = new Draft();
            mDraft.setUserId(BaseApplication.getInstance().getUserId_2());
            mDraft.setCoverPath(getIntent().getStringExtra("coverPath"));
            mDraft.setVideoPath(getIntent().getStringExtra("videoPath"));
            TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(mDraft.getVideoPath());
            // An unreadable file gives a duration of 0 instead of failing; the duration is cast to
            // int.
            mDraft.setDuration(info == null ? 0 : (int) info.duration);
        }
        // Both branches leave a Draft with a cover path, so the cover is loaded once after them.
        Glide.with(this).load(new File(mDraft.getCoverPath())).into((ImageView) findViewById(R.id.iv_cover));
        findViewById(R.id.tv_draft).setOnClickListener(v -> saveDraft());
        findViewById(R.id.tv_release).setOnClickListener(v -> release());
    }

    private void saveDraft() {
        mDraft.setContent(mDescribeEt.getText().toString());
        // insertOrReplace inserts a new draft and overwrites an edited one with the same key, so
        // saving an opened draft again does not add a second row.
        DBHelper.getDaoSession().getDraftDao().insertOrReplace(mDraft);
        CommonMsgToast.showShort(getString(R.string.tips_release_video_draft_saved));
        finish();
    }

    private void release() {
        // Read on the main thread before the upload starts, then captured for the later request.
        final String describe = mDescribeEt.getText().toString();
        // The upload runs on a cached worker thread; the array order matters because the
        // response's data is read by index, cover at 0 and video at 1.
        ThreadUtils.executeCached(() -> NetUtil.handleUploadImageFile("105", new String[]{mDraft.getCoverPath(), mDraft.getVideoPath()}, null,
                new SimpleHandleResultCallback(this) {
                    @Override
                    public void onSuccess(String json) throws Exception {
                        // data holds the uploaded files' URLs in the order they were sent.
                        JSONArray urls = result.getJSONArray("data");
                        Map<String, String> params = new HashMap<>();
                        params.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                        params.put("video_describe", describe);
                        params.put("release_img", urls.getString(0));
                        params.put("cloud_file_url", urls.getString(1));
                        // Started from inside the upload callback, so the release request only
                        // goes out once both files are uploaded.
                        NetUtil.handleResultWithException(NetUtil.RELEASE_VIDEO_URL, params, new SimpleHandleResultCallback(ReleaseVideoActivity.this) {
                            @Override
                            public void onSuccess(String json) {
                                // Only a stored draft is deleted; a fresh recording has no row to
                                // remove.
                                if (mDraft.getDId() != null) {
                                    DBHelper.getDaoSession().getDraftDao().delete(mDraft);
                                }
                                // UI work is posted to the main thread; CLEAR_TOP brings back a
                                // running shop video screen and closes the screens above it.
                                ThreadUtils.post(() -> {
                                    CommonMsgToast.showShort(getString(R.string.tips_release_video_success));
                                    startActivity(new Intent(ReleaseVideoActivity.this, ShopVideoActivity.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    finish();
                                });
                            }
                        });
                    }
                }));
    }
}
