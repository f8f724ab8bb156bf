/*
 * Shows banner images as ViewPager pages. Each page is inflated from a binding and given its
 * banner's image URL, and a tap on it opens the banner's click URL in WebActivity. getCount
 * follows the size of the list, and destroyItem removes the view that instantiateItem returned.
 */
package com.belrelor.mddmerchant.activity.machine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.belrelor.mddmerchant.activity.WebActivity;
import com.belrelor.mddmerchant.activity.machine.entity.MacTemplateBanner;
import com.belrelor.mddmerchant.databinding.ItemMachineTemplateBannerBinding;

import java.util.List;

public class TemplateLibPagerAdapter extends PagerAdapter {
    /**
     * Kept as passed. getCount and each tap handler read it at call time, so changes made to this
     * list show up in those reads.
     */
    private List<MacTemplateBanner> bannerList;

    public TemplateLibPagerAdapter(List<MacTemplateBanner> list) {
        this.bannerList = list;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot set to true, so the page is already in the container. The
        // returned root view is the page key that isViewFromObject compares by identity.
        ItemMachineTemplateBannerBinding binding = ItemMachineTemplateBannerBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
        binding.setUrl(bannerList.get(position).getImgUrl());

        // The tap handler captures position and reads the banner at that index when the page is
        // tapped.
        binding.getRoot().setOnClickListener(v -> WebActivity.start(container.getContext(), "", bannerList.get(position).getClickUrl()));
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }
}
