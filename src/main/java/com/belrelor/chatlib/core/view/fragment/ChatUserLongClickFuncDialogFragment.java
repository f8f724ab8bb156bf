/*
 * Bottom-sheet actions on one group member. getInstance() stores the member id and mute status as
 * fragment arguments, and onCreateDialog() builds the panel from them with addItem(). Each click
 * looks up the handler at that moment, preferring the parent fragment over the activity, and
 * passes this dialog so the handler can dismiss it. Only the cancel row dismisses the dialog
 * itself.
 */
package com.belrelor.chatlib.core.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Actions on a group member, opened by a long click on the member: mute (or unmute) and remove
 * from the group. The actions go to the {@link IForbiddenRemoveHandler} hosting the dialog (the
 * parent fragment, else the activity), which dismisses the dialog once the action succeeded.
 */
public class ChatUserLongClickFuncDialogFragment extends DialogFragment {

    /**
     * Argument keys written by getInstance() and read back in onCreateDialog().
     */
    private static final String ARG_USER_ID = "userId";
    private static final String ARG_STATUS = "status";

    /** Carries out the actions of the dialog. */
    public interface IForbiddenRemoveHandler {
        /** Sets the member's mute status: "1" mutes, "0" unmutes. */
        void forbidden(String userId, String status, DialogFragment dialog);

        /**
         * The handler is given the dialog so it can dismiss it once the removal is done; the
         * dialog stays open until then.
         */
        void remove(String userId, DialogFragment dialog);
    }

    /**
     * @param userId the member
     * @param status the mute status the mute action applies: "1" (offered as "禁言") or "0"
     *               ("解除禁言")
     */
    public static ChatUserLongClickFuncDialogFragment getInstance(String userId, String status) {
        ChatUserLongClickFuncDialogFragment fragment = new ChatUserLongClickFuncDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, userId);
        args.putString(ARG_STATUS, status);
        // Values kept in the fragment arguments are restored when the system re-creates the
        // fragment, so the dialog still knows its member afterwards.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    private IForbiddenRemoveHandler getHandler() {
        // The handler is found at click time rather than stored, so a re-created host is used
        // rather than a stale one.
        Fragment parent = getParentFragment();
        if (parent instanceof IForbiddenRemoveHandler) {
            return (IForbiddenRemoveHandler) parent;
        }
        if (getActivity() instanceof IForbiddenRemoveHandler) {
            return (IForbiddenRemoveHandler) getActivity();
        }
        // With no handler in reach, the mute and remove rows do nothing and the dialog stays open.
        return null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        // requireArguments() throws when the fragment was not made through getInstance().
        Bundle args = requireArguments();
        final String userId = args.getString(ARG_USER_ID);
        final String status = args.getString(ARG_STATUS);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.parseColor("#F5F5F5"));

        // Any status other than "1" labels the row "解除禁言", but the handler receives the status
        // unchanged. The gap value 1 gives a 1 px line below the row.
        addItem(panel, "1".equals(status) ? "禁言" : "解除禁言", Color.parseColor("#333333"), 1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IForbiddenRemoveHandler handler = getHandler();
                if (handler != null) {
                    handler.forbidden(userId, status, ChatUserLongClickFuncDialogFragment.this);
                }
            }
        });
        // A gap of 8 dp sets the cancel row apart; the gray panel background shows through it.
        addItem(panel, "移出群聊", Color.parseColor("#FF3B30"), 8, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IForbiddenRemoveHandler handler = getHandler();
                if (handler != null) {
                    handler.remove(userId, ChatUserLongClickFuncDialogFragment.this);
                }
            }
        });
        addItem(panel, "取消", Color.parseColor("#999999"), 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets cancel close the dialog even after the host has saved
                // its state.
                dismissAllowingStateLoss();
            }
        });

        Dialog dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView, so this call
        // must come first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background leaves only the panel visible. It is laid out full
            // width at the bottom of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private static void addItem(LinearLayout panel, String text, int color, int gapBelowDp, View.OnClickListener listener) {
        Context context = panel.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(Color.WHITE);
        tv.setOnClickListener(listener);
        // Each row is 50 dp tall; at density 3 that is 150 px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density));
        // A gap of 0 or 1 is taken as raw pixels and larger values as dp. So 1 gives a 1 px
        // divider, and 8 at density 3 gives 24 px.
        lp.bottomMargin = gapBelowDp <= 1 ? gapBelowDp : (int) (gapBelowDp * density);
        panel.addView(tv, lp);
    }
}
