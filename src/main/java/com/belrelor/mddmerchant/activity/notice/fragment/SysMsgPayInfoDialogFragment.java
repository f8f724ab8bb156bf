/*
 * Shows payment-account details carried by the Notice in the arguments and lets the user confirm
 * them. Confirm goes through NoticeViewModel.confirmNotice. On success it stores
 * TAG_IS_HAVING_PAY_UID, marks the notice status 1, toasts, calls the OnConfirmListener and
 * closes; on failure it toasts the server message. The error link contacts customer service and
 * closes. The listener lives only in a field set by the caller, while the notice comes from the
 * arguments.
 */
package com.belrelor.mddmerchant.activity.notice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ClickUtils;
import com.britetix.util.SPUtils;
import com.belrelor.mddmerchant.databinding.FragmentSysMsgPayInfoDialogBinding;
import com.belrelor.mddmerchant.util.TagUtil;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.Notice;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.model.viewmodel.NoticeViewModel;

/**
 * Dialog of a type-15 system notice: shows the Alipay collection account the platform recorded
 * for the shop and lets the owner confirm it (which unlocks group buy and online pay) or contact
 * customer service when it is wrong.
 */
public class SysMsgPayInfoDialogFragment extends DialogFragment {
    /**
     * Key of the Parcelable notice in the arguments bundle.
     */
    private static final String ARG_NOTICE = "notice";

    /**
     * Never null after onCreate, because a missing argument is replaced by an empty Notice.
     */
    private Notice notice;
    private OnConfirmListener confirmListener;
    /**
     * Inflated in onCreateView and read in onViewCreated, so it is null before the view exists.
     */
    private FragmentSysMsgPayInfoDialogBinding binding;

    public static SysMsgPayInfoDialogFragment newInstance(Notice notice) {
        SysMsgPayInfoDialogFragment fragment = new SysMsgPayInfoDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_NOTICE, notice);
        fragment.setArguments(args);
        return fragment;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public OnConfirmListener getConfirmListener() {
        return confirmListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            notice = getArguments().getParcelable(ARG_NOTICE);
        }
        // The fallback lets onViewCreated call the notice's getters without null checks.
        if (notice == null) {
            notice = new Notice();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSysMsgPayInfoDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Child type 15 gets the type-15 tip; any other child type gets the type-14 text.
        binding.tvTips.setText(notice.getChildType() == 15 ? R.string.text_system_msg_type_15_detail_tips : R.string.text_system_msg_type_14_detail_tips);
        binding.tvAccount.setText(notice.getContentAlipayAccount());
        binding.tvUid.setText(notice.getContentAlipayUid());
        binding.tvType.setText(notice.getAliPayTypeStr());
        binding.tvName.setText(notice.getContentAlipayUser());
        View confirm = binding.tvConfirm;
        // an already confirmed notice only shows the account
        confirm.setVisibility(notice.getContentStatus() == 1 ? View.GONE : View.VISIBLE);
        // Debounced for 2000 ms, so a quick double tap does not send two confirm requests.
        confirm.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                confirm();
            }
        });
        binding.tvMsgError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeanHelper.contactService();
                dismissAllowingStateLoss();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * The ViewModel is scoped to this dialog (owner this) and built with the application-level
     * AndroidViewModelFactory. It is therefore a separate instance from any NoticeViewModel of the
     * host screen.
     */
    private void confirm() {
        NoticeViewModel viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(NoticeViewModel.class);
        viewModel.confirmNotice(getContext(), true, notice).observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> response) {
                if (response != null && response.isSuccess()) {
                    // Persists the flag under TAG_IS_HAVING_PAY_UID before anything else, so it is
                    // saved even though the dialog closes right after.
                    SPUtils.put(TagUtil.TAG_IS_HAVING_PAY_UID, true);
                    // Marks the local notice as confirmed, the status in which onViewCreated hides
                    // the confirm button.
                    notice.setContentStatus(1);
                    CommonMsgToast.showShort(getString(R.string.confirm_success));
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                    dismissAllowingStateLoss();
                } else {
                    // A null response, or one without a message, falls back to a fixed failure
                    // text.
                    CommonMsgToast.showShort(response == null || response.getMsg() == null ? "操作失败～" : response.getMsg());
                }
            }
        });
    }

    /**
     * Called only after a successful confirm, just before the dialog dismisses itself.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }
}
