/*
 * Image loader for the Matisse picker built on Glide. Each load starts a Glide request tied to the
 * given context, decodes the Uri as a single bitmap and places it into the ImageView. Because of
 * asBitmap and the false GIF flag, GIFs go through the same still-image path.
 */
package com.xinlan.imageeditlibrary.editimage.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * 描述：知乎图片框对图片加载处理类
 */
public class CustomGlideEngine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Thumbnails are forced to a resize-by-resize square and centre-cropped to fill it.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {

    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Full images are sized to resizeX by resizeY and decoded preferring ARGB_8888, which
        // keeps full colour and alpha.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .format(DecodeFormat.PREFER_ARGB_8888))
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {

    }

    /**
     * Reporting no animated GIF support matches the asBitmap loads above, which decode only one
     * frame.
     */
    @Override
    public boolean supportAnimatedGif() {
        return false;
    }
}
