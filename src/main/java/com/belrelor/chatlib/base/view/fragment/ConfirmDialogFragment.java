/*
 * Builds a confirm dialog entirely in code: a white rounded panel with the VO's content text, a
 * hairline and a row of two equal-width buttons. The VO goes from getInstance through the
 * arguments bundle to onCreateDialog. The handler lives only in the field set by setClickHandler,
 * which both button listeners and onCancel read. A button tap dismisses the dialog, which is not a
 * cancel, so the onCancel override runs for a real cancel such as the back key, since outside
 * touches are turned off.
 */
package com.belrelor.chatlib.base.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belrelor.chatlib.base.model.bean.CommonDialogVO;

/**
 * Asks the user to confirm: the content of a {@link CommonDialogVO} with "取消" and "确定".
 * "确定" hands the VO to {@link ICommonDialogClickHandler#onEnsure(Parcelable)}, "取消" (and
 * backing out) calls {@link ICommonDialogClickHandler#onCancel()}; both close the dialog.
 * The handler is not kept across re-creation: a dialog restored without one only closes.
 */
public class ConfirmDialogFragment extends DialogFragment {

    private static final String ARG_DATA = "data";

    /**
     * Set by the screen after getInstance. The ensure tap clears it, so a second tap that lands
     * before the dialog is gone finds null and calls nothing.
     */
    private ICommonDialogClickHandler clickHandler;

    /** Called back with the user's answer. */
    public interface ICommonDialogClickHandler {
        void onEnsure(Parcelable data);

        void onCancel();
    }

    /**
     * The VO is kept in the arguments bundle, which the fragment manager restores on re-creation,
     * unlike the handler field.
     */
    public static ConfirmDialogFragment getInstance(CommonDialogVO data) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    public ICommonDialogClickHandler getClickHandler() {
        return clickHandler;
    }

    public void setClickHandler(ICommonDialogClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        // requireArguments throws if the fragment was made with new instead of getInstance. data
        // is null when getInstance got null, which shows empty text and hands null to onEnsure.
        final CommonDialogVO data = requireArguments().getParcelable(ARG_DATA);
        // Converts dp to pixels: at density 2 the 8dp corner is 16px and the 270dp text width is
        // 540px.
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        panel.setBackground(bg);

        TextView contentTv = new TextView(context);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        contentTv.setTextColor(Color.parseColor("#333333"));
        contentTv.setGravity(Gravity.CENTER);
        contentTv.setMinHeight((int) (88 * density));
        int pad = (int) (20 * density);
        contentTv.setPadding(pad, pad, pad, pad);
        contentTv.setText(data == null ? null : data.getContent());
        // The fixed 270dp width of the text sets the panel's width, and the line and the button
        // row match it.
        panel.addView(contentTv, new LinearLayout.LayoutParams((int) (270 * density),
                LinearLayout.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Height 1 is in raw pixels, so the line stays one pixel thick at every density.
        panel.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancelTv = createButton(context, "取消", Color.parseColor("#999999"));
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (clickHandler != null) {
                    clickHandler.onCancel();
                }
            }
        });
        TextView ensureTv = createButton(context, "确定", Color.parseColor("#FF6A00"));
        ensureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ICommonDialogClickHandler handler = clickHandler;
                // Closed first, so that nothing the handler shows ends up below this dialog.
                clickHandler = null;
                dismissAllowingStateLoss();
                if (handler != null) {
                    handler.onEnsure(data);
                }
            }
        });
        int buttonHeight = (int) (48 * density);
        // Width 0 with weight 1 on both buttons splits what the 1px divider leaves equally between
        // them.
        buttons.addView(cancelTv, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        buttons.addView(ensureTv, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        panel.addView(buttons);

        Dialog dialog = new Dialog(context);
        // Must come before setContentView, as Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window shows only the panel's rounded white background instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onCancel(@NonNull android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        if (clickHandler != null) {
            clickHandler.onCancel();
        }
    }

    /**
     * Both buttons share this style; only text and colour differ.
     */
    private static TextView createButton(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }
}
