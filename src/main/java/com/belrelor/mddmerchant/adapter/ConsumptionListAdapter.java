/*
 * Lists consumption notices. Each row shows content built by ConsumptionListActivity.handleContent
 * from the notice, and a time text that BeanHelper.handleTime makes from the notice's newTime.
 */
package com.belrelor.mddmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.ConsumptionListActivity;
import com.belrelor.mddmerchant.entity.Notice;
import com.belrelor.mddmerchant.helper.BeanHelper;

import java.util.List;

public class ConsumptionListAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {

    public ConsumptionListAdapter(List<Notice> data) {
        super(R.layout.item_list_consumption,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Notice item) {
        helper.setText(R.id.tv_content,ConsumptionListActivity.handleContent(mContext,item))
                .setText(R.id.tv_time, BeanHelper.handleTime(item.getNewTime()));
    }
}
