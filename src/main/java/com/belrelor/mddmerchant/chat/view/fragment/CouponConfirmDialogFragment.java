/*
 * Confirmation dialog for creating a coupon. getInstance puts the coupon body into the arguments,
 * and onCreateView binds it to the layout. Cancel only closes the dialog, while create closes it
 * and then asks the host activity to create the coupon.
 */
package com.belrelor.mddmerchant.chat.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belrelor.mddmerchant.databinding.LayoutCouponConfirmDialogBinding;
import com.belrelor.mddmerchant.entity.CouponCreateBody;

/**
 * 确认创建优惠券: shows the coupon and, on confirm, lets the host activity create it.
 */
public class CouponConfirmDialogFragment extends DialogFragment {

    public interface ActivityInterface {
        void createCoupon();
    }

    public static CouponConfirmDialogFragment getInstance(CouponCreateBody body) {
        CouponConfirmDialogFragment fragment = new CouponConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", body);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutCouponConfirmDialogBinding binding = LayoutCouponConfirmDialogBinding.inflate(inflater, container, false);
        // Reads the body that getInstance stored, so the fragment has to be built through
        // getInstance for the arguments to be present.
        binding.setData(getArguments().getParcelable("data"));
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvCreate.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs. The host activity must implement
            // ActivityInterface, because getActivity() is cast to it without a check.
            dismiss();
            ((ActivityInterface) getActivity()).createCoupon();
        });
        return binding.getRoot();
    }
}
