/*
 * Lets a user rename a chat group. It receives a GroupEditBody from the launching screen and
 * checks the typed name against a permission flag, emptiness and a 20-character limit. It then
 * asks for confirmation and asks the view model whether a rename is allowed now before sending the
 * edit. On success the updated body goes back as the activity result under
 * GroupDetailActivity.EXTRA_RESULT_DATA, and the screen closes half a second later. The editBody
 * field is shared by every step and carries the new name from the confirm handler to the request.
 */
package com.belrelor.mddmerchant.chat.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.belrelor.chatlib.base.model.bean.CommonDialogVO;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.ConfirmDialogFragment;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.model.bean.GroupEditBody;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.belrelor.mddmerchant.databinding.ActivityEditGroupNameBinding;
import com.belrelor.mddmerchant.util.DataUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EditGroupNameActivity extends BaseDataBindingActivity<ActivityEditGroupNameBinding, ChatViewModel>{
    public static final String EXTRA_DATA = "data";

    /**
     * Set once in initIntentData and changed in the confirm handler. initStaticView reads it
     * straight away, so the intent must carry a GroupEditBody under EXTRA_DATA; getParcelableExtra
     * yields null otherwise.
     */
    private GroupEditBody editBody;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_group_name;
    }

    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {
        editBody = intent.getParcelableExtra(EXTRA_DATA);
    }

    @Override
    protected void initStaticView() {
        // Prefills the field with the current name through the binding.
        mBinding.setName(editBody.getGroupName());
        List<EditText> list = new ArrayList<>(1);
        list.add(mBinding.etName);
        mBinding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission check runs first, so a user without rights sees the warning even
                // when the input is invalid.
                if (!DataUtil.haveGroupMsgEditPermission()) {
                    CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), "暂无权限修改～");
                    return;
                }
                String name = mBinding.etName.getText().toString();
                // Only the trimmed text is tested for emptiness: a name of only spaces is
                // rejected, but " a " passes and is kept with its spaces.
                if (TextUtils.isEmpty(name.trim())) {
                    CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "输入内容为空或无效！");
                    return;
                }
                // The limit applies to the untrimmed text, so 19 letters plus two spaces (21
                // characters) are rejected.
                if (name.length() > 20) {
                    CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "群名长度不能超过20！");
                    return;
                }
                ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.getInstance(new CommonDialogVO("是否确认修改群名称，群名称每个月只能修改一次～"));
                confirmDialog.setClickHandler(new ConfirmDialogFragment.ICommonDialogClickHandler() {
                    @Override
                    public void onEnsure(Parcelable content) {
                        // The new name is written into the shared body here; editGroupName later
                        // sends the whole body.
                        editBody.setGroupName(name);
                        // The numeric ids become strings by concatenation with an empty string.
                        // Any non-success response is shown as the fixed monthly-limit message
                        // rather than the server's message.
                        mViewModel.checkCanEditGroupName(editBody.getBusinessId() + "", editBody.getId() + "", getActivity()).observe(getActivity(), new Observer<Response<Object>>() {
                            @Override
                            public void onChanged(Response<Object> objectResponse) {
                                if (objectResponse.isSuccess()) {
                                    editGroupName();
                                } else {
                                    showErrorDialog("每个月只能修改一次哦～");
                                }
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                confirmDialog.show(getSupportFragmentManager(), "cxxxx");
            }
        });
    }

    /**
     * Sends the whole editBody, including the new name. A null response is ignored. Success shows
     * a dialog, sets RESULT_OK with the body for the caller to merge, and finishes. Failure shows
     * the server's message and leaves the screen open for another try.
     */
    private void editGroupName() {
        mViewModel.editGroup(this, editBody).observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> objectResponse) {
                if (objectResponse == null) {
                    return;
                }
                if (objectResponse.isSuccess()) {
                    CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "修改成功");
                    Intent backIntent = new Intent();
                    backIntent.putExtra(GroupDetailActivity.EXTRA_RESULT_DATA, editBody);
                    setResult(RESULT_OK, backIntent);
                    // The timer delays finish by 500 ms and runs it on the main thread, leaving
                    // the success dialog on screen for that time. The subscription is handed to
                    // addDisposable.
                    Disposable subscribe = Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    finish();
                                }
                            });
                    addDisposable(subscribe);
                } else {
                    CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), objectResponse.getMsg());
                }
            }
        });
    }

    @Override
    protected void initTrendsView() {

    }

    /**
     * The caller receives the result in onActivityResult under the same requestCode;
     * GroupDetailActivity passes RC_NAME.
     */
    public static void startForResult(Activity activity, GroupEditBody editBody, int requestCode) {
        Intent intent = new Intent(activity, EditGroupNameActivity.class);
        intent.putExtra(EXTRA_DATA, editBody);
        activity.startActivityForResult(intent, requestCode);
    }
}
