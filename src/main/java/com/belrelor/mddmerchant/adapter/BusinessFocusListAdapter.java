/*
 * Binds each BusinessFocus to item_list_business_focus, showing a local drawable picked by its
 * head image resource id and its login name as the label; the adapter keeps no state beyond the
 * list it is given.
 */
package com.belrelor.mddmerchant.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.BusinessFocus;

import java.util.List;

public class BusinessFocusListAdapter extends BaseQuickAdapter<BusinessFocus, BaseViewHolder> {
    public BusinessFocusListAdapter(@Nullable List<BusinessFocus> data) {
        super(R.layout.item_list_business_focus, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessFocus item) {
        helper.setImageResource(R.id.iv, item.getHeadImgResId())
                .setText(R.id.tv, item.getLogin_name());
    }
}
