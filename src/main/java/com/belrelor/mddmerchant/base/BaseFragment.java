/*
 * Fragment counterpart of BaseActivity: when the hook returns true, it registers with the default
 * EventBus in onCreate and unregisters in onDestroy. It also forwards permission results to
 * EasyPermissions, with empty callbacks for subclasses to override.
 */
package com.belrelor.mddmerchant.base;

import android.os.Bundle;

import com.britetix.util.base.BaseLibFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class BaseFragment extends BaseLibFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Both onCreate and onDestroy read this hook, so it should return a fixed value.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions route the result to the two callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
