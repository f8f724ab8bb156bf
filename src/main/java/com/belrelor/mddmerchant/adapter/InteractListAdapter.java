/*
 * Fills each row of a notice list with one interaction notice: the video image first, then the
 * title, type label, content and time, picked by the notice's child type. Glide loads the image
 * into iv_icon and shows the shop placeholder until it arrives. Child types 1 to 4 each bind their
 * own type label string. Types 2 and 3 show the content line, while types 1 and 4 clear it and
 * hide it.
 */
package com.belrelor.mddmerchant.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.Notice;
import com.belrelor.mddmerchant.helper.BeanHelper;

import java.util.List;

public class InteractListAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {

    public InteractListAdapter(List<Notice> data) {
        super(R.layout.item_list_interact, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Notice data) {
        Glide.with(mContext).load(data.getVideoImg()).apply(new RequestOptions().placeholder(R.mipmap.ic_shop_default)).into((ImageView) baseViewHolder.getView(R.id.iv_icon));

        // A child type outside 1 to 4 matches no case, so the row gets its image but no new text.
        switch (data.getChildType()) {
            case 1:
                // Type 1 takes its title from the liked-user string instead of the title. It
                // empties the content before hiding it, so a recycled row keeps no earlier
                // content.
                baseViewHolder.setText(R.id.tv_title, data.getLikeUserStr())
                        .setText(com.belrelor.chatlib.R.id.tv_type, mContext.getString(R.string.text_notice_interact_type_1))
                        .setText(com.belrelor.chatlib.R.id.tv_content, "").setGone(com.belrelor.chatlib.R.id.tv_content,false)
                        .setText(R.id.tv_time, BeanHelper.handleTime(data.getNewTime()));
                break;
            case 2:
                // Types 2 and 3 differ only in the type label string they show.
                baseViewHolder.setText(R.id.tv_title, data.getTitile())
                        .setText(com.belrelor.chatlib.R.id.tv_type, mContext.getString(R.string.text_notice_interact_type_2))
                        .setText(com.belrelor.chatlib.R.id.tv_content, data.getContent()).setGone(com.belrelor.chatlib.R.id.tv_content,true)
                        .setText(R.id.tv_time, BeanHelper.handleTime(data.getNewTime()));
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_title, data.getTitile())
                        .setText(com.belrelor.chatlib.R.id.tv_type, mContext.getString(R.string.text_notice_interact_type_3))
                        .setText(com.belrelor.chatlib.R.id.tv_content, data.getContent()).setGone(com.belrelor.chatlib.R.id.tv_content,true)
                        .setText(R.id.tv_time, BeanHelper.handleTime(data.getNewTime()));
                break;
            case 4:
                baseViewHolder.setText(R.id.tv_title, data.getTitile())
                        .setText(com.belrelor.chatlib.R.id.tv_type, mContext.getString(R.string.text_notice_interact_type_4))
                        .setText(com.belrelor.chatlib.R.id.tv_content, "").setGone(com.belrelor.chatlib.R.id.tv_content,false)
                        .setText(R.id.tv_time, BeanHelper.handleTime(data.getNewTime()));
                break;
        }
    }
}
