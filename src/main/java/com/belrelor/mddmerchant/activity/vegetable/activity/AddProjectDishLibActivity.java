/*
 * Collects a name for a new project dish library and submits it through the view model's
 * addProjectDishLib. The screen takes no Intent extras. On success it sets RESULT_OK and finishes
 * after a 500 ms delay so the caller can reload its list. On failure it shows the message carried
 * in the server response.
 */
package com.belrelor.mddmerchant.activity.vegetable.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ActivityAddProjectDishLibBinding;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;
import com.belrelor.mddmerchant.util.DataUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * description: 添加选品库
 */
public class AddProjectDishLibActivity extends BaseDataBindingActivity<ActivityAddProjectDishLibBinding, GroupBuyViewModel> {

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_project_dish_lib;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initStaticView() {
        // The header is the add-library string filled with the type word from DataUtil.
        mBinding.header.setCenterText(getString(R.string.project_dish_lib_add_lib_header, DataUtil.getProjectDishTypeStr()));
        List<EditText> editTexts = new ArrayList<>(1);
        editTexts.add(mBinding.etName);
        // Only the name field is registered with the submit button, because it is the only input
        // on this screen.
        mBinding.btnSubmit.setupWithAllEditText(editTexts,
                R.drawable.bg_dbdbdb_corners_10dp, R.drawable.bg_primary_shadow_corners_10dp);
    }

    @Override
    protected void initTrendsView() {
        // A 1000 ms debounce window keeps repeated taps from firing several add requests.
        mBinding.btnSubmit.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000L) {
            @Override
            public void onDebouncingClick(View v) {
                // Names that are empty or only whitespace are rejected before any request is made.
                // Accepted names are sent as typed, without trimming.
                if (StringUtils.isTrimEmpty(mBinding.etName.getText().toString())) {
                    showErrorDialog(getString(R.string.enter_type_name));
                    return;
                }

                mViewModel.addProjectDishLib(getActivity(), mBinding.etName.getText().toString())
                        .observe(getActivity(), new Observer<Response<Object>>() {
                            @Override
                            public void onChanged(Response<Object> response) {
                                if (response.isSuccess()) {
                                    // No success dialog appears here. The result is set right
                                    // away, and the timer below closes the screen.
                                    setResult(RESULT_OK);
                                    // 延时关闭页面
                                    Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<Long>() {
                                                @Override
                                                public void accept(Long aLong) throws Exception {
                                                    // Runs on the main thread 500 ms after the
                                                    // successful response.
                                                    finish();
                                                }
                                            });
                                    addDisposable(disposable);
                                } else {
                                    // Shows the server's own message text, not a fixed string.
                                    showErrorDialog(response.getMsg());
                                }
                            }
                        });
            }
        });
    }

    /**
     * Launches for a result, so the caller gets RESULT_OK under requestCode.
     * ManagerProjectDishLibActivity relies on this with RC_ADD_LIB to refresh its list.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddProjectDishLibActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
