/*
 * Binds dish items to their rows and sends a tap on a row's delete icon to the listener given at
 * construction. The adapter passes the tapped Food along and leaves removing it from the list to
 * the listener.
 */
package com.belrelor.mddmerchant.activity.vegetable.adapter;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.databinding.ItemProjectDishBinding;

public class ProjectDishAdapter extends BaseBindingAdapter<Food> {

    private IOnClickListener onClickListener;

    public ProjectDishAdapter(IOnClickListener onClickListener) {
        super(R.layout.item_project_dish);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseBindingViewHolder holder, Food item) {
        ItemProjectDishBinding binding = (ItemProjectDishBinding) holder.getBinding();
        binding.setData(item);

        // Taps within 2000 ms of an accepted one are dropped, so a quick double tap sends one
        // delete request.
        binding.ivDel.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View view) {
                // A null listener makes the tap a no-op.
                if (null != onClickListener) {
                    onClickListener.onClick(item);
                }
            }
        });
    }

    public interface IOnClickListener{

        void onClick(Food food);
    }
}
