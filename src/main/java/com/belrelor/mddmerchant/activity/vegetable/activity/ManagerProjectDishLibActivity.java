/*
 * Lists project dish libraries in a pull-to-refresh list, lets the user delete one after a
 * confirmation dialog, and opens AddProjectDishLibActivity to create one. Each refresh calls
 * getData, which fetches a page through the view model's getFoodLibPage and hands it to the
 * refresh layout, switching the status view between loading, content and error. A successful
 * delete or add sets RESULT_OK, so the screen that opened this one learns the libraries changed.
 * The adapter reports delete taps back through the IOnItemClickListener implemented here.
 */
package com.belrelor.mddmerchant.activity.vegetable.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.common.adapter.OLinearItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.vegetable.adapter.ProjectDishLibAdapter;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary;
import com.belrelor.mddmerchant.databinding.ActivityManagerProjectDishLibBinding;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;
import com.belrelor.mddmerchant.util.DataUtil;

/**
 * description: 管理选品库
 */
public class ManagerProjectDishLibActivity extends BaseDataBindingActivity<ActivityManagerProjectDishLibBinding, GroupBuyViewModel>
        implements ProjectDishLibAdapter.IOnItemClickListener {

    /**
     * Request code used to launch the add screen and matched in onActivityResult. Results that
     * arrive under any other code are ignored.
     */
    private static final int RC_ADD_LIB = 0x38;

    /**
     * Created in initStaticView. onDelClick edits its data list directly to drop a deleted row.
     */
    private ProjectDishLibAdapter adapter;

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_project_dish_lib;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initStaticView() {
        // The activity itself is the adapter's listener, so delete taps on a row arrive in
        // onDelClick.
        adapter = new ProjectDishLibAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        OLinearItemDecoration itemDecoration = new OLinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_12dp), true);
        mBinding.refreshLayout.setItemDecoration(itemDecoration);
        mBinding.refreshLayout.setLayoutManager(layoutManager);
        mBinding.refreshLayout.setAdapter(adapter);

        // Retrying after an error starts a new refresh and puts the status view back into loading
        // until getData answers.
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.refreshLayout.autoRefresh();
                mBinding.multipleStatusView.showLoading();
            }
        });

        // Load-more is off, so the list is one page that only refresh reloads. onLoadMore still
        // routes to getData and ignores the page number.
        mBinding.refreshLayout.enableLoadMore(false);

        mBinding.frameAdd.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000L) {
            @Override
            public void onDebouncingClick(View v) {
                // Launched with RC_ADD_LIB so that onActivityResult can recognise the result from
                // the add screen.
                AddProjectDishLibActivity.start(getActivity(), RC_ADD_LIB);
            }
        });
        mBinding.tvAdd.setText(getString(R.string.project_dish_lib_add_lib, DataUtil.getProjectDishTypeStr()));
    }

    @Override
    protected void initTrendsView() {
        // Loading stays visible until a getData response switches the view to content or error.
        mBinding.multipleStatusView.showLoading();
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh refreshLayout) {
                getData(refreshLayout);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh refreshLayout, int page) {
                getData(refreshLayout);
            }
        });
    }

    /**
     * Each call gets a new LiveData from getFoodLibPage and observes it. No page argument is
     * passed. On success the whole Page goes to setPage on the refresh layout that triggered the
     * call.
     */
    private void getData(CustomPullToRefresh refreshLayout) {
        mViewModel.getFoodLibPage(getActivity()).observe(getActivity(), new Observer<Page<FoodLibrary>>() {
            @Override
            public void onChanged(Page<FoodLibrary> foodLibraryPage) {
                if (foodLibraryPage.isSuccess()) {
                    mBinding.multipleStatusView.showContent();
                    refreshLayout.setPage(foodLibraryPage);
                } else {
                    // On failure the list is left unchanged, and the error view's retry button
                    // starts a new refresh.
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    @Override
    public void onDelClick(FoodLibrary foodLibrary) {
        // The delete request is sent only after the user confirms in this dialog, and the confirm
        // button is debounced at 2000 ms.
        new AlertDialogFragment.Builder(getSupportFragmentManager())
                .setTitle(getString(R.string.vegetable_type_delete))
                .setContent(getString(R.string.vegetable_type_delete_tips, DataUtil.getProjectDishTypeStr()))
                .setOnConfirmClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000L) {
                    @Override
                    public void onDebouncingClick(View v) {
                        // The library id is sent as a string.
                        mViewModel.delProjectDishLib(getActivity(), String.valueOf(foodLibrary.getId()))
                                .observe(getActivity(), new Observer<Response<Object>>() {
                                    @Override
                                    public void onChanged(Response<Object> response) {
                                        if (response.isSuccess()) {
                                            // Only a successful response changes the result or the
                                            // list.
                                            setResult(RESULT_OK);
                                            // Removes the row locally: it finds the same object in
                                            // the adapter data and notifies only that position, so
                                            // the whole list is not reloaded.
                                            int index = adapter.getData().indexOf(foodLibrary);
                                            adapter.getData().remove(index);
                                            adapter.notifyItemRemoved(index);
                                            // When the last row has been deleted, a refresh
                                            // reloads the list from the server.
                                            if (adapter.getData().isEmpty()) {
                                                mBinding.refreshLayout.autoRefresh();
                                            }
                                        }
                                    }
                                });
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the add screen counts. Backing out of that screen leaves the list as
        // it is.
        if (resultCode == RESULT_OK && requestCode == RC_ADD_LIB) {
            // Passes the change on to this screen's own caller as well.
            setResult(RESULT_OK);
            // 成功，重新刷新
            mBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * The caller receives RESULT_OK if a library was added or deleted while this screen was open.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ManagerProjectDishLibActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
