/*
 * Builds a full-screen "nothing here" view for list screens, with an image above a text and the
 * whole area tappable, and sets the transitions for activities shown as bottom dialogs. The
 * string-resource overload resolves its text and hands off to the CharSequence overload, which
 * builds the view. The enter animation applies to whatever activity is on top when it is called,
 * so it belongs right after starting that screen. The exit animation takes its activity
 * explicitly.
 */
package com.belrelor.common.helper;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Views shared by list screens.
 */
public final class CommonViewHelper {

    private CommonViewHelper() {
    }

    public static View configEmptyView(Context context, @DrawableRes int imageRes, @StringRes int textRes,
                                       int topMargin, @ColorInt int textColor, View.OnClickListener onClick) {
        // The text is resolved through the given context, so it follows that context's
        // configuration.
        return configEmptyView(context, imageRes, context.getString(textRes), topMargin, textColor, onClick);
    }

    /**
     * "Nothing here" view for a list: an image with a text below, topMargin px from the top; a tap
     * calls onClick (e.g. reload).
     */
    public static View configEmptyView(Context context, @DrawableRes int imageRes, CharSequence text,
                                       int topMargin, @ColorInt int textColor, View.OnClickListener onClick) {
        // Density converts dp to px: at density 3 the 12 dp gap above the text becomes 36 px.
        // topMargin, in contrast, is used as raw px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // topMargin is applied as top padding of the MATCH_PARENT root, not as a margin, so the
        // gap above the image still belongs to the tappable area.
        root.setPadding(0, topMargin, 0, 0);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView image = new ImageView(context);
        image.setImageResource(imageRes);
        root.addView(image, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(textColor);
        // Sizing in sp makes the text follow the user's font-size setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textLp.topMargin = (int) (12 * density);
        root.addView(textView, textLp);

        // The listener sits on the root, so a tap anywhere on the empty area triggers it, not only
        // a tap on the image or text.
        root.setOnClickListener(onClick);
        return root;
    }

    /** Fades in the bottom-dialog screen being opened (the top activity). */
    public static void configBottomDialogActivityEnterAnim() {
        // The top activity is read at call time, so this has to run before anything else comes on
        // top. If there is no activity, nothing happens.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            // An exit animation of 0 leaves the screen underneath without its own transition.
            activity.overridePendingTransition(com.belrelor.common.R.anim.in, 0);
        }
    }

    /** Fades out a bottom-dialog screen; call right after its finish(). */
    public static void configBottomDialogActivityExitAnim(Activity activity) {
        // An enter animation of 0 keeps the revealed screen still. overridePendingTransition only
        // affects a transition that is already pending, so this must follow finish().
        activity.overridePendingTransition(0, com.belrelor.common.R.anim.out);
    }
}
