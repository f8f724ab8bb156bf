// Stand-in for XhsEmoticonsKeyboard sj.keyboard.interfaces.EmoticonFilter.
package sj.keyboard.interfaces;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

/**
 * Runs on every text change of an EmoticonsEditText (the arguments of TextWatcher.onTextChanged)
 * and may set spans on the text, e.g. to show emoticons as pictures.
 */
public abstract class EmoticonFilter {

    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);

    /** The drawable (or mipmap) resource of the app named name, or null when there is none. */
    public static Drawable getDrawable(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        }
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }
}
