/*
 * Binds the recipients of one sent message into read-only rows, choosing the tip line by type as
 * the selection adapter does. Type "1" shows the follow date, and type "2" shows the consumption
 * count and total highlighted in the primary colour. Unlike the selection adapter, there is no
 * checkbox or selection state, and the type "2" text ends after the amount, with no unit after it.
 */
package com.belrelor.mddmerchant.activity.groupinfo.adapter;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.common.util.CommonUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.entity.UserInfo;
import com.belrelor.mddmerchant.databinding.ItemMassMsgUserViewListBinding;

public class MassMsgUserViewListAdapter extends BaseBindingAdapter<UserInfo> {

    private String type;

    public MassMsgUserViewListAdapter(String type) {
        super(R.layout.item_mass_msg_user_view_list);
        this.type = type;
    }

    @Override
    protected void convert(BaseBindingViewHolder helper, UserInfo item) {
        ItemMassMsgUserViewListBinding binding = (ItemMassMsgUserViewListBinding) helper.getBinding();
        binding.setData(item);

        // Any type other than "1" or "2" leaves tvTips without text set by this method.
        switch (type) {
            case "1":
                // The follow time in milliseconds is formatted with the default locale into a date
                // followed by the word for "followed".
                binding.tvTips.setText(TimeUtils.millis2String(item.getNew_time(), "yyyy年MM月dd日关注"));
                break;
            case "2":
                SpanUtils.with(binding.tvTips)
                        .append("消费")
                        .append(String.valueOf(item.getConsumerNum()))
                        .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                        .append("次，共")
                        .append(CommonUtils.formatMoney(item.getConsumerTotal()))
                        .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                        .create();
                break;
        }
    }
}
