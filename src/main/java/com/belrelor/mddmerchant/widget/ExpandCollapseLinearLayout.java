/*
 * Shows only the first few children of a LinearLayout and can append a toggle button that shows or
 * hides the rest. init reads the visible count and whether to show the button from styled
 * attributes. setupExpandCollapseButton posts its work, then hides every child past the count,
 * records those children in collapseViewList and adds the button. The button's checked state then
 * drives setupCollapseVisibility.
 */
package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.LayoutExpandButtonBinding;

import java.util.ArrayList;
import java.util.List;

public class ExpandCollapseLinearLayout extends LinearLayout {
    /**
     * The number of leading children left visible, from attribute index 0. The default is 0, which
     * hides every child.
     */
    private int normalShowCount;
    /**
     * From attribute index 1, default true. When it is false, the hidden children can be revealed
     * only by calling setupCollapseVisibility directly.
     */
    private boolean showCollapseButton;
    /**
     * Holds the children hidden by setupExpandCollapseButton; setupCollapseVisibility toggles
     * exactly these.
     */
    private List<View> collapseViewList;

    public ExpandCollapseLinearLayout(Context context) {
        super(context);
        init(null, 0);
    }

    public ExpandCollapseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ExpandCollapseLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        collapseViewList = new ArrayList<>();
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ExpandCollapseLinearLayout, defStyle, 0);
        normalShowCount = a.getInt(0, 0);
        showCollapseButton = a.getBoolean(1, true);
        a.recycle();
    }


    public void setupExpandCollapseButton() {
        // The work runs later on the UI thread through post, so children added after this call but
        // before the message runs are counted too.
        post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < normalShowCount; i++) {
                    View childView = getChildAt(i);
                    if (childView == null) {
                        break;
                    }
                    childView.setVisibility(VISIBLE);
                }
                // Every child from index normalShowCount on is hidden and recorded. For example, a
                // count of 3 with 5 children hides indices 3 and 4. The toggle button is not in
                // this list because it is added afterwards.
                for (int i = normalShowCount; i < getChildCount(); i++) {
                    View childView = getChildAt(i);
                    childView.setVisibility(GONE);
                    collapseViewList.add(childView);
                }

                // The button appears only if at least one child was hidden. It is appended as the
                // last child, after the hidden views.
                if (showCollapseButton && getChildCount() > normalShowCount) {
                    final LayoutExpandButtonBinding expandButtonBinding = LayoutExpandButtonBinding.inflate(LayoutInflater.from(getContext()));
                    addView(expandButtonBinding.getRoot());
                    expandButtonBinding.tbExpand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Checked means expanded: the hidden views become visible and the
                            // "less" icon replaces the "more" icon. The icon is sized as a square
                            // from a dimension resource, with padding between it and the text.
                            setupCollapseVisibility(isChecked);
                            Drawable drawableRight = isChecked ?
                                    getResources().getDrawable(R.mipmap.icon_expand_collapse_less) :
                                    getResources().getDrawable(R.mipmap.icon_expand_collapse_more);
                            drawableRight.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.xxhdpi_9dp),
                                    getResources().getDimensionPixelOffset(R.dimen.xxhdpi_9dp));
                            expandButtonBinding.tbExpand.setCompoundDrawablePadding(
                                    getResources().getDimensionPixelOffset(R.dimen.xxhdpi_6dp));
                            expandButtonBinding.tbExpand.setCompoundDrawables(null, null, drawableRight, null);
                        }
                    });
                }
            }
        });
    }

    /**
     * Does nothing until the posted run in setupExpandCollapseButton has filled the list.
     */
    public void setupCollapseVisibility(boolean visible) {
        for (View view : collapseViewList) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
