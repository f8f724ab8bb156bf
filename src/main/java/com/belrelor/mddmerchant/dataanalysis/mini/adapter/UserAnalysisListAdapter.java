/*
 * Backs a multi-type list of user-analysis entries whose layouts depend on pageType. With pageType
 * 0, the source, info and detail-style rows each get their own layout and binding class. With any
 * other value, every type maps to the marketing layout. convert must follow the same pageType
 * split, because it casts the view holder's binding to the class generated for the layout
 * registered here.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.chatlib.base.view.adapter.BaseMultiItemBindingAdapter;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisDetailBinding;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisInfoBinding;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisMarketingBinding;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisSourceBinding;
import com.belrelor.mddmerchant.entity.UserAnalysisDetail;
import com.belrelor.mddmerchant.entity.UserAnalysisMarketing;
import com.belrelor.mddmerchant.entity.UserAnalysisSource;

import java.util.List;

public class UserAnalysisListAdapter extends BaseMultiItemBindingAdapter<MultiItemEntity> {
    private static final int ITEM_TYPE_SOURCE = 0;
    private static final int ITEM_TYPE_INFO = 1;
    private static final int ITEM_TYPE_INTENTION = 2;
    private static final int ITEM_TYPE_DETAIL = 3;
    private static final int ITEM_TYPE_CALL = 4;

    /**
     * Fixed at construction. It picks both the layouts registered below and the branch taken in
     * convert.
     */
    private int pageType;
    public UserAnalysisListAdapter(List<MultiItemEntity> data, int pageType) {
        super(data);
        this.pageType = pageType;
        addItemType(ITEM_TYPE_SOURCE, pageType == 0 ? R.layout.item_user_analysis_source : R.layout.item_user_analysis_marketing);
        addItemType(ITEM_TYPE_INFO, pageType == 0 ? R.layout.item_user_analysis_info : R.layout.item_user_analysis_marketing);
        // For pageType 0, the detail, intention and call types share the detail layout, so one
        // binding class serves all three.
        addItemType(ITEM_TYPE_DETAIL, pageType == 0 ? R.layout.item_user_analysis_detail : R.layout.item_user_analysis_marketing);
        addItemType(ITEM_TYPE_INTENTION, pageType == 0 ? R.layout.item_user_analysis_detail : R.layout.item_user_analysis_marketing);
        addItemType(ITEM_TYPE_CALL, pageType == 0 ? R.layout.item_user_analysis_detail : R.layout.item_user_analysis_marketing);
    }

    @Override
    protected void convert(BaseBindingViewHolder helper, MultiItemEntity item) {
        if(pageType == 0) {
            switch (item.getItemType()) {
                case ITEM_TYPE_SOURCE:
                    ItemUserAnalysisSourceBinding sourceBinding = (ItemUserAnalysisSourceBinding) helper.getBinding();
                    sourceBinding.setData((UserAnalysisSource) item);
                    break;
                case ITEM_TYPE_INFO:
                    ItemUserAnalysisInfoBinding infoBinding = (ItemUserAnalysisInfoBinding) helper.getBinding();
                    infoBinding.setData((UserAnalysisDetail) item);
                    break;
                // Handles the detail, intention and call types and any other type, casting the
                // item to UserAnalysisDetail. For example, type 2 with pageType 0 uses the detail
                // layout and lands here.
                default:
                    ItemUserAnalysisDetailBinding binding = (ItemUserAnalysisDetailBinding) helper.getBinding();
                    binding.setData((UserAnalysisDetail) item);
                    break;
            }
        } else if(pageType == 1) {
            // Reached only when pageType is 1. For any value other than 0 or 1, rows still get the
            // marketing layout, but convert binds nothing to them.
            ItemUserAnalysisMarketingBinding binding = (ItemUserAnalysisMarketingBinding) helper.getBinding();
            binding.setData((UserAnalysisMarketing) item);
        }
    }
}
