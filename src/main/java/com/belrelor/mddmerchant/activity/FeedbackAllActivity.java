/*
 * Runs a feedback form that takes text plus up to six picked images and submits them. The adapter
 * starts with a single add tile; tapping it goes through checkPermission, which either opens the
 * Matisse picker with the remaining slot count or asks for permissions. onActivityResult inserts
 * the picked paths before the last item. On save, the text is checked first. If images are present
 * they are uploaded through upLoadImage, and the returned URLs go to saveFeedbackContent;
 * otherwise an empty URL list is sent. A successful save finishes the screen after 500 ms.
 */
package com.belrelor.mddmerchant.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belrelor.chatlib.base.model.bean.ImageResponse;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.FeedbackImageSelectorAdapter;
import com.belrelor.mddmerchant.databinding.ActivityFeedbackAllBinding;
import com.belrelor.mddmerchant.entity.ImageSelectorItem;
import com.belrelor.mddmerchant.helper.CustomGlideEngine;
import com.belrelor.mddmerchant.viewmodel.MineViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class FeedbackAllActivity extends BaseDataBindingActivity<ActivityFeedbackAllBinding, MineViewModel> {
    /**
     * Request code passed to Matisse.forResult and matched again in onActivityResult.
     */
    private static final int RC_CHOOSE_PHOTO = 34;
    private static final int RC_PHOTO_PERMISSION = 54;
    /**
     * Holds picked images as ImageSelectorItems, plus the add tile while fewer than six images are
     * held.
     */
    private FeedbackImageSelectorAdapter imageSelectorAdapter;

    @Override
    protected Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView() {
        // Item type 1 marks the add tile, which has no path. Placing it at index 0 of an empty
        // list makes it the only item, and later images are inserted in front of it.
        imageSelectorAdapter = new FeedbackImageSelectorAdapter();
        ImageSelectorItem item = new ImageSelectorItem();
        item.setItemType(1);
        imageSelectorAdapter.addItem(item, 0);
        imageSelectorAdapter.setupWithViewGroup(mBinding.flexBoxLayout);
        imageSelectorAdapter.setClicker(new FeedbackImageSelectorAdapter.IClick() {
            @Override
            public void onAddClick() {
                checkPermission();
            }
        });

        mBinding.tvSave.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000L) {
            @Override
            public void onDebouncingClick(final View view) {
                // 获取反馈信息内容和图片
                String content = mBinding.textInputLayout.getEditText().getText().toString();

                if (StringUtils.isTrimEmpty(content)) {
                    CommonMsgToast.showShort("反馈文字内容不能为空～");
                    return;
                }

                // Limits the text to the TextInputLayout counter maximum from the layout, so the
                // counter setting also acts as the submit limit.
                if (mBinding.textInputLayout.getEditText().length() > mBinding.textInputLayout.getCounterMaxLength()) {
                    CommonMsgToast.showShort("反馈文字内容长度过长～");
                    return;
                }

                List<ImageSelectorItem> imageList = imageSelectorAdapter.getmDataList();

                // More than one item means at least one image sits next to the add tile. A single
                // item is just the tile, so the else branch submits without uploading.
                if (imageList.size() > 1) {
                    int count = 0;
                    // 根据个数确定图片数组的长度（未满时最后一项为添加按钮）
                    if (imageList.get(imageList.size() - 1).getPath() == null) {
                        // When the last item is the add tile (it has no path), it is left out. For example,
                        // 3 images plus the tile give size 4, so 3 paths are sent.
                        count = imageList.size() - 1;
                    } else {
                        // No trailing tile, which happens once six images are held and the tile
                        // was removed, so every item is a picked image.
                        count = imageList.size();
                    }

                    String[] photos = new String[count];

                    for (int i = 0; i < photos.length; i++) {
                        photos[i] = imageList.get(i).getPath();
                    }

                    // The LiveData can emit several times. Only a success that is also finished
                    // triggers the save, a failure shows a toast, and success emissions that are
                    // not yet finished are ignored.
                    mViewModel.upLoadImage(photos, "0", getActivity(), true)
                            .observe(getActivity(), new Observer<ImageResponse<List<String>>>() {
                        @Override
                        public void onChanged(ImageResponse<List<String>> resp) {
                            if (resp.isSuccess() && resp.isFinished()) {
                                List<String> urls = resp.getData();
                                saveFeedbackContent(urls, content);
                            } else if (!resp.isSuccess()) {
                                CommonMsgToast.showShort("图片上传异常～");
                            }
                        }
                    });
                } else {
                    // An empty list, not null, is passed so saveFeedback gets the same shape as
                    // after an upload.
                    List<String> imgUrls = new ArrayList<>();
                    saveFeedbackContent(imgUrls, content);
                }
            }
        });
    }

    private void saveFeedbackContent(List<String> photoUrls, String content) {
        // Both the text and the image URLs go in one request, so the URLs must already exist; this
        // is why it runs only after the upload finishes.
        mViewModel.saveFeedback(content, photoUrls, getActivity())
                .observe(getActivity(), new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> resp) {
                if (resp.isSuccess()) {
                    CommonMsgToast.showShort("提交成功～");
                    // 一定时间后finish activity
                    Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            finish();
                        }
                    });
                    // The subscription is handed to the base class's addDisposable instead of
                    // being dropped.
                    addDisposable(disposable);
                } else {
                    CommonMsgToast.showShort(resp.getMsg());
                }
            }
        });
    }

    /**
     * 检查相机、读写文件权限
     */
    @AfterPermissionGranted(RC_PHOTO_PERMISSION)
    private void checkPermission() {
        // CAMERA is needed because capture(true) adds a take-photo entry to the picker. The
        // storage permissions cover reading picked files and saving the captured photo.
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), permissions)) {
            // The list size includes the add tile, so 7 minus size is the number of free slots out
            // of six. For example, 2 images plus the tile give size 3, so 4 can be picked.
            int count = 7 - imageSelectorAdapter.getmDataList().size();
            // The capture strategy uses the FileProvider authority from the file_provider_name
            // string resource. Photos taken in the picker are stored under that provider.
            Matisse.from(FeedbackAllActivity.this)
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP))
                    .showSingleMediaType(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getString(R.string.file_provider_name)))
                    .maxSelectable(count)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new CustomGlideEngine())
                    .forResult(RC_CHOOSE_PHOTO);
        } else {
            // When a grant comes back for RC_PHOTO_PERMISSION, @AfterPermissionGranted calls
            // checkPermission again, which then opens the picker.
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, RC_PHOTO_PERMISSION, permissions)
                    .setRationale("\"觅东东\"想要请求权限用于拍照以及拍照后保存图片")
                    .setPositiveButtonText(R.string.tips_permission_confirm)
                    .setNegativeButtonText(R.string.tips_permission_cancel)
                    .build());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns without RESULT_OK, which leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_CHOOSE_PHOTO) {
                List<String> photos = Matisse.obtainPathResult(data);
                for (String photo : photos) {
                    // Inserting at size minus 1 keeps the add tile last, so images stay in the
                    // order they were picked.
                    imageSelectorAdapter.addItem(ImageSelectorItem.newImageInstance(photo),
                            imageSelectorAdapter.getmDataList().size() - 1);
                    // Once a seventh item appears, index 6 is removed. With six images before the
                    // tile, that index is the tile itself, so a full list holds exactly six images
                    // and no tile.
                    if (imageSelectorAdapter.getmDataList().size() > 6) {
                        imageSelectorAdapter.removeItem(6);
                    }
                }
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackAllActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_all;
    }
}
