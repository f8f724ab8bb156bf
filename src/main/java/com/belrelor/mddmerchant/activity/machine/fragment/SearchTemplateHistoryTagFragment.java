/*
 * Shows search history as tappable keyword chips in a flex box layout and passes a tapped keyword
 * to the host. The chips are rebuilt each time the view model's history LiveData emits. The host
 * context must implement ISearchTemplateHistoryTagBridge; onAttach checks this and keeps the host
 * as the bridge.
 */
package com.belrelor.mddmerchant.activity.machine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.FragmentSearchTemplateHistoryTagBinding;
import com.belrelor.mddmerchant.databinding.ItemMacSearchHistoryBinding;
import com.belrelor.mddmerchant.model.viewmodel.MachinePosterViewModel;

public class SearchTemplateHistoryTagFragment extends BaseDataBindingFragment<FragmentSearchTemplateHistoryTagBinding, MachinePosterViewModel> {

    public interface ISearchTemplateHistoryTagBridge {
        void onTabHistory(String content);
    }

    private ISearchTemplateHistoryTagBridge bridge;

    public SearchTemplateHistoryTagFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_template_history_tag;
    }

    @Override
    protected void initStaticData() {
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // The observer is tied to the lifecycle of getFragment(), and each emission replaces the
        // whole set of chips.
        mViewModel.getSearchHistory().observe(getFragment(), contentArray -> {
            // An empty history shows llEmpty and hides the chips. The two views always have
            // opposite visibility.
            mBinding.llEmpty.setVisibility(CollectionUtils.isEmpty(contentArray) ? View.VISIBLE : View.GONE);
            mBinding.flexBoxLayout.setVisibility(CollectionUtils.isEmpty(contentArray) ? View.GONE : View.VISIBLE);
            // Clearing first stops chips from piling up across emissions. For example, when the
            // history goes from 3 keywords to 2, exactly 2 chips remain.
            mBinding.flexBoxLayout.removeAllViews();
            for (String keyword : contentArray) {
                // Inflated without a parent, so addView supplies the layout params inside the flex
                // box.
                ItemMacSearchHistoryBinding macSearchHistoryBinding = ItemMacSearchHistoryBinding.inflate(getLayoutInflater());
                macSearchHistoryBinding.setText(keyword);
                // The true flag makes this 1000 ms debounce global rather than per view, shared
                // with other globally debounced listeners. A second chip tapped within that window
                // is ignored too.
                macSearchHistoryBinding.getRoot().setOnClickListener(new ClickUtils.OnDebouncingClickListener(true, 1000) {
                    @Override
                    public void onDebouncingClick(View v) {
                        if (bridge != null) {
                            bridge.onTabHistory(keyword);
                        }
                    }
                });
                mBinding.flexBoxLayout.addView(macSearchHistoryBinding.getRoot());
            }
        });
    }

    @Override
    protected void initTrendsView() {
    }

    @Override
    protected Class<MachinePosterViewModel> getViewModelClass() {
        return MachinePosterViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws at attach time if the host context does not implement the bridge, so the cast
        // below cannot fail.
        if (!(context instanceof ISearchTemplateHistoryTagBridge)) {
            throw new RuntimeException("activity not impl com.belrelor.mddmerchant.activity.machine.fragment.SearchTemplateHistoryTagFragment.ISearchTemplateHistoryTagBridge");
        }
        bridge = (ISearchTemplateHistoryTagBridge) context;
    }
}
