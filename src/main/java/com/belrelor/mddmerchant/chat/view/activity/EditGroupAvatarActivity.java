/*
 * Replaces a group's avatar. The caller passes a GroupEditBody, and its current image URL seeds
 * both the binding's httpUrl, the server copy, and url, the image shown. Tapping the image asks
 * for camera and storage permissions; once they are granted, methodRequiresPermission opens a
 * single-image picker, and onActivityResult puts the picked path into url. Submit needs edit
 * permission and a url that differs from httpUrl, then asks for confirmation. After that,
 * uploadImage uploads the file, saves the returned URL through editGroup and returns the updated
 * body to the caller before closing.
 */
package com.belrelor.mddmerchant.chat.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Parcelable;
import android.widget.EditText;

import com.belrelor.chatlib.base.model.bean.CommonDialogVO;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.ConfirmDialogFragment;
import com.belrelor.chatlib.core.utils.ChatGlideEngine;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.model.bean.GroupEditBody;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.belrelor.mddmerchant.databinding.ActivityEditGroupAvatarBinding;
import com.belrelor.mddmerchant.util.DataUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 修改群头像界面
 */
public class EditGroupAvatarActivity extends BaseDataBindingActivity<ActivityEditGroupAvatarBinding, ChatViewModel> {
    /**
     * Extra key under which start puts the GroupEditBody and initIntentData reads it back.
     */
    public static final String EXTRA_DATA = "url";
    /**
     * Read from the intent and dereferenced in initStaticView, so it must be present; its groupImg
     * is replaced with the uploaded URL before editGroup is called.
     */
    private GroupEditBody editBody;
    /**
     * Shared by the permission request, the annotated callback and the picker result.
     */
    private static final int RC_PIC = 0x236;
    private String[] perms;
    private EditText editText;

    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_group_avatar;
    }

    @Override
    protected void initIntentData(Intent intent) {
        editBody = intent.getParcelableExtra(EXTRA_DATA);
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView() {
        perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Both values start equal, which is how submit detects that no new image was picked.
        mBinding.setHttpUrl(editBody.getGroupImg());
        mBinding.setUrl(editBody.getGroupImg());
        // When all perms are granted, EasyPermissions invokes methodRequiresPermission through its
        // RC_PIC annotation, and that method opens the picker.
        mBinding.imageView.setOnClickListener(v -> EasyPermissions.requestPermissions(
                new PermissionRequest.Builder(this, RC_PIC, perms)
                        .setRationale("\"觅东东\"想要请求权限用于拍照以及拍照后保存图片")
                        .build()));
        editText = new EditText(this);
        ArrayList<EditText> list = new ArrayList<>(1);
        list.add(editText);
        mBinding.btnSend.setOnClickListener(v -> {
            if (!DataUtil.haveGroupMsgEditPermission()) {
                CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), "暂无权限修改～");
                return;
            }
            // url changes only in onActivityResult, so equal values mean the user has not picked a
            // new image yet.
            if (mBinding.getUrl().equals(mBinding.getHttpUrl())) {
                CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), "请上传新图片后再提交哦～");
                return;
            }
            // The upload starts only on confirm; cancelling does nothing and keeps the picked
            // image on screen.
            ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.getInstance(new CommonDialogVO("确认修改为新头像？"));
            confirmDialogFragment.setClickHandler(new ConfirmDialogFragment.ICommonDialogClickHandler() {
                @Override
                public void onEnsure(Parcelable data) {
                    uploadImage();
                }

                @Override
                public void onCancel() {

                }
            });
            confirmDialogFragment.show(getSupportFragmentManager(), "cvwer");
        });

    }

    /**
     * Uploads the picked file, then saves the returned URL on the group. A null emission or a
     * finished one without data means failure, an unfinished one means a progress update, and a
     * non-null list means the upload finished.
     */
    private void uploadImage() {
        String[] strings = new String[1];
        // The single entry is the local path picked in onActivityResult.
        strings[0] = mBinding.getUrl();
        // One progress dialog for the whole upload, updated on each progress callback
        CommonDialogUtil.ProgressDialogFragment progressDialogFragment = CommonDialogUtil.ProgressDialogFragment.showDialog(getSupportFragmentManager(), "正在上传");
        mViewModel.upLoadImage(strings, "1", this, false).observe(this, (load) -> {
            // By precedence this reads load == null || (finished && no data); either case closes
            // the progress dialog and stops.
            if (load == null || load.isFinished() && load.getData() == null) {
                progressDialogFragment.dismiss();
                CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "上传失败～");
                return;
            }
            if (load.getData() == null) {
                progressDialogFragment.setProgress(load.getProgress());
            } else {
                // Only the first returned URL is used; httpUrl now holds it while url keeps the
                // local path.
                mBinding.setHttpUrl(load.getData().get(0));
                progressDialogFragment.dismiss();
                editBody.setGroupImg(load.getData().get(0));
                // The server edit runs only after the upload has finished. On success the updated
                // body goes back under result_data, and the screen closes after 500 ms so the
                // success dialog shows first. Otherwise a failure dialog appears and the screen
                // stays open.
                mViewModel.editGroup(this, editBody).observe(EditGroupAvatarActivity.this, (resultData) -> {
                    if (resultData != null && resultData.isSuccess()) {
                        Intent intent = new Intent();
                        intent.putExtra("result_data", editBody);
                        setResult(RESULT_OK, intent);
                        CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "修改成功～");
                        Disposable disposable = Observable
                                .timer(500, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())//在子线程中执行
                                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                                .subscribe(aLong -> {
                                    finish();
                                });
                        addDisposable(disposable);
                    } else {
                        CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "修改失败～");
                    }
                });

            }
        });
    }

    /**
     * Acts only on RC_PIC with RESULT_OK and keeps the first picked path; url is updated both for
     * display and for the submit comparison.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_PIC && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (mSelected.size() > 0) {
                mBinding.setUrl(mSelected.get(0));
                editText.setText(mSelected.get(0));
            }
        }
    }

    /**
     * body must be non-null because initStaticView reads it at once; the caller gets RESULT_OK
     * with result_data only after a successful edit.
     */
    public static void start(GroupEditBody body, Activity context, int requestCode) {
        Intent intent = new Intent(context, EditGroupAvatarActivity.class);
        intent.putExtra(EXTRA_DATA, body);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Runs once the RC_PIC request has granted all perms; with them it opens the picker for one
     * JPEG, PNG or BMP image with camera capture through the app's file provider, and without them
     * it asks again with a rationale.
     */
    @AfterPermissionGranted(RC_PIC)
    private void methodRequiresPermission() {
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Have permissions, do the thing!
            Matisse.from(this)
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP))
                    .showSingleMediaType(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getString(R.string.file_provider_name)))
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new ChatGlideEngine())
                    .forResult(RC_PIC);
        } else {
            // Ask for the permissions
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(this, RC_PIC, perms)
                            .setRationale("\"觅东东\"想要请求权限用于拍照以及拍照后保存图片")
                            .build());
        }
    }
}
