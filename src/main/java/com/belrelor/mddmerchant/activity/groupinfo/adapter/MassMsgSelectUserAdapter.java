/*
 * Binds candidate recipients into checkable rows and keeps a shared LiveData map of selected users
 * in step with each item's check flag. The map is keyed by the string form of bms_user_id. Binding
 * a row writes the item's current state into the map. Tapping the checkbox notifies the optional
 * OnItemCheckChange listener, updates the item, and updates the map again. setValue is called on
 * every bind and every tap, so observers receive an emission even when the selection did not
 * change.
 */
package com.belrelor.mddmerchant.activity.groupinfo.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.common.util.CommonUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.entity.UserInfo;
import com.belrelor.mddmerchant.databinding.ItemMassMsgSelectUserBinding;

import java.util.HashMap;
import java.util.Map;

public class MassMsgSelectUserAdapter extends BaseBindingAdapter<UserInfo> {

    /**
     * "1" shows the follow date and "2" shows the consumption count and total; any other value
     * sets no tip text.
     */
    private String TYPE;

    /**
     * Owned by the caller; the value may start null, in which case a new map is created on first
     * use and then kept as the same instance across updates.
     */
    private MutableLiveData<Map<String, UserInfo>> selectIdMapLiveData;
    private OnItemCheckChange checkChange;

    public MassMsgSelectUserAdapter(String type, MutableLiveData<Map<String, UserInfo>> selectIdMapLiveData) {
        super(R.layout.item_mass_msg_select_user);
        TYPE = type;
        this.selectIdMapLiveData = selectIdMapLiveData;
    }

    @Override
    protected void convert(final BaseBindingViewHolder helper, final UserInfo item) {
        final ItemMassMsgSelectUserBinding binding = (ItemMassMsgSelectUserBinding)helper.getBinding();
        binding.setData(item);
        switch (TYPE) {
            case "1":
                binding.tvTips.setText(TimeUtils.millis2String(item.getNew_time(), "yyyy年MM月dd日关注"));
                break;
            case "2":
                SpanUtils.with(binding.tvTips)
                        .append("消费")
                        .append(String.valueOf(item.getConsumerNum()))
                        .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                        .append("次，共")
                        .append(CommonUtils.formatMoney(item.getConsumerTotal()))
                        .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                        .append("元")
                        .create();
                break;
        }
        setupRadioButton(binding.cb);
        // The checkbox state is restored from the item because recycled rows keep the previous
        // item's checked state.
        binding.cb.setChecked(item.getCheck());
        // 按条目的选中状态同步选中列表
        Map<String, UserInfo> userMap = selectIdMapLiveData.getValue();
        if (userMap == null) {
            userMap = new HashMap<>();
        }

        if (item.getCheck()) {
            // Example: user id 42 is stored under "42"; binding the same user again replaces the
            // entry, so duplicates never appear.
            userMap.put(String.valueOf(item.getBms_user_id()), item);
            selectIdMapLiveData.setValue(userMap);
        } else {
            userMap.remove(String.valueOf(item.getBms_user_id()));
            selectIdMapLiveData.setValue(userMap);
        }

        binding.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read after the click has toggled the box, so this is the new state.
                boolean isChecked = binding.cb.isChecked();

                if(checkChange != null) {
                    // The listener runs before the item and map are updated, so at that moment it
                    // still sees the previous selection.
                    checkChange.onCheckChange(isChecked);
                }

                item.setCheck(isChecked);
                Map<String, UserInfo> idMap = selectIdMapLiveData.getValue();
                if (idMap == null) {
                    idMap = new HashMap<>();
                }

                if (item.getCheck()) {
                    idMap.put(String.valueOf(item.getBms_user_id()), item);
                    selectIdMapLiveData.setValue(idMap);
                } else {
                    idMap.remove(String.valueOf(item.getBms_user_id()));
                    selectIdMapLiveData.setValue(idMap);
                }
            }
        });

    }

    private void setupRadioButton(CompoundButton cb) {
        // setCompoundDrawables uses the drawable's own bounds, so they are set to 15dp square
        // first, with a 4dp gap before the text.
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_radio_tick);
        drawable.setBounds(0, 0, mContext.getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp),
                mContext.getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp));
        cb.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelOffset(R.dimen.xxhdpi_4dp));
        cb.setCompoundDrawables(drawable, null, null, null);
    }

    public void setCheckChange(OnItemCheckChange itemCheckChange) {
        checkChange = itemCheckChange;
    }

    public interface OnItemCheckChange {
        void onCheckChange(boolean check);
    }
}
