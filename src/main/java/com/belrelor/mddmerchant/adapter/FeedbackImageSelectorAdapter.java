/*
 * Lays out feedback images in a FlexboxLayout as a mix of one adder tile and image tiles, each
 * with its own binding layout. Taps on the adder go to the IClick set through setClicker. The
 * delete button on an image tile edits the adapter's own item list and puts the adder back when
 * the list had none. Every child gets a flex basis of 31 percent of the row.
 */
package com.belrelor.mddmerchant.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ItemMineFeedbackImageAdderBinding;
import com.belrelor.mddmerchant.databinding.ItemMineFeedbackImageBinding;
import com.belrelor.mddmerchant.entity.ImageSelectorItem;

import java.util.Collections;

public class FeedbackImageSelectorAdapter extends BaseViewGroupAdapter<ImageSelectorItem, FlexboxLayout> {
    public FeedbackImageSelectorAdapter() {
        // 1: adder item, 2: image item
        addItemType(1, R.layout.item_mine_feedback_image_adder);
        addItemType(2, R.layout.item_mine_feedback_image);
    }

    @Override
    public void onItemViewCreate(ViewDataBinding binding, ImageSelectorItem item) {
        switch (item.getItemType()) {
            case 1: {
                ItemMineFeedbackImageAdderBinding addBinding = (ItemMineFeedbackImageAdderBinding) binding;
                // Debounced per view for 1000 ms; clicker must be set before the first tap, or
                // this call throws.
                addBinding.getRoot().setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000L) {
                    @Override
                    public void onDebouncingClick(View v) {
                        clicker.onAddClick();
                    }
                });
                break;
            }
            case 2: {
                ItemMineFeedbackImageBinding contentBinding = (ItemMineFeedbackImageBinding) binding;
                contentBinding.ivDel.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000L) {
                    @Override
                    public void onDebouncingClick(View v) {
                        // the list is full without an adder, so put the adder back
                        if (getmDataList().get(getmDataList().size() - 1).getItemType() == 2) {
                            // The adder is added before the image is removed, so the check on the
                            // last item runs while the list still holds only images.
                            addItem(ImageSelectorItem.newAdderInstance(), 6);
                        }
                        removeItem(item);
                    }
                });
                contentBinding.setData(item);
                // The image view gets a one-element list holding this item's path.
                contentBinding.iv.setupViewListDetail(Collections.singletonList(item.getPath()));
                break;
            }
        }
    }

    private IClick clicker;

    public void setClicker(IClick clicker) {
        this.clicker = clicker;
    }

    public interface IClick {
        void onAddClick();
    }

    @Override
    protected ViewGroup.LayoutParams generalChildViewLayoutParams(View view, ImageSelectorItem item) {
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 31 percent lets three tiles share a row: 3 × 31 = 93 percent, leaving room for spacing,
        // while a fourth would need 124 percent.
        params.setFlexBasisPercent(0.31f);
        return params;
    }
}
