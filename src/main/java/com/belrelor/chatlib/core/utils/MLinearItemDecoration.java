package com.belrelor.chatlib.core.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines (px) between the rows of a vertical list, inset by a left and a right margin.
 * Made through {@link #Builder()}: spacing (line height), leftMargin, rightMargin, then
 * {@link Builder#build()}.
 */
public class MLinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpacing;
    private final int mLeftMargin;
    private final int mRightMargin;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private MLinearItemDecoration(Builder builder) {
        mSpacing = builder.spacing;
        mLeftMargin = builder.leftMargin;
        mRightMargin = builder.rightMargin;
        mPaint.setColor(builder.color);
    }

    public static Builder Builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, mSpacing);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mSpacing <= 0) {
            return;
        }
        int left = parent.getPaddingLeft() + mLeftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - mRightMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + mSpacing, mPaint);
        }
    }

    public static class Builder {
        private int spacing;
        private int leftMargin;
        private int rightMargin;
        private final int color = 0xFFEEEEEE;

        public Builder spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Builder leftMargin(int leftMargin) {
            this.leftMargin = leftMargin;
            return this;
        }

        public Builder rightMargin(int rightMargin) {
            this.rightMargin = rightMargin;
            return this;
        }

        public MLinearItemDecoration build() {
            return new MLinearItemDecoration(this);
        }
    }
}
