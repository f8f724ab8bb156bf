/*
 * Adds a right-hand action icon to the shared video row. Videos with release role 2 get the delete
 * icon and all others the report icon, and taps on the icon go to the adapter's child-click
 * listener.
 */
package com.belrelor.mddmerchant.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.Video;
import com.belrelor.mddmerchant.util.DataUtil;

import java.util.List;

public class VideoListAdapter extends BaseVideoListAdapter {

    public VideoListAdapter(List<Video> data) {
        super(R.layout.item_list_video, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        super.convert(helper, item);
        helper.setImageResource(R.id.iv_right, item.getReleaseRole() == 2 ? R.mipmap.ic_video_delete : R.mipmap.ic_video_report)
                .addOnClickListener(R.id.iv_right);
        // A role 2 video that belongs to another business id hides the icon but keeps its space in
        // the row.
        if (item.getReleaseRole() == 2 && item.getBmsId() != DataUtil.getBusinessId())
            helper.setVisible(R.id.iv_right, false);
    }
}
