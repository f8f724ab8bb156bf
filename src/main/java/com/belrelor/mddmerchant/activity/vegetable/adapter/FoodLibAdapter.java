/*
 * Shows a single-selection list of food libraries, drawing the selected row with red text on white
 * and the others with dark text on the base colour. selectIndex remembers which position is
 * selected. A click on another row moves the flags, redraws only the two changed rows, and reports
 * the new library's id.
 */
package com.belrelor.mddmerchant.activity.vegetable.adapter;

import android.graphics.Color;
import android.view.View;

import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary;
import com.belrelor.mddmerchant.databinding.ItemFoodLibBinding;

public class FoodLibAdapter extends BaseBindingAdapter<FoodLibrary> {

    /**
     * Starts at 0, so the first click on any other row clears the flag of row 0.
     */
    private int selectIndex = 0;
    private ItemClickHander clickHander;

    public FoodLibAdapter() {
        super(R.layout.item_food_lib);
    }

    @Override
    protected void convert(BaseBindingViewHolder holder, FoodLibrary item) {
        ItemFoodLibBinding dataBinding = (ItemFoodLibBinding) holder.getBinding();
        dataBinding.setData(item);
        if (item.isSelected()) {
            dataBinding.tvContent.setTextColor(Color.parseColor("#FF5E62"));
            dataBinding.tvContent.setBackgroundResource(R.color.white);
        } else {
            dataBinding.tvContent.setTextColor(Color.parseColor("#242424"));
            dataBinding.tvContent.setBackgroundResource(R.color.color_base);
        }

        dataBinding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // indexOf finds the position by equality. A tap on the already selected row does
                // nothing and fires no callback. For example, with selectIndex 0, a tap on row 2
                // selects row 2, clears row 0, redraws both, stores 2 and reports row 2's id.
                int index = getData().indexOf(item);
                if (selectIndex != index) {
                    item.setSelected(true);
                    getData().get(selectIndex).setSelected(false);
                    notifyItemChanged(selectIndex);
                    selectIndex = index;
                    notifyItemChanged(index);

                    if (null != clickHander) {
                        clickHander.onClick(item.getId());
                    }

                }

            }
        });
    }

    public void setClickHander(ItemClickHander clickHander) {
        this.clickHander = clickHander;
    }

    public interface ItemClickHander {

        void onClick(int id);
    }
}
