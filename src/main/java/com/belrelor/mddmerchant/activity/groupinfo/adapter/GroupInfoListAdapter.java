/*
 * Binds sent group messages to list rows showing send time, status, receiver count, and either a
 * coupon card or text. Date and status strings are built on a background thread and posted back to
 * the main thread. The item stored as the tv_date tag lets the posted step drop results meant for
 * an item the row no longer shows. getItemView caches a coupon data binding in the coupon layout's
 * tag, and convert reads it back when content parses as a coupon.
 */
package com.belrelor.mddmerchant.activity.groupinfo.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.britetix.util.ThreadUtils;
import com.britetix.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonSyntaxException;
import com.belrelor.chatlib.core.model.bean.Coupon;
import com.belrelor.common.helper.GsonHelper;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.entity.GroupInfoData;
import com.belrelor.mddmerchant.databinding.ItemMsgCouponViewBinding;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class GroupInfoListAdapter extends BaseQuickAdapter<GroupInfoData, BaseViewHolder> {

    public GroupInfoListAdapter(List<GroupInfoData> datas) {
        super(R.layout.item_list_group_info, datas);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View view = super.getItemView(layoutResId, parent);
        // The binding is created once per inflated view and kept in the tag, so convert can cast
        // the tag without rebinding; the tag check avoids replacing an existing binding.
        View vCouponView = view.findViewById(R.id.layout_coupon_view);
        if (vCouponView != null) {
            if (vCouponView.getTag() == null || !(vCouponView.getTag() instanceof ItemMsgCouponViewBinding)) {
                ItemMsgCouponViewBinding mCouponDataBinding = ItemMsgCouponViewBinding.bind(vCouponView);
                vCouponView.setTag(mCouponDataBinding);
            }
        }

        return view;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GroupInfoData item) {
        // Set before the background work starts so the identity check in the posted runnable can
        // detect that the row has been recycled.
        helper.getView(R.id.tv_date).setTag(item);
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                String pattern;
                String currentYear = TimeUtils.getNowString(new SimpleDateFormat("yyyy", Locale.getDefault()));
                String tempDate = TimeUtils.millis2String(item.getNewTime(), "yyyy");
                // Only times in the current year drop the year: such an item shows "MM月dd日 HH:mm",
                // and an older one shows the full "yyyy年MM月dd日 HH:mm".
                if (currentYear.equals(tempDate)) {
                    pattern = TimeUtils.millis2String(item.getNewTime(), "MM月dd日 HH:mm");
                } else {
                    pattern = TimeUtils.millis2String(item.getNewTime(), "yyyy年MM月dd日 HH:mm");
                }

                String status = null;
                // Status 0 shows the scheduled send time followed by the timed-send label, 1 shows
                // success, and every other value, including negatives, shows failure.
                switch (item.getStatus()) {
                    case 0:
                        status = item.getRegularlySend() + mContext.getString(R.string.timed_send);
                        break;
                    case 1:
                        status = mContext.getString(R.string.send_success);
                        break;
                    default:
                        status = mContext.getString(R.string.send_failed);
                        break;
                }

                final String finalPattern = pattern;
                final String finalStatus = status;
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // If the row was rebound to another item while the strings were being
                        // built, this stale result is discarded.
                        if (helper.getView(R.id.tv_date).getTag() != item) {
                            return;
                        }
                        helper.setText(R.id.tv_date, finalPattern)
                                .setText(R.id.tv_state, finalStatus);
                    }
                });
            }
        });

        String content;
        // An activity id of 0 means the content is expected to be coupon JSON; when parsing fails,
        // the raw content is shown as plain text.
        if (item.getActivityId() == 0){
            content = item.getContent();

            View vCoupon = helper.getView(R.id.layout_coupon_view);
            View vContent = helper.getView(R.id.tv_content);
            try {
                // Gson throws JsonSyntaxException on malformed JSON, which sends control to the
                // catch that swaps the coupon card for the text view.
                Coupon coupon = GsonHelper.generateDefaultGson().fromJson(content, Coupon.class);
                vContent.setVisibility(View.GONE);
                vCoupon.setVisibility(View.VISIBLE);
                ((ItemMsgCouponViewBinding) vCoupon.getTag()).setData(coupon);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                vCoupon.setVisibility(View.GONE);
                vContent.setVisibility(View.VISIBLE);
            }
        } else {
            // a recycled view may still show the coupon layout
            helper.getView(R.id.layout_coupon_view).setVisibility(View.GONE);
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            content = mContext.getString(R.string.text_group_info_list_activity_format,
                    item.getContentActivityName(),
                    item.getContentActivityDetail(),
                    TimeUtils.millis2String(item.getContentStartTime(), "yyyy-MM-dd"),
                    TimeUtils.millis2String(item.getContentEndTime(), "yyyy-MM-dd"));
        }

        // The content text is set synchronously here, while date and state arrive later from the
        // posted runnable; taps on detail and send-again reach the adapter's child-click listener.
        helper.setText(R.id.tv_number, mContext.getString(R.string.group_info_rec_number, item.getReceNum()))
                .setText(R.id.tv_content, content)
                .addOnClickListener(R.id.tv_detail)
                .addOnClickListener(R.id.tv_send_again);
    }
}
