/*
 * Builds a centered alert dialog from optional title, content, tips, a custom content view and
 * confirm/cancel buttons. The Builder creates one fragment and writes each option into its fields
 * through the setters, then show() commits it with the tag "alert". initView reads those fields
 * once when the view is created, so options set after that point do not reach the screen.
 * onActivityCreated then gives the dialog window a transparent background and 80% of the screen
 * width. A tap on either button dismisses the dialog first and then calls whichever listener was
 * supplied.
 */
package com.belrelor.mddmerchant.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.belrelor.common.base.BaseDialogFragment;
import com.belrelor.mddmerchant.R;

public class AlertDialogFragment extends BaseDialogFragment implements View.OnClickListener{
    private String mTitle;
    private String mContent;
    private String mTips;
    /**
     * Caller-supplied view placed inside the lyt_content FrameLayout; because it is added with
     * addView, it must not already have a parent.
     */
    private View mContentView;

    /**
     * Both buttons default to visible, so a dialog built with only a title still shows confirm and
     * cancel.
     */
    private boolean mIsShowConfirm = true;
    private String mConfirmStr;
    private View.OnClickListener mOnConfirmClickListener;

    private boolean mIsShowCancel = true;
    private String mCancelStr;
    private View.OnClickListener mOnCancelClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view in its own
        // dialog window.
        return inflater.inflate(R.layout.fragment_dialog_alert, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initView(view);
    }

    /**
     * Each optional part is touched only when its value is present, so an empty or null title
     * leaves tv_title with whatever visibility the layout gives it.
     */
    private void initView(View view) {
        if (!TextUtils.isEmpty(mTitle)) {
            TextView tvTitle = (TextView)v(view, R.id.tv_title);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(mTitle);
        }

        if (!TextUtils.isEmpty(mContent)) {
            TextView tvContent = (TextView)v(view, R.id.tv_content);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(mContent);
        }

        if (!TextUtils.isEmpty(mTips)) {
            TextView tvTips = (TextView)v(view, R.id.tv_tips);
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(mTips);
        }

        if (mContentView != null) {
            FrameLayout contentView = (FrameLayout) v(view, R.id.lyt_content);
            contentView.addView(mContentView);
        }

        if (mIsShowConfirm) {
            // The fragment is passed as the third argument so taps on this view arrive in onClick,
            // which switches on the same two ids.
            TextView confirm = (TextView) v(view, R.id.tv_confirm, this);
            confirm.setVisibility(View.VISIBLE);
            // An empty confirm string keeps the label defined in the layout.
            if (!TextUtils.isEmpty(mConfirmStr)) {
                confirm.setText(mConfirmStr);
            }
        }

        if (mIsShowCancel) {
            // This local holds the cancel view, reached through tv_cancel.
            TextView confirm = (TextView) v(view, R.id.tv_cancel, this);
            confirm.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mCancelStr)) {
                confirm.setText(mCancelStr);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the callback runs, and the state-loss variant does not
        // throw if the host state is already saved.
        dismissAllowingStateLoss();
        switch (view.getId()) {
            case R.id.tv_cancel:
                // With no listener set, a tap only closes the dialog.
                if (mOnCancelClickListener != null) {
                    mOnCancelClickListener.onClick(view);
                }
                break;
            case R.id.tv_confirm:
                if (mOnConfirmClickListener != null) {
                    mOnConfirmClickListener.onClick(view);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is available here because the dialog already exists at this stage of the
        // lifecycle.
        final Window window = getDialog().getWindow();
        // Transparent so that only the layout's own background is visible around the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //得到屏幕实例
        final DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Multiplying before dividing keeps integer precision; a 1080 px wide screen gives 1080 *
        // 8 / 10 = 864 px.
        lp.width = ScreenUtils.getScreenWidth() * 8 / 10;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public static Builder build(FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public void setTips(String mTips) {
        this.mTips = mTips;
    }

    public void setContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    public void setShowConfirm(boolean mIsShowConfirm) {
        this.mIsShowConfirm = mIsShowConfirm;
    }

    public void setConfirmStr(String mConfirmStr) {
        this.mConfirmStr = mConfirmStr;
    }

    public void setOnConfirmClickListener(View.OnClickListener mOnConfirmClickListener) {
        this.mOnConfirmClickListener = mOnConfirmClickListener;
    }

    public void setShowCancel(boolean mIsShowCancel) {
        this.mIsShowCancel = mIsShowCancel;
    }

    public void setCancelStr(String mCancelStr) {
        this.mCancelStr = mCancelStr;
    }

    public void setOnCancelClickListener(View.OnClickListener mOnCancelClickListener) {
        this.mOnCancelClickListener = mOnCancelClickListener;
    }

    /**
     * Each setter forwards to the single fragment created in the constructor and returns this for
     * chaining, so one Builder always configures and shows the same instance.
     */
    public static class Builder {

        FragmentManager mFragmentManager;
        AlertDialogFragment mAlertDialogFragment;

        public Builder(FragmentManager fragmentManager) {
            this.mFragmentManager = fragmentManager;
            mAlertDialogFragment = new AlertDialogFragment();
        }

        public Builder setTitle(String title) {
            mAlertDialogFragment.setTitle(title);
            return this;
        }

        public Builder setContent(String content) {
            mAlertDialogFragment.setContent(content);
            return this;
        }

        public Builder setTips(String tips) {
            mAlertDialogFragment.setTips(tips);
            return this;
        }

        public Builder setContentView(View contentView) {
            mAlertDialogFragment.setContentView(contentView);
            return this;
        }

        public Builder setShowConfirm(boolean isShowConfirm) {
            mAlertDialogFragment.setShowConfirm(isShowConfirm);
            return this;
        }

        public Builder setConfirmStr(String confirmStr) {
            mAlertDialogFragment.setConfirmStr(confirmStr);
            return this;
        }

        public Builder setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
            mAlertDialogFragment.setOnConfirmClickListener(onConfirmClickListener);
            return this;
        }

        public Builder setShowCancel(boolean isShowCancel) {
            mAlertDialogFragment.setShowCancel(isShowCancel);
            return this;
        }

        public Builder setCancelStr(String cancelStr) {
            mAlertDialogFragment.setCancelStr(cancelStr);
            return this;
        }

        public Builder setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
            mAlertDialogFragment.setOnCancelClickListener(onCancelClickListener);
            return this;
        }

        /**
         * Uses DialogFragment's own cancelable flag, which governs back-press and outside-touch
         * dismissal.
         */
        public Builder setCancelable(boolean cancelable) {
            mAlertDialogFragment.setCancelable(cancelable);
            return this;
        }

        public AlertDialogFragment show() {
            // The transaction is begun on the caller's thread and the show call runs through
            // ThreadUtils.runOnUiThread, so the fragment returned below may not be on screen yet
            // when called from a background thread.
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            com.blankj.utilcode.util.ThreadUtils.runOnUiThread(() -> {
                mAlertDialogFragment.show(transaction, "alert");
            });
            return mAlertDialogFragment;
        }
    }
}
