/*
 * Collects a name and a price for a new project dish, checks them on submit, and sends them to the
 * view model's addFood call along with the library id from the launching Intent. startForResult
 * puts the library id under EXTRA_LIB_ID, and initIntentData reads it back into libId before any
 * submit can happen. Labels and hints come from string resources filled with
 * DataUtil.getProjectDishTypeStr(). On a successful response the screen shows a success dialog,
 * sets RESULT_OK for the caller, and closes itself after a short delay.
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
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ActivityAddProjectDishBinding;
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
 * description: 添加项目菜品
 */
public class AddProjectDishActivity extends BaseDataBindingActivity<ActivityAddProjectDishBinding, GroupBuyViewModel> {

    /**
     * Intent extra key that startForResult writes and initIntentData reads; both sides must use
     * the same constant or the library id will not reach this screen.
     */
    public static final String EXTRA_LIB_ID = "libId";

    /**
     * Library the new dish is added to, passed unchanged to addFood; it is 0 when the Intent
     * carries no such extra.
     */
    private int libId;

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_project_dish;
    }

    @Override
    protected void initIntentData(Intent intent) {
        libId = intent.getIntExtra(EXTRA_LIB_ID, 0);
    }

    @Override
    protected void initStaticView() {
        // Every label and hint takes the same type word from DataUtil, so the title, field names
        // and hints all name the same kind of item.
        mBinding.header.setCenterText(getString(R.string.project_dish_add_title, DataUtil.getProjectDishTypeStr()));
        mBinding.tvNameTitle.setText(getString(R.string.project_dish_add_name_title, DataUtil.getProjectDishTypeStr()));
        mBinding.etName.setHint(getString(R.string.project_dish_add_name_hint, DataUtil.getProjectDishTypeStr()));
        mBinding.tvPriceTitle.setText(getString(R.string.project_dish_add_price_title, DataUtil.getProjectDishTypeStr()));
        mBinding.etPrice.setHint(getString(R.string.project_dish_add_price_hint, DataUtil.getProjectDishTypeStr()));
        List<EditText> editTexts = new ArrayList<>(2);
        editTexts.add(mBinding.etName);
        editTexts.add(mBinding.etPrice);
        // Both inputs are registered with the submit button together with two background
        // drawables.
        mBinding.btnSubmit.setupWithAllEditText(editTexts,
                R.drawable.bg_dbdbdb_corners_10dp, R.drawable.bg_primary_shadow_corners_10dp);
    }

    @Override
    protected void initTrendsView() {
        // A 2000 ms debounce window keeps a double tap from sending two add requests.
        mBinding.btnSubmit.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000L) {
            @Override
            public void onDebouncingClick(View v) {
                // The checks run in order: name, then empty price, then a parse and range check on
                // the price. The first check that fails shows its dialog and returns, so each tap
                // shows at most one error.
                if (StringUtils.isTrimEmpty(mBinding.etName.getText().toString())) {
                    showErrorDialog(getString(R.string.enter_dish_name, DataUtil.getProjectDishTypeStr()));
                    return;
                }

                String priceStr = mBinding.etPrice.getText().toString();
                // isTrimEmpty treats whitespace-only input as empty, so "  " is rejected here and
                // never reaches the parse below.
                if (StringUtils.isTrimEmpty(priceStr)) {
                    showErrorDialog(getString(R.string.enter_dish_price, DataUtil.getProjectDishTypeStr()));
                    return;
                }

                try {
                    // Zero and negative values are rejected, e.g. "0" or "-3", while "12.5"
                    // passes. Only the check uses the parsed number; the original text is what
                    // gets sent.
                    if (Double.valueOf(priceStr) <= 0) {
                        showErrorDialog(getString(R.string.enter_dish_price_low_tips, DataUtil.getProjectDishTypeStr()));
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    showErrorDialog(getString(R.string.enter_dish_price_low_tips, DataUtil.getProjectDishTypeStr()));
                    return;
                }

                // The name is sent as typed, without trimming, and the price as the original
                // string in priceStr.
                mViewModel.addFood(getActivity(), mBinding.etName.getText().toString(), priceStr, libId)
                        .observe(getActivity(), new Observer<Response<Object>>() {
                            @Override
                            public void onChanged(Response<Object> response) {
                                if (response.isSuccess()) {
                                    CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "新增成功～");
                                    // The result is set before the delayed finish, so it is
                                    // already in place when the screen closes.
                                    setResult(RESULT_OK);
                                    // 延时关闭页面
                                    Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<Long>() {
                                                @Override
                                                public void accept(Long aLong) throws Exception {
                                                    // Runs on the main thread 500 ms after a successful
                                                    // response, which leaves the success dialog on
                                                    // screen briefly before the page closes.
                                                    finish();
                                                }
                                            });
                                    // Passes the timer subscription to the base activity's
                                    // addDisposable instead of keeping it locally.
                                    addDisposable(disposable);
                                } else {
                                    // A failure shows a fixed message and ignores any message in
                                    // the response.
                                    showErrorDialog("新增失败～");
                                }
                            }
                        });
            }
        });
    }

    /**
     * The caller's onActivityResult gets RESULT_OK under the requestCode it passed here once a
     * dish is added.
     */
    public static void startForResult(Activity activity, int libId, int requestCode) {
        Intent intent = new Intent(activity, AddProjectDishActivity.class);
        intent.putExtra(EXTRA_LIB_ID, libId);
        activity.startActivityForResult(intent, requestCode);
    }

}
