/*
 * Shows the merchant's uploaded posters in three tabs whose titles carry counts from the server.
 * initStaticView prepares an empty pager adapter and the media-type keys. initTrendsView fetches
 * the counts, then puts the titles and one list fragment per key into the adapter, attaches it to
 * the pager and tab layout, and switches the status view from loading to content or to error. The
 * retry button and an OK result for request code 5 both rerun initTrendsView, so the counts and
 * lists are rebuilt each time.
 */
package com.belrelor.mddmerchant.activity.machine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.adapter.FragmentPagerTitleAdapter;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.machine.entity.MyPosterCount;
import com.belrelor.mddmerchant.activity.machine.fragment.PosterFlexBoxListFragment;
import com.belrelor.mddmerchant.databinding.ActivityMyUploadPosterBinding;
import com.belrelor.mddmerchant.model.viewmodel.MachinePosterViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 我的海报上传记录
 */
public class MyUploadPosterActivity extends BaseDataBindingActivity<ActivityMyUploadPosterBinding, MachinePosterViewModel> {

    private FragmentPagerTitleAdapter fragmentPagerTitleAdapter;
    /**
     * Keys handed to each tab's list fragment, in tab order; a key's position must match the title
     * order set in initTrendsView.
     */
    private List<String> mediaTypeList;
    private List<String> fragTagList;


    @Override
    protected Class<MachinePosterViewModel> getViewModelClass() {
        return MachinePosterViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_upload_poster;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initStaticView() {
        // Retry reissues the count request, which is the only way out of the error state.
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTrendsView();
            }
        });
        fragTagList = new ArrayList<>(3);
        fragTagList.add("all");
        fragTagList.add("img");
        fragTagList.add("video");

        // Order matters: the empty string goes to the first tab, "0" to the second and "1" to the
        // third, pairing with the 全部, 图片 and 视频 titles.
        mediaTypeList = new ArrayList<>(3);
        mediaTypeList.add("");
        mediaTypeList.add("0");
        mediaTypeList.add("1");

        // Created with no titles; titles and fragments are supplied only after the count request
        // succeeds.
        fragmentPagerTitleAdapter = new FragmentPagerTitleAdapter(getSupportFragmentManager(), new String[]{}, getActivity());

    }

    @Override
    protected void initTrendsView() {
        mBinding.multipleStatusView.showLoading();
        mViewModel.getMyPosterCount(getActivity()).observe(getActivity(), new Observer<Response<MyPosterCount>>() {
            @Override
            public void onChanged(Response<MyPosterCount> response) {
                if (response.isSuccess()){
                    MyPosterCount countData = response.getData();
                    // Each title embeds its count; for example, count 12, images 8 and videos 4
                    // give 全部(12), 图片(8) and 视频(4).
                    fragmentPagerTitleAdapter.setmTitles(new String[] {
                            "全部(" + countData.getCount() + ")",
                            "图片(" + countData.getImgCount()+ ")",
                            "视频(" + countData.getVideoCount() + ")"
                            });
                    // New fragments are built on every successful load, so a reload replaces the
                    // previous set instead of appending to it.
                    ArrayList<Fragment> list = new ArrayList<>(3);
                    for (String mediaType : mediaTypeList) {
                        list.add(PosterFlexBoxListFragment.newMyUploadInstance(mediaType));
                    }
                    fragmentPagerTitleAdapter.setFragments(list);
                    mBinding.viewPager.setAdapter(fragmentPagerTitleAdapter);
                    // The tabs take their labels from the adapter's titles, so this call must come
                    // after setAdapter.
                    mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
                    mBinding.multipleStatusView.showContent();
                }else {
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 5 triggers a reload; every other result goes to the
        // superclass and is otherwise ignored.
        if (resultCode == RESULT_OK && requestCode == 5) {
            initTrendsView();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyUploadPosterActivity.class);
        context.startActivity(intent);
    }
}
