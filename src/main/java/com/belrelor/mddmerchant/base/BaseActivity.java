/*
 * A base activity that subclasses tune through boolean hooks read in onCreate. It locks the screen
 * to portrait, uses dark status-bar text on API 23 and up, and can register with EventBus and Aria
 * downloads and make the status bar transparent. It also pins the font scale to 1.0. getResources
 * applies AutoSize global density on every call. Permission results are forwarded to
 * EasyPermissions. A flag-guarded upload progress dialog lets repeated show calls open only one
 * dialog, and onDestroy dismisses it and unregisters EventBus.
 */
package com.belrelor.mddmerchant.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.BarUtils;
import com.britetix.util.base.BaseLibActivity;
import com.belrelor.chatlib.core.view.widget.CustomProgressDialog;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class BaseActivity extends BaseLibActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Both onCreate and onDestroy read this hook, so it must return the same value each time;
     * otherwise the activity is registered but not unregistered, or unregistered without being
     * registered.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    protected boolean isRegisterAria() {
        return false;
    }

    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation is changed only when the hook allows it and the screen is not already
        // portrait, so no redundant request is made.
        if (canSetRequestedOrientation() && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            //强制竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        // 亮色沉浸式, 默认开启
        if (android.os.Build.VERSION.SDK_INT >= 23 && isLightStatusBar()) { // Android 6.0 以上可以使Status bar字体和icon变色
            BarUtils.setStatusBarLightMode(this, true);
        }


        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (isRegisterAria()) {
            Aria.download(this).register();
        }

        if (isTransparentStatusBar()) {
            BarUtils.transparentStatusBar(this);
        }
        // getResources() runs the AutoSize conversion first, and the fixed 1.0 scale makes text
        // ignore the system font-size setting.
        configFontScale(getResources(), 1.0f);
    }

    protected boolean canSetRequestedOrientation() {
        return true;
    }

    protected boolean isLightStatusBar() {
        return true;
    }

    /**
     * 返回资源前先按 AutoSize 适配全局屏幕密度。
     */
    @Override
    public Resources getResources() {
        // The conversion runs on every resource lookup, so density is re-applied each time rather
        // than only once at creation.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    private void configFontScale(Resources res, float scale) {
        // 判断resources是否为空
        if (res == null) {
            return;
        }
        // Any exception during the update is printed and swallowed, which leaves the previous font
        // scale in place.
        try {
            // 获得当前应用的Configuration
            Configuration config = res.getConfiguration();
            //设置fontScale,默认是1
            config.fontScale = scale;
            // 更新Configuration
            res.updateConfiguration(config, res.getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
            // 打印异常信息
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied
        // above, which are empty here so subclasses can override them.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * This field is assigned on the UI thread by showProgressDialog2 and stays null until the
     * first dialog is shown.
     */
    private CommonDialogUtil.ProgressDialogFragment mProgressDialog2;

    private boolean mIsShowPD2 = false;

    public synchronized void showProgressDialog2() {
        showProgressDialog2(getString(R.string.tips_uploading));
    }

    /**
     * Because the flag is checked and set under synchronization before the UI-thread post, a
     * second call made while the dialog is pending or visible returns without opening another
     * dialog.
     */
    public synchronized void showProgressDialog2(String msg) {
        if (mIsShowPD2) {
            return;
        }
        mIsShowPD2 = true;
        runOnUiThread(() -> {
            mProgressDialog2 = CommonDialogUtil.ProgressDialogFragment.showDialog(getSupportFragmentManager(), msg);
        });
    }

    /**
     * If the dialog has not been created yet, the progress value is dropped.
     */
    public void setProgressDialog2Progress(int progress) {
        runOnUiThread(() -> {
            if (mProgressDialog2 != null) {
                mProgressDialog2.setProgress(progress);
            }
        });
    }

    /**
     * Clearing the flag lets the next show call create a new dialog; dismissing while allowing
     * state loss avoids an exception after the state has been saved.
     */
    public void dismissProgressDialog2() {
        mIsShowPD2 = false;
        if (mProgressDialog2 != null) {
            mProgressDialog2.dismissAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed here so they do not outlive the activity.
        dismissProgressDialog2();
        CustomProgressDialog.stop();
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
