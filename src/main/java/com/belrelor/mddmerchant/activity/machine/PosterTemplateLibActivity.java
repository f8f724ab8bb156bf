/*
 * Builds the template library screen from two chained requests. initTrendsView loads navigation
 * entries into a four-column flexbox grid. Only if that succeeds does getTemplateList load the
 * template groups, inflating each into its own section with a three-column grid of previews and
 * appending it to llContent. The status view switches from loading to content only after both
 * requests succeed, and shows the error state if either one fails. Both grids are padded with
 * placeholder cells so the last row lines up. A navigation tap opens search with that entry's
 * name, a preview tap opens the sticker editor for that template, and the search icon opens an
 * empty search.
 */
package com.belrelor.mddmerchant.activity.machine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.imgedit.StickerImageActivity;
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplateGroup;
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplateNavi;
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplatePreview;
import com.belrelor.mddmerchant.databinding.ActivityPosterTemplateLibBinding;
import com.belrelor.mddmerchant.databinding.ItemPosterTemplateNavigationBinding;
import com.belrelor.mddmerchant.databinding.LayoutPosterTemplateLibItemBinding;
import com.belrelor.mddmerchant.databinding.LayoutPosterTemplatePreviewItemBinding;
import com.belrelor.mddmerchant.model.viewmodel.MachinePosterViewModel;

import java.util.List;

/**
 * Description: 模版库
 */
public class PosterTemplateLibActivity extends BaseDataBindingActivity<ActivityPosterTemplateLibBinding, MachinePosterViewModel> {

    @Override
    protected Class<MachinePosterViewModel> getViewModelClass() {
        return MachinePosterViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster_template_lib;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initStaticView() {
        // Debounced with a 1000 ms window, so repeated taps do not open several search screens.
        mBinding.ivSearch.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                SearchTemplateActivity.start(getActivity());
            }
        });
        // Retry reruns the whole chain, navigation first and then templates.
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTrendsView();
            }
        });
    }
    @Override
    protected void initTrendsView() {
        mBinding.multipleStatusView.showLoading();
        mViewModel.getNaviList(getActivity()).observe(getActivity(), new Observer<Response<List<MacTemplateNavi>>>() {
            @Override
            public void onChanged(Response<List<MacTemplateNavi>> response) {
                if (response.isSuccess()) {
                    // Cleared first so that a retry does not duplicate the navigation cells.
                    mBinding.flexBoxLayout.removeAllViews();
                    for (MacTemplateNavi naviItem : response.getData()) {
                        addNavigationItem(naviItem);
                    }
                    // pad the last row of four with empty placeholders
                    int modVal = response.getData().size() % 4;
                    if (modVal != 0) {
                        for (int i = 0; i < 4 - modVal; i++) {
                            addNavigationItem(null);
                        }
                    }
                    // Templates are requested only after navigation succeeds, so a navigation
                    // failure shows the error state without making a second request.
                    getTemplateList();
                } else {
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    /**
     * 获取模版分组列表
     */
    private void getTemplateList() {
        mViewModel.getTemplateList(getActivity())
                .observe(getActivity(), new Observer<Response<List<MacTemplateGroup>>>() {
                    @Override
                    public void onChanged(Response<List<MacTemplateGroup>> response) {
                        if (response.isSuccess()) {
                            for (MacTemplateGroup group : response.getData()) {
                                // Inflated without a parent; the section root is attached to
                                // llContent only after its grid is filled.
                                LayoutPosterTemplateLibItemBinding binding = LayoutPosterTemplateLibItemBinding
                                        .inflate(getLayoutInflater(), null, false);
                                binding.setData(group);
                                // A group with a null template list still gets a section with its
                                // group data, but no preview cells.
                                if (group.getMaTemplateList() != null) {
                                    for (MacTemplatePreview demoItem : group.getMaTemplateList()) {
                                        addPreviewItem(binding, demoItem);
                                    }
                                    // pad the last row of three with invisible placeholders
                                    int modVal = group.getMaTemplateList().size() % 3;
                                    if (modVal != 0) {
                                        for (int i = 0; i < 3 - modVal; i++) {
                                            addPreviewItem(binding, null);
                                        }
                                    }
                                }
                                mBinding.llContent.addView(binding.getRoot());
                            }
                            mBinding.multipleStatusView.showContent();
                        } else {
                            mBinding.multipleStatusView.showError();
                        }
                    }
                });
    }

    /**
     * 添加预览Item
     */
    private void addPreviewItem(LayoutPosterTemplateLibItemBinding weatherTabBinding, MacTemplatePreview naviItem) {
        LayoutPosterTemplatePreviewItemBinding previewItemBinding = LayoutPosterTemplatePreviewItemBinding
                .inflate(getLayoutInflater(), null, false);
        // Each cell asks for fixed 106dp by 132dp dimension resources, and a shrink factor of 1
        // lets cells narrow when three do not fit the row width.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                getResources().getDimensionPixelOffset(R.dimen.xxhdpi_106dp),
                getResources().getDimensionPixelOffset(R.dimen.xxhdpi_132dp));
        layoutParams.setFlexShrink(1f);
        previewItemBinding.getRoot().setLayoutParams(layoutParams);
        previewItemBinding.setData(naviItem);
        if (naviItem != null) {
            previewItemBinding.getRoot().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    // The editor receives the template id converted to a string.
                    StickerImageActivity.startFromTemplate(getActivity(), String.valueOf(naviItem.getId()));
                }
            });
        } else {
            // INVISIBLE rather than GONE, so the placeholder still takes up its grid slot and
            // keeps the last row aligned.
            previewItemBinding.getRoot().setVisibility(View.INVISIBLE);
        }
        weatherTabBinding.flexBoxLayout.addView(previewItemBinding.getRoot());
    }

    /**
     * 添加模版导航
     */
    private void addNavigationItem(MacTemplateNavi naviItem) {
        ItemPosterTemplateNavigationBinding binding = ItemPosterTemplateNavigationBinding
                .inflate(getLayoutInflater());
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        // Each cell's basis is 22% of the row width, so four fit in a row (88%) but five would not
        // (110%), giving the four-column grid that the padding in initTrendsView assumes.
        layoutParams.setFlexBasisPercent(0.22f);
        layoutParams.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.xxhdpi_10dp), 0, 0);
        binding.getRoot().setLayoutParams(layoutParams);
        mBinding.flexBoxLayout.addView(binding.getRoot());
        if (naviItem != null) {
            binding.setData(naviItem);
            binding.getRoot().setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
                @Override
                public void onDebouncingClick(View v) {
                    // Opens search prefilled with this entry's navigation name, which the search
                    // screen runs at once.
                    SearchTemplateActivity.startSearch(getActivity(), naviItem.getMaNavigationName());
                }
            });
        } else {
            // The placeholder keeps its size for alignment but shows no background.
            binding.tvItem.setBackground(null);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PosterTemplateLibActivity.class);
        context.startActivity(intent);
    }

}
