/*
 * Text view that reads its text from the html_text XML attribute, turns newlines into <br/> tags
 * and renders the result as HTML.
 */
package com.britetix.util.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.britetix.util.R;

/**
 * 支持\n
 */
public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        this(context, null);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HtmlTextView);
        if(typedArray.hasValue(R.styleable.HtmlTextView_html_text)){
            String text = typedArray.getString(R.styleable.HtmlTextView_html_text);
            // Html.fromHtml treats a raw newline as whitespace, so each one becomes a <br/> to
            // keep the line break.
            String sulst = text.replaceAll("\n", "<br/>");
            setText(Html.fromHtml(sulst));
        }
        // The TypedArray must be recycled once its values are read.
        typedArray.recycle();
    }
}
