/*
 * Lists Food rows, each with a check box that behaves as a one-way radio. Tapping an unchecked row
 * marks the Food selected and reports it to the listener. Tapping a checked row cannot clear it,
 * so deselection only comes from outside through the Food's selected flag on the next bind.
 */
package com.belrelor.mddmerchant.activity.coupon.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.databinding.ItemCouponProjectDishListBinding;

/**
 * 菜品列表
 */
public class CouponProjectDishListAdapter extends BaseBindingAdapter<Food> {

    /**
     * Optional; when it is null, a tap only updates the Food's selected flag.
     */
    private OnCheckChangeListener onCheckChangeListener;

    public CouponProjectDishListAdapter() {
        super(R.layout.item_coupon_project_dish_list);
    }

    @Override
    protected void convert(BaseBindingViewHolder holder, Food item) {
        ItemCouponProjectDishListBinding binding = ((ItemCouponProjectDishListBinding) holder.getBinding());
        binding.setData(item);
        setupRadioButton(binding.cbFood);
        // The checked state comes from the item's flag, so rebinding a row shows any deselection
        // made elsewhere.
        binding.cbFood.setChecked(item.isSelected());
        binding.cbFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button has already toggled before onClick runs. An unchecked state here
                // means the row was checked, so it is re-checked and nothing is reported. The else
                // branch is a fresh selection: it sets the flag and notifies the listener.
                if (!binding.cbFood.isChecked()) {
                    binding.cbFood.setChecked(true);
                } else {
                    binding.cbFood.setChecked(true);
                    item.setSelected(true);
                    if (onCheckChangeListener != null) {
                        onCheckChangeListener.onCheckChange(item);
                    }
                }
            }
        });
    }

    /**
     * Puts the radio drawable on the right of the text. setCompoundDrawables draws with the bounds
     * as given, so the 15dp square bounds must be set first.
     */
    private void setupRadioButton(CompoundButton rb){
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_radio);
        drawable.setBounds(0, 0, mContext.getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp), mContext.getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp));
        rb.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelOffset(R.dimen.xxhdpi_4dp));
        rb.setCompoundDrawables(null, null, drawable, null);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public interface OnCheckChangeListener {
        void onCheckChange(Food food);
    }
}
