/*
 * Shows each analysed customer as a row of item_user_analysis: the item is bound as data, then the
 * total spend text and the active-type label with its tint are set in code.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.blankj.utilcode.util.StringUtils;
import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.common.util.CommonUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisBinding;
import com.belrelor.mddmerchant.entity.AnalysisUser;

/**
 * 客户列表
 */
public class UserAnalysisAdapter extends BaseBindingAdapter<AnalysisUser> {

    public UserAnalysisAdapter() {
        super(R.layout.item_user_analysis);
    }

    @Override
    protected void convert(BaseBindingViewHolder helper, AnalysisUser item) {
        ItemUserAnalysisBinding userAnalysisBinding = (ItemUserAnalysisBinding) helper.getBinding();
        userAnalysisBinding.setData(item);
        // The spend line is built here from a fixed prefix and CommonUtils.formatMoney, not taken
        // from a string resource.
        userAnalysisBinding.tvConsume.setText("合计消费 ￥" + CommonUtils.formatMoney(item.getConsumptionPrice()));
        //活跃类型
        userAnalysisBinding.tvType.setText(item.getActiveText());
        // Color.parseColor throws on an unparseable string. The empty check only skips missing
        // colors, and the tint is cleared then.
        if (!StringUtils.isEmpty(item.getActiveColor())) {
            userAnalysisBinding.tvType.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.getActiveColor())));
        } else {
            // Setting the tint explicitly in both branches means the result depends only on the
            // current item, even if the view was bound before.
            userAnalysisBinding.tvType.setBackgroundTintList(null);
        }

    }
}
