// Stand-in for XhsEmoticonsKeyboard sj.keyboard.utils.EmoticonsKeyboardUtils.
package sj.keyboard.utils;

import android.graphics.Paint;
import android.widget.TextView;

/** Measures for the keyboard. */
public class EmoticonsKeyboardUtils {

    /** Height (px, rounded up) of a line of the view's font. */
    public static int getFontHeight(TextView textView) {
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }
}
