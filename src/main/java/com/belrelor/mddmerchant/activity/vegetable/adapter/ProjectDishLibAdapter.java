/*
 * Binds food library entries to their rows and sends a tap on a row's delete icon, with the tapped
 * entry, to the listener passed to the constructor. The adapter does not change its own data when
 * a delete is tapped; that is left to the listener.
 */
package com.belrelor.mddmerchant.activity.vegetable.adapter;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary;
import com.belrelor.mddmerchant.databinding.ItemProjectDishLibBinding;

public class ProjectDishLibAdapter extends BaseBindingAdapter<FoodLibrary> {

    private IOnItemClickListener onItemClickListener;

    public ProjectDishLibAdapter(IOnItemClickListener onItemClickListener) {
        super(R.layout.item_project_dish_lib);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseBindingViewHolder holder, FoodLibrary item) {
        ItemProjectDishLibBinding binding = (ItemProjectDishLibBinding) holder.getBinding();
        binding.setData(item);
        // Debounced at 1000 ms, so repeated taps in that window produce a single onDelClick.
        binding.ivDel.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View view) {
                // With no listener the delete tap is ignored.
                if (null != onItemClickListener) {
                    onItemClickListener.onDelClick(item);
                }
            }
        });
    }


    public interface IOnItemClickListener {

        void onDelClick(FoodLibrary item);
    }

}
