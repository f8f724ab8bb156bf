package com.belrelor.mddmerchant.util;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

import com.belrelor.mddmerchant.R;

import java.util.Locale;

/**
 * Colour helpers for the poster text-colour palette.
 */
public class ColorSelectorUtils {

    private ColorSelectorUtils() {
    }

    /**
     * Formats a colour int as "#AARRGGBB" in upper case, always 9 characters, so that callers can
     * cut the alpha (characters 1-2) and the RGB part (from 3) by position.
     */
    public static String getHexString(int color) {
        return String.format(Locale.US, "#%02X%02X%02X%02X",
                Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Builds the swatch of one palette entry: a filled circle of the colour, with a ring around it
     * while the owning CheckBox is checked. Bounds are set, so it can go straight to
     * setCompoundDrawables.
     */
    public static Drawable colorSelector(Resources resources, String colorString) {
        int size = resources.getDimensionPixelSize(R.dimen.xxhdpi_24dp);
        int ring = Math.max(2, size / 12);
        int color = Color.parseColor(colorString);

        GradientDrawable normal = new GradientDrawable();
        normal.setShape(GradientDrawable.OVAL);
        normal.setColor(color);
        normal.setSize(size, size);

        GradientDrawable outer = new GradientDrawable();
        outer.setShape(GradientDrawable.OVAL);
        outer.setColor(Color.TRANSPARENT);
        outer.setStroke(ring, color);
        outer.setSize(size, size);
        GradientDrawable inner = new GradientDrawable();
        inner.setShape(GradientDrawable.OVAL);
        inner.setColor(color);
        LayerDrawable checked = new LayerDrawable(new Drawable[]{outer, inner});
        checked.setLayerInset(1, ring * 2, ring * 2, ring * 2, ring * 2);

        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_checked}, checked);
        selector.addState(new int[]{}, normal);
        selector.setBounds(0, 0, size, size);
        return selector;
    }
}
