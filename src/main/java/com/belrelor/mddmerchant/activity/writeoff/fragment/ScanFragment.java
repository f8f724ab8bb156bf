/*
 * Runs a live camera code scanner on a SurfaceView with a ViewfinderView overlay, animates an
 * endless scan bar over it, and offers two debounced buttons: one opens the write-off log list,
 * the other opens a single-image picker once storage read permission is held. onAttach requires
 * the host activity to implement OnActivityInteract. initStaticView builds the CaptureHelper and
 * hands it to the host. onResume, onPause and onDestroy forward to the helper, and onDestroyView
 * cancels the animator.
 */
package com.belrelor.mddmerchant.activity.writeoff.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.king.zxing.CaptureHelper;
import com.king.zxing.ViewfinderView;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.writeoff.WriteOffLogListActivity;
import com.belrelor.mddmerchant.databinding.FragmentScanBinding;
import com.belrelor.mddmerchant.helper.CustomGlideEngine;
import com.belrelor.mddmerchant.model.viewmodel.WriteOffViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.EnumSet;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class ScanFragment extends BaseDataBindingFragment<FragmentScanBinding, WriteOffViewModel> {

    private static final int RC_PERMISSION = 89;
    /**
     * Request code the image picker is started with; whoever handles the picker result must match
     * it.
     */
    private static final int RC_LOCAL_IMG = 34;
    private OnActivityInteract mListener;
    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    private CaptureHelper mCaptureHelper;
    private ObjectAnimator mScanBarAnimator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing fast here means a host without OnActivityInteract crashes on attach rather than
        // later with a null listener in initStaticView.
        if (context instanceof OnActivityInteract) {
            mListener = (OnActivityInteract) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        surfaceView = mBinding.surfaceView;
        viewfinderView = mBinding.viewfinderView;
        // Created only once the binding exists, since it needs both the surface and the viewfinder
        // views; onCreate is called before the chained options are applied.
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView);
        mCaptureHelper.onCreate();
        // Enables vibration on a decode, scanning across the full preview rather than only the
        // frame, and support for vertically oriented codes.
        mCaptureHelper.vibrate(true).fullScreenScan(true).supportVerticalCode(true);
        mListener.captureHelperOnTouch(mCaptureHelper);

        // The first argument false makes the debounce per view, so a second tap on this view
        // within 2000 ms is ignored without blocking the other button.
        mBinding.tvViewLog.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000L) {
            @Override
            public void onDebouncingClick(View v) {
                WriteOffLogListActivity.start(getContext());
            }
        });

        mBinding.ivWriteOffLocal.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000L) {
            @Override
            public void onDebouncingClick(View v) {
                checkPermission();
            }
        });

        // The bar slides down by the full screen height from its layout position, then jumps back
        // and repeats forever; at 4000 ms linear on a 2000 px tall screen it moves 500 px per
        // second.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.ivScanBar, "translationY", 0f, ScreenUtils.getScreenHeight());
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setDuration(4000);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        mScanBarAnimator = objectAnimator;
    }

    @Override
    protected void initTrendsView() {
    }

    /**
     * EasyPermissions can call this method again once request 89 is reported granted, so the
     * picker opens without a second tap.
     */
    @AfterPermissionGranted(RC_PERMISSION)
    private void checkPermission() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            // Limits the picker to JPEG, PNG and BMP, one image, portrait, with in-picker camera
            // capture through the FileProvider authority from resources; it is started from the
            // host activity with code RC_LOCAL_IMG.
            Matisse.from(getActivity())
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP))
                    .showSingleMediaType(true)
                    .captureStrategy(
                            new CaptureStrategy(true, getString(R.string.file_provider_name)))
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new CustomGlideEngine())
                    .forResult(RC_LOCAL_IMG);
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(getActivity(), RC_PERMISSION, perms)
                    .setRationale("\"觅东东\"想要请求权限用于获取本地图片")
                    .setPositiveButtonText(R.string.tips_permission_confirm)
                    .setNegativeButtonText(R.string.tips_permission_cancel)
                    .build());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the detached activity is no longer referenced.
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCaptureHelper != null) {
            mCaptureHelper.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCaptureHelper != null) {
            mCaptureHelper.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mScanBarAnimator != null) {
            mScanBarAnimator.cancel();
            mScanBarAnimator = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCaptureHelper != null) {
            mCaptureHelper.onDestroy();
        }
    }


    /**
     * Contract the host activity must implement; it receives the CaptureHelper once the scan views
     * are set up.
     */
    public interface OnActivityInteract {
        void captureHelperOnTouch(CaptureHelper captureHelper);
    }

    @Override
    protected Class<WriteOffViewModel> getViewModelClass() {
        return WriteOffViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan;
    }
}
