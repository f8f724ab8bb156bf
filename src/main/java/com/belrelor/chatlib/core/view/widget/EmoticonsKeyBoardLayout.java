/*
 * Builds the whole chat input in code. A horizontal row holds the picture button, the emoticon
 * button, the input box and the send button, and a 200 dp FuncLayout holding a ViewPager sits
 * below it. The owner fills the pager through setAdapter() and wires sending and picture picking
 * through setSendClick() and getIvSendPic(). The emoticon button and touches on the input box
 * switch between the soft keyboard and the panel, and reset() closes both.
 */
package com.belrelor.chatlib.core.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belrelor.chatlib.R;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

/**
 * Chat input: a row with the picture button, the emoticon button, the input box and "发送", over
 * an emoticon panel (pages of a {@link PageSetAdapter}). The emoticon button swaps the soft
 * keyboard for the panel and back; touching the input box closes the panel.
 */
public class EmoticonsKeyBoardLayout extends LinearLayout {

    /**
     * All views are created once in the constructor, and the listeners there reference them.
     */
    private final ImageView mIvSendPic;
    private final ImageView mIvFace;
    private final EmoticonsEditText mEtChat;
    private final TextView mBtnSend;
    private final FuncLayout mFuncLayout;
    private final ViewPager mEmoticonPager;

    public EmoticonsKeyBoardLayout(Context context) {
        this(context, null);
    }

    public EmoticonsKeyBoardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is the same whether the view is made in code or
     * inflated from XML.
     */
    public EmoticonsKeyBoardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setBackgroundColor(Color.WHITE);
        // Base spacing of 8 dp; at density 3 that is 24 px, and the icons get half of it (12 px)
        // as inner padding.
        int pad = (int) (8 * density);
        inputRow.setPadding(pad, pad, pad, pad);

        // 32 dp is used for the icons, for the input box's minimum height and for the send
        // button's height, so the row lines up.
        int iconSize = (int) (32 * density);
        mIvSendPic = new ImageView(context);
        mIvSendPic.setImageResource(R.drawable.ic_chat_send_pic);
        mIvSendPic.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        inputRow.addView(mIvSendPic, new LayoutParams(iconSize, iconSize));

        mIvFace = new ImageView(context);
        mIvFace.setImageResource(R.drawable.ic_chat_emoticon);
        mIvFace.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        inputRow.addView(mIvFace, new LayoutParams(iconSize, iconSize));

        mEtChat = new EmoticonsEditText(context);
        mEtChat.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mEtChat.setTextColor(Color.parseColor("#333333"));
        // The input grows to four lines and scrolls its text after that.
        mEtChat.setMaxLines(4);
        mEtChat.setMinHeight(iconSize);
        GradientDrawable inputBg = new GradientDrawable();
        inputBg.setColor(Color.parseColor("#F5F5F5"));
        inputBg.setCornerRadius(4 * density);
        mEtChat.setBackground(inputBg);
        mEtChat.setPadding(pad, pad / 2, pad, pad / 2);
        // Zero width with weight 1 lets the input take whatever width the icons and send button
        // leave over.
        LayoutParams etLp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        etLp.leftMargin = pad / 2;
        etLp.rightMargin = pad;
        inputRow.addView(mEtChat, etLp);

        mBtnSend = new TextView(context);
        mBtnSend.setText("发送");
        mBtnSend.setTextColor(Color.WHITE);
        mBtnSend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mBtnSend.setGravity(Gravity.CENTER);
        GradientDrawable sendBg = new GradientDrawable();
        sendBg.setColor(Color.parseColor("#FF6A00"));
        sendBg.setCornerRadius(4 * density);
        mBtnSend.setBackground(sendBg);
        // Horizontal padding of 1.5 times the base spacing, i.e. 12 dp.
        mBtnSend.setPadding(pad * 3 / 2, 0, pad * 3 / 2, 0);
        inputRow.addView(mBtnSend, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, iconSize));

        addView(inputRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mFuncLayout = new FuncLayout(context);
        mFuncLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        mEmoticonPager = new ViewPager(context);
        mEmoticonPager.setPadding(pad, pad, pad, pad);
        mFuncLayout.addView(mEmoticonPager, new FuncLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The panel has a fixed height of 200 dp below the input row.
        addView(mFuncLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * density)));

        mIvFace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button toggles. An open panel is closed and the keyboard brought up in
                // its place.
                if (mFuncLayout.isFuncShown()) {
                    mFuncLayout.hideFunc();
                    showSoftKeyboard();
                } else {
                    // The keyboard is hidden before the panel opens so both are not up at once.
                    // Focus stays on the input box while the panel is shown.
                    hideSoftKeyboard();
                    mEtChat.requestFocus();
                    mFuncLayout.showFunc();
                }
            }
        });
        mEtChat.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the initial touch closes the panel; later events of the same gesture are
                // left alone.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mFuncLayout.hideFunc();
                }
                // Returning false lets the EditText still handle the touch (cursor, keyboard).
                return false;
            }
        });
    }

    /** The pages of the emoticon panel. */
    public void setAdapter(PageSetAdapter pageSetAdapter) {
        // Without an adapter the panel stays empty.
        mEmoticonPager.setAdapter(pageSetAdapter);
    }

    /**
     * Listeners are added to the FuncLayout, not replaced, so each registered one is kept.
     */
    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        mFuncLayout.addOnKeyBoardListener(listener);
    }

    public EmoticonsEditText getEtChat() {
        return mEtChat;
    }

    public ImageView getIvSendPic() {
        return mIvSendPic;
    }

    /** Listener of the "发送" button. */
    public void setSendClick(OnClickListener listener) {
        mBtnSend.setOnClickListener(listener);
    }

    /** Closes the soft keyboard and the emoticon panel, and takes the focus from the input box. */
    public void reset() {
        // Also used by the owner to collapse the input, for example after sending.
        hideSoftKeyboard();
        mFuncLayout.hideFunc();
        mEtChat.clearFocus();
    }

    private void showSoftKeyboard() {
        mEtChat.requestFocus();
        // getSystemService may return null, which the check below guards against.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard as a non-explicit request, right after
            // requestFocus on the input box.
            imm.showSoftInput(mEtChat, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The input box's window token identifies the window whose keyboard is closed; flags 0
            // apply no special conditions.
            imm.hideSoftInputFromWindow(mEtChat.getWindowToken(), 0);
        }
    }
}
