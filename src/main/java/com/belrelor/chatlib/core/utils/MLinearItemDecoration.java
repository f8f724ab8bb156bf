package com.belrelor.chatlib.core.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.common.adapter.CommonLinearItemDecoration;

/**
 * Divider lines (px) between the rows of a vertical list, inset by a left and a right margin: a builder over
 * {@link CommonLinearItemDecoration}. Made through {@link #Builder()}: spacing (line height), leftMargin,
 * rightMargin, then {@link Builder#build()}.
 */
public class MLinearItemDecoration {

    public static Builder Builder() {
        return new Builder();
    }

    public static class Builder {
        private int spacing;
        private int leftMargin;
        private int rightMargin;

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

        public RecyclerView.ItemDecoration build() {
            return CommonLinearItemDecoration.create().setSpacing(spacing).setDrawLeft(leftMargin)
                    .setDrawRight(rightMargin).setColor(0xFFEEEEEE);
        }
    }
}
