/*
 * Keeps a clickable text view's enabled state and background tied to a set of EditText fields.
 * setupWithAllEditText moves one shared TextWatcher from the old fields to the new ones, and every
 * text change runs updateState, which checks all watched fields again. An empty or null field list
 * leaves the view enabled, because the loop finds no empty field.
 */
package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Submit button of a form: once set up with the form's fields it is enabled only while every
 * field holds text, and shows the matching background.
 */
public class NextStepButton extends AppCompatTextView {
    private final List<EditText> mEditTexts = new ArrayList<>();
    /**
     * One watcher instance is shared by all fields, so that setup can detach exactly this listener
     * from the previous fields.
     */
    private final TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the after-change callback reacts, once the edit is applied, and the state is
            // recomputed over every field, not just the one that changed.
            updateState();
        }
    };
    @DrawableRes
    private int mDisableBgRes;
    @DrawableRes
    private int mEnableBgRes;

    public NextStepButton(Context context) {
        this(context, null);
    }

    public NextStepButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NextStepButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text is centered only when the layout gives no android:gravity, so an explicit gravity
        // attribute wins.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        setClickable(true);
    }

    /**
     * Watches [editTexts] (null entries are skipped) and keeps the button enabled only while none
     * of them is empty; the background switches between the two drawables accordingly.
     */
    public void setupWithAllEditText(List<EditText> editTexts, @DrawableRes int disableBgRes, @DrawableRes int enableBgRes) {
        // Detaching from the previous fields first keeps a repeated setup from leaving old fields
        // still driving the button.
        for (EditText editText : mEditTexts) {
            editText.removeTextChangedListener(mWatcher);
        }
        mEditTexts.clear();
        mDisableBgRes = disableBgRes;
        mEnableBgRes = enableBgRes;
        if (editTexts != null) {
            for (EditText editText : editTexts) {
                if (editText != null) {
                    mEditTexts.add(editText);
                    editText.addTextChangedListener(mWatcher);
                }
            }
        }
        // Runs once right away so the state matches fields that already hold text before any edit.
        updateState();
    }

    private void updateState() {
        boolean allFilled = true;
        for (EditText editText : mEditTexts) {
            // isEmpty treats null and zero-length text alike, and the first empty field decides
            // the result, so the loop stops there.
            if (TextUtils.isEmpty(editText.getText())) {
                allFilled = false;
                break;
            }
        }
        setEnabled(allFilled);
        int bg = allFilled ? mEnableBgRes : mDisableBgRes;
        // A resource id of 0 means no drawable was given, and the current background stays. For
        // example, setup with 0 for disabled and a real drawable for enabled changes the
        // background only when all fields are filled.
        if (bg != 0) {
            setBackgroundResource(bg);
        }
    }
}
