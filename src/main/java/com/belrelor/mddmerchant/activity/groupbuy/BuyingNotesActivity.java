/*
 * Edits a list of buying-note items passed in through the intent and returns the edited list as
 * the activity result. Each item gets an inflated row with a switch and, inside a flexbox, one
 * checkbox per entry of its selectMap. The switch and checkbox listeners write straight into the
 * item objects, so notesList holds the current choices. Saving checks every switched-on item and,
 * if all pass, sends notesList back with RESULT_OK. startForResult and getActivityResult use the
 * same extra key for the request and the result.
 */
package com.belrelor.mddmerchant.activity.groupbuy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.ItemBuyingNotes;
import com.belrelor.mddmerchant.databinding.ActivityBuyingNotesBinding;
import com.belrelor.mddmerchant.databinding.ItemBuyingNotesBinding;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;

import java.util.ArrayList;
import java.util.Map;

public class BuyingNotesActivity extends BaseDataBindingActivity<ActivityBuyingNotesBinding, GroupBuyViewModel> {
    /**
     * One key serves both the outgoing extra and the result extra, which lets getActivityResult
     * read back the list that startForResult sent, after edits.
     */
    public static final String EXTRA_DATA_LIST = "datalist";
    private ArrayList<ItemBuyingNotes> notesList;

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buying_notes;
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initIntentData(Intent intent) {
        notesList = intent.getParcelableArrayListExtra(EXTRA_DATA_LIST);
    }

    @Override
    protected void initStaticView() {
        for (ItemBuyingNotes itemBuyingNotes : notesList) {
            ItemBuyingNotesBinding binding = ItemBuyingNotesBinding.inflate(getLayoutInflater());
            binding.setData(itemBuyingNotes);
            // The switch state is set before its listener is attached near the end of the loop, so
            // restoring it does not call setSwitchChecked or rebind.
            binding.sw.setChecked(itemBuyingNotes.isSwitchChecked());
            Map<Integer, String> selectMap = itemBuyingNotes.getSelectMap();
            for (Integer key : selectMap.keySet()) {
                CheckBox b = new CheckBox(getActivity());
                b.setLayoutParams(new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT));
                b.setTag(key);
                b.setText(selectMap.get(key));
                b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                b.setTextColor(Color.parseColor("#ff959595"));
                // Each option starts checked when its key is already in the item's selected list.
                // As with the switch, this happens before the listener is set, so no callback
                // fires for the initial state.
                boolean contain = itemBuyingNotes.getSelectedList().contains(key);
                b.setChecked(contain);
                binding.flexCheck.addView(b);
                b.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The contains check keeps the selected list free of duplicate keys even
                        // if a checked event repeats.
                        if (isChecked && !itemBuyingNotes.getSelectedList().contains(key)) {
                            itemBuyingNotes.getSelectedList().add(key);
                        } else if (!isChecked) {
                            // Because key is an Integer, this calls remove(Object) and drops the
                            // value, not the element at that index. For example, with a selected
                            // list of [3, 5], unchecking key 5 removes 5 rather than trying index
                            // 5.
                            itemBuyingNotes.getSelectedList().remove(key);
                        }
                    }
                });
            }
            binding.sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    itemBuyingNotes.setSwitchChecked(isChecked);
                    // Rebinding after the flag changes lets the row layout's bindings react to the
                    // new switch state.
                    binding.setData(itemBuyingNotes);
                }
            });
            mBinding.llContent.addView(binding.getRoot());
        }
        mBinding.tvSaveNote.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                // Only items whose switch is on are validated: a switch_num item needs a non-blank
                // numStr, and a switch_check_box item needs at least one selected key. The first
                // failing item shows an error and stops the save, leaving the screen open.
                for (ItemBuyingNotes itemBuyingNotes : notesList) {
                    if (itemBuyingNotes.isSwitchChecked() && "switch_num".equals(itemBuyingNotes.getType())
                            && StringUtils.isTrimEmpty(itemBuyingNotes.getNumStr())) {
                        showErrorDialog("输入内容异常，请检查～");
                        return;
                    } else if (itemBuyingNotes.isSwitchChecked() && "switch_check_box".equals(itemBuyingNotes.getType())
                            && CollectionUtils.isEmpty(itemBuyingNotes.getSelectedList())
                    ) {
                        showErrorDialog("输入内容异常，请检查～");
                        return;
                    }
                }
                Intent intent = new Intent();
                // The same item objects, now carrying the edits, are sent back.
                intent.putParcelableArrayListExtra(EXTRA_DATA_LIST, notesList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    public static void startForResult(Activity activity, ArrayList<ItemBuyingNotes> list, int requestCode) {
        Intent intent = new Intent(activity, BuyingNotesActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_DATA_LIST, list);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the edited list from the result intent that the caller receives in onActivityResult.
     */
    public static ArrayList<ItemBuyingNotes> getActivityResult(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_DATA_LIST);
    }
}
