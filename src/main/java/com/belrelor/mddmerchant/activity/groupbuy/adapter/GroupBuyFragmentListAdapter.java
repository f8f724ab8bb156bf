/*
 * Binds each group-buy summary row: the name, a time line picked by status, the group price and
 * the struck-through original value, view and sale counts, and an image loaded with Glide. The
 * status also sets the label and tag of the group_bug_delete button, so a click handler can read
 * from the tag which action the button stands for. It also decides whether the change button and
 * the separate group_buy_delete button show. Taps on the four action views are registered as child
 * clicks with the base adapter and are handled by whatever listens to it.
 */
package com.belrelor.mddmerchant.activity.groupbuy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.britetix.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyList;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class GroupBuyFragmentListAdapter extends BaseQuickAdapter<GroupBuyList, BaseViewHolder> {

    /**
     * Set from the constructor argument and used in convert for string lookups and for Glide.
     */
    private Context mContext;

    public GroupBuyFragmentListAdapter(List<GroupBuyList> data, Context context) {
        super(R.layout.view_adapter_group_buy_list, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBuyList item) {
        ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.group_bug_image);
        TextView changeView = (TextView) helper.itemView.findViewById(R.id.group_bug_change);
        TextView delView = (TextView) helper.itemView.findViewById(R.id.group_bug_delete);
        TextView groupBugDeleteView = (TextView) helper.itemView.findViewById(R.id.group_buy_delete);
        // Only status 2 shows this second delete view. Every other status hides it, so a recycled
        // row never keeps it by mistake.
        if (item.getStatus() == 2) {
            // 线下团购可以删除
            groupBugDeleteView.setVisibility(View.VISIBLE);
        } else {
            groupBugDeleteView.setVisibility(View.GONE);
        }
        helper.setText(R.id.group_bug_name, item.getGroupName());
        // The tag and label record which action the button stands for. They default to 2
        // (submit for review), and status 1 and status 0 overwrite them with 1 and 0.
        changeView.setVisibility(View.VISIBLE);
        delView.setText(mContext.getString(R.string.submission));
        delView.setTag(2); // 2 线下
        // Each status shows its own time (online, audit, offline or update), formatted to the
        // minute in the device locale. A status outside 0 to 3 leaves the time text unchanged.
        if (item.getStatus() == 1) {
            // 线上
            helper.setText(R.id.group_bug_time,
                    mContext.getString(R.string.online_time, TimeUtils.millis2String(item.getOnlineTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()))));
            delView.setText(mContext.getString(R.string.offline));
            delView.setTag(1);
        } else if (item.getStatus() == 0) {
            // 提交审核
            helper.setText(R.id.group_bug_time,
                    mContext.getString(R.string.submission_time, TimeUtils.millis2String(item.getAuditTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()))));
            delView.setText(mContext.getString(R.string.revoke_audit));
            delView.setTag(0);
            // Only status 0 hides the change view here; the other statuses keep it
            // visible.
            changeView.setVisibility(View.GONE);
        } else if (item.getStatus() == 2) {
            // 线下
            helper.setText(R.id.group_bug_time,
                    mContext.getString(R.string.offline_time, TimeUtils.millis2String(item.getOfflineTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()))));
        }else if(item.getStatus() == 3){
            // 已编辑
            helper.setText(R.id.group_bug_time,
                    mContext.getString(R.string.edit_time, TimeUtils.millis2String(item.getUpdateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()))));
        }
        // Both prices use two decimals in the default locale; for example, 19.9 gives "¥19.90".
        helper.setText(R.id.group_bug_price, "¥" + String.format("%.2f", item.getGroupPrice()));
        helper.setText(R.id.group_bug_value, "¥" + String.format("%.2f", item.getGroupValue()));
        TextView groupBugValueView = (TextView) helper.itemView.findViewById(R.id.group_bug_value);
        // 设置删除线
        groupBugValueView.getPaint().setFlags(groupBugValueView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.group_bug_look, String.valueOf(item.getViewsNum()));
        helper.setText(R.id.group_bug_sale, String.valueOf(item.getSellNum()));
        // These ids are reported to the base adapter's child click listener rather than handled
        // here.
        helper.addOnClickListener(R.id.group_bug_delete).addOnClickListener(R.id.group_bug_change).addOnClickListener(R.id.group_bug_detail).addOnClickListener(R.id.group_buy_delete);
        // The placeholder shows until the image has loaded.
        Glide.with(mContext).load(item.getGroupImg()).apply(new RequestOptions()
        .placeholder(R.mipmap.ic_shop_default)).into(imageView);
    }
}
