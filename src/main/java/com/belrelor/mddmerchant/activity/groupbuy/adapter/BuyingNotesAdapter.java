/*
 * Binds each buying-notes row: a switch mirrors the item's switch flag, and a flex layout is
 * rebuilt with one check box per entry of the item's select map, each box keyed by the map key and
 * kept in sync with the item's selected list. Listeners are detached before saved state is
 * restored and attached only afterwards, so binding a recycled row writes nothing back to any
 * item.
 */
package com.belrelor.mddmerchant.activity.groupbuy.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.ItemBuyingNotes;
import com.belrelor.mddmerchant.databinding.ItemBuyingNotesBinding;

import java.util.Map;

public class BuyingNotesAdapter extends BaseBindingAdapter<ItemBuyingNotes> {
    public BuyingNotesAdapter() {
        super(R.layout.item_buying_notes);
    }

    @Override
    protected void convert(BaseBindingViewHolder holder, ItemBuyingNotes item) {
        ItemBuyingNotesBinding binding = (ItemBuyingNotesBinding) holder.getBinding();
        binding.setData(item);
        // Cleared first so that setChecked below doesn't fire the listener left over from the item
        // this row showed before.
        binding.sw.setOnCheckedChangeListener(null);
        binding.sw.setChecked(item.isSwitchChecked());
        Map<Integer, String> selectMap = item.getSelectMap();
        // A recycled row may still hold another item's boxes; rebuilding from scratch keeps
        // exactly one box per map key.
        binding.flexCheck.removeAllViews();
        for (final Integer key : selectMap.keySet()) {
            CheckBox checkBox = new CheckBox(mContext);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setTag(key);
            checkBox.setText(selectMap.get(key));
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            checkBox.setTextColor(Color.parseColor("#ff959595"));
            binding.flexCheck.addView(checkBox);
            // The state is restored before the listener is attached, so showing a saved check
            // doesn't add to or remove from the list.
            checkBox.setChecked(item.getSelectedList().contains(key));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The contains check stops a key from being added twice. Because the key is a
                    // boxed Integer, a List picks remove(Object), so the value is removed rather
                    // than the element at that index.
                    if(isChecked && !item.getSelectedList().contains(key)){
                        item.getSelectedList().add(key);
                    } else if(!isChecked) {
                        item.getSelectedList().remove(key);
                    }

                }
            });
        }

        binding.sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSwitchChecked(isChecked);
                // Rebinding pushes the new flag to any views in the layout that read the item's
                // switch state.
                binding.setData(item);
            }
        });
    }
}
