/*
 * Lets the user pick or photograph one image, uploads it, and returns its remote URL to the
 * caller. A URL passed in as "picUrl" is only previewed; save needs a newly picked local path in
 * mPicPath, which only the picker result sets. The add button checks permissions and opens the
 * picker. save uploads on a cached background thread and posts progress to a dialog that cannot be
 * cancelled. On status "00" the first returned URL goes back as "url" with RESULT_OK.
 */
package com.belrelor.mddmerchant.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.britetix.util.ThreadUtils;
import com.britetix.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.common.helper.OkHttpHelper;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.common.util.CommonToastUtil;
import com.belrelor.mddmerchant.MDDApplication;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.helper.CustomGlideEngine;
import com.belrelor.mddmerchant.util.NetUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.EnumSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class ClaimUploadIdentityActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Picker request code, separate from REQUEST_CODE_UPLOAD, which callers use to start this
     * screen.
     */
    private static final int REQUEST_CODE_CHOOSE = 6251;
    public static final int REQUEST_CODE_UPLOAD = 6250;
    private Group mAddTipsGroup;
    private ImageView mAttachmentIv;
    /**
     * Local path of the picked image, null until a pick; a preview shown from picUrl alone does
     * not set it, so that image cannot be saved.
     */
    private String mPicPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_upload_identity);
        initView();
        initData();
    }

    private void initView() {
        v(R.id.lyt_add, this);
        mAddTipsGroup = v(R.id.group_tips_add);
        mAttachmentIv = v(R.id.iv_attachment);
        v(R.id.tv_save, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lyt_add:
                checkPermission();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    /**
     * The annotation runs this method again once the request-code-1 permissions are granted, so
     * the picker opens without another tap; the code must match the 1 passed to the
     * PermissionRequest below.
     */
    @AfterPermissionGranted(1)
    private void checkPermission() {
        final String[] perms = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Allows exactly one JPEG, PNG or BMP image, either chosen from storage or taken with
            // the camera.
            Matisse.from(this)
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP))
                    .showSingleMediaType(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getString(R.string.file_provider_name)))
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //竖屏
                    .thumbnailScale(0.85f)
                    .maxOriginalSize(10)
                    .imageEngine(new CustomGlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        } else {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, 1, perms)
                    .setRationale(R.string.tips_permission_camera)
                    .setPositiveButtonText(R.string.tips_permission_confirm)
                    .setNegativeButtonText(R.string.tips_permission_cancel)
                    .build());
        }
    }

    private void save() {
        // Stops here when nothing has been picked, so no upload or dialog is started.
        if (TextUtils.isEmpty(mPicPath)) {
            ToastUtils.show(getString(R.string.tips_select_pic));
            return;
        }
        // The dialog cannot be cancelled, which keeps the user on this screen until the upload
        // finishes and the finally block dismisses it.
        final CommonDialogUtil.ProgressDialogFragment progressDialogFragment = CommonDialogUtil.ProgressDialogFragment.showDialog(getSupportFragmentManager(), getString(R.string.tips_pic_uploading));
        progressDialogFragment.setCancelable(false);
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                try {
                    // The upload call blocks this background thread until the response body is
                    // returned.
                    String response = NetUtil.uploadImageFile("101", new String[]{mPicPath}, new OkHttpHelper.ProgressRequestListener() {
                        @Override
                        public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                            if (progressDialogFragment != null) {
                                ThreadUtils.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Progress is computed as a percentage. Example: 300 of
                                        // 1200 bytes gives 0.25, which is shown as 25.
                                        progressDialogFragment.setProgress((int) (((double) bytesWritten / contentLength) * 100));
                                    }
                                });
                            }
                        }
                    });
                    JSONObject resultRoot = new JSONObject(response);
                    String status = resultRoot.getString("status");
                    // Only status "00" counts as success, and then the first element of data is
                    // taken as the image URL; any other status shows the server's msg.
                    if (status.equals("00")) {
                        JSONArray array = resultRoot.getJSONArray("data");
                        String url = array.getString(0);
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        setResult(Activity.RESULT_OK, intent);
                        ClaimUploadIdentityActivity.this.finish();
                        CommonToastUtil.showSuccessInfoToast(MDDApplication.getInstance(), getString(R.string.tips_upload_success));
                    } else {
                        ToastUtils.show(resultRoot.getString("msg"));
                    }
                } catch (Exception e) {
                    // Any exception, including a failed JSON parse of the response, ends in the
                    // generic upload-failed toast.
                    e.printStackTrace();
                    CommonToastUtil.showFailInfoToast(MDDApplication.getInstance(), getString(R.string.tips_upload_failed));
                } finally {
                    // The dialog is dismissed on the main thread on every path;
                    // dismissAllowingStateLoss still works after the activity has finished or
                    // saved its state.
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialogFragment != null) {
                                progressDialogFragment.dismissAllowingStateLoss();
                            }
                        }
                    });
                }

            }
        });

    }

    private void initData() {
        // A URL passed in is previewed only; mPicPath stays empty until the user picks a new
        // image.
        String picUrl = getIntent().getStringExtra("picUrl");
        if (!TextUtils.isEmpty(picUrl)) {
            mAddTipsGroup.setVisibility(View.GONE);
            // RGB_565 decoding uses fewer bytes per pixel for the remote preview.
            Glide.with(this).load(picUrl).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)).into(mAttachmentIv);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<String> picList = Matisse.obtainPathResult(data);
            // An empty result leaves the earlier selection and preview unchanged.
            if (picList.size() > 0) {
                mPicPath = picList.get(0);
                mAddTipsGroup.setVisibility(View.GONE);
                Glide.with(this).load(mPicPath).into(mAttachmentIv);
            }
        }
    }

    /**
     * Started for a result under REQUEST_CODE_UPLOAD; the caller reads the new URL from the "url"
     * extra.
     */
    public static void start(Activity activity, String picUrl) {
        Intent intent = new Intent(activity, ClaimUploadIdentityActivity.class);
        intent.putExtra("picUrl", picUrl);
        activity.startActivityForResult(intent, REQUEST_CODE_UPLOAD);
    }
}
