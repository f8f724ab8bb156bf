/*
 * Shows feedback image paths in a grid, where the sentinel string add stands for the upload button
 * instead of an image.
 */
package com.belrelor.mddmerchant.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;

import java.util.List;

public class FeedbackGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public final static String ITEM_ADD = "add";

    public FeedbackGridAdapter(@Nullable List<String> data) {
        super(R.layout.item_grid_feedback, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Compared by value, so any string equal to add shows the upload icon and other strings
        // load through Glide; items must not be null, since equals is called on them.
        if(item.equals(ITEM_ADD)){
            helper.setImageResource(R.id.iv, R.mipmap.ty_shangchuan_butt_nor_gray);
        }else{
            Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.iv));
        }
    }
}
