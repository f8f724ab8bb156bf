/*
 * Turns an edit field into single-line input and attaches an editor-action listener that hides the
 * soft keyboard on an IME action or Enter, without consuming the event.
 */
package com.britetix.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Single-line search/entry field: the keyboard's action key (or Enter) hides the soft keyboard
 * instead of inserting a line break.
 */
public class EditTextField extends AppCompatEditText {

    public EditTextField(Context context) {
        super(context);
        init();
    }

    public EditTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Single-line mode makes Enter report an editor action instead of inserting a newline.
        setSingleLine();
        setOnEditorActionListener((v, actionId, event) -> {
            // True for any IME action other than IME_NULL, or for a hardware Enter key event,
            // which arrives with IME_NULL.
            if (actionId != EditorInfo.IME_NULL
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindowToken(), 0);
                }
            }
            // Not consuming the action lets the default editor handling still run.
            return false;
        });
    }
}
