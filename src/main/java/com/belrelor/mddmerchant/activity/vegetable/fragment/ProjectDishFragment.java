/*
 * Shows the dishes of one food library as a paged pull-to-refresh list, and lets the user delete a
 * dish after confirming in a dialog. The library comes in as a parcelable argument built by
 * getInstance. It is read in initStaticData before initStaticView wires up the list. Both refresh
 * and load-more go through getPage, which asks GroupBuyViewModel for one page of that library's
 * dishes and hands it to the refresh layout. A confirmed delete calls the view model and, on
 * success, removes the dish from the adapter's data in place.
 */
package com.belrelor.mddmerchant.activity.vegetable.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.common.adapter.OLinearItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.vegetable.adapter.ProjectDishAdapter;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary;
import com.belrelor.mddmerchant.databinding.FragmentProjectDishBinding;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;
import com.belrelor.mddmerchant.util.DataUtil;

public class ProjectDishFragment extends BaseDataBindingFragment<FragmentProjectDishBinding, GroupBuyViewModel>
        implements ProjectDishAdapter.IOnClickListener {

    /**
     * Bundle key under which getInstance stores the library and initStaticData reads it back.
     */
    private static final String EXTRA_LIB = "lib";
    private ProjectDishAdapter adapter;
    /**
     * Stays null if the fragment was created without arguments, yet getPage dereferences it, so
     * instances are expected to come from getInstance.
     */
    private FoodLibrary lib;

    public static ProjectDishFragment getInstance(FoodLibrary lib) {
        ProjectDishFragment fragment = new ProjectDishFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_LIB, lib);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initStaticData() {
        // Arguments are absent only when the fragment was not built through getInstance.
        if (getArguments() != null) {
            lib = getArguments().getParcelable(EXTRA_LIB);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        adapter = new ProjectDishAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.refreshLayout.setAdapter(adapter);
        mBinding.refreshLayout.setLayoutManager(linearLayoutManager);
        mBinding.refreshLayout.setItemDecoration(new OLinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_12dp), true));
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh refreshLayout) {
                // A refresh always restarts at page 1, while load-more passes on whatever page
                // number the layout supplies.
                getPage(refreshLayout, 1);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh refreshLayout, int page) {
                getPage(refreshLayout, page);
            }
        });
    }

    @Override
    protected void initTrendsView() {

    }

    private void getPage(CustomPullToRefresh refreshLayout, int page) {
        // Each call observes the LiveData returned by the view model, with this fragment as
        // lifecycle owner, so updates stop once the fragment is destroyed.
        mViewModel.getFoodByLibId(getContext(), page, String.valueOf(lib.getId())).observe(this, new Observer<Page<Food>>() {
            @Override
            public void onChanged(Page<Food> foodPage) {
                // The layout receives the whole page object and decides itself how to show it for
                // refresh versus load-more.
                refreshLayout.setPage(foodPage);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_dish;
    }

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    public void onClick(Food item) {
        new AlertDialogFragment.Builder(getChildFragmentManager())
                .setTitle(getString(R.string.vegetable_delete, DataUtil.getProjectDishTypeStr()))
                .setContent(getString(R.string.vegetable_delete_tips, DataUtil.getProjectDishTypeStr()))
                .setOnConfirmClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000L) {
                    @Override
                    public void onDebouncingClick(View v) {
                        mViewModel.delFoodById(getContext(), item.getId())
                                .observe(ProjectDishFragment.this, new Observer<Response<Object>>() {
                                    @Override
                                    public void onChanged(Response<Object> response) {
                                        if (response.isSuccess()) {
                                            // The position is looked up before removal, because
                                            // after remove indexOf would no longer find the item.
                                            int position = adapter.getData().indexOf(item);
                                            adapter.getData().remove(item);
                                            // When the last dish is deleted, the list reloads from
                                            // page 1 instead of being left showing nothing.
                                            if (adapter.getData().size() == 0) {
                                                // 数据删空后重新加载
                                                mBinding.refreshLayout.autoRefresh();
                                            }
                                            // Runs even when a reload was just started, so the
                                            // adapter still learns which row went away.
                                            adapter.notifyItemRemoved(position);
                                        }
                                    }
                                });
                    }
                }).show();
    }

    public void autoRefresh() {
        // The binding is null until the view exists, so a call made too early is ignored.
        if (mBinding == null) {
            return;
        }
        mBinding.refreshLayout.autoRefresh();
    }
}
