/*
 * Shows videos in a grid with two kinds of cell, a video cell (type 1) and a release cell (type
 * 2), and forces every item cell to one fixed height. Only video cells are filled in: the snapshot
 * image, the like count and the liked state, plus a sign icon when signs are enabled.
 */
package com.belrelor.mddmerchant.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.MDDApplication;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.Video;

import java.util.List;

public class VideoGridAdapter extends BaseMultiItemQuickAdapter<Video, BaseViewHolder> {

    private int mItemHeight;
    /**
     * Set at construction or through setShowSign. A change reaches only cells bound afterwards,
     * because nothing here refreshes the list.
     */
    private boolean mIsShowSign;

    public VideoGridAdapter(List<Video> data) {
        this(data, false);
    }

    public VideoGridAdapter(List<Video> data, boolean isShowSign) {
        super(data);
        addItemType(1, R.layout.item_grid_video);
        addItemType(2, R.layout.item_grid_video_release);
        // Read once from the application resources, so every item cell gets the same pixel height,
        // taken from the 162dp dimension.
        mItemHeight = MDDApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.xxhdpi_162dp);
        mIsShowSign = isShowSign;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Loading, header, empty and footer views keep their own height, and only item cells are
        // resized.
        if (viewType != BaseQuickAdapter.LOADING_VIEW
                && viewType != BaseQuickAdapter.HEADER_VIEW
                && viewType != BaseQuickAdapter.EMPTY_VIEW
                && viewType != BaseQuickAdapter.FOOTER_VIEW) {
            baseViewHolder.itemView.getLayoutParams().height = mItemHeight;
        }
        return baseViewHolder;
    }


    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        switch (helper.getItemViewType()) {
            case 1:
                Glide.with(mContext)
                        .load(item.getCloudFileSnapshot10Url())
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_video_loading).centerCrop())
                        .into((ImageView) helper.getView(com.belrelor.chatlib.R.id.iv));
                // The sign shows only when the video's release role is 2 and signs are enabled;
                // otherwise it is gone.
                helper.setGone(R.id.iv_sign, item.getReleaseRole() == 2 && mIsShowSign)
                        .setText(R.id.tv_like, String.valueOf(item.getLikeTimes()));
                helper.getView(R.id.iv_like).setSelected(item.isUserLike());
                break;
        }
    }

    public void setShowSign(boolean showSign) {
        mIsShowSign = showSign;
    }
}
