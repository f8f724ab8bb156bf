/*
 * Lets the user edit their profile: it observes the view model's user info, deep-clones each value
 * into a working copy bound to the layout, and lets the sex, age and avatar rows change that copy
 * before the save button sends it. Avatar selection runs through a permission check, then the
 * Matisse picker, then onActivityResult, which uploads the chosen image and writes the returned
 * address into the copy. A successful save posts the server's record back into the view model,
 * passes it to DataUtil.saveUserInfo, and closes the screen half a second later.
 */
package com.belrelor.mddmerchant.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CloneUtils;
import com.belrelor.chatlib.base.model.bean.ImageResponse;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ActivityPersonalInfoBinding;
import com.belrelor.mddmerchant.entity.AppUserInfo;
import com.belrelor.mddmerchant.helper.CustomGlideEngine;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.DialogUtil;
import com.belrelor.mddmerchant.viewmodel.MineViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class PersonalInfoActivity extends BaseDataBindingActivity<ActivityPersonalInfoBinding, MineViewModel> {
    /**
     * Request code for the picker, checked in onActivityResult so results from other requests are
     * ignored.
     */
    private static final int RC_CHOOSE_PHOTO = 34;
    private static final int RC_PHOTO_PERMISSION = 54;
    /**
     * Working copy of the profile; being a deep clone, edits to it leave the object held by the
     * view model's LiveData untouched until a save succeeds.
     */
    private AppUserInfo userInfo;
    /**
     * Last birth date picked, passed back to the time picker as its starting selection; null until
     * the first pick.
     */
    private Calendar selectedDate;

    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initStaticView() {
        mViewModel.getUserInfo().observe(getActivity(), new Observer<AppUserInfo>() {
            @Override
            public void onChanged(AppUserInfo appUserInfo) {
                // Every new value from the LiveData replaces the working copy, so any unsaved
                // edits are discarded at that point.
                userInfo = CloneUtils.deepClone(appUserInfo, AppUserInfo.class);
                mBinding.setUserInfo(userInfo);
            }
        });

        // Repeat taps within 2 seconds are ignored, so one tap cannot open the picker or the
        // permission prompt twice.
        mBinding.llAvatar.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                checkPermission();
            }
        });
        mBinding.tvSave.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                // The bound object is the working copy; each accepted tap observes a fresh save
                // request, and the 2-second debounce keeps double taps from sending two.
                mViewModel.saveUserInfo(mBinding.getUserInfo(), getActivity())
                        .observe(getActivity(), new Observer<Response<AppUserInfo>>() {
                            @Override
                            public void onChanged(Response<AppUserInfo> response) {
                                if (response.isSuccess()) {
                                    if (response.getData() != null) {
                                        // Posting the server's record fires the observer
                                        // registered above, which clones it into userInfo again;
                                        // if the response has no data, the screen still reports
                                        // success but nothing is updated.
                                        mViewModel.getUserInfo().postValue(response.getData());
                                        DataUtil.saveUserInfo(response.getData());
                                    }
                                    CommonMsgToast.showShort("保存成功～");
                                    // Waits 500 ms before finishing so the success toast is seen;
                                    // the subscription is handed to addDisposable with the
                                    // activity's other subscriptions.
                                    Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<Long>() {
                                                @Override
                                                public void accept(Long aLong) throws Exception {
                                                    finish();
                                                }
                                            });
                                    addDisposable(disposable);
                                } else {
                                    CommonMsgToast.showShort("保存失败～");
                                }
                            }
                        });
            }
        });

        mBinding.llSex.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                // The chosen list index is stored directly as the sex value: 0 for "女", 1 for "男".
                DialogUtil.showOptionsPicker(getActivity(), Arrays.asList("女", "男"),
                        null, null, null, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                mBinding.getUserInfo().setSex(options1);
                                // Re-assigning the same object makes the binding rebind its views
                                // with the new value.
                                mBinding.setUserInfo(mBinding.getUserInfo());
                            }
                        });
            }
        });
        mBinding.llAge.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                // The two true flags match the year and month fields that the age formula reads;
                // selectedDate reopens the picker on the previous choice.
                DialogUtil.showTimePicker(getActivity(), new OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(Date date, View v) {
                                        Calendar now = Calendar.getInstance();
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(date);
                                        selectedDate = calendar;
                                        // Age in years, rounded using the month difference
                                        int age = Math.round(now.get(Calendar.YEAR) - calendar.get(Calendar.YEAR) + ((float)(now.get(Calendar.MONTH) - calendar.get(Calendar.MONTH)  + 1)) / 12);
                                        // Example: a year difference of 30 with the birth month
                                        // index 11 and the current month index 0 gives 30 + (0 -
                                        // 11 + 1) / 12 ≈ 29.17, which rounds to 29; with both
                                        // month indexes 0 it gives 30 + 1/12, which rounds to 30.
                                        mBinding.getUserInfo().setAge(age);
                                        mBinding.setUserInfo(mBinding.getUserInfo());
                                    }

                                }, new boolean[]{true, true, false, false, false, false}, selectedDate,
                                null, Calendar.getInstance());
            }
        });
    }

    @Override
    protected void initTrendsView() {

    }

    /**
     * The annotation lets EasyPermissions call this method again once every permission in the
     * RC_PHOTO_PERMISSION request is granted, so the picker opens without another tap.
     */
    @AfterPermissionGranted(RC_PHOTO_PERMISSION)
    private void checkPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            // Offers JPEG, PNG and BMP images only, allows a camera capture saved through the
            // app's file provider, limits the selection to one image, and returns under
            // RC_CHOOSE_PHOTO.
            Matisse.from(this)
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP))
                    .showSingleMediaType(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getString(R.string.file_provider_name)))
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new CustomGlideEngine())
                    .forResult(RC_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(this, RC_PHOTO_PERMISSION, perms)
                            .setRationale("\"觅东东\"想要请求权限用于拍照以及拍照后保存图片")
                            .setPositiveButtonText(R.string.tips_permission_confirm)
                            .setNegativeButtonText(R.string.tips_permission_cancel)
                            .build());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes do nothing; because maxSelectable is
        // 1, only the first path is read.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            String[] localImages = new String[]{Matisse.obtainPathResult(data).get(0)};
            mViewModel.upLoadImage(localImages, "101", getActivity(), true).observe(getActivity(), new Observer<ImageResponse<List<String>>>() {
                @Override
                public void onChanged(ImageResponse<List<String>> response) {
                    // The observer may fire more than once; a successful but unfinished response
                    // is ignored, and only a finished success writes the first returned address.
                    if (response.isSuccess() && response.isFinished()) {
                        // The avatar changes only in the working copy and is sent to the server on
                        // the next save.
                        userInfo.setHeadImg(response.getData().get(0));
                        mBinding.setUserInfo(userInfo);
                    } else if (!response.isSuccess()) {
                        showErrorDialog("上传图片异常～");
                    }
                }
            });
        }
    }
}
