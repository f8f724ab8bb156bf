/*
 * Collects a feedback message, an optional contact and up to 9 images, then posts them. mBeanList
 * backs the image grid and holds the picked file paths, followed by an "add" tile while fewer than
 * 9 are picked. Tapping that tile runs the permission check and opens the Matisse picker, and the
 * picker's result replaces the list in onActivityResult. submit validates the text on the main
 * thread, then on a worker thread uploads any images first and sends the feedback together with
 * the returned image data.
 */
package com.belrelor.mddmerchant.activity.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.britetix.util.LogUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.widget.impl.OnDelayClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.adapter.GridItemDecoration;
import com.belrelor.common.helper.OkHttpHelper;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.FeedbackGridAdapter;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.helper.CustomGlideEngine;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class FeedbackActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 7250;

    private EditText mInputEt;
    private EditText mContactEt;
    private RecyclerView mRecyclerView;

    private FeedbackGridAdapter mAdapter;
    /**
     * Image paths plus the "add" sentinel. The adapter, the item click listener, submit and
     * onActivityResult all share this list.
     */
    private List<String> mBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        initView();
        initData();
    }

    private void initView() {
        mInputEt = v(R.id.et_input);
        // Waiting for the first global layout lets the keyboard be requested once the field is
        // attached and measured. The listener removes itself so later layouts do not reopen the
        // keyboard.
        mInputEt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mInputEt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                KeyboardUtils.showSoftInput(mInputEt);
            }
        });

        mRecyclerView = v(R.id.recycler_view);
        // Five columns: for example, 4 images plus the add tile fill exactly one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mRecyclerView.addItemDecoration(new GridItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.xxhdpi_14dp), true));

        mContactEt = v(R.id.et_contact);
        v(R.id.tv_submit, new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                submit();
            }
        });
    }

    private void initData() {
        // "add" is the placeholder item that opens the image picker
        mBeanList = new ArrayList<>();
        mBeanList.add("add");

        mAdapter = new FeedbackGridAdapter(mBeanList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the sentinel tile reacts here; taps on picked images do nothing.
                if (mBeanList.get(position).equals("add")) {
                    checkPermission();
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The annotation ties this method to request code 1, the same code passed to
     * PermissionRequest.Builder below. The camera permission and both storage permissions must all
     * be held before the picker opens.
     */
    @AfterPermissionGranted(1)
    private void checkPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // The picker allows only still image types, camera capture through the app's file
            // provider, and at most 9 selections, which matches the cap applied in
            // onActivityResult.
            Matisse.from(FeedbackActivity.this)
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                    .showSingleMediaType(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getString(R.string.file_provider_name)))
                    .maxSelectable(9)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new CustomGlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        } else {
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(this, 1, perms)
                            .setRationale(R.string.tips_permission_camera)
                            .setPositiveButtonText(R.string.tips_permission_confirm)
                            .setNegativeButtonText(R.string.tips_permission_cancel)
                            .build());
        }
    }

    private void submit() {
        String content = mInputEt.getText().toString().trim();
        // Content is trimmed first, so input of only spaces counts as empty. That case shows the
        // warning dialog and sends nothing.
        if (TextUtils.isEmpty(content)) {
            CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), getString(R.string.hint_feedback));
            return;
        }

        final CommonDialogUtil.ProgressDialogFragment progressDialogFragment =
                CommonDialogUtil.ProgressDialogFragment.showDialog(getSupportFragmentManager(),
                        getString(R.string.tips_pic_uploading));
        // Not cancelable, so the dialog stays open until the finally block below posts its
        // dismissal.
        progressDialogFragment.setCancelable(false);

        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.FEEDBACK_URL, new Runnable() {
            @Override
            public void run() {
                String imgUrls = null;
                try {
                    // Working on a copy keeps the "add" sentinel in mBeanList, which the grid
                    // still shows. remove("add") drops its single occurrence. With no picked
                    // images the upload is skipped and imgUrls stays null.
                    List<String> imageList = new ArrayList<>();
                    imageList.addAll(mBeanList);
                    imageList.remove("add");
                    if (imageList.size() > 0) {
                        String[] paths = imageList.toArray(new String[imageList.size()]);
                        JSONObject result = new JSONObject(NetUtil
                                .uploadImageFile("0", paths,
                                        new OkHttpHelper.ProgressRequestListener() {
                                            @Override
                                            public void onRequestProgress(final long bytesWrite, final long contentLength, boolean done) {
                                                if (progressDialogFragment != null) {
                                                    ThreadUtils.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Percentage of bytes written: for example, 256 of
                                                            // 1024 bytes gives 0.25 * 100 = 25. The update is
                                                            // posted because the worker thread does not touch
                                                            // the dialog directly.
                                                            progressDialogFragment.setProgress((int) ((double) bytesWrite / contentLength * 100));
                                                        }
                                                    });
                                                }
                                            }
                                        }));
                        String status = result.getString("status");
                        LogUtils.net("result = " + result);
                        // Any status other than "00" is turned into an exception, so it takes the
                        // same catch path as a network or JSON error. That path shows a failure
                        // toast and returns without posting the feedback.
                        if (status.equals("00")) {
                            imgUrls = result.getString("data");
                        } else {
                            throw new RuntimeException("upload failed");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonMsgToast.showShort(getString(R.string.tips_upload_failed));
                    return;
                } finally {
                    // The finally block runs on the success path and on the return from catch, so
                    // the progress dialog is dismissed either way. It closes before the feedback
                    // request itself is sent.
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialogFragment != null) {
                                progressDialogFragment.dismissAllowingStateLoss();
                            }
                        }
                    });
                }

                Map<String, String> params = new HashMap<>();
                params.put("fromOrigin", "2");
                params.put("contact", mContactEt.getText().toString().trim());
                params.put("content", content);
                // extraImg is added only when the upload returned non-empty data, so text-only
                // feedback omits the field.
                if (!TextUtils.isEmpty(imgUrls)) {
                    params.put("extraImg", imgUrls);
                }
                // fromOrigin is fixed at "2". contact is not validated and may be an empty string.
                params.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                NetUtil.handleResultWithException(NetUtil.FEEDBACK_URL, params, new SimpleHandleResultCallback(FeedbackActivity.this) {
                    @Override
                    public void onSuccess(String from) throws Exception {
                        // The toast and finish are posted so they run on the main thread.
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                CommonMsgToast.showShort(getString(R.string.submit_success));
                                finish();
                            }
                        });
                    }
                });
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            ThreadUtils.executeCached(new Runnable() {
                @Override
                public void run() {
                    // Path extraction runs on a worker thread. The list change and
                    // notifyDataSetChanged are posted back, so the adapter only sees its data
                    // change on the main thread.
                    final List<String> pathList = Matisse.obtainPathResult(data);
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            // A new pick replaces earlier picks instead of adding to them. For
                            // example, picking 3 images gives 3 paths plus "add" (4 tiles).
                            // Picking 9 gives 9 paths and no tile, so no more images can be added.
                            mBeanList.clear();
                            mBeanList.addAll(pathList);
                            if (mBeanList.size() < 9) {
                                mBeanList.add("add");
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }
}
