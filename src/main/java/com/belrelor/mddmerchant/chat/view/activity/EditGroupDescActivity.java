/*
 * Edits a group's introduction. The GroupEditBody from the intent seeds the bound text. Submit
 * checks edit permission, requires non-blank text of at most 200 chars and asks for confirmation.
 * submitGroupDesc then sends the body through editGroup and hands it back to the caller on
 * success.
 */
package com.belrelor.mddmerchant.chat.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.belrelor.chatlib.base.model.bean.CommonDialogVO;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.ConfirmDialogFragment;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.model.bean.GroupEditBody;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.belrelor.mddmerchant.databinding.ActivityEditGroupDescBinding;
import com.belrelor.mddmerchant.util.DataUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 修改群介绍的界面
 */
public class EditGroupDescActivity extends BaseDataBindingActivity<ActivityEditGroupDescBinding, ChatViewModel> {
    /**
     * Key used by start to put the body and by initIntentData to read it.
     */
    public static final String EXTRA_DATA = "data";
    private GroupEditBody editBody;

    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_group_desc;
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
        // editBody must already hold the extra put by start, since it is dereferenced here.
        mBinding.setContent(editBody.getGroupIntroduce());
        mBinding.btnSend.setOnClickListener(v -> {
            if (!DataUtil.haveGroupMsgEditPermission()) {
                CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), "暂无权限修改～");
                return;
            }
            final String content = mBinding.getContent();
            // trim is used only for the blank test; the text is saved untrimmed, and the 200-char
            // limit also counts surrounding spaces.
            if (content == null || TextUtils.isEmpty(content.trim())) {
                CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "输入内容为空或无效！");
                return;
            }
            if(content.length()>200) {
                CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "输入内容过长！");
                return;
            }
            // Written before confirmation, so a cancelled dialog still leaves the new text on
            // editBody; the next submit overwrites it.
            editBody.setGroupIntroduce(content);
            ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.getInstance(new CommonDialogVO("确认修改新的群介绍？"));
            confirmDialogFragment.setClickHandler(new ConfirmDialogFragment.ICommonDialogClickHandler() {
                @Override
                public void onEnsure(Parcelable data) {
                    submitGroupDesc();
                }

                @Override
                public void onCancel() {

                }
            });

            confirmDialogFragment.show(getSupportFragmentManager(), "ssxxvww");
        });

    }

    private void submitGroupDesc() {
        // Success needs a non-null result whose isSuccess is true; a failure shows nothing and
        // leaves the screen open. On success the result is set before the 500 ms timer ends, so
        // finish hands the updated body back under result_data.
        mViewModel.editGroup(this, editBody).observe(EditGroupDescActivity.this, (resultData) -> {
            if (resultData != null && resultData.isSuccess()) {
                CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "修改成功～");
                Intent intent = new Intent();
                intent.putExtra("result_data", editBody);
                setResult(RESULT_OK, intent);
                Disposable disposable = Observable
                        .timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())//在子线程中执行
                        .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                        .subscribe(aLong -> {
                            finish();
                        });
                addDisposable(disposable);
            }
        });
    }

    /**
     * The caller gets RESULT_OK with result_data only after a successful edit.
     */
    public static void start(Activity context, int requestCode, GroupEditBody body) {
        Intent intent = new Intent(context, EditGroupDescActivity.class);
        intent.putExtra(EXTRA_DATA, body);
        context.startActivityForResult(intent, requestCode);
    }
}
