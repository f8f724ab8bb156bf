/*
 * Shows a group's announcements. start() puts the chat id, business id and group avatar URL into
 * the Intent, and initIntentData() reads them back. initStaticView() builds the list and its empty
 * label, and initTrendsView() asks ChatViewModel for the group detail. The observer fills the
 * adapter from the detail, so it depends on noticeAdapter and tvEmpty already being set by
 * initStaticView().
 */
package com.belrelor.chatlib.core.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.chatlib.R;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.utils.ChatDateUtils;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.core.model.bean.Announs;
import com.belrelor.common.adapter.OLinearItemDecoration;
import com.belrelor.common.util.GlideLoad;
import com.belrelor.mddmerchant.chat.model.bean.GroupDetail;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The announcements of a group chat, in the order the group detail lists them, each under the
 * group's avatar. The layout has no data binding: {@link #mBinding} stays null and the views are
 * looked up by id.
 */
public class ChatNoticeListActivity extends BaseDataBindingActivity<ViewDataBinding, ChatViewModel> {
    /**
     * Intent extra keys shared by start() and initIntentData(); both sides must use the same key
     * for each value.
     */
    public static final String EXTRA_CHAT_ID = "chatId";
    public static final String EXTRA_BUSINESS_ID = "businessId";
    public static final String EXTRA_GROUP_IMG = "groupImg";

    private int chatId;
    private String businessId;
    private String groupImg;
    private NoticeAdapter noticeAdapter;
    private TextView tvEmpty;

    public static void start(Context context, int chatId, String businessId, String groupImg) {
        Intent intent = new Intent(context, ChatNoticeListActivity.class);
        intent.putExtra(EXTRA_CHAT_ID, chatId);
        intent.putExtra(EXTRA_BUSINESS_ID, businessId);
        intent.putExtra(EXTRA_GROUP_IMG, groupImg);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_notice_list;
    }

    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {
        // A missing chat id reads as 0 and is then sent to the view model as the string "0".
        chatId = intent.getIntExtra(EXTRA_CHAT_ID, 0);
        businessId = intent.getStringExtra(EXTRA_BUSINESS_ID);
        groupImg = intent.getStringExtra(EXTRA_GROUP_IMG);
    }

    @Override
    protected void initStaticView() {
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The adapter keeps the avatar URL read from the Intent, so initIntentData() must already
        // have run for every row to show the group avatar.
        noticeAdapter = new NoticeAdapter(groupImg);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new OLinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_10dp), false));
        recyclerView.setAdapter(noticeAdapter);
    }

    @Override
    protected void initTrendsView() {
        // The group detail API takes the chat id as a string, hence String.valueOf; observing with
        // this activity as owner stops updates once it is destroyed.
        mViewModel.getGroupDetail(businessId, String.valueOf(chatId), this).observe(this, new Observer<Response<GroupDetail>>() {
            @Override
            public void onChanged(Response<GroupDetail> response) {
                // A null value carries neither data nor an error message, so it changes nothing on
                // screen.
                if (response == null) {
                    return;
                }
                // A failed response, or a successful one without data, shows the server message,
                // or the fixed fallback text when that message is empty.
                if (!response.isSuccess() || response.getData() == null) {
                    showErrorDialog(TextUtils.isEmpty(response.getMsg()) ? "获取群公告失败～" : response.getMsg());
                    return;
                }
                List<Announs> announs = response.getData().getBmsChatAnnouns();
                // A null announcement list becomes an empty one, and a non-null list is copied.
                // The adapter therefore gets its own mutable list rather than the detail's.
                noticeAdapter.setNewData(announs == null ? new ArrayList<Announs>() : new ArrayList<>(announs));
                // The empty label is read from the adapter after setNewData, so it matches exactly
                // what the list now holds.
                tvEmpty.setVisibility(noticeAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** One announcement: the group avatar, its time, its text and its picture if it has one. */
    private static class NoticeAdapter extends BaseQuickAdapter<Announs, BaseViewHolder> {
        private final String groupImg;

        NoticeAdapter(String groupImg) {
            super(R.layout.item_chat_notice);
            this.groupImg = groupImg;
        }

        @Override
        protected void convert(BaseViewHolder helper, Announs item) {
            ((com.belrelor.chatlib.base.view.widget.ImageView) helper.getView(R.id.iv_avatar)).setUrl(groupImg);
            // A non-positive time gives an empty text. Setting "" also clears any time left from
            // the recycled row.
            helper.setText(R.id.tv_time, item.getNewTime() > 0 ? ChatDateUtils.getTimeString(item.getNewTime()) : "");
            helper.setText(R.id.tv_content, item.getContent());
            boolean hasImage = !TextUtils.isEmpty(item.getAnnounImg());
            // BaseQuickAdapter's setGone shows the view when the flag is true and sets it to GONE
            // otherwise. Rows without a picture therefore hide a picture left over from a recycled
            // row.
            helper.setGone(R.id.iv_image, hasImage);
            if (hasImage) {
                GlideLoad.with(mContext).load(item.getAnnounImg()).into((ImageView) helper.getView(R.id.iv_image));
            }
        }
    }
}
