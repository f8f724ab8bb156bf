/*
 * Supplies ViewPager pages for a banner of gallery items, inflating each page from a binding that
 * attaches itself to the container. Picture items load their image centre-cropped with rounded
 * corners and hide the play icon. Video items first try their cover image and, if that load fails,
 * load a frame from the video address, with the play icon shown. Tapping any page opens the
 * gallery at that page's index with the whole list. The root view returned by instantiateItem is
 * the page key that isViewFromObject compares and destroyItem removes.
 */
package com.belrelor.mddmerchant.activity.groupbuy.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.britetix.util.ThreadUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.belrelor.common.helper.CommonVideoHelper;
import com.belrelor.common.util.GlideLoad;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.LayoutGroupBuyPreviewViewPageItemBinding;
import com.belrelor.mddmerchant.gallery.GalleryActivity;
import com.belrelor.mddmerchant.gallery.GalleryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @name GroupBuyPreviewPageAdapter
 * @fileName GroupBuyPreviewPageAdapter.java
 * @describe 团购预览banner的adapter
 */

public class GroupBuyPreviewPageAdapter extends PagerAdapter {
    private List<GalleryBean> bannerList;
    private Context mContext;

    /**
     * A null list becomes an empty one so getCount returns 0 instead of throwing; a non-null list
     * is kept by reference, not copied.
     */
    public GroupBuyPreviewPageAdapter(Context context, List<GalleryBean> list) {
        mContext = context;
        if (list != null) {
            this.bannerList = list;
        } else {
            this.bannerList = new ArrayList<>();
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Passing true attaches the inflated root to the container here, so nothing else adds it
        // and destroyItem only has to remove it.
        final LayoutGroupBuyPreviewViewPageItemBinding binding = LayoutGroupBuyPreviewViewPageItemBinding.inflate(LayoutInflater.from(mContext), container, true);
        binding.iv.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The final position is captured per page, so each page opens the gallery at its
               // own index; the cast needs the stored list to be an ArrayList at runtime.
               GalleryActivity.start(mContext, position, (ArrayList<GalleryBean>) bannerList);
           }
        });

        // A type other than 1 or 2 matches no case, so no image is loaded and the play icon keeps
        // its layout visibility.
        final GalleryBean item = bannerList.get(position);
        // type 1: picture, type 2: video
        switch (item.getType()) {
            case 1:
                GlideLoad.with(mContext)
                        .load(item.getImgUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.bg_gray_corners_4dp)
                                .transforms(new CenterCrop(), new RoundedCorners(mContext.getResources().getDimensionPixelSize(R.dimen.xxhdpi_4dp)))
                        )
                        .into(binding.iv);
                binding.ivStart.setVisibility(View.GONE);
                break;
            case 2:
                // The cover request has no placeholder or transforms; those options are set only
                // on the fallback request.
                GlideLoad.with(mContext)
                        .load(item.getImgUrl())
                        .into(new DrawableImageViewTarget(binding.iv){
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // The super call lets the target apply the error drawable before
                                // the fallback replaces it.
                                super.onLoadFailed(errorDrawable);
                                // fall back to a frame of the video as the cover
                                ThreadUtils.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        GlideLoad.with(mContext)
                                                .load(CommonVideoHelper.encryptUrl(item.getVideoUrl()))
                                                .apply(RequestOptions
                                                        .frameOf(1L)
                                                        .set(VideoDecoder.FRAME_OPTION, 3)
                                                        .apply(new RequestOptions()
                                                                .placeholder(R.drawable.bg_gray_corners_4dp)
                                                                .transforms(new CenterCrop(), new RoundedCorners(mContext.getResources().getDimensionPixelSize(R.dimen.xxhdpi_4dp)))
                                                        )
                                                )
                                                .into(binding.iv);
                                    }
                                });

                            }
                        });
                // The play icon is shown as soon as the request starts, whichever of the cover or
                // the frame ends up displayed.
                binding.ivStart.setVisibility(View.VISIBLE);
                break;
        }


        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view returned by instantiateItem for this position.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
