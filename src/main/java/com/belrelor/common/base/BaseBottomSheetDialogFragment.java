package com.belrelor.common.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet base: the layout draws the sheet (the container is transparent, so rounded top
 * corners show); by default ({@link #isFixHeight()}) the sheet opens at its full content height and
 * is dragged down as a whole, without a half-open state. Optional EventBus registration for the
 * fragment's lifetime.
 */
public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /** Whether to open fully expanded and skip the collapsed (peek) state. */
    protected boolean isFixHeight() {
        return true;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!(getDialog() instanceof BottomSheetDialog)) {
            return;
        }
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        sheet.setBackgroundColor(Color.TRANSPARENT);
        if (isFixHeight()) {
            final BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
            final View content = getView();
            behavior.setSkipCollapsed(true);
            if (content != null) {
                content.post(new Runnable() {
                    @Override
                    public void run() {
                        behavior.setPeekHeight(content.getHeight());
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                });
            }
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
