/*
 * Shows filter entries in a horizontal list with a single chosen index, starting at the first
 * entry. The row whose adapter position equals that index gets a different choose marker.
 */
package com.belrelor.record.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.record.R;
import com.belrelor.record.entity.VideoFilter;

import java.util.List;

public class VideoRecordFilterHListAdapter extends BaseQuickAdapter<VideoFilter, BaseViewHolder> {

    private int mChooseIndex = 0;

    public VideoRecordFilterHListAdapter(List<VideoFilter> data) {
        super(R.layout.record_item_h_list_video_record_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoFilter item) {
        // The visibility flag for the marker is true only for the row at mChooseIndex.
        helper.setImageResource(R.id.iv_icon, item.getImgRes())
                .setText(R.id.tv_name, item.getName())
                .setGone(R.id.iv_choose, helper.getAdapterPosition() == mChooseIndex);
    }

    public void notifyChoose(int index) {
        // Choosing the current filter again does nothing. Otherwise the old row is refreshed
        // before the index moves, and the new row after, so both rows rebind with the new index.
        if(index == mChooseIndex) return;
        notifyItemChanged(mChooseIndex);
        mChooseIndex = index;
        notifyItemChanged(mChooseIndex);

    }
}
