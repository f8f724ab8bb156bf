/*
 * Binds user-info rows to a layout chosen by the caller. convert sets nothing, so each row shows
 * only what its layout holds when it is inflated.
 */
package com.belrelor.mddmerchant.adapter;

import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.mddmerchant.activity.groupinfo.entity.UserInfo;

public class ShopFansListAdapter extends BaseBindingAdapter<UserInfo> {


    public ShopFansListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseBindingViewHolder holder, UserInfo item) {
    }
}
