/*
 * Default HandleResultCallback in which the success, finally and onFailOrCatchException hooks do
 * nothing, so a subclass overrides only the steps it needs. Server failures and caught exceptions
 * both go through onFailOrCatchException. A failure with a non-empty message shows a toast before
 * the hook runs, and a NetworkErrorException shows a toast after it. A lost token raises a
 * blocking re-login dialog on the top activity. getData and getDataList parse the "data" field of
 * the public result object, which must be assigned before either is called.
 */
package com.belrelor.mddmerchant.impl;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.MDDApplication;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.helper.BeanHelper;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleHandleResultCallback implements HandleResultCallback {
    /**
     * Parsed response body used by getData and getDataList; it stays null until assigned, and then
     * both helpers throw a NullPointerException.
     */
    public JSONObject result;

    public SimpleHandleResultCallback() {

    }

    public SimpleHandleResultCallback(Context context) {
    }

    @Override
    public void onSuccess(String json) throws Exception {
    }

    @Override
    public void onTokenLose(String json) throws Exception {
        // Ask the user to log in again and return to the login screen on confirm
        Activity topActivity = ActivityUtils.getTopActivity();
        // Only a FragmentActivity has the support fragment manager the dialog needs, so any other
        // top activity, or none at all, means no prompt appears.
        if (topActivity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) topActivity;
            // Posting to the UI thread lets this callback run from a background thread. The dialog
            // has no cancel button and cannot be dismissed, so confirming is the only way out.
            // Confirming clears the logout data and then opens the login screen.
            com.blankj.utilcode.util.ThreadUtils.runOnUiThread(() -> {
                try {
                    AlertDialogFragment.build(fragmentActivity.getSupportFragmentManager())
                            .setContent(fragmentActivity.getString(R.string.tips_login_again))
                            .setOnConfirmClickListener(v -> {
                                BeanHelper.removeLogoutData2();
                                BeanHelper.backToLoginAndRegisterActivity(fragmentActivity);
                            })
                            .setShowCancel(false)
                            .setCancelable(false)
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public void onFail(String code, String msg) throws Exception {
        if (!TextUtils.isEmpty(msg)) {
            CommonMsgToast.showShort(msg);
        }
        onFailOrCatchException();
    }

    @Override
    public void onFailOrCatchException() {
    }

    @Override
    public void onCatchException(Exception e) {
        onFailOrCatchException();
        // The hook runs for every exception, but only a NetworkErrorException also gets the
        // generic network-error toast.
        if (e instanceof NetworkErrorException) {
            CommonMsgToast.showShort(MDDApplication.getInstance().getString(R.string.hint_network_status_error));
        }
    }

    @Override
    public void onFinally() {

    }

    public <T> T getData(Type type) throws JSONException {
        String data = result.getString("data");
        // Android's org.json reads a JSON null as the text "null", so null, empty text and "null"
        // all fall back to an empty object instead of a null result.
        if (data == null || data.isEmpty() || data.equals("null")) {
            data = "{}";
        }
        return GsonUtils.fromJson(data, type);
    }

    public <T> T getDataList(Type type) throws JSONException {
        String data = result.getString("data");
        if (data == null || data.isEmpty() || data.equals("null")) {
            data = "[]";
        }
        // getListType wraps the element type, so passing the type of X parses a List of X; null,
        // empty or "null" data yields an empty list.
        return GsonUtils.fromJson(data, GsonUtils.getListType(type));
    }
}
