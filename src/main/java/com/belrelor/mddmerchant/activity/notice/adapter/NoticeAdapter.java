/*
 * Binds Notice items into three row layouts registered under item types 0, 1 and 2: system,
 * interaction and consumption. convert dispatches on the notice's parent type and casts the
 * holder's binding to match, so each item's parent type must pick the same layout as its item
 * type. System and interaction text comes from NoticeContentUtils. Consumption rows build styled
 * span text per child type, falling back to a not-supported string. Taps on any row go to the
 * matching ClickHelper callback.
 */
package com.belrelor.mddmerchant.activity.notice.adapter;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.chatlib.base.view.adapter.BaseMultiItemBindingAdapter;
import com.belrelor.common.util.CommonUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ItemNoticeConsumeBinding;
import com.belrelor.mddmerchant.databinding.ItemNoticeInteractBinding;
import com.belrelor.mddmerchant.databinding.ItemNoticeSystemBinding;
import com.belrelor.mddmerchant.entity.Notice;
import com.belrelor.mddmerchant.util.NoticeContentUtils;

import java.util.List;

public class NoticeAdapter extends BaseMultiItemBindingAdapter<Notice> {
    /**
     * Optional. While it is null, row taps are ignored; it is read at tap time, so it may be set
     * after rows are bound.
     */
    private ClickHelper clickHelper;

    public NoticeAdapter(List<Notice> data) {
        super(data);
        // Item type codes line up with the parent types used in convert: 0 system, 1 interaction,
        // 2 consumption.
        addItemType(0, R.layout.item_notice_system);
        addItemType(1, R.layout.item_notice_interact);
        addItemType(2, R.layout.item_notice_consume);
    }

    @Override
    protected void convert(BaseBindingViewHolder holder, Notice item) {
        // A parent type outside 0 to 2 has no branch, so the row is left unbound and untappable.
        switch (item.getParentType()) {
            case 0:
                // The cast holds only when the holder was inflated from the layout registered for
                // type 0.
                ItemNoticeSystemBinding sysBinding = (ItemNoticeSystemBinding) holder.getBinding();
                item.getChildType();
                // Every system notice gets the same title and icon; only the content text depends
                // on the item.
                sysBinding.tvTitle.setText("审核通知");
                sysBinding.iv.setImageResource(R.mipmap.icon_notice_check);
                sysBinding.tvContent.setText(NoticeContentUtils.handleSysContent(mContext, item));
                // The listener is replaced on every bind, so a recycled row reports the item it
                // currently shows.
                sysBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickHelper != null) {
                            clickHelper.clickSystemMsg(item);
                        }
                    }
                });
                sysBinding.setData(item);
                break;
            case 1:
                ItemNoticeInteractBinding interactBinding = (ItemNoticeInteractBinding) holder.getBinding();
                interactBinding.setData(item);
                interactBinding.tvTitle.setText(NoticeContentUtils.handleInteractTitle(mContext, item));
                interactBinding.tvTips.setText(NoticeContentUtils.handleInteractTips(mContext, item));
                // Child types 1 and 4 hide the comment text; every other interaction child type
                // shows it.
                interactBinding.tvCommentContent.setVisibility(item.getChildType() == 1 || item.getChildType() == 4 ? View.GONE : View.VISIBLE);
                interactBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickHelper != null) {
                            clickHelper.clickInteractMsg(item);
                        }
                    }
                });
                break;
            case 2:
                ItemNoticeConsumeBinding consumeBinding = (ItemNoticeConsumeBinding) holder.getBinding();

                consumeBinding.setData(item);
                switch (item.getChildType()) {
                    case 5: // 用户买单消费通知
                        // In SpanUtils each colour setter styles the segment appended just before
                        // it, so only the user name and the amount are darkened. The content must
                        // be a numeric string: Double.parseDouble throws on null or non-numeric
                        // text. For example, content "12.5" is passed through
                        // CommonUtils.formatMoney before "元".
                        SpanUtils.with(consumeBinding.tvContent)
                                .append("用户")
                                .append(item.getTitile())
                                .setForegroundColor(Color.parseColor("#333333"))
                                .append("在您的店铺消费")
                                .append(CommonUtils.formatMoney(Double.parseDouble(item.getContent())))
                                .setForegroundColor(Color.parseColor("#333333"))
                                .append("元，点击可查看消费详情")
                                .create();
                        break;
                    case 6: // 店员验证核销通知
                        // The assistant name, the count and the group name are darkened; the count
                        // is turned into text with String.valueOf.
                        SpanUtils.with(consumeBinding.tvContent)
                                .append("店员")
                                .append(item.getContentAssistantName())
                                .setForegroundColor(Color.parseColor("#333333"))
                                .append("已验证核销")
                                .append(String.valueOf(item.getContentVerNum()))
                                .setForegroundColor(Color.parseColor("#333333"))
                                .append("份")
                                .append(String.valueOf(item.getContentGroupName()))
                                .setForegroundColor(Color.parseColor("#333333"))
                                .append("，点击可查看详情")
                                .create();
                        break;
                    case 7: // 自主核销通知
                        SpanUtils.with(consumeBinding.tvContent)
                                .append("您已验证核销")
                                .append(String.valueOf(item.getContentVerNum()))
                                .setForegroundColor(Color.parseColor("#333333"))
                                .append("份")
                                .append(item.getContentGroupName())
                                .setForegroundColor(Color.parseColor("#333333"))
                                .append("，点击可查看消费详情")
                                .create();
                        break;

                    default:
                        // Unhandled child types show the not-supported text but still get the
                        // click listener below.
                        consumeBinding.tvContent.setText(R.string.text_notice_not_support);
                        break;
                }
                consumeBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickHelper != null) {
                            clickHelper.clickConsumeMsg(item);
                        }
                    }
                });
                break;
        }
    }

    public void setClickHelper(ClickHelper clickHelper) {
        this.clickHelper = clickHelper;
    }

    public interface ClickHelper {
        void clickSystemMsg(Notice notice);

        void clickConsumeMsg(Notice notice);

        void clickInteractMsg(Notice notice);
    }
}
