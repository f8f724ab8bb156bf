/*
 * Shows the payout-account details carried by a Notice passed in the intent, and lets the merchant
 * confirm them. Labels and tip text are chosen by the notice's child type: 15 gets one set of
 * labels and tips, and every other value gets the bank-card set. The edit button hands off to
 * customer service. Submit only acts for child type 15: it asks the view model to confirm the
 * notice, and finishes the activity on success.
 */
package com.belrelor.mddmerchant.activity.notice;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.britetix.util.SPUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ActivitySysMsgPayInfoBinding;
import com.belrelor.mddmerchant.entity.Notice;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.model.viewmodel.NoticeViewModel;

public class SysMsgPayInfoActivity extends BaseDataBindingActivity<ActivitySysMsgPayInfoBinding, NoticeViewModel> {
    public static final String EXTRA_NOTICE = "notice";

    private Notice data;

    @Override
    protected Class<NoticeViewModel> getViewModelClass() {
        return NoticeViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {
        // initStaticView reads this without a null check, so the activity must be started with a
        // notice, as start() does.
        data = intent.getParcelableExtra(EXTRA_NOTICE);
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView() {
        // Child type 15 selects the UID, account-type and identity labels plus the type-15 tip.
        // Any other child type, e.g. 14, gets the card-number, holder and bank labels plus the
        // type-14 tip.
        mBinding.tvAlipayUidStr.setText(data.getChildType() == 15 ? "支付宝UID" : "银行账号");
        mBinding.tvAccountTypeStr.setText(data.getChildType() == 15 ? "账号类型" : "持卡人姓名");
        mBinding.tvUserNameStr.setText(data.getChildType() == 15 ? "身份认证" : "开户银行名称");
        mBinding.tvTips.setText(getResources().getString(data.getChildType() == 15 ? R.string.text_system_msg_type_15_detail_tips : R.string.text_system_msg_type_14_detail_tips));
        mBinding.setData(data);
        mBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeanHelper.contactService();
            }
        });
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For any child type other than 15, tapping submit does nothing.
                if (data.getChildType() == 15) {
                    mViewModel.confirmNotice(getActivity(), true, data).observe(getActivity(), new Observer<Response<Object>>() {
                        @Override
                        public void onChanged(Response<Object> response) {
                            // This flag is written before the success check, so it is stored for
                            // failure responses as well.
                            SPUtils.put("isHavingPayUid", true);
                            if (response.isSuccess()) {
                                // On success a dialog is shown and the screen closes; on failure
                                // the screen stays open behind an error dialog.
                                CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "确认成功～");
                                finish();
                            } else {
                                showErrorDialog("操作失败～");
                            }
                        }
                    });
                }
            }
        });
    }

    public static void start(Context context, Notice notice) {
        Intent intent = new Intent(context, SysMsgPayInfoActivity.class);
        // NEW_TASK lets callers pass a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_NOTICE, notice);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sys_msg_pay_info;
    }
}
