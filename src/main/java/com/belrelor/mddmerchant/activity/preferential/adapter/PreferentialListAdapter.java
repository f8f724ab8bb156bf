/*
 * Binds each PreferentialList to one row of view_adapter_item_preferential_list. The content and
 * time lines are filled from format strings, and clicks on the detail and delete views are
 * forwarded to the adapter's child click listener. Whether firstTitle is null decides the rest of
 * the row.
 */
package com.belrelor.mddmerchant.activity.preferential.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.preferential.entity.PreferentialList;

import java.util.List;

public class PreferentialListAdapter extends BaseQuickAdapter<PreferentialList, BaseViewHolder> {
    public PreferentialListAdapter(List<PreferentialList> result) {
        super(R.layout.view_adapter_item_preferential_list, result);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreferentialList item) {
        final TextView btnDetail, btnDele;
        helper.setText(R.id.content, mContext.getString(R.string.discount, item.getPayContent()))
                .setText(R.id.time, mContext.getString(R.string.preferential_use_week, item.getUseWeekDisplay()))
                .addOnClickListener(R.id.group_bug_detail)
                .addOnClickListener(R.id.group_bug_delete);

        // Every branch sets both the title and the visibility of both buttons, so a recycled row
        // never keeps values from its previous item. An empty but non-null title still hides the
        // buttons.
        if (item.getFirstTitle() != null){
            helper.setText(R.id.title,item.getFirstTitle());
            btnDetail = (TextView)helper.itemView.findViewById(R.id.group_bug_detail);
            btnDele = (TextView)helper.itemView.findViewById(R.id.group_bug_delete);
            btnDetail.setVisibility(View.GONE);
            btnDele.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.title, "");
            btnDetail = (TextView)helper.itemView.findViewById(R.id.group_bug_detail);
            btnDele = (TextView)helper.itemView.findViewById(R.id.group_bug_delete);
            btnDetail.setVisibility(View.VISIBLE);
            btnDele.setVisibility(View.VISIBLE);
        }
    }
}
