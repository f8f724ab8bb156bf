package com.belrelor.mddmerchant.record.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.record.fragment.RecordDialogFragment;

/**
 * Entry of video publishing: a window-less activity that shows the record module's bottom dialog
 * (record, pick a local video, open drafts) and closes together with it. Recording limits must be
 * set in RecordConstant before it is started.
 */
public class RecordDialogActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, RecordDialogActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // The dialog dismisses itself after any choice (or cancel); this screen has
                // nothing else to show, so it goes with it.
                if (f instanceof RecordDialogFragment && !isFinishing()) {
                    finish();
                }
            }
        }, false);
        // After a recreation the restored dialog is already attached.
        if (getSupportFragmentManager().findFragmentByTag(RecordDialogFragment.RECORD_DIALOG_FRAGMENT_TAG) == null) {
            RecordDialogFragment.show(getSupportFragmentManager());
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
