/*
 * Lists group-buy packages with a rounded cover image, title, price, an original value shown
 * struck through, and a sold count. The strike-through is applied once per data holder in
 * onCreateViewHolder, and convert only fills in the per-item values.
 */
package com.belrelor.mddmerchant.adapter;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.Package;

import java.util.List;

public class GroupBuyListAdapter extends BaseQuickAdapter<Package, BaseViewHolder> {
    public GroupBuyListAdapter(@Nullable List<Package> data) {
        super(R.layout.item_list_group_buy, data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Header, loading, footer and empty view types are skipped, so only holders built from the
        // item layout get the flag.
        if (viewType != HEADER_VIEW &&
                viewType != LOADING_VIEW &&
                viewType != FOOTER_VIEW &&
                viewType != EMPTY_VIEW) {
            TextView tvValue = holder.itemView.findViewById(R.id.tv_value);
            // OR keeps the existing paint flags; set at creation, the flag persists across rebinds
            // because setText does not clear it.
            tvValue.setPaintFlags(tvValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        return holder;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Package video) {
        // Center-cropped first, then corners rounded by the 4dp dimension, so the rounding applies
        // to the cropped shape.
        Glide.with(mContext).load(video.getGroupImg())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(mContext.getResources().getDimensionPixelSize(R.dimen.xxhdpi_4dp))))
                .into((ImageView) helper.getView(R.id.iv));
        // Price and value both go through money_format, and the sold count through its own format
        // string.
        helper.setText(R.id.tv_title, video.getGroupName())
                .setText(R.id.tv_price, mContext.getString(R.string.money_format, video.getGroupPrice()))
                .setText(R.id.tv_value, mContext.getString(R.string.money_format, video.getGroupValue()))
                .setText(R.id.tv_num, mContext.getString(R.string.text_group_buy_list_num_format, video.getSellNum()));
    }
}
