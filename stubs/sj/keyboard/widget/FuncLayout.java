// Stand-in for XhsEmoticonsKeyboard sj.keyboard.widget.FuncLayout.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The function panel under a keyboard's input row (e.g. the emoticons), hidden at first. Listeners
 * hear when it opens (with its height) and closes.
 */
public class FuncLayout extends FrameLayout {

    /** Opening (with the panel's height in px) and closing of the panel. */
    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }

    private final List<OnFuncKeyBoardListener> mListeners = new ArrayList<>();

    public FuncLayout(Context context) {
        this(context, null);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public boolean isFuncShown() {
        return getVisibility() == VISIBLE;
    }

    public void showFunc() {
        if (isFuncShown()) {
            return;
        }
        setVisibility(VISIBLE);
        int height = getLayoutParams() != null && getLayoutParams().height > 0 ? getLayoutParams().height : getHeight();
        for (OnFuncKeyBoardListener listener : new ArrayList<>(mListeners)) {
            listener.OnFuncPop(height);
        }
    }

    public void hideFunc() {
        if (!isFuncShown()) {
            return;
        }
        setVisibility(GONE);
        for (OnFuncKeyBoardListener listener : new ArrayList<>(mListeners)) {
            listener.OnFuncClose();
        }
    }
}
