/*
 * Composes and publishes a group notice made of up to 200 characters of text plus optional images.
 * Images are picked through Matisse once the camera and storage permissions are granted. They are
 * kept as local paths in imageList and counted in selectedCount, which caps each picker session at
 * the slots left out of four. On send, uploadImages uploads the paths one at a time from last to
 * first, then publishes the collected URLs as a JSON array together with the text. After a
 * successful publish the activity returns RESULT_OK and closes after 500 ms.
 */
package com.belrelor.mddmerchant.chat.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.britetix.util.ToastUtils;
import com.belrelor.chatlib.base.model.bean.ImageResponse;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.core.utils.ChatGlideEngine;
import com.belrelor.common.helper.GsonHelper;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.belrelor.mddmerchant.databinding.ActivityEditGroupNoticeBinding;
import com.belrelor.mddmerchant.util.OnClickHandler;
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

public class EditGroupNoticeActivity extends BaseDataBindingActivity<ActivityEditGroupNoticeBinding, ChatViewModel> {
    public static final String EXTRA_BUSINESS_ID = "businessId";
    public static final String EXTRA_CHAT_ID = "chatId";
    public static final int RC_PIC = 456;

    private int businessId;
    private int chatId;
    /**
     * Local file paths of the chosen images, bound to the layout. The same list object is changed
     * and then rebound after every add or delete.
     */
    private List<String> imageList;
    /**
     * Number of images chosen so far. It is raised in onActivityResult and lowered on delete, and
     * it sets how many more the picker may offer.
     */
    private int selectedCount = 0;
    private String[] perms;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_group_notice;
    }

    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {
        // Missing extras fall back to 0, which is then sent as the id.
        businessId = intent.getIntExtra(EXTRA_BUSINESS_ID, 0);
        chatId = intent.getIntExtra(EXTRA_CHAT_ID, 0);
    }

    @Override
    protected void initStaticView() {
        // The same array is used both for checking and for requesting the permissions.
        perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        List<EditText> list = new ArrayList<>();
        list.add(mBinding.textInputLayout.getEditText());
        mBinding.btnSend.setupWithAllEditText(list, R.drawable.bg_send_notice_disable, R.drawable.chat_bg_primary_shadow_corners_8dp);
        mBinding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable text = mBinding.textInputLayout.getEditText().getText();
                // Emptiness is judged on the trimmed text, but the 200 limit is checked on the raw
                // text, spaces included.
                if (text.toString().trim().length() == 0) {
                    ToastUtils.show("请输入内容后在发布！");
                    return;
                }
                if (text.length() > 200) {
                    ToastUtils.show("内容长度过长！");
                    return;
                }

                // Starts the upload chain at the last index. With no images the index is -1, so
                // the notice is published at once with an empty array.
                List<String> imageUrlList = new ArrayList<>(imageList.size());
                uploadImages(imageUrlList, imageList.size() - 1, text.toString());

            }
        });
        imageList = new ArrayList<>();
        mBinding.setImageList(imageList);
        mBinding.setImageAdderHandler(new OnClickHandler() {
            @Override
            public void onClick(int position) {
                super.onClick(position);
                // Only a click at or past the last list index asks for permissions. The request
                // goes through EasyPermissions, which calls methodRequiresPermission once all are
                // granted.
                if (position >= imageList.size() - 1) {
                    EasyPermissions.requestPermissions(new PermissionRequest.Builder(EditGroupNoticeActivity.this, RC_PIC, perms)
                            .setRationale("\"\u89c5\u4e1c\u4e1c\"想要请求权限用于拍照以及拍照后保存图片")
                            .build());
                }
            }
        });
        mBinding.setImageDelHandler(new OnClickHandler() {
            @Override
            public void onClick(int position) {
                super.onClick(position);
                // Removes the image by index, rebinds the list, then frees one picker slot.
                imageList.remove(position);
                mBinding.setImageList(imageList);
                selectedCount--;
            }
        });
    }

    /**
     * Recursive: each call uploads imageList[position], inserts the returned URL at the front of
     * uploadedImageList and recurses with position - 1, so the final list keeps the original
     * order. For example, with paths [a, b]: position 1 uploads b giving [B], position 0 uploads a
     * giving [A, B], and position -1 publishes them. A failed upload ends the chain, so nothing is
     * published.
     */
    private void uploadImages(List<String> uploadedImageList, int position, String info) {
        if (position < 0) {
            // Gson turns the URL list into one JSON array string, which is passed to
            // publishGroupNotice as a single parameter.
            String json = GsonHelper.generateDefaultGson().toJson(uploadedImageList);
            mViewModel.publishGroupNotice(this, businessId + "", chatId + "", json, info, "").observe(this, new Observer<Response<Object>>() {
                @Override
                public void onChanged(Response<Object> objectResponse) {
                    if (objectResponse.isSuccess()) {
                        CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "发布成功");
                        // Setting the result and finishing both wait 500 ms after the success
                        // dialog appears, then run on the main thread. The subscription is
                        // registered with addDisposable.
                        Disposable subscribe = Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                });
                        addDisposable(subscribe);
                    } else {
                        CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), objectResponse.getMsg());
                    }
                }
            });
        } else {
            mViewModel.upLoadImage(new String[]{imageList.get(position)}, "0", this, true).observe(this, new Observer<ImageResponse<List<String>>>() {
                @Override
                public void onChanged(ImageResponse<List<String>> listImageResponse) {
                    // Only the first URL in the response is used, because each call sends one
                    // path. A response with no data that is not yet finished is ignored; a
                    // finished one with no data counts as a failure.
                    if (listImageResponse.getData() != null) {
                        uploadedImageList.add(0, listImageResponse.getData().get(0));
                        uploadImages(uploadedImageList, position - 1, info);
                    } else if (listImageResponse.isFinished()) {
                        CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "图片上传失败");
                    }
                }
            });
        }
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked paths are appended, so earlier picks stay and are uploaded along with the new
        // ones.
        if (requestCode == RC_PIC && resultCode == RESULT_OK) {
            List<String> list = Matisse.obtainPathResult(data);
            if (list.size() > 0) {
                imageList.addAll(list);
                selectedCount += list.size();
                mBinding.setImageList(imageList);
            }
        }
    }

    /**
     * EasyPermissions invokes this after the RC_PIC permissions are granted. If they are still
     * missing, it asks again with the same rationale.
     */
    @AfterPermissionGranted(RC_PIC)
    private void methodRequiresPermission() {
        if (EasyPermissions.hasPermissions(this, perms)) {
            // maxSelectable shrinks with earlier picks: with 1 image already chosen, the picker
            // allows 3 more.
            Matisse.from(this)
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG,MimeType.BMP))
                    .showSingleMediaType(true)
                    .capture(true)
                    .captureStrategy(
                            new CaptureStrategy(true, getString(R.string.file_provider_name)))
                    .maxSelectable(4 - selectedCount)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new ChatGlideEngine())
                    .forResult(RC_PIC);
        } else {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, RC_PIC, perms)
                    .setRationale("\"\u89c5\u4e1c\u4e1c\"想要请求权限用于拍照以及拍照后保存图片")
                    .build());
        }
    }

    /**
     * Started for a result; after a publish the caller receives RESULT_OK with no data.
     */
    public static void start(Activity activity, int businessId, int chatId, int requestCode) {
        Intent intent = new Intent(activity, EditGroupNoticeActivity.class);
        intent.putExtra(EXTRA_BUSINESS_ID, businessId);
        intent.putExtra(EXTRA_CHAT_ID, chatId);
        activity.startActivityForResult(intent, requestCode);
    }
}
