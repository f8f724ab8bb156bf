package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView with clickable spans that does not swallow the touches outside them: a tap on plain
 * text still reaches the parent (e.g. the list item's click). Use {@link LocalLinkMovementMethod}
 * as the movement method of any TextView for the span clicks.
 */
public class LinkTextView extends AppCompatTextView {
    private boolean mLinkHit;

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mLinkHit = false;
        boolean handled = super.onTouchEvent(event);
        // Only a touch on a link counts as handled, so other touches go on to the parent.
        return getMovementMethod() instanceof LocalLinkMovementMethod ? mLinkHit : handled;
    }

    /**
     * LinkMovementMethod that handles a touch only when it lands on a ClickableSpan (which it then
     * clicks on release); any other touch is left to the view's parent. Shared instance.
     */
    public static class LocalLinkMovementMethod extends LinkMovementMethod {
        private static LocalLinkMovementMethod sInstance;

        public static LocalLinkMovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new LocalLinkMovementMethod();
            }
            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getActionMasked();
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
                return false;
            }
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout == null) {
                return false;
            }
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            // Past the end of the line is not on the last character's span.
            boolean inLine = x >= layout.getLineLeft(line) && x <= layout.getLineRight(line);
            ClickableSpan[] links = inLine ? buffer.getSpans(offset, offset, ClickableSpan.class) : new ClickableSpan[0];
            if (links.length == 0) {
                Selection.removeSelection(buffer);
                return false;
            }
            if (action == MotionEvent.ACTION_UP) {
                links[0].onClick(widget);
            } else {
                Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
            }
            if (widget instanceof LinkTextView) {
                ((LinkTextView) widget).mLinkHit = true;
            }
            return true;
        }
    }
}
