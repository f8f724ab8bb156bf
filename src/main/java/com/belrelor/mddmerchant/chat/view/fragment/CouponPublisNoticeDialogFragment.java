/*
 * Dialog for publishing a group notice that carries a coupon. getInstance stores the coupon body,
 * and onCreateView binds it and wires the buttons. On publish, the typed notice, the business id
 * used as the group id, the coupon id and this dialog go to the host activity.
 */
package com.belrelor.mddmerchant.chat.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belrelor.mddmerchant.databinding.LayoutCouponPublisNoticeDialogBinding;
import com.belrelor.mddmerchant.entity.CouponCreateBody;
import com.belrelor.mddmerchant.util.DataUtil;

/**
 * 发布群公告: the notice text typed here goes with the coupon to the shop's group (keyed by the business id); the
 * host activity publishes it and closes this.
 */
public class CouponPublisNoticeDialogFragment extends DialogFragment {

    /**
     * The argument order is content, groupId, couponId, fragment. ShareInterface takes the coupon
     * id first instead, so calls to the two must not be swapped.
     */
    public interface ActivityInterface {
        void publishContent(String content, String groupId, String couponId, DialogFragment fragment);
    }

    public static CouponPublisNoticeDialogFragment getInstance(CouponCreateBody body) {
        CouponPublisNoticeDialogFragment fragment = new CouponPublisNoticeDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", body);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutCouponPublisNoticeDialogBinding binding = LayoutCouponPublisNoticeDialogBinding.inflate(inflater, container, false);
        CouponCreateBody body = getArguments().getParcelable("data");
        binding.setData(body);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // The text is read when the button is clicked and is passed as typed, so it can be empty.
        // The business id is turned into text, so 7 becomes "7". The dialog stays open until the
        // host closes the fragment it receives.
        binding.tvCreate.setOnClickListener(v -> ((ActivityInterface) getActivity()).publishContent(
                binding.etNoticeContent.getText().toString(), String.valueOf(DataUtil.getBusinessId()), String.valueOf(body.getId()), this));
        return binding.getRoot();
    }
}
