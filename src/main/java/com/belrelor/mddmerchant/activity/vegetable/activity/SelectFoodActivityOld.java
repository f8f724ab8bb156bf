/*
 * Loads dish categories and their dishes into one flat FoodGroup list. Each category that has
 * dishes contributes a header entry followed by one entry per dish. initTrendsView requests the
 * category list, then the dishes of every category, and appends to dataList as each response
 * arrives. Two nested configs supply layouts and binding for a two-level linkage list: group
 * titles on one side and dish items on the other.
 */
package com.belrelor.mddmerchant.activity.vegetable.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodGroup;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary;
import com.belrelor.mddmerchant.activity.vegetable.viewmodel.FoodViewModel;
import com.belrelor.mddmerchant.databinding.ActivitySelectFoodBinding;
import com.belrelor.mddmerchant.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: SelectFoodActivityOld
 */
public class SelectFoodActivityOld extends BaseDataBindingActivity<ActivitySelectFoodBinding, FoodViewModel> {
    private static final int MARQUEE_REPEAT_LOOP_MODE = -1;
    private static final int MARQUEE_REPEAT_NONE_MODE = 0;
    /**
     * Flat sequence of header and dish entries. Groups appear in response arrival order, not
     * category order.
     */
    private List<FoodGroup> dataList;
    /**
     * Responses received in the current round, compared with the category count.
     */
    private int count;


    @Override
    protected Class<FoodViewModel> getViewModelClass() {
        return FoodViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {
    }

    @Override
    protected void initStaticView() {
        // Created empty here; initTrendsView appends to it.
        dataList = new ArrayList<>();
    }

    @Override
    protected void initTrendsView() {
        final int businessId = (int) DataUtil.getBusinessId();
        mViewModel.getFoodHeaderList(1, businessId, this).observe(this, new Observer<Response<List<FoodLibrary>>>() {
            @Override
            public void onChanged(final Response<List<FoodLibrary>> foodLibList) {
                // With no categories, nothing is requested and dataList stays empty.
                if (foodLibList == null || foodLibList.getData() == null || foodLibList.getData().size() == 0) {
                    return;
                }
                // Reset before each round of dish requests so the count covers only this round.
                count = 0;
                for (final FoodLibrary foodLibrary : foodLibList.getData()) {
                    mViewModel.getFoodList(1, businessId, SelectFoodActivityOld.this, foodLibrary.getId())
                            .observe(SelectFoodActivityOld.this, new Observer<Response<List<Food>>>() {
                                @Override
                                public void onChanged(Response<List<Food>> foodListResponse) {
                                    count++;
                                    // A category with a null or empty dish list adds nothing, not
                                    // even its header.
                                    if (foodListResponse != null && foodListResponse.getData() != null
                                            && foodListResponse.getData().size() > 0) {
                                        // Header first, then the dishes, so each group's entries
                                        // stay contiguous in dataList.
                                        dataList.add(FoodGroup.fromFoodLib(foodLibrary));
                                        for (Food food : foodListResponse.getData()) {
                                            dataList.add(FoodGroup.fromFood(food, foodLibrary));
                                        }
                                    }
                                    if (count == foodLibList.getData().size()) {
                                    }
                                }
                            });

                }
            }
        });

    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectFoodActivityOld.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_food;
    }

    /**
     * Describes the group-title side of the linkage list: which layout and view ids to use, and
     * how a title looks when selected.
     */
    private static class ElemePrimaryAdapterConfig implements ILinkagePrimaryAdapterConfig {

        private Context mContext;

        @Override
        public int getLayoutId() {
            return R.layout.default_adapter_linkage_primary;
        }

        @Override
        public int getRootViewId() {
            return R.id.layout_group;
        }

        @Override
        public int getGroupTitleViewId() {
            return R.id.tv_group;
        }

        @Override
        public void setContext(Context context) {
            this.mContext = context;
        }

        @Override
        public void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean isSelected, String item) {
            // A selected title gets a gray background and white text. It scrolls as a marquee
            // repeating without limit (-1), and is made focusable because a TextView marquee runs
            // only while it is selected or focused. Other titles are white with gray text,
            // end-ellipsized and not repeating.
            TextView mGroupTitle = (TextView) holder.mGroupTitle;
            mGroupTitle.setText(item);
            mGroupTitle.setBackgroundColor(mContext.getResources().getColor(isSelected ? R.color.colorGray :
                    R.color.colorWhite));
            mGroupTitle.setTextColor(ContextCompat.getColor(mContext, isSelected ? R.color.colorWhite :
                    R.color.colorGray));
            mGroupTitle.setEllipsize(isSelected ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
            mGroupTitle.setFocusable(isSelected);
            mGroupTitle.setFocusableInTouchMode(isSelected);
            mGroupTitle.setMarqueeRepeatLimit(isSelected ? MARQUEE_REPEAT_LOOP_MODE : MARQUEE_REPEAT_NONE_MODE);
        }

        @Override
        public void onItemClick(LinkagePrimaryViewHolder holder, View view, String item) {
        }
    }

    /**
     * Describes the dish side: header, footer and linear item layouts. Header and footer binding
     * leave their views as inflated.
     */
    private static class ElemeSecondaryAdapterConfig implements ILinkageSecondaryAdapterConfig<FoodGroup.FootItem> {
        private Context mContext;

        @Override
        public int getHeaderLayoutId() {
            return R.layout.layout_food_select_header;
        }

        @Override
        public int getFooterLayoutId() {
            return R.layout.layout_food_select_footer;
        }

        @Override
        public int getLinearLayoutId() {
            return R.layout.item_food;
        }

        @Override
        public int getGridLayoutId() {
            // No grid item layout is given, so only the linear layout has an item view; the span
            // count of 2 applies to grid mode.
            return 0;
        }

        @Override
        public int getSpanCountOfGridMode() {
            return 2;
        }

        @Override
        public int getHeaderTextViewId() {
            return R.id.tv_head_title;
        }

        @Override
        public void setContext(Context context) {
            this.mContext = context;
        }

        @Override
        public void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder,
                                           BaseGroupedItem<FoodGroup.FootItem> item) {

        }

        @Override
        public void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder holder,
                                           BaseGroupedItem<FoodGroup.FootItem> item) {

        }

        @Override
        public void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<FoodGroup.FootItem> item) {
            TextView textView = (TextView) holder.itemView.findViewById(R.id.tv_title);
            // Shows the title of the FoodGroup.FootItem carried in the grouped item's info field.
            textView.setText(item.info.getTitle());

        }
    }
}
