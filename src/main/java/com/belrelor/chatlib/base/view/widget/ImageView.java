/*
 * Extends the support image view with URL loading through Glide and a tap-to-open full-screen
 * gallery. setUrl and setAvatarImage skip the load whenever GlideLoad.withNull returns null.
 * setupViewListDetail copies the list once, and its click listener hands that copy to
 * showListDetail. showListDetail puts a ViewPager into a full-screen dialog, one image per page,
 * and each page loads its entry when the pager creates it.
 */
package com.belrelor.chatlib.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrelor.common.util.GlideLoad;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * ImageView of the data-binding layouts that shows an image from a URL ({@link #setUrl(String)},
 * loaded with Glide; null or empty keeps the current image).
 */
public class ImageView extends AppCompatImageView {

    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUrl(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // A null request manager means no load at all, and the image already shown stays.
        RequestManager glide = GlideLoad.withNull(this);
        if (glide != null) {
            glide.load(url).into(this);
        }
    }

    /**
     * Shows an avatar from a URL, cropped to a circle (same null/empty rule as {@link #setUrl(String)}).
     */
    public void setAvatarImage(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        RequestManager glide = GlideLoad.withNull(this);
        if (glide != null) {
            glide.load(url).circleCrop().into(this);
        }
    }

    /**
     * Makes a tap on this image open the images of urls (web URLs or local paths) full screen,
     * one page each, from the first. A tap on the full-screen image closes it.
     */
    public void setupViewListDetail(List<String> urls) {
        // The copy keeps later changes to the caller's list out of the gallery; null counts as
        // empty.
        final List<String> list = urls == null ? new ArrayList<String>() : new ArrayList<>(urls);
        if (list.isEmpty()) {
            // Clearing the listener drops any gallery set up earlier, so a tap then does nothing.
            setOnClickListener(null);
            return;
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showListDetail(list, 0);
            }
        });
    }

    private void showListDetail(final List<String> urls, int position) {
        // The theme makes the dialog cover the whole screen without a title bar.
        final Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(getContext());
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its image view itself, as instantiateItem returns it.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                // Named in full because this class hides the framework ImageView.
                android.widget.ImageView image = new android.widget.ImageView(container.getContext());
                image.setScaleType(ScaleType.FIT_CENTER);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(image, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Glide scopes this request to the host of the container rather than to the
                // dialog.
                Glide.with(container).load(urls.get(index)).into(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                // The pager drops pages far from the current one; this removes the view
                // instantiateItem added.
                container.removeView((View) object);
            }
        });
        // False jumps straight to the page without a scroll; setupViewListDetail always passes 0.
        pager.setCurrentItem(position, false);
        dialog.setContentView(pager);
        dialog.show();
    }
}
