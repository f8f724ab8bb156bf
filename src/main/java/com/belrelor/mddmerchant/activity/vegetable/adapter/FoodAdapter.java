/*
 * Binds foods as a single-choice list in which the foodId field is the one source of the
 * selection. Each bind sets the item's selected flag from foodId. A row click tells the optional
 * handler, stores the new id, and redraws every row, so the old checkmark disappears.
 */
package com.belrelor.mddmerchant.activity.vegetable.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.SpanUtils;
import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.databinding.ItemFoodBinding;

public class FoodAdapter extends BaseBindingAdapter<Food> {

    private ItemClickHandler itemClickHandler;
    /**
     * Id of the chosen food, set first by the constructor; if no item has this id, no row shows as
     * checked.
     */
    private int foodId;
   public FoodAdapter(int foodId) {
        super(R.layout.item_food);
        this.foodId = foodId;
    }

    @Override
    protected void convert(BaseBindingViewHolder holder, Food item) {
        ItemFoodBinding binding = (ItemFoodBinding) holder.getBinding();
        // The flag is recomputed on every bind, so it always follows foodId rather than any
        // earlier state of the item.
        item.setSelected(foodId == item.getId());
        binding.ivChecked.setImageResource(item.isSelected() ? R.mipmap.icon_radio_btn_selected : R.mipmap.icon_radio_btn_unselected);
        // The title is the name followed by the price text. SpanUtils applies the grey colour and
        // the 12 dp size to the segment appended last, so only the price is styled.
        SpanUtils.with(binding.tvTitle)
                .append(item.getFoodName())
                .append(mContext.getString(R.string.food_price_item,item.getFoodPrice()))
                .setForegroundColor(Color.parseColor("#959595"))
                .setFontSize(12,true)
                .create();
        binding.consLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler is told before the local selection changes, and a null handler is
                // skipped.
                if (null != itemClickHandler) {
                    itemClickHandler.onClick(item);
                }

                // The tapped row updates at once, and notifyDataSetChanged then rebinds all rows
                // against the new foodId to clear the previous check.
                binding.ivChecked.setImageResource(R.mipmap.icon_radio_btn_selected);
                foodId = item.getId();

                notifyDataSetChanged();
            }
        });
    }

    /**
     * Sizes the bg_radio drawable to 15 dp square, puts it left of the text with 4 dp padding, and
     * uses it as the box's indicator.
     */
    private void setupRadioButton(CheckBox checkBox) {
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_radio);
        drawable.setBounds(0, 0, mContext.getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp), mContext.getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp));
        checkBox.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelOffset(R.dimen.xxhdpi_4dp));
        checkBox.setCompoundDrawables(drawable, null, null, null);
    }

    public void setItemClickHandler(ItemClickHandler itemClickHandler) {
        this.itemClickHandler = itemClickHandler;
    }

    public interface ItemClickHandler {
        void onClick(Food food);
    }

}
