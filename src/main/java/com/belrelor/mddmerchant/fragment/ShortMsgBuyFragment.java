/*
 * Lets the user pick one SMS pack and pay for it from a bottom sheet. newInstance stores the packs
 * as JSON, onCreate parses them back and falls back to an empty list, and onAttach fetches the
 * activity-scoped MineViewModel. onCreateView builds one tile per pack, keeps selectedIndex in
 * step with the tile selection, and wires the close and buy buttons. Buying observes the order
 * request and, on success with an order, opens the pay sheet and closes this one; otherwise it
 * shows the reply's message.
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
import com.blankj.utilcode.util.GsonUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.utils.SelectViewUtils;
import com.belrelor.common.base.BaseBottomSheetDialogFragment;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.ShortMsgBuyItemAdapter;
import com.belrelor.mddmerchant.databinding.FragmentShortMsgBuyBinding;
import com.belrelor.mddmerchant.entity.PayOrder;
import com.belrelor.mddmerchant.entity.ShortMsgSalesItem;
import com.belrelor.mddmerchant.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for buying an SMS pack (ShortMsgSettingActivity): the packs on sale as tiles, the
 * first one selected. Buying creates the order (/dxshapp/order/generateSmsOrder) and hands it to
 * PayBottomSheetDialogFragment, whose result reaches the settings screen through the shared
 * MineViewModel.
 */
public class ShortMsgBuyFragment extends BaseBottomSheetDialogFragment {
    /**
     * This is the argument key under which newInstance stores the JSON list and onCreate reads it
     * back.
     */
    private static final String ARG_SMS_SERVICE_LIST = "smsServiceList";

    private List<ShortMsgSalesItem> salesItemList;
    private MineViewModel mineViewModel;
    /**
     * Holds an index into salesItemList, updated by the selection listener and checked before
     * buying.
     */
    private int selectedIndex;

    public ShortMsgBuyFragment() {
        // Required empty public constructor
    }

    /**
     * The packs travel as JSON in the arguments, so they survive the sheet being recreated. A
     * null list is taken as empty.
     */
    public static ShortMsgBuyFragment newInstance(List<ShortMsgSalesItem> smsServiceList) {
        Bundle args = new Bundle();
        args.putString(ARG_SMS_SERVICE_LIST,
                GsonUtils.toJson(smsServiceList == null ? new ArrayList<ShortMsgSalesItem>() : smsServiceList));
        ShortMsgBuyFragment fragment = new ShortMsgBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments, or JSON that parses to null, leave this null so the check below
        // replaces it with an empty list.
        salesItemList = null;
        if (getArguments() != null) {
            // "[]" is the default when the key is absent, which parses to an empty list.
            salesItemList = GsonUtils.fromJson(getArguments().getString(ARG_SMS_SERVICE_LIST, "[]"),
                    GsonUtils.getListType(ShortMsgSalesItem.class));
        }
        if (salesItemList == null) {
            salesItemList = new ArrayList<>();
        }
    }

    @Override
    protected boolean isFixHeight() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to the activity, like the pay sheet, so the order and payment results reach the
        // settings screen's observers.
        mineViewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory
                .getInstance((Application) context.getApplicationContext())).get(MineViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentShortMsgBuyBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_short_msg_buy, container, false);

        ShortMsgBuyItemAdapter adapter = new ShortMsgBuyItemAdapter();
        // The list is set before setupWithViewGroup, so the tiles are built from these packs.
        adapter.setmDataList(salesItemList);
        adapter.setupWithViewGroup(binding.flexBoxLayout);

        // One child per pack, in list order, so the selected index is an index into
        // salesItemList.
        List<View> viewList = new ArrayList<>();
        for (int i = 0; i < binding.flexBoxLayout.getChildCount(); i++) {
            viewList.add(binding.flexBoxLayout.getChildAt(i));
        }
        // This is reset to 0 to match the initial selection passed to setupSingleSelectedViews,
        // since the listener reports only later changes.
        selectedIndex = 0;
        SelectViewUtils.setupSingleSelectedViews(viewList, 0)
                .setListener(new SelectViewUtils.OnSelectedChangeListener() {
                    @Override
                    public void onSelectedChange(int index) {
                        selectedIndex = index;
                    }
                });

        binding.ivClose.setOnClickListener(new OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                dismiss();
            }
        });

        // Clicks within 2000 ms of the last accepted one are ignored, so a double tap does not
        // request two orders.
        binding.tvSave.setOnClickListener(new OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                // This guard covers an empty list, where index 0 is still selected, and any index
                // outside the list. For example, with 0 packs, 0 >= 0 shows the toast.
                if (salesItemList.isEmpty() || selectedIndex < 0 || selectedIndex >= salesItemList.size()) {
                    CommonMsgToast.showShort("请选择短信套餐");
                    return;
                }
                ShortMsgSalesItem item = salesItemList.get(selectedIndex);
                // Each accepted tap starts a new request and observes its own LiveData, tied to
                // the view lifecycle so the observer goes away with the sheet's view.
                mineViewModel.createSmsPayOrder(item.getId(), getContext())
                        .observe(getViewLifecycleOwner(), new Observer<Response<PayOrder>>() {
                            @Override
                            public void onChanged(Response<PayOrder> response) {
                                PayOrder order = response.getData();
                                // A success reply with no order is handled as a failure, so the
                                // pay sheet never opens without an order id.
                                if (response.isSuccess() && order != null) {
                                    // The pay sheet replaces this one.
                                    PayBottomSheetDialogFragment
                                            .newInstance(order.getOrderId(), order.getOrderNo(), order.getPrice())
                                            .show(getParentFragmentManager(), "pay");
                                    // The pay sheet is shown on the parent fragment manager first,
                                    // so it outlives this sheet. dismissAllowingStateLoss lets the
                                    // dismissal go ahead even if the reply arrives after state was
                                    // saved.
                                    dismissAllowingStateLoss();
                                } else {
                                    // Any failure, including a success status with null data,
                                    // shows the server's message.
                                    CommonMsgToast.showShort(response.getMsg());
                                }
                            }
                        });
            }
        });

        return binding.getRoot();
    }
}
