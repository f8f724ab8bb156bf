/*
 * Builds short-message settings rows inside an expand-collapse layout: one head row (type -1),
 * plus item rows of type 1 or 2 that share one layout. Each row's switch reports changes to the
 * click helper. The item's check state tracks the switch, so only real changes are reported.
 */
package com.belrelor.mddmerchant.adapter;

import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ItemMineShortMsgHeadSwitchBinding;
import com.belrelor.mddmerchant.databinding.ItemMineShortMsgItemSwitchBinding;
import com.belrelor.mddmerchant.entity.ShortMsgItem;
import com.belrelor.mddmerchant.widget.ExpandCollapseLinearLayout;

public class ShortMsgContentListAdapter extends BaseViewGroupAdapter<ShortMsgItem, ExpandCollapseLinearLayout> {

    /**
     * While this is null, no switch change is reported and no item's check state is updated.
     */
    private IClickHelper clickHelper;

    public ShortMsgContentListAdapter() {
        addItemType(-1, R.layout.item_mine_short_msg_head_switch);
        addItemType(1, R.layout.item_mine_short_msg_item_switch);
        addItemType(2, R.layout.item_mine_short_msg_item_switch);
    }

    public interface IClickHelper {
        /**
         * Receives the switch that changed, together with the item it belongs to.
         */
        void onCheckChange(Switch sw, ShortMsgItem item);
    }

    @Override
    public void onItemViewCreate(ViewDataBinding viewDataBinding, final ShortMsgItem itemData) {
        ViewDataBinding binding = viewDataBinding;
        // data binding variable id of the item data
        binding.setVariable(10, itemData);
        // An item type other than -1, 1 or 2 gets only its data variable and no switch listener.
        switch (itemData.getItemType()) {
            case -1:
                ItemMineShortMsgHeadSwitchBinding headSwitchBinding = (ItemMineShortMsgHeadSwitchBinding) binding;
                headSwitchBinding.sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The head row records its new state, then tells the helper (which reads
                        // the new state), only while a click helper is set.
                        if (clickHelper != null && isChecked != itemData.isCheck()) {
                            itemData.setCheck(isChecked);
                            clickHelper.onCheckChange(headSwitchBinding.sw, itemData);
                        }
                    }
                });
                break;
            case 1:
            case 2:
                final ItemMineShortMsgItemSwitchBinding itemSwitchBinding = (ItemMineShortMsgItemSwitchBinding) binding;
                // Only type 2 switches respond to taps. Type 1 rows show a switch that cannot be
                // clicked and the first access icon; type 2 rows show the second icon.
                itemSwitchBinding.sw.setClickable(itemData.getItemType() == 2);
                itemSwitchBinding.iv.setImageResource(itemData.getItemType() == 1 ? R.mipmap.ic_home_access_1 : R.mipmap.ic_home_access_2);
                itemSwitchBinding.sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // Unlike the head row, item rows call the helper before storing the new
                        // value, so isCheck() still returns the old state inside the callback.
                        if (clickHelper != null && isChecked != itemData.isCheck()) {
                            clickHelper.onCheckChange(itemSwitchBinding.sw, itemData);
                            itemData.setCheck(isChecked);
                        }
                    }
                });
                break;
        }
    }

    public void setClickHelper(IClickHelper clickHelper) {
        this.clickHelper = clickHelper;
    }

}
