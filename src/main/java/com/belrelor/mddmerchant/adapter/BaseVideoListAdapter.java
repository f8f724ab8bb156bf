/*
 * Binds Video items into rows whose avatar, pin icon, name, like state and scrolling description
 * depend on who released the video. Raw touches on each data row's click area go to an optional
 * GestureDetector. Clicks on the avatar, pin, comment and like views are registered in convert as
 * child clicks, and mIndex is only stored for callers.
 */
package com.belrelor.mddmerchant.adapter;

import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.common.widget.MarqueeTextView;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.Video;
import com.belrelor.mddmerchant.util.DataUtil;

import java.util.List;

public class BaseVideoListAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {
    /**
     * -1 until a caller sets it; nothing in this adapter reads it.
     */
    private int mIndex = -1;

    public BaseVideoListAdapter(int layoutResId, @Nullable List<Video> data) {
        super(layoutResId, data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);

        // Header, loading, footer and empty view types are skipped, so only holders built from the
        // item layout look up lyt_click.
        if (viewType != HEADER_VIEW &&
                viewType != LOADING_VIEW &&
                viewType != FOOTER_VIEW &&
                viewType != EMPTY_VIEW) {
            holder.getView(R.id.lyt_click).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The detector is read at touch time, so one set after rows were created still
                    // applies; its result decides whether the touch is consumed.
                    if (mGestureDetector != null) {
                        return mGestureDetector.onTouchEvent(event);
                    }
                    return false;
                }
            });
        }

        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        // Role 2 shows a circle-cropped business logo, role 1 a user avatar resolved through
        // DataUtil, and any other role leaves the ImageView as it was.
        switch (item.getReleaseRole()) {
            // released by a business
            case 2:
                String url = null;
                // A business video without business data falls back to the logo URL from DataUtil.
                if (item.getBmsBusiness() == null) {
                    url = DataUtil.getBusinessLogoUrl();
                } else {
                    url = item.getBmsBusiness().getLogoUrl();
                }

                Glide.with(mContext).load(url).apply(RequestOptions.placeholderOf(R.mipmap.ic_shop_default).transforms(new CircleCrop())).into(imageView);
                break;
            // released by a user
            case 1:
                Glide.with(mContext).load(DataUtil.getProfilesPicResUrl(item.getReleaseImg())).into(imageView);
                break;
        }

        // setGone with true means visible: the pin shows only for role 2 videos whose bmsId equals
        // the current business id, e.g. bmsId 15 with DataUtil business id 15.
        helper.addOnClickListener(R.id.iv_icon).addOnClickListener(R.id.iv_top)
                .setGone(R.id.iv_top, item.getReleaseRole() == 2 && item.getBmsId() == (DataUtil.getBusinessId()));
        helper.getView(R.id.iv_top).setSelected(item.isVideoTop());
        helper.setText(R.id.tv_name, item.getVendorName()).addOnClickListener(R.id.iv_comment).addOnClickListener(R.id.iv_like);
        helper.getView(R.id.iv_like).setSelected(item.isUserLike());

        MarqueeTextView marqueeTextView = helper.getView(R.id.tv_tips);
        // INVISIBLE keeps the marquee's space in the layout when there is no description.
        if (TextUtils.isEmpty(item.getVideoDescribe())) {
            marqueeTextView.setVisibility(View.INVISIBLE);
        } else {
            marqueeTextView.setVisibility(View.VISIBLE);
            marqueeTextView.setText(item.getVideoDescribe());
        }
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    private GestureDetector mGestureDetector;

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.mGestureDetector = gestureDetector;
    }
}
