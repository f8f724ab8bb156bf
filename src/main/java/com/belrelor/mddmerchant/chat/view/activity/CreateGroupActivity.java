/*
 * Builds a new chat group from a form. The layout binds to a CreateGroupBody whose businessId
 * comes from DataUtil. The add-image view asks for camera and storage permissions, then opens a
 * single-image picker, and the picked local path is stored on the body. On submit, the click
 * handler checks edit permission and the field rules, uploads the image if one was picked, and
 * replaces the local path with the returned URL before it calls createGroup. createGroup reports
 * success to the caller and closes the screen after one second.
 */
package com.belrelor.mddmerchant.chat.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.StringUtils;
import com.belrelor.chatlib.base.utils.RxObservableUtils;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.core.utils.ChatGlideEngine;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.belrelor.mddmerchant.databinding.ActivityCreateGroupBinding;
import com.belrelor.mddmerchant.util.DataUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 创建群组界面
 **/
public class CreateGroupActivity extends BaseDataBindingActivity<ActivityCreateGroupBinding, ChatViewModel> {
    /**
     * Request code shared by the permission request, the annotated permission callback and the
     * picker result, so all three must keep the same value.
     */
    private static final int RC_PIC = 0x239;
    private String[] perms;
    /**
     * Form state shared by the binding, the picker result and submit; groupImg holds a local file
     * path after picking and the uploaded URL after upload.
     */
    private CreateGroupBody body;

    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_group;
    }

    @Override
    protected void initStaticView() {
        perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        body = new CreateGroupBody();
        body.setBusinessId((int) DataUtil.getBusinessId());
        mBinding.setData(body);
        // This request has no rationale; when all perms are granted, EasyPermissions invokes
        // methodRequiresPermission through its RC_PIC annotation, and that method opens the
        // picker.
        mBinding.ivAdd.setOnClickListener(v -> EasyPermissions.requestPermissions(
                new PermissionRequest.Builder(this, RC_PIC, perms).build()));
        mBinding.tvCreateGroup.setOnClickListener(v -> {
            if (!DataUtil.haveGroupMsgEditPermission()) {
                CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "暂无权限～");
                return;
            }
            // isSpace treats null and whitespace-only names as empty; the 20-char limit counts the
            // untrimmed name, so a 21-char name fails even when it ends in spaces.
            if (StringUtils.isSpace(body.getGroupName()) || body.getGroupName().length() > 20) {
                CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "群名不能为空且长度不能超过20～");
                return;
            }
            // Same rule for the introduction with a limit of 100; a null introduction fails the
            // first test before its length is read.
            if (StringUtils.isTrimEmpty(body.getGroupIntroduce()) || body.getGroupIntroduce().length() > 100) {
                CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "群介绍不能为空且长度不能超过100～");
                return;
            }
            // No picked image, so the group is created right away with groupImg left empty.
            if (TextUtils.isEmpty(body.getGroupImg())) {
                createGroup();
                return;
            }
            // The local file is uploaded first; createGroup runs only when the result carries at
            // least one URL, otherwise no group is created and no message is shown.
            mViewModel.upLoadImage(new String[]{body.getGroupImg()}, "0", this, true)
                    .observe(CreateGroupActivity.this, (load) -> {
                        if (load != null && load.getData() != null && load.getData().size() > 0) {
                            body.setGroupImg(load.getData().get(0));
                            createGroup();
                        }
                    });
        });
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initTrendsView() {

    }

    public static void start(AppCompatActivity activity, int requestCode) {
        Intent intent = new Intent(activity, CreateGroupActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Any non-null result counts as success; setResult is called before the timer, so the result
     * is already set when finish runs one second later, after the success dialog has had time to
     * show.
     */
    private void createGroup() {
        mViewModel.createGroup(body, this).observe(this, (load) -> {
            if (load != null) {
                CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "创建成功～");
                setResult(RESULT_OK);
                Disposable disposable = Observable
                        .timer(1000, TimeUnit.MILLISECONDS)
                        .compose(RxObservableUtils.applySchedulers())
                        .subscribe((a) -> {
                            finish();
                        });
                addDisposable(disposable);
            }
        });
    }

    /**
     * Runs once the RC_PIC request has granted all perms; it rechecks them and either opens the
     * picker for one JPEG, PNG or BMP image with camera capture through the app's file provider,
     * or asks again with a rationale.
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

    /**
     * Acts only on RC_PIC with RESULT_OK and keeps the first picked path; setData is called again
     * because the body is a plain object that does not notify the binding of changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_PIC && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (mSelected.size() > 0) {
                body.setGroupImg(mSelected.get(0));
                mBinding.setData(body);
            }
        }
    }

    /**
     * Request body for group creation, bound to the form and passed as is to the view model's
     * createGroup.
     */
    public static class CreateGroupBody {
        private int businessId;
        private String groupName;
        private String groupImg;
        private String groupIntroduce;

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupImg() {
            return groupImg;
        }

        public void setGroupImg(String groupImg) {
            this.groupImg = groupImg;
        }

        public String getGroupIntroduce() {
            return groupIntroduce;
        }

        public void setGroupIntroduce(String groupIntroduce) {
            this.groupIntroduce = groupIntroduce;
        }
    }
}
