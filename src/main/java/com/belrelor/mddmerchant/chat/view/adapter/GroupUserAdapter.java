package com.belrelor.mddmerchant.chat.view.adapter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.model.bean.MGroupUser;
import com.belrelor.mddmerchant.databinding.ItemGroupUserBinding;

/**
 * Members of a group chat (the customers; owner, managers and clerks are listed in the header).
 * Staff rows carry their role tag after the name.
 */
public class GroupUserAdapter extends BaseBindingAdapter<MGroupUser> {

    public GroupUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseBindingViewHolder helper, MGroupUser item) {
        ItemGroupUserBinding binding = (ItemGroupUserBinding) helper.getBinding();
        binding.setData(item);
        Drawable tag = null;
        // Role 1 is a customer, who has no tag.
        if (item.getRoleId() != 1) {
            tag = ContextCompat.getDrawable(mContext, item.getTagImageResource());
            if (tag != null) {
                int height = mContext.getResources().getDimensionPixelOffset(R.dimen.xxhdpi_17dp);
                int width = tag.getIntrinsicHeight() > 0
                        ? (int) ((double) tag.getIntrinsicWidth() / tag.getIntrinsicHeight() * height) : height;
                tag.setBounds(0, 0, width, height);
                binding.tvUserName.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelOffset(R.dimen.xxhdpi_4dp));
            }
        }
        binding.tvUserName.setCompoundDrawables(null, null, tag, null);
    }
}
