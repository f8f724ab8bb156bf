/*
 * Dialog for sharing a coupon to the shop's group chat. getInstance stores the coupon body, and
 * onCreateView binds it to the layout. On share, the coupon id, the typed text, the business id
 * used as the group id and this dialog go to the host activity.
 */
package com.belrelor.mddmerchant.chat.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belrelor.mddmerchant.databinding.LayoutCouponShareGroupDialogBinding;
import com.belrelor.mddmerchant.entity.CouponCreateBody;
import com.belrelor.mddmerchant.util.DataUtil;

/**
 * 分享到群: the coupon with the text typed here goes to the shop's group (keyed by the business id); the host
 * activity shares it and closes this.
 */
public class CouponShareGroupDialogFragment extends DialogFragment {

    /**
     * The host activity must implement this, since the share click casts getActivity() to it. Note
     * that the coupon id comes first here, unlike in the notice dialog.
     */
    public interface ShareInterface {
        void share(String couponId, String content, String groupId, DialogFragment fragment);
    }

    public static CouponShareGroupDialogFragment getInstance(CouponCreateBody body) {
        CouponShareGroupDialogFragment fragment = new CouponShareGroupDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", body);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutCouponShareGroupDialogBinding binding = LayoutCouponShareGroupDialogBinding.inflate(inflater, container, false);
        CouponCreateBody body = getArguments().getParcelable("data");
        binding.setData(body);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // The text is read when the button is clicked and may be empty. The ids are sent as
        // strings, so coupon 42 becomes "42". Only cancel dismisses the dialog here; on share the
        // host closes the fragment it is given.
        binding.tvCreate.setOnClickListener(v -> ((ShareInterface) getActivity()).share(String.valueOf(body.getId()),
                binding.etNoticeContent.getText().toString(), String.valueOf(DataUtil.getBusinessId()), this));
        return binding.getRoot();
    }
}
