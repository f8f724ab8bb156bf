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

import com.blankj.utilcode.util.ScreenUtils;
import com.belrelor.common.impl.OnDialogClickListener;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseDialogFragment;

/**
 * Customer-service dialog: shows the service WeChat account with a cancel and a copy button.
 * What the buttons do is left to the listener (DialogUtil copies the account on confirm). Both
 * buttons close the dialog.
 */
public class SystemServiceDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private OnDialogClickListener mOnDialogClickListener;

    /**
     * Shows the dialog under the tag "systemService" and returns it, so the caller can attach the
     * listener before any click arrives (show() commits asynchronously).
     */
    public static SystemServiceDialogFragment showDialog(FragmentManager fragmentManager) {
        SystemServiceDialogFragment fragment = new SystemServiceDialogFragment();
        fragment.show(fragmentManager, "systemService");
        return fragment;
    }

    public SystemServiceDialogFragment setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_system_service, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        v(view, R.id.tv_cancel, this);
        v(view, R.id.tv_confirm, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Centred, 80% of the screen width, on a transparent window background.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtils.getScreenWidth() * 8 / 10;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        dismissAllowingStateLoss();
        if (mOnDialogClickListener == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            mOnDialogClickListener.onConfirm();
        } else if (id == R.id.tv_cancel) {
            mOnDialogClickListener.onCancel();
        }
    }
}
