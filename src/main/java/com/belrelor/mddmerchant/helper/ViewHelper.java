/*
 * View utilities that mark the sign-up progress header, build a configurable empty-state view, and
 * switch a MultipleStatusView between content, loading and error. EmptyViewHelper is a builder:
 * its setters store values, and create() inflates a fresh view applying only the values that were
 * set. StatusViewHelper wraps one MultipleStatusView; its show methods run on the UI thread, and a
 * retry click shows loading and then runs the caller's task.
 */
package com.belrelor.mddmerchant.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.Utils;
import com.belrelor.mddmerchant.widget.RegisterProgressView;
import com.classic.common.MultipleStatusView;
import com.xinlan.imageeditlibrary.R;

public class ViewHelper {

    /**
     * Marks the sign-up progress header (registerProgressView, which shows view_register_progress)
     * found under root. step counts the whole sign-up flow: 1 register, 2 claim, 3 verify,
     * 4 payment collection. The header starts at claiming, so step N marks its first N - 1
     * steps as reached (RegisterProgressView.setProgress). Does nothing when root holds no header.
     */
    public static void updateRegisterProgress(View root, int step) {
        RegisterProgressView progressView = root.findViewById(com.belrelor.mddmerchant.R.id.registerProgressView);
        if (progressView == null) {
            return;
        }
        progressView.setVisibility(View.VISIBLE);
        // For example, step 3 (verify) calls setProgress(2), marking register and claim as
        // reached.
        progressView.setProgress(step - 1);
    }

    public static class EmptyViewHelper {
        private Context mContext;
        private String mTxt;
        private int mImgRes;
        private int mImgHeight;
        private int mTxtColor;
        private int mHeight;
        private View.OnClickListener mOnClickListener;

        public EmptyViewHelper(Context context) {
            mContext = context;
        }

        public View create() {
            // Inflating with a null parent drops the layout root's XML size, so unless setHeight
            // was called, the container decides the view's size. Each call inflates a new view, so
            // one builder can produce several.
            View inflate = LayoutInflater.from(mContext).inflate(com.belrelor.mddmerchant.R.layout.view_empty_custom, null);
            ImageView iv = inflate.findViewById(com.belrelor.chatlib.R.id.iv);
            // Zero means "not set" for each field, so resource id 0 and color 0 (fully
            // transparent) can never be applied.
            if (mImgRes != 0) {
                iv.setImageResource(mImgRes);
            }
            if (mImgHeight != 0) {
                // The height is changed on the image's existing layout params, which it has from
                // the layout, so no new params are needed.
                iv.getLayoutParams().height = mImgHeight;
            }
            TextView tv = inflate.findViewById(com.belrelor.chatlib.R.id.tv);
            if (!TextUtils.isEmpty(mTxt)) {
                tv.setText(mTxt);
            }
            if (mTxtColor != 0) {
                tv.setTextColor(mTxtColor);
            }
            if (mOnClickListener != null) {
                inflate.setOnClickListener(mOnClickListener);
            }
            if (mHeight != 0) {
                inflate.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        mHeight));
            }

            return inflate;
        }

        public EmptyViewHelper setImgRes(@DrawableRes int imgRes) {
            mImgRes = imgRes;
            return this;
        }

        public EmptyViewHelper setImgHeight(int imgHeight) {
            mImgHeight = imgHeight;
            return this;
        }

        public EmptyViewHelper setTxt(String txt) {
            mTxt = txt;
            return this;
        }

        public EmptyViewHelper setTxtColor(@ColorInt int txtColor) {
            mTxtColor = txtColor;
            return this;
        }

        public EmptyViewHelper setOnClickListener(View.OnClickListener onClickListener) {
            mOnClickListener = onClickListener;
            return this;
        }

        public EmptyViewHelper setHeight(int height) {
            mHeight = height;
            return this;
        }

        public static EmptyViewHelper build(Context context) {
            return new EmptyViewHelper(context);
        }
    }

    public static class StatusViewHelper {

        /**
         * One static params object is shared by every instance and passed to each showLoading and
         * showError call.
         */
        private static final RelativeLayout.LayoutParams DEFAULT_LAYOUT_PARAMS =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        private MultipleStatusView mMultipleStatusView;

        public StatusViewHelper(View rootView, Runnable onRetryRunnable) {
            // The found view is cast to MultipleStatusView. If no view has that id, the other
            // constructor throws when it sets the retry listener.
            this((MultipleStatusView) rootView.findViewById(R.id.multipleStatusView), onRetryRunnable);
        }

        public StatusViewHelper(MultipleStatusView multipleStatusView, Runnable onRetryRunnable) {
            mMultipleStatusView = multipleStatusView;
            // Taps within 1000 ms of each other are ignored. A retry switches to loading first and
            // then runs the task on the click thread.
            mMultipleStatusView.setOnRetryClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
                @Override
                public void onDebouncingClick(View v) {
                    showLoading();
                    onRetryRunnable.run();
                }
            });
        }

        public void showLoading() {
            // Status 1 is loading. The switch is posted to the UI thread so callers may be on any
            // thread, and the check there skips redundant switches.
            com.blankj.utilcode.util.ThreadUtils.runOnUiThread(() -> {
                if (mMultipleStatusView.getViewStatus() != 1) {
                    mMultipleStatusView.showLoading(com.belrelor.mddmerchant.R.layout.view_status_loading, DEFAULT_LAYOUT_PARAMS);
                }
            });
        }

        public void showContent() {
            com.blankj.utilcode.util.ThreadUtils.runOnUiThread(() -> {
                // Content is status 0 and error is status 3, each guarded the same way as loading
                // to skip a switch that is already shown.
                if (mMultipleStatusView.getViewStatus() != 0) {
                    mMultipleStatusView.showContent();
                }
            });
        }

        public void showError() {
            com.blankj.utilcode.util.ThreadUtils.runOnUiThread(() -> {
                if (mMultipleStatusView.getViewStatus() != 3) {
                    mMultipleStatusView.showError(com.belrelor.mddmerchant.R.layout.view_status_error, DEFAULT_LAYOUT_PARAMS);
                }
            });
        }

        /**
         * 通过状态码样式视图
         * <p>
         * 只处理内容(0)、加载中(1)和错误(3)状态
         *
         * @param statusCode statusCode
         */
        public void observe(int statusCode) {
            // Codes other than 0, 1 and 3 are ignored and leave the current view unchanged.
            switch (statusCode) {
                case 0:
                    showContent();
                    break;
                case 1:
                    showLoading();
                    break;
                case 3:
                    showError();
                    break;
            }
        }
    }

}
