/*
 * Shows business type names in a grid where at most one cell is selected; mIndex holds the
 * selected adapter position, with -1 meaning none.
 */
package com.belrelor.mddmerchant.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.BusinessType;

import java.util.List;

public class BusinessTypeGridAdapter extends BaseQuickAdapter<BusinessType, BaseViewHolder> {

    private int mIndex = -1;

    public BusinessTypeGridAdapter(List<BusinessType> data) {
        super(R.layout.item_grid_business_type,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessType item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getTypeName());
        tv.setSelected(helper.getAdapterPosition() == mIndex);
    }

    /**
     * Changes the selection without notifying, so cells already on screen keep their old look
     * until rebound.
     */
    public void setIndex(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * Clearing mIndex before notifying lets the old cell rebind unselected. Moving from 2 to 5
     * rebinds positions 2 and 5 only, and repeating the current index does nothing.
     */
    public void toggleIndex(int index) {
        if (index == mIndex) return;

        if (mIndex != -1) {
            int oldIndex = mIndex;
            mIndex = -1;
            notifyItemChanged(oldIndex);
        }
        mIndex = index;
        notifyItemChanged(mIndex);
    }
}
