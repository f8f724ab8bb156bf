package com.belrelor.mddmerchant.record.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Entry of video publishing: a bottom sheet offering to record a video, pick a local one or open
 * the drafts, handing over to the record module's screens (the same choices as its
 * RecordDialogFragment). The screen closes with the sheet. Recording limits must be set in
 * RecordConstant before it is started.
 */
public class RecordDialogActivity extends BaseActivity {

    /**
     * Screens of the record module, started by name so that this entry does not depend on the
     * module's classes being part of the build.
     */
    private static final String VIDEO_RECORD_ACTIVITY = "com.belrelor.record.activity.VideoRecordActivity";
    private static final String VIDEO_CHOOSE_ACTIVITY = "com.belrelor.record.activity.VideoChooseActivity";
    /**
     * VideoChooseActivity's "type" extra: 1 local videos, 2 drafts.
     */
    private static final int CHOOSE_TYPE_LOCAL = 1;
    private static final int CHOOSE_TYPE_DRAFT = 2;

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
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View content = getLayoutInflater().inflate(R.layout.view_record_dialog_options, null);
        dialog.setContentView(content);
        content.findViewById(R.id.tv_record_video).setOnClickListener(v -> {
            open(new Intent().setClassName(this, VIDEO_RECORD_ACTIVITY));
            dialog.dismiss();
        });
        content.findViewById(R.id.tv_local_video).setOnClickListener(v -> {
            open(new Intent().setClassName(this, VIDEO_CHOOSE_ACTIVITY).putExtra("type", CHOOSE_TYPE_LOCAL));
            dialog.dismiss();
        });
        content.findViewById(R.id.tv_draft_video).setOnClickListener(v -> {
            open(new Intent().setClassName(this, VIDEO_CHOOSE_ACTIVITY).putExtra("type", CHOOSE_TYPE_DRAFT));
            dialog.dismiss();
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        // Any way the sheet goes away (a choice, cancel, back, a tap outside) ends this screen.
        dialog.setOnDismissListener(d -> {
            if (!isFinishing()) {
                finish();
            }
        });
        dialog.show();
    }

    private void open(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CommonMsgToast.showShort("当前版本暂不支持视频拍摄");
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
