/*
 * Full-screen pager over a list of GalleryBean pages. start() puts the Serializable list and the
 * opening index in the intent. onCreate reads them back, builds a black ViewPager in code with an
 * adapter that makes one ImageView per page, and jumps to the index.
 */
package com.belrelor.mddmerchant.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrelor.common.util.GlideLoad;
import com.belrelor.mddmerchant.base.BaseActivity;

import java.util.ArrayList;

/**
 * The pictures of a group buy (videos by their cover) full screen, one page each, opened at the tapped one;
 * a tap closes it.
 */
public class GalleryActivity extends BaseActivity {
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_LIST = "list";

    public static void start(Context context, int position, ArrayList<GalleryBean> list) {
        context.startActivity(new Intent(context, GalleryActivity.class)
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_LIST, list));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is missing; getCount then reports 0, so instantiateItem never reads
        // the list.
        final ArrayList<GalleryBean> list = (ArrayList<GalleryBean>) getIntent().getSerializableExtra(EXTRA_LIST);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setBackgroundColor(Color.BLACK);
        // Pages are built on demand and removed again by destroyItem, so only the pages the
        // ViewPager keeps around exist at once.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(GalleryActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> finish());
                // Always loads imgUrl, so a video page shows its cover and never plays.
                GlideLoad.with(GalleryActivity.this).load(list.get(position).getImgUrl()).into(iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself, so the page key and its view are
                // the same object.
                return view == object;
            }
        });
        // ViewPager clamps the index to the page count, e.g. 5 with three pages opens the last
        // one; a missing extra opens the first.
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        setContentView(viewPager);
    }
}
