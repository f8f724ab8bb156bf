/*
 * Bottom sheet with the two ways into a write-off. show() adds it under the tag "writeOff",
 * onViewCreated hands the scan, input and cancel views to onClick, and onStart pins the window to
 * the bottom edge at full width. onClick then opens WriteOffByQRCodeActivity in mode 1 or 2 before
 * closing the sheet.
 */
package com.belrelor.mddmerchant.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.WriteOffByQRCodeActivity;
import com.belrelor.mddmerchant.base.BaseDialogFragment;

/**
 * The old console's write-off sheet: scan a code (WriteOffByQRCodeActivity type 1) or type codes (type 2). Every
 * button closes it.
 */
public class WriteOffDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Returns the new fragment because show() only commits the transaction, so the sheet itself
     * appears later.
     */
    public static WriteOffDialogFragment show(FragmentManager manager) {
        WriteOffDialogFragment fragment = new WriteOffDialogFragment();
        fragment.show(manager, "writeOff");
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_write_off, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        v(view, R.id.tv_scan, this);
        v(view, R.id.tv_input, this);
        v(view, R.id.tv_cancel, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width at the bottom, on a transparent window background.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_scan) {
            // Scan is mode 1 and typed codes mode 2; cancel opens nothing and only falls through
            // to the dismiss below.
            WriteOffByQRCodeActivity.start(getContext(), 1);
        } else if (id == R.id.tv_input) {
            WriteOffByQRCodeActivity.start(getContext(), 2);
        }
        // Reached for every id; the allowing-state-loss variant does not throw when the host's
        // state was already saved.
        dismissAllowingStateLoss();
    }
}
