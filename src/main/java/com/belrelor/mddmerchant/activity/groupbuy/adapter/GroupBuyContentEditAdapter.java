/*
 * Renders a mixed list of Food entries for editing group-buy content. Type 2 rows are group
 * headers, where the merchant picks either all items or a partial count, and type 4 rows are
 * single foods with plus and minus quantity buttons. Each change is written into the Food entry
 * and then reported through OnActivityInteract: header choices go through updateHeader and
 * quantity changes through updateSelectItem. A partial choice is stored in choose as the child
 * count, an underscore and the picked count, and choosing all stores an empty string.
 */
package com.belrelor.mddmerchant.activity.groupbuy.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.chatlib.base.view.adapter.BaseMultiItemBindingAdapter;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.databinding.ItemGroupBuyContentBinding;
import com.belrelor.mddmerchant.databinding.ItemGroupBuyContentHeaderBinding;

import java.util.List;

/**
 * 团购细节多选
 */
public class GroupBuyContentEditAdapter extends BaseMultiItemBindingAdapter<Food> {

    private static final int TAG_TEXT_WATCHER = 3445 ;//TextWatcher tag

    private OnActivityInteract activityInteract;

    public GroupBuyContentEditAdapter(List<Food> data) {
        super(data);
        // Header rows are item type 2 and food rows are item type 4; convert switches on the same
        // two numbers.
        addItemType(2, R.layout.item_group_buy_content_header);
        addItemType(4, R.layout.item_group_buy_content);
    }

    @Override
    protected void convert(final BaseBindingViewHolder holder, final Food item)  {
        int type = item.getItemType();
        switch (type) {
            case 2:
                final ItemGroupBuyContentHeaderBinding headerBinding = (ItemGroupBuyContentHeaderBinding) holder.getBinding();
                // Without a callback, a header row is left as the binding already shows it, with
                // no listeners or data set.
                if (activityInteract == null) {
                    return;
                }
                final int maxGroupCount = item.getChildCount(); //二级菜单最大选中数量
                // The count is capped at the child count minus one, so a single child leaves zero
                // as the only partial value and only the all option is offered.
                if (maxGroupCount == 1) {
                    headerBinding.rbPartial.setVisibility(View.GONE);
                } else {
                    headerBinding.rbPartial.setVisibility(View.VISIBLE);
                }
                // Detached so that checking a radio button to restore state doesn't run the
                // handler and overwrite the item.
                headerBinding.rgSelectType.setOnCheckedChangeListener(null);
                if (item.isAllChoose()) {
                    //全选
                    headerBinding.rbAll.setChecked(true);
                } else {
                    //部分选择
                    headerBinding.rbPartial.setChecked(true);
                    // Only the partial case sets this row's visibility here; the all case leaves
                    // it as it was.
                    headerBinding.llSelectCount.setVisibility(View.VISIBLE);
                }
                headerBinding.rgSelectType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_partial) {
                            headerBinding.llSelectCount.setVisibility(View.VISIBLE);
                            item.setAllChoose(false);
                        } else {
                            headerBinding.llSelectCount.setVisibility(View.GONE);
                            // Choosing all clears any stored partial count to an empty string.
                            item.setChoose("");
                            item.setAllChoose(true);
                        }
                        headerBinding.setData(item);
                        activityInteract.updateHeader(item);
                    }
                });
                headerBinding.tvMax.setText(String.valueOf(maxGroupCount));
                headerBinding.setData(item);
                // The watcher added on an earlier bind is kept as a tag on the field. Removing it
                // first stops a recycled row from reporting edits to the Food it used to show.
                Object watcher = headerBinding.etCount.getTag(R.id.et_content);
                if (watcher != null) {
                    headerBinding.etCount.removeTextChangedListener((TextWatcher) watcher);
                }
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Edits are ignored while the header is set to all.
                        if (item.isAllChoose()) return;
                        String value = s.toString();
                        Integer num = 0;
                        try {
                            // Empty or non-numeric text leaves num at 0, which is stored as the
                            // child count with 0, e.g. "5_0".
                            num = Integer.valueOf(value);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // The count must stay below the child count. With 5 children, typing 7
                        // shows the toast with 4, puts "4" in the field and stores "5_4". That
                        // setText runs this watcher again with 4, which passes the check.
                        if (num >= item.getChildCount()) {
                            CommonMsgToast.showShort(mContext.getString(R.string.create_group_buy_content_max, item.getChildCount() - 1));
                            value = String.valueOf(item.getChildCount() - 1);
                            headerBinding.etCount.setText(value);
                        }
                        // With 5 children and "3" typed, this stores "5_3" before reporting the
                        // header.
                        if (num == 0) {
                            item.setChoose(item.getChildCount() + "_" + 0);
                        } else {
                            item.setChoose(item.getChildCount() + "_" + value);
                        }
                        activityInteract.updateHeader(item);
                    }
                };
                // Stored under this key so the next bind of this view can find and remove it.
                headerBinding.etCount.setTag(R.id.et_content, textWatcher);
                headerBinding.etCount.addTextChangedListener(textWatcher);
                break;
            case 4:
                final ItemGroupBuyContentBinding binding = (ItemGroupBuyContentBinding) holder.getBinding();
                binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activityInteract != null) {
                            // No upper limit is checked; each tap adds one and reports the item.
                            item.setNum(item.getNum() + 1);
                            activityInteract.updateSelectItem(item);
                        }
                    }
                });
                binding.ivMinus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activityInteract != null) {
                            // A quantity of 1 is the floor: the tap shows a toast and changes
                            // nothing, so this button never takes the quantity below 1.
                            if (item.getNum() == 1) {
                                CommonMsgToast.showShort("数量不能再少了～");
                                return;
                            }
                            item.setNum(item.getNum() - 1);
                            activityInteract.updateSelectItem(item);
                        }
                    }
                });
                binding.setData(item);
                break;
        }
    }

    public void setActivityInteract(OnActivityInteract activityInteract) {
        this.activityInteract = activityInteract;
    }

    public interface OnActivityInteract {
        int getFoodSizeByLibId(String libId);
        void updateHeader(Food food);
        void updateSelectItem(Food food);
    }
}
