/*
 * Hosts a QR-code scanner and returns the decoded text to the caller as the SCAN_RESULT extra. On
 * create it checks the camera permission. If granted, it adds ScanFragment to the content frame;
 * otherwise it requests the permission, and the annotation reruns the check once it is granted. A
 * local image can also be picked with Matisse after a storage permission check, then decoded with
 * CodeUtils and returned the same way. The fragment hands its CaptureHelper back through
 * captureHelperOnTouch, so touches reaching the activity are forwarded to it.
 */
package com.belrelor.mddmerchant.activity.writeoff;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.king.zxing.util.CodeUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.writeoff.fragment.ScanFragment;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.helper.CustomGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.EnumSet;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class ScanActivity extends BaseActivity implements OnCaptureCallback ,
        ScanFragment.OnActivityInteract {

    /**
     * Request code for the storage permission, matched by the annotation on checkPermission.
     */
    private static final int RC_PERMISSION = 89;
    /**
     * Request code for the image picker, checked in onActivityResult.
     */
    private static final int RC_LOCAL_IMG = 34;

    private CaptureHelper mCaptureHelper;
    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_scan_activity);
        checkCameraPermissions();
    }

    /**
     * The annotation value 1 must equal the request code used below, or the check is not rerun
     * after the user grants the camera.
     */
    @AfterPermissionGranted(1)
    private void checkCameraPermissions() {
        String[] perm = new String[] { Manifest.permission.CAMERA };
        if (EasyPermissions.hasPermissions(this, perm)) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.frame_layout_content, new ScanFragment());
            ft.commit();
        } else {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this,
                    1, perm).setRationale("“电享生活商户版”想访问您的相机\n以便于您在应用中使用相机扫描二维码。")
                    .setPositiveButtonText(R.string.tips_permission_confirm)
                    .setNegativeButtonText(R.string.tips_permission_cancel).build());
        }
    }

    private void initUI() {
        surfaceView = findViewById(com.belrelor.common.R.id.surfaceView);
        viewfinderView = findViewById(com.belrelor.common.R.id.viewfinderView);

        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView);
        mCaptureHelper.onCreate();

        // Enables vibration on a hit, scanning across the whole screen and reading codes held
        // vertically.
        mCaptureHelper.vibrate(true)
                .fullScreenScan(true)//全屏扫码
                .supportVerticalCode(true);
        TextView tvViewLog = v(R.id.tv_view_log, new ClickUtils.OnDebouncingClickListener(false, 2000L) {
            @Override
            public void onDebouncingClick(View v) {
                WriteOffLogListActivity.start(ScanActivity.this);
            }
        });

        v(R.id.iv_write_off_local, new ClickUtils.OnDebouncingClickListener(false, 2000L) {
            @Override
            public void onDebouncingClick(View v) {
                checkPermission();
            }
        });

        ImageView ivScanLine = v(R.id.iv_scan_line);
        // Moves the scan-line image from the top down to the full screen height over 4 seconds,
        // restarting at the top forever at constant speed.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivScanLine, "translationY", 0, ScreenUtils.getScreenHeight());
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.setDuration(4000L);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();

        mCaptureHelper.onResume();
    }

    @AfterPermissionGranted(RC_PERMISSION)
    private void checkPermission() {
        String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, permission)) {
            // Lets the user pick exactly one JPEG, PNG or BMP image in portrait, with camera
            // capture stored through the file provider named by the string resource.
            Matisse.from(this)
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP))
                    .showSingleMediaType(true)
                    .captureStrategy(new CaptureStrategy(true, getString(R.string.file_provider_name)))
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new CustomGlideEngine())
                    .forResult(RC_LOCAL_IMG);
        } else {
            // 请求权限
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, RC_PERMISSION, permission)
                    .setRationale("\"觅东东\"想要请求权限用于获取本地图片")
                    .setPositiveButtonText(R.string.tips_permission_confirm)
                    .setNegativeButtonText(R.string.tips_permission_cancel)
                    .build());
        }
    }

    @Override
    public boolean onResultCallback(String result) {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and any other request codes fall through without closing the screen.
        if (resultCode == RESULT_OK && requestCode == RC_LOCAL_IMG) {
            List<String> path = Matisse.obtainPathResult(data);
            // CollectionUtils.size counts a null list as 0, so an empty or missing pick leaves the
            // scanner open.
            if (CollectionUtils.size(path) > 0) {
                Intent intent = new Intent();
                String result = CodeUtils.parseQRCode(path.get(0));
                // An image with no readable code still returns RESULT_OK, but with an empty string
                // rather than null.
                intent.putExtra("SCAN_RESULT", result == null ? "" : result);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper is null until ScanFragment supplies it through captureHelperOnTouch, so early
        // touches only reach the superclass.
        if(mCaptureHelper!=null)
            mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * Reads the extra written in onActivityResult; the key must stay in step with it.
     */
    public static String getResultDataStr(Intent data) {
        return data.getStringExtra("SCAN_RESULT");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a camera denial closes the screen; denying storage just leaves the scanner running.
        if (perms.contains(Manifest.permission.CAMERA)) {
            finish();
        }
    }

    /**
     * The caller's requestCode comes back in its own onActivityResult, where getResultDataStr
     * extracts the text.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ScanActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Fragment fragment, int requestCode) {
        // Started from the fragment, so the result is delivered to that fragment's
        // onActivityResult.
        Intent intent = new Intent(fragment.getContext(), ScanActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void captureHelperOnTouch(CaptureHelper captureHelper) {
        // Replaces any helper already held, so touches go to the most recently supplied one.
        mCaptureHelper = captureHelper;
    }
}
