/*
 * Base activity for recording screens. In onCreate it forces portrait, sets a light status bar,
 * and optionally registers with EventBus and with Aria downloads. onDestroy undoes those
 * registrations. Subclasses switch each behaviour through the overridable hooks. onDestroy calls
 * the hooks again, so a hook should return the same value for the activity's whole life, keeping
 * unregister paired with register. Permission results are passed to EasyPermissions, which calls
 * the empty granted and denied callbacks that subclasses may override.
 */
package com.belrelor.record.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.britetix.util.base.BaseLibActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseRecordActivity extends BaseLibActivity implements EasyPermissions.PermissionCallbacks {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation is requested only when it is not already portrait, which avoids a
        // redundant request.
        if (canSetRequestedOrientation() && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The light status bar flag needs API 23. It is OR-ed into the current flags so the other
        // system UI flags are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isLightStatusBar()) {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // 注册EventBus
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (isRegisterAria()) {
            // 注册Aria
            Aria.download(this).register();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解绑EventBus
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // 解绑Aria
        if (isRegisterAria()) {
            Aria.download(this).unRegister();
        }
    }


    /**
     * 是否允许设置当前方向
     */
    protected boolean canSetRequestedOrientation() {
        return true;
    }

    /** 是否是使用亮色状态栏 */
    protected boolean isLightStatusBar() {
        return true;
    }

    /**
     * 是否注册EventBus
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * 是否注册Aria
     */
    protected boolean isRegisterAria() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing this activity lets EasyPermissions dispatch the result to onPermissionsGranted
        // or onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
