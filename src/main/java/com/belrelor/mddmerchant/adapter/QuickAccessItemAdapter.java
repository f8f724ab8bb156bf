/*
 * Builds one quick-access setting row per item inside a LinearLayout, and every item type shares
 * the same layout. Each row binds its item, loads a round logo, wires its show switch to the click
 * helper and tints its industry label. Rows are stacked at full width with a top gap between them.
 */
package com.belrelor.mddmerchant.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;
import com.belrelor.common.util.GlideLoad;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ItemMineQuickAccessSettingBinding;
import com.belrelor.mddmerchant.entity.QuickAccessItem;

public class QuickAccessItemAdapter extends BaseViewGroupAdapter<QuickAccessItem, LinearLayout> {

    /**
     * While this is null, switch toggles are not reported and the item's show state is left
     * unchanged.
     */
    private IClick clickHelper;

    {
        // Types 1, 3 and 2 all map to the same layout, so the type does not change how a row
        // looks.
        addItemType(1, R.layout.item_mine_quick_access_setting);
        addItemType(3, R.layout.item_mine_quick_access_setting);
        addItemType(2, R.layout.item_mine_quick_access_setting);
    }


    @Override
    public void onItemViewCreate(ViewDataBinding viewDataBinding, QuickAccessItem item) {
        ItemMineQuickAccessSettingBinding binding = (ItemMineQuickAccessSettingBinding) viewDataBinding;
        binding.setData(item);



        // withNull can return null, and in that case the logo is not loaded at all.
        RequestManager requestManager = GlideLoad.withNull(viewGroup);
        if (requestManager!=null){
            int placeHolder;
            // The placeholder depends on the channel: 1 gives the mini logo, 2 the mdd logo, and
            // any other value, such as 3, the machine logo.
            switch (item.getChannel()){
                case 1:
                    placeHolder = R.mipmap.ic_channel_mini_logo;
                    break;
                case 2:
                    placeHolder = R.mipmap.ic_channel_mdd_logo;
                    break;
                default:
                    placeHolder = R.mipmap.ic_channel_machine_logo;
                    break;
            }
            // The transforms run in order: center-crop first fills the target, then circle-crop
            // cuts it round.
            requestManager.load(item.getLoginUrl())
                    .apply(new RequestOptions()
                            .placeholder(placeHolder)
                            .transform(new CenterCrop(), new CircleCrop()))
                    .into(binding.ivIcon);
        }

        //Switch状态变化回调
        binding.sw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A switch value is passed on only when it differs from the item's show state, so a
            // change that matches the stored state is not reported. The helper is called before
            // the item records the new value.
            if (clickHelper != null && isChecked != item.isShow()) {
                clickHelper.onShowSwitch(isChecked, item);
                item.setShow(isChecked);
            }
        });

        //设置前景色、背景色
        if (!StringUtils.isEmpty(item.getFontColor())) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // non-empty color must use a form such as "#RRGGBB".
            binding.tvIndustryName.setTextColor(Color.parseColor(item.getFontColor()));
        }
        if (!StringUtils.isEmpty(item.getBackColor())) {
            binding.tvIndustryName.setBackgroundTintList(ColorStateList.valueOf( Color.parseColor(item.getBackColor())));
        }
    }

    @Override
    protected ViewGroup.LayoutParams generalChildViewLayoutParams(View child, QuickAccessItem item) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = child.getContext().getResources().getDimensionPixelOffset(R.dimen.xxhdpi_12dp);
        return layoutParams;
    }

    public void setClickHelper(IClick clickHelper) {
        this.clickHelper = clickHelper;
    }


    public interface IClick {
        void onShowSwitch(boolean isCheck, QuickAccessItem item);
    }

}
