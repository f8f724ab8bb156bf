package com.belrelor.mddmerchant.record.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrelor.mddmerchant.base.BaseDialogActivity;
import com.belrelor.record.fragment.RecordDialogFragment;

/**
 * Entry of video publishing: hosts the record module's RecordDialogFragment (record a video, pick
 * a local one or open the drafts) and closes with it. Recording limits must be set in
 * RecordConstant before it is started.
 */
public class RecordDialogActivity extends BaseDialogActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RecordDialogActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // A rotation detaches it too; the dialog then comes back with the new screen.
                if (!isChangingConfigurations()) {
                    finish();
                }
            }
        }, false);
        if (savedInstanceState == null) {
            RecordDialogFragment.show(getSupportFragmentManager());
        }
    }
}
