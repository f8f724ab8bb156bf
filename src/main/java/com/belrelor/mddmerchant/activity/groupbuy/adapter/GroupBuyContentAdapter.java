/*
 * Binds each selected food row and forwards plus and minus taps, together with the row's Food, to
 * the callback given through setiItemClick; the adapter itself changes no quantities.
 */
package com.belrelor.mddmerchant.activity.groupbuy.adapter;

import android.view.View;

import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.databinding.ItemGroupBuyContentBinding;

/**
 * 创建团购编辑已选的 shopcarts 的 adapter
 */
public class GroupBuyContentAdapter extends BaseBindingAdapter<Food> {
    private IItemClick iItemClick;
    public GroupBuyContentAdapter(){
        super(R.layout.item_group_buy_content);
    }

    @Override
    protected void convert(BaseBindingViewHolder holder, final Food item) {
        final ItemGroupBuyContentBinding binding = (ItemGroupBuyContentBinding) holder.getBinding();
        // The click listeners set below on these same two views are what call the callback.
        holder.addOnClickListener(R.id.iv_add,R.id.iv_minus);
        binding.setData(item);
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iItemClick.onAdd(item);
            }
        });
        binding.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iItemClick.onMinus(item);
            }
        });
    }

    /**
     * Must be called before the first tap, because the tap handlers call the callback without
     * checking it for null.
     */
    public void setiItemClick(IItemClick iItemClick) {
        this.iItemClick = iItemClick;
    }

    public interface IItemClick {
        void onAdd(Food item);
        void onMinus(Food item);
    }
}
