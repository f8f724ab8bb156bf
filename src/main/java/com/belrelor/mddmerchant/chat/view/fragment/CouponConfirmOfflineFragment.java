/*
 * Confirmation dialog for taking a coupon offline. getInstance stores the coupon body and its list
 * position in the arguments. The confirm button passes the coupon id, that position and this
 * dialog to the host activity.
 */
package com.belrelor.mddmerchant.chat.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belrelor.mddmerchant.databinding.LayoutCouponOfflineDialogBinding;
import com.belrelor.mddmerchant.entity.CouponCreateBody;

/**
 * 确认下线优惠券: on confirm the host activity takes the coupon at the list position offline and closes this.
 */
public class CouponConfirmOfflineFragment extends DialogFragment {

    /**
     * The host activity must implement this, since the confirm click casts getActivity() to it.
     */
    public interface OfflineInterface {
        void offline(String couponId, int index, DialogFragment dialog);
    }

    public static CouponConfirmOfflineFragment getInstance(CouponCreateBody body, int index) {
        CouponConfirmOfflineFragment fragment = new CouponConfirmOfflineFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", body);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutCouponOfflineDialogBinding binding = LayoutCouponOfflineDialogBinding.inflate(inflater, container, false);
        CouponCreateBody body = getArguments().getParcelable("data");
        binding.setData(body);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // Confirm does not dismiss the dialog itself; it hands this dialog to the host, which
        // closes it. The id is sent as text, so id 42 becomes "42", and the position is read back
        // from the arguments unchanged.
        binding.tvCreate.setOnClickListener(v -> ((OfflineInterface) getActivity())
                .offline(String.valueOf(body.getId()), getArguments().getInt("index"), this));
        return binding.getRoot();
    }
}
