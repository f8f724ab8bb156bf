package com.belrelor.chatlib.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.belrelor.common.util.GlideLoad;
import com.bumptech.glide.RequestManager;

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
}
