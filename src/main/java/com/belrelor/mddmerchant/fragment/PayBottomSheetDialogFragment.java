/*
 * Bottom sheet that lets the user pick a payment channel and pay one order. newInstance packs the
 * channel list, order id, order number and price into the arguments, and onCreate reads them back,
 * so the values survive recreation. onAttach fetches the activity-scoped MineViewModel, which is
 * shared with the host activity. onCreateView renders one row per channel, tracks the chosen row
 * in selectedIndex, and on pay requests a prepay for that channel. It hands the returned data to
 * AliHelper or WechatHelper and posts both the prepay and final results into the view model's
 * LiveData.
 */
package com.belrelor.mddmerchant.fragment;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.utils.SelectViewUtils;
import com.belrelor.common.base.BaseBottomSheetDialogFragment;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.common.util.CommonUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.PayChannelAdapter;
import com.belrelor.mddmerchant.databinding.FragmentPayBottomSheetDialogBinding;
import com.belrelor.mddmerchant.entity.PayItem;
import com.belrelor.mddmerchant.entity.PrePayData;
import com.belrelor.mddmerchant.viewmodel.MineViewModel;
import com.belrelor.shareandpay.AliHelper;
import com.belrelor.shareandpay.WechatHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PayBottomSheetDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PayBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {
    private static final String ARG_PAY_LIST = "payList";
    private static final String ARG_PAY_ORDER_ID = "orderId";
    private static final String ARG_PAY_ORDER_NO = "orderNo";
    private static final String ARG_PAY_PRICE = "price";

    private List<PayItem> payItemList;
    private int orderId;
    private String orderNo;
    private float price;
    private MineViewModel mineViewModel;
    /**
     * Used both as a child position in llPayChannel and as an index into payItemList, so the
     * adapter's rows must follow the list order.
     */
    private int selectedIndex;

    public PayBottomSheetDialogFragment() {
        // Required empty public constructor
    }

    public static PayBottomSheetDialogFragment newInstance(List<PayItem> payItemList, int orderId, String orderNo, float price) {
        Bundle args = new Bundle();
        // The list is copied into a new ArrayList because putParcelableArrayList accepts only
        // ArrayList; a null list throws NullPointerException here.
        args.putParcelableArrayList(ARG_PAY_LIST, new ArrayList<>(payItemList));
        args.putInt(ARG_PAY_ORDER_ID, orderId);
        args.putString(ARG_PAY_ORDER_NO, orderNo);
        args.putFloat(ARG_PAY_PRICE, price);
        PayBottomSheetDialogFragment fragment = new PayBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PayBottomSheetDialogFragment newInstance(int orderId, String orderNo, float price) {
        // Default channels in a fixed order: the WeChat item at index 0, which is therefore the
        // pre-selected one, then the Ali item.
        List<PayItem> payItemList = new ArrayList<>(2);
        payItemList.add(PayItem.getWechatPayItem());
        payItemList.add(PayItem.getAliPayItem());
        return newInstance(payItemList, orderId, orderNo, price);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            payItemList = getArguments().getParcelableArrayList(ARG_PAY_LIST);
            orderId = getArguments().getInt(ARG_PAY_ORDER_ID);
            orderNo = getArguments().getString(ARG_PAY_ORDER_NO);
            price = getArguments().getFloat(ARG_PAY_PRICE);
        }
    }

    @Override
    protected boolean isFixHeight() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to the activity rather than this fragment, so results posted below reach
        // observers that the activity holds on the same instance.
        mineViewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory
                .getInstance((Application) context.getApplicationContext())).get(MineViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPayBottomSheetDialogBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_pay_bottom_sheet_dialog, container, false);
        // The amount is CommonUtils.formatMoney(price) prefixed with "¥ " and a space.
        binding.tvMoney.setText(String.format("¥ %s", CommonUtils.formatMoney(price)));


        PayChannelAdapter payChannelAdapter = new PayChannelAdapter();
        payChannelAdapter.setmDataList(payItemList);
        payChannelAdapter.setupWithViewGroup(binding.llPayChannel);

        List<View> viewList = new ArrayList<>();
        for (int i = 0; i < binding.llPayChannel.getChildCount(); i++) {
            viewList.add(binding.llPayChannel.getChildAt(i));
        }
        // Reset to 0 to match the initial selection given to setupSingleSelectedViews, since the
        // listener fires only on later changes.
        selectedIndex = 0;
        SelectViewUtils.setupSingleSelectedViews(viewList, 0)
                .setListener(new SelectViewUtils.OnSelectedChangeListener() {
                    @Override
                    public void onSelectedChange(int index) {
                        selectedIndex = index;
                    }
                });

        binding.ivClose.setOnClickListener(new OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                dismiss();
            }
        });

        binding.tvSave.setOnClickListener(new OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                // An empty channel list leaves no row to select, and get(0) then throws
                // IndexOutOfBoundsException.
                PayItem payItem = payItemList.get(selectedIndex);
                switch (payItem.getChannel()) {
                    case ALI:
                        // Each tap starts a new prepay request and adds a new observer, both tied
                        // to the view lifecycle.
                        mineViewModel.prePayAli(orderId, orderNo, getContext())
                                .observe(getViewLifecycleOwner(), new Observer<Response<String>>() {
                                    @Override
                                    public void onChanged(Response<String> aliPrePayData) {
                                        // The payment SDK is invoked only when the prepay
                                        // succeeded; on failure only the prepay result below is
                                        // published.
                                        if (aliPrePayData.isSuccess()) {
                                            new AliHelper(Objects.requireNonNull(getActivity()))
                                                    .pay(aliPrePayData.getData())
                                                    .observe(getViewLifecycleOwner(), result -> {
                                                        // The sheet closes only on a successful payment, but
                                                        // the message toast and the posted result happen for
                                                        // every outcome, so the activity sees failures too.
                                                        if (result.isSuccess()) {
                                                            dismissAllowingStateLoss();
                                                        }
                                                        CommonMsgToast.showShort(result.getMsg());
                                                        mineViewModel.getPayResultLiveData().postValue(result);
                                                    });
                                        }
                                        // Posted whether or not the prepay succeeded, so observers
                                        // can react to a failed request.
                                        mineViewModel.getPrePayResultLiveData().postValue(aliPrePayData);
                                    }
                                });
                        break;
                    case WECHAT:
                        mineViewModel.prePayWechat(orderId, orderNo, getContext())
                                .observe(getViewLifecycleOwner(), new Observer<Response<PrePayData>>() {
                                    @Override
                                    public void onChanged(Response<PrePayData> wechatPrePayData) {
                                        // Read before the success check but dereferenced only
                                        // inside the success branch, so a failed response with
                                        // null data is not touched.
                                        PrePayData data = wechatPrePayData.getData();
                                        if (wechatPrePayData.isSuccess()) {
                                            // WechatHelper takes this fragment and an app id, and
                                            // pay() receives the seven signed fields from the
                                            // prepay response in this order.
                                            new WechatHelper(PayBottomSheetDialogFragment.this, "YOUR_WECHAT_APP_ID")
                                                    .pay(data.getAppid(), data.getPartnerid(), data.getPrepayid(),
                                                            data.getPackageX(), data.getNoncestr(), data.getTimestamp(), data.getSign())
                                                    .observe(getViewLifecycleOwner(), result -> {
                                                        if (result.isSuccess()) {
                                                            dismissAllowingStateLoss();
                                                        }
                                                        CommonMsgToast.showShort(result.getMsg());
                                                        mineViewModel.getPayResultLiveData().postValue(result);
                                                    });
                                        }
                                        mineViewModel.getPrePayResultLiveData().postValue(wechatPrePayData);
                                    }
                                });
                        break;
                    // A channel other than ALI or WECHAT makes the pay button do nothing.
                    default:
                        break;
                }
            }
        });

        return binding.getRoot();
    }

}
