/*
 * Binds poster items into RecyclerView rows for a flexbox list, in three kinds: search results, my
 * uploads and my works. The itemType field on each item, set by the caller, chooses both the
 * layout registered in the constructor and the branch taken in convert. Each branch lets the row
 * shrink within its flex line, binds the item to the row, and routes taps to the IClickHelper set
 * through setClickHelper.
 */
package com.belrelor.mddmerchant.activity.machine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ClickUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.chatlib.base.view.adapter.BaseMultiItemBindingAdapter;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.machine.entity.BaseMacPoster;
import com.belrelor.mddmerchant.activity.machine.entity.MacMyWorksItem;
import com.belrelor.mddmerchant.databinding.ItemMachineTemplateBinding;
import com.belrelor.mddmerchant.databinding.ItemMyUploadPosterBinding;

import java.util.List;

public class PosterFlexBoxRecycAdapter extends BaseMultiItemBindingAdapter<BaseMacPoster> {

    /**
     * Receives row taps and may be null, in which case taps do nothing. Listeners read it at tap
     * time, so it can be set before or after rows are bound.
     */
    private IClickHelper clickHelper;

    public PosterFlexBoxRecycAdapter(List<BaseMacPoster> posters) {
        super(posters);
        // TYPE_SEARCH and TYPE_MY_WORKS share one layout, so rows of both kinds use
        // ItemMachineTemplateBinding. An itemType not registered here has no layout.
        addItemType(BaseMacPoster.TYPE_SEARCH, R.layout.item_machine_template);
        addItemType(BaseMacPoster.TYPE_MY_UPLOAD, R.layout.item_my_upload_poster);
        addItemType(BaseMacPoster.TYPE_MY_WORKS, R.layout.item_machine_template);
    }

    @Override
    protected void convert(BaseBindingViewHolder baseBindingViewHolder, BaseMacPoster baseMacPoster) {
        // The branch is chosen from the item's itemType, not from the holder. The instanceof check
        // in each branch skips binding when the holder's binding is not the expected class.
        int holderType = baseMacPoster.itemType;
        switch (holderType) {
            case BaseMacPoster.TYPE_SEARCH:
                if (baseBindingViewHolder.getBinding() instanceof ItemMachineTemplateBinding) {
                    ItemMachineTemplateBinding binding = ((ItemMachineTemplateBinding) baseBindingViewHolder.getBinding());
                    // A flex shrink of 1 lets the row become narrower than its measured width when
                    // its flexbox line is too full. Params from any other layout manager are left
                    // unchanged.
                    final ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
                    if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
                        ((FlexboxLayoutManager.LayoutParams) layoutParams).setFlexShrink(1f);
                    }
                    binding.setData(baseMacPoster);
                    // Search rows use a plain listener, so every rapid tap calls searchToPreview
                    // with the poster id.
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickHelper != null) {
                                clickHelper.searchToPreview(baseMacPoster.getId());
                            }
                        }
                    });
                }
                break;
            case BaseMacPoster.TYPE_MY_UPLOAD:
                if (baseBindingViewHolder.getBinding() instanceof ItemMyUploadPosterBinding) {
                    ItemMyUploadPosterBinding binding = ((ItemMyUploadPosterBinding) baseBindingViewHolder.getBinding());
                    final ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
                    if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
                        ((FlexboxLayoutManager.LayoutParams) layoutParams).setFlexShrink(1f);
                    }
                    binding.setData(baseMacPoster);
                    // Ignores repeat taps on this row that come within 1000 ms. The false flag
                    // limits the debounce to this view alone.
                    binding.getRoot().setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
                        @Override
                        public void onDebouncingClick(View v) {
                            if (clickHelper != null) {
                                // This cast requires upload items to be MacMyWorksItem instances.
                                // Any other BaseMacPoster subclass in this branch throws
                                // ClassCastException on tap.
                                clickHelper.myUpLoadToPreview(((MacMyWorksItem) baseMacPoster));
                            }
                        }
                    });
                }
                break;
            case BaseMacPoster.TYPE_MY_WORKS:
                if (baseBindingViewHolder.getBinding() instanceof ItemMachineTemplateBinding) {
                    ItemMachineTemplateBinding binding = ((ItemMachineTemplateBinding) baseBindingViewHolder.getBinding());
                    final ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
                    if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
                        ((FlexboxLayoutManager.LayoutParams) layoutParams).setFlexShrink(1f);
                    }
                    binding.setData(baseMacPoster);
                    binding.getRoot().setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
                        @Override
                        public void onDebouncingClick(View v) {
                            if (clickHelper != null) {
                                // Same cast rule as for uploads: works items must be
                                // MacMyWorksItem instances.
                                clickHelper.myWorkToPreview(((MacMyWorksItem) baseMacPoster));
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    public IClickHelper getClickHelper() {
        return clickHelper;
    }

    public void setClickHelper(IClickHelper clickHelper) {
        this.clickHelper = clickHelper;
    }

    /**
     * Search rows pass only the poster id, while upload and works rows pass the whole item.
     */
    public interface IClickHelper {
        void searchToPreview(int id);

        void myUpLoadToPreview(MacMyWorksItem item);

        void myWorkToPreview(MacMyWorksItem item);
    }
}
