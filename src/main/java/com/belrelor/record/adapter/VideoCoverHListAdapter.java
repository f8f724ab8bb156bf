/*
 * Binds a horizontal list of video thumbnails by loading each item's thumbnail file into the row
 * image.
 */
package com.belrelor.record.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.record.R;
import com.belrelor.record.widget.VideoThubm;

import java.io.File;
import java.util.List;

public class VideoCoverHListAdapter extends BaseQuickAdapter<VideoThubm, BaseViewHolder> {

    public VideoCoverHListAdapter(List<VideoThubm> data) {
        super(R.layout.record_item_h_list_video_cover, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoThubm item) {
        ImageView iv = helper.getView(R.id.iv);
        // The disk cache is off, so a thumbnail file rewritten at the same path is read again
        // instead of being served from Glide's disk cache.
        Glide.with(mContext).load(new File(item.getThumbPath()))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(iv);
    }
}
