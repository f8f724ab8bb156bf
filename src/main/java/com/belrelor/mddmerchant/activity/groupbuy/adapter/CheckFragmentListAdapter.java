/*
 * Binds each food-library group to a row showing its library name, its sub-item count and whether
 * all or only part of it is chosen, with the red-stroke drawable on the active button. Every bind
 * builds a new nested list backed by CheckFragmentListItemAdapter over the group's sub data.
 * Clicks on the all, part and chosen-count views are only registered here as child clicks; the
 * listener set by the owner decides what they change.
 */
package com.belrelor.mddmerchant.activity.groupbuy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupContentArg;

import java.util.List;

public class CheckFragmentListAdapter extends BaseQuickAdapter<GroupContentArg, BaseViewHolder> {

    /**
     * Context passed in by the caller; used to build the inner layout manager and to load the
     * border drawables.
     */
    private Context mContext;

    public CheckFragmentListAdapter(List<GroupContentArg> data, Context context) {
        super(R.layout.view_adapter_check_list, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupContentArg item) {
        helper.setText(R.id.food_type_name, item.getLibraryName());
        // Registered views go to the adapter's child-click listener and are not handled in this
        // class.
        helper.addOnClickListener(R.id.check_all)
                .addOnClickListener(R.id.check_part)
                .addOnClickListener(R.id.chosen_num);

        TextView allBtn = helper.itemView.findViewById(R.id.check_all);
        TextView partBtn = helper.itemView.findViewById(R.id.check_part);
        RecyclerView recyclerView = helper.itemView.findViewById(R.id.adapter_rv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        RelativeLayout chosenLayout = helper.itemView.findViewById(R.id.chosen_num_layout);
        TextView allNum = helper.itemView.findViewById(R.id.all_num);
        // Count of all sub items; getSubData must not be null here.
        allNum.setText(String.valueOf(item.getSubData().size()));

        if (item.getAllChoose()) {//全部勾选
            chosenLayout.setVisibility(View.GONE);
            allBtn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_divider_stroke_red_corners_6dp));
            partBtn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_divider_stroke_gray_corners_6dp));
        } else {//部分勾选
            chosenLayout.setVisibility(View.VISIBLE);
            // choose must be non-null in this branch; the piece after the first underscore becomes
            // the chosen count, e.g. "a_3" gives "3". With no underscore, chosen_num keeps the
            // text it already had.
            String[] temp = item.getChoose().split("_");
            if (temp.length > 1) {
                String chosenNum = temp[1];
                helper.setText(R.id.chosen_num, chosenNum);
            }

            chosenLayout.setVisibility(View.VISIBLE);
            partBtn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_divider_stroke_red_corners_6dp));
            allBtn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_divider_stroke_gray_corners_6dp));
        }

        // A new inner adapter per bind means the nested list is rebuilt every time this row is
        // rebound.
        CheckFragmentListItemAdapter itemAdapter = new CheckFragmentListItemAdapter(item.getSubData());
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();
    }
}
