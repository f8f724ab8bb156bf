/*
 * Binds each merchant group-buy row from its status. It shows the matching time, chooses which
 * action views the visibility group references, and wires each action to one IActivityInteract
 * method, passing the row's GroupBuy. Online rows reference edit and offline; offline rows
 * reference edit, online and delete; rows under review reference only cancel-review; draft and
 * rejected rows reference edit and online. Every click is debounced and does nothing until
 * setActivityInteract has supplied a callback.
 */
package com.belrelor.mddmerchant.activity.groupbuy.adapter;

import android.graphics.Paint;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.britetix.util.TimeUtils;
import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;
import com.belrelor.mddmerchant.databinding.ItemGroupBuyBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 商家团购列表
 */
public class GroupBuyListBindingAdapter extends BaseBindingAdapter<GroupBuy> {
    private IActivityInteract activityInteract;
    public GroupBuyListBindingAdapter() {
        super(R.layout.item_group_buy);
    }

    @Override
    protected void convert(BaseBindingViewHolder holder, final GroupBuy item) {
        ItemGroupBuyBinding binding = (ItemGroupBuyBinding) holder.getBinding();
        // 设置删除线
        binding.tvValue.getPaint().setFlags(binding.tvValue.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.setData(item);
        // setReferencedIds replaces the group's whole id list on each bind, so a recycled row
        // drops the views used by its previous status. Dividers go in together with the buttons
        // they separate. A status not listed here keeps the ids and the time from the row's last
        // bind.
        switch (item.getStatus()) {
            case GroupBuy.STATUS_ONLINE:
                // Times are millisecond values shown as year, month, day, hour and minute in the
                // device locale.
                binding.tvTime.setText(mContext.getString(R.string.online_time, TimeUtils.millis2String(item.getOnlineTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()))));
                binding.groupVisibility.setReferencedIds(new int[]{R.id.tv_edit, R.id.divider_edit, R.id.tv_offline});
                break;
            case GroupBuy.STATUS_OFFLINE:
                binding.tvTime.setText(mContext.getString(R.string.offline_time, TimeUtils.millis2String(item.getOfflineTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()))));
                binding.groupVisibility.setReferencedIds(new int[]{R.id.tv_edit, R.id.tv_online, R.id.tv_del, R.id.divider_edit, R.id.divider_online});
                break;
            case GroupBuy.STATUS_CHECKING:
                binding.tvTime.setText(mContext.getString(R.string.submission_time, TimeUtils.millis2String(item.getAuditTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()))));
                binding.groupVisibility.setReferencedIds(new int[]{R.id.tv_cancel_check});
                break;
            case GroupBuy.STATUS_DRAFT:
            // Draft and rejected entries share this branch and show the update time.
            case GroupBuy.STATUS_REJECTED:
                binding.tvTime.setText(mContext.getString(R.string.edit_time, TimeUtils.millis2String(item.getUpdateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()))));
                binding.groupVisibility.setReferencedIds(new int[]{R.id.tv_edit, R.id.divider_edit, R.id.tv_online});
                break;
        }

        // Each tap handler ignores repeat taps within 1000 ms and checks the callback for null,
        // because the callback may be set after binding.
        binding.tvViewDetail.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                if (activityInteract != null) {
                    activityInteract.onViewDetail(item);
                }
            }
        });
        binding.tvEdit.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                if (activityInteract != null) {
                    activityInteract.onEdit(item);
                }
            }
        });
        binding.tvOnline.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                if (activityInteract != null) {
                    activityInteract.onOnline(item);
                }
            }
        });
        binding.tvOffline.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                if (activityInteract != null) {
                    activityInteract.onOffline(item);
                }
            }
        });
        // Only the item is passed on; removing the row is left to the callback.
        binding.tvDel.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                if (activityInteract != null) {
                    activityInteract.onDel(item);
                }
            }
        });
        binding.tvCancelCheck.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                if (activityInteract != null) {
                    activityInteract.onCancelCheck(item);
                }
            }
        });
    }

    /**
     * The handlers read this field when a tap arrives, so rows bound earlier use whichever
     * callback was set last.
     */
    public void setActivityInteract(IActivityInteract activityInteract) {
        this.activityInteract = activityInteract;
    }

    public interface IActivityInteract {
        void onViewDetail(GroupBuy item);
        void onEdit(GroupBuy item);
        void onOnline(GroupBuy item);
        void onOffline(GroupBuy item);
        void onDel(GroupBuy item);
        void onCancelCheck(GroupBuy item);
    }
}
