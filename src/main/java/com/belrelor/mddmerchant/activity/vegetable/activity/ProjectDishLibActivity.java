/*
 * Shows the dish library as tabs, one page per library entry returned by the view model's page
 * request, with a bottom add button whose role depends on the result. With no entries, the button
 * opens the add-library screen; with entries, it opens the add-dish screen for the entry under the
 * current tab. Returning with RESULT_OK from the add-type or manage-type screens reloads
 * everything through initTrendsView. Returning from the add-dish screen only refreshes the page
 * that is showing. A failed load shows the error state, hides the add button, and lets the retry
 * view start the load again.
 */
package com.belrelor.mddmerchant.activity.vegetable.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.adapter.FragmentPagerTitleAdapter;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary;
import com.belrelor.mddmerchant.activity.vegetable.fragment.ProjectDishFragment;
import com.belrelor.mddmerchant.databinding.ActivityProjectDishLibBinding;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;
import com.belrelor.mddmerchant.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectDishLibActivity extends BaseDataBindingActivity<ActivityProjectDishLibBinding, GroupBuyViewModel> {

    /**
     * Request codes that onActivityResult uses to tell the three child screens apart; only their
     * being distinct matters.
     */
    private static final int RC_ADD_TYPE = 32;
    private static final int RC_ADD_ITEM = 23;
    private static final int RC_MANAGER_TYPE = 66;

    /**
     * Rebuilt on every successful non-empty load, so it always matches the tabs of the latest
     * data.
     */
    private ArrayList<Fragment> fragmentList;
    private FragmentPagerTitleAdapter fragmentPagerTitleAdapter;

    @Override
    protected void initStaticView() {
        // The adapter starts with no titles and is filled and attached to the pager only after
        // data arrives in initTrendsView.
        fragmentPagerTitleAdapter = new FragmentPagerTitleAdapter(getSupportFragmentManager(), new String[]{}, getActivity());
        mBinding.header.setCenterText(getString(R.string.store,DataUtil.getProjectDishTypeStr()));
        // Retry reruns the whole load; clicks within 2000 ms of the last accepted one are ignored.
        mBinding.multipleStatusView.setOnRetryClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View view) {
                initTrendsView();
            }
        });
        mBinding.tvManagerType.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View view) {
                // The result comes back under RC_MANAGER_TYPE, which triggers a full reload.
                ManagerProjectDishLibActivity.startForResult(getActivity(), RC_MANAGER_TYPE);
            }
        });
    }

    @Override
    protected void initTrendsView() {
        // Loading shows first; each result then replaces it with the empty, content or error
        // state.
        mBinding.multipleStatusView.showLoading();
        mViewModel.getFoodLibPage(getActivity()).observe(this, new Observer<Page<FoodLibrary>>() {
            @Override
            public void onChanged(Page<FoodLibrary> page) {
                if (page.isSuccess()) {
                    // The add button is visible after any successful load, empty or not, and
                    // hidden only on error.
                    mBinding.frameAdd.setVisibility(View.VISIBLE);
                    // An empty library gets a custom empty view, and the tab content is made
                    // INVISIBLE so it keeps its layout space. The button is relabelled to add a
                    // library, and the return skips the tab setup below.
                    if (page.getData().isEmpty()) {
                        View emptyView = getLayoutInflater().inflate(R.layout.common_view_empty_custom, null, false);
                        ImageView iv = emptyView.findViewById(com.belrelor.chatlib.R.id.iv);
                        iv.setImageResource(R.mipmap.img_empty_list);
                        TextView tv = emptyView.findViewById(com.belrelor.chatlib.R.id.tv);
                        tv.setTextColor(Color.parseColor("#999999"));
                        tv.setText(getString(R.string.group_buy_edit_empty_tips, DataUtil.getProjectDishTypeStr()));
                        mBinding.consLayoutContent.setVisibility(View.INVISIBLE);
                        mBinding.multipleStatusView.showEmpty(emptyView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        mBinding.tvAdd.setText(getString(R.string.project_dish_lib_add_lib,DataUtil.getProjectDishTypeStr()));
                        mBinding.frameAdd.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
                            @Override
                            public void onDebouncingClick(View view) {
                                // The new library is reported under RC_ADD_TYPE, which reloads the
                                // tabs.
                                AddProjectDishLibActivity.start(getActivity(),RC_ADD_TYPE);
                            }
                        });
                        return;
                    }
                    mBinding.consLayoutContent.setVisibility(View.VISIBLE);
                    mBinding.multipleStatusView.showContent();
                    List<FoodLibrary> data = page.getData();
                    // Titles and fragments are filled in parallel with data, so tab i shows
                    // data[i]'s type name and a ProjectDishFragment for data[i]; three entries
                    // give three tabs.
                    String[] titles = new String[CollectionUtils.size(data)];
                    fragmentList = new ArrayList<>(CollectionUtils.size(data));
                    if (null != data) {
                        for (int i = 0; i < data.size(); i++) {
                            FoodLibrary foodLibrary = data.get(i);
                            titles[i] = foodLibrary.getFoodTypeName();
                            fragmentList.add(ProjectDishFragment.getInstance(foodLibrary));
                        }
                    }
                    // Titles and fragments are set before the notify so the adapter redraws with
                    // both in step.
                    fragmentPagerTitleAdapter.setmTitles(titles);
                    fragmentPagerTitleAdapter.setFragments(fragmentList);
                    fragmentPagerTitleAdapter.notifyDataSetChanged();
                    // A limit of 100 keeps up to 100 pages on each side of the current one alive
                    // instead of destroying them when the user swipes away.
                    mBinding.viewPager.setOffscreenPageLimit(100);
                    mBinding.viewPager.setAdapter(fragmentPagerTitleAdapter);
                    // The tabs read their labels from the adapter's titles, so this runs after
                    // setAdapter.
                    mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
                    mBinding.tvAdd.setText(getString(R.string.project_dish_lib_add_item,DataUtil.getProjectDishTypeStr()));
                    // The listener captures this load's data list; the current tab index picks the
                    // same position in it, so the dish is added under the type being viewed.
                    mBinding.frameAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AddProjectDishActivity.startForResult(getActivity(), data.get(mBinding.viewPager.getCurrentItem()).getId(), RC_ADD_ITEM);
                        }
                    });
                } else {
                    mBinding.multipleStatusView.showError();
                    mBinding.frameAdd.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing.
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                // Adding or managing types can change the set of tabs, so both rebuild the whole
                // pager.
                case RC_ADD_TYPE:
                case RC_MANAGER_TYPE:
                    initTrendsView();
                    break;
                case RC_ADD_ITEM:
                    // only the currently shown type page needs to reload its dishes
                    Fragment item = fragmentPagerTitleAdapter.getItem(mBinding.viewPager.getCurrentItem());
                    // The check guards the cast in case the adapter returns another kind of
                    // fragment for that position.
                    if(item instanceof ProjectDishFragment){
                        ProjectDishFragment fragment = (ProjectDishFragment) item;
                        fragment.autoRefresh();
                    }
                default:
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_dish_lib;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    /**
     * Plain start with no result, since this screen reports nothing back.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ProjectDishLibActivity.class));
    }
}
