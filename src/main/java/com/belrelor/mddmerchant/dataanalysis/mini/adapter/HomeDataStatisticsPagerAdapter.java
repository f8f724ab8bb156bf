package com.belrelor.mddmerchant.dataanalysis.mini.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.model.viewmodel.MiniDataAnalysisViewModel;
import com.belrelor.mddmerchant.databinding.LayoutDataStatisticsChartPagerItemBinding;
import com.belrelor.mddmerchant.entity.ItemChartViewData;

import java.util.List;

/**
 * Statistics pager of the home page: one chart page per ItemChartViewData, each with the period
 * tabs and its own loading through ChartViewGetDataListener. Pages are built once and kept, so the
 * per-tab cache in each ItemChartViewData survives swiping.
 */
public class HomeDataStatisticsPagerAdapter extends PagerAdapter {

    private final AppCompatActivity activity;
    private final List<ItemChartViewData> dataList;
    private final ChartViewGetDataListener getDataListener;
    private final View[] pages;

    public HomeDataStatisticsPagerAdapter(AppCompatActivity activity, List<ItemChartViewData> dataList) {
        this.activity = activity;
        this.dataList = dataList;
        this.pages = new View[dataList == null ? 0 : dataList.size()];
        // The view model lives in the activity, like the one of the statistics screen.
        MiniDataAnalysisViewModel viewModel = new ViewModelProvider(activity).get(MiniDataAnalysisViewModel.class);
        this.getDataListener = new ChartViewGetDataListener(activity, activity, viewModel);
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages[position];
        if (page == null) {
            ItemChartViewData data = dataList.get(position);
            LayoutDataStatisticsChartPagerItemBinding binding = LayoutDataStatisticsChartPagerItemBinding
                    .inflate(LayoutInflater.from(container.getContext()), container, false);
            // Tabs in the order today, this week, this month: positions 0..2 match the listener's
            // statistics types.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.data_statistics_today));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.data_statistics_this_week));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.data_statistics_this_month));
            binding.setData(data);
            getDataListener.onGetChartData(binding, data);
            page = binding.getRoot();
            pages[position] = page;
        }
        if (page.getParent() == null) {
            container.addView(page);
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Kept in pages[] for reuse; only detached from the pager.
        container.removeView((View) object);
    }
}
