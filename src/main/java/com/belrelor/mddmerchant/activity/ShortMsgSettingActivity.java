/*
 * Shows SMS notification settings: a main switch, a collapsible area of per-channel switches, and
 * a button that opens a purchase sheet. initTrendsView fetches the settings through MineViewModel,
 * binds the main switch data, fills the adapter that renders into llContent and wires the buy
 * button. It runs again after a retry, a successful payment or a failed pre-payment. Each switch
 * toggle is sent to the server at once. By then the item already holds the new state, so a failure
 * flips both the item and the Switch back.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.ShortMsgContentListAdapter;
import com.belrelor.mddmerchant.databinding.ActivityShortMsgSettingBinding;
import com.belrelor.mddmerchant.entity.ShortMsgData;
import com.belrelor.mddmerchant.entity.ShortMsgItem;
import com.belrelor.mddmerchant.fragment.ShortMsgBuyFragment;
import com.belrelor.mddmerchant.viewmodel.MineViewModel;
import com.belrelor.shareandpay.entity.PayResult;

import java.util.ArrayList;
import java.util.List;

public class ShortMsgSettingActivity extends BaseDataBindingActivity<ActivityShortMsgSettingBinding, MineViewModel> {

    /**
     * Created in initStaticView; initTrendsView calls setmDataList on it, so it must exist before
     * any data load.
     */
    private ShortMsgContentListAdapter adapter;

    @Override
    protected Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    protected void initIntentData(@Nullable Intent intent) {

    }

    @Override
    protected void initStaticView() {
        adapter = new ShortMsgContentListAdapter();
        // The adapter is attached to the llContent view group, which also owns the expand/collapse
        // button that is set up after each data change.
        adapter.setupWithViewGroup(mBinding.llContent);
        adapter.setClickHelper(new ShortMsgContentListAdapter.IClickHelper() {
            @Override
            public void onCheckChange(Switch switchView, ShortMsgItem item) {
                // item type -1 is the main switch
                if (item.getItemType() == -1){
                    // The main switch request carries no item id; the view model is given only the
                    // activity.
                    mViewModel.shortMsgMainCheckChange(getActivity()).observe(getActivity(), new Observer<Response<Object>>() {
                        @Override
                        public void onChanged(Response<Object> response) {
                            if (response.isSuccess()){
                                // item.isCheck() already holds the new state here, so false means
                                // the main switch was just turned off. Only in that case are all
                                // channel items unchecked locally, with no request per channel,
                                // and the list and expand button rebuilt.
                                if (!item.isCheck()){
                                  for (ShortMsgItem msgItem : adapter.getmDataList()){
                                      msgItem.setCheck(false);
                                  }
                                  adapter.notifyDataListChange();
                                    mBinding.llContent.setupExpandCollapseButton();
                                }
                                // Deferred with post so it runs on a later turn of the main
                                // thread, after the content rebuilt above; the collapse state
                                // follows the main switch.
                                mBinding.getRoot().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBinding.llContent.setupCollapseVisibility(item.isCheck());
                                    }
                                });
                                CommonMsgToast.showShort("操作成功～");
                            }else {
                                // Undoes the user's toggle in both model and view. For example, a
                                // failed on-to-off request sets the item back to on and re-checks
                                // the Switch.
                                item.setCheck(!item.isCheck());
                                switchView.setChecked(item.isCheck());
                                CommonMsgToast.showShort("操作失败～");
                            }
                        }
                    });
                }else {
                    // Channel switches send only the item id. Success needs no UI change because
                    // the Switch and the item already show the new state.
                    mViewModel.shortMsgCheckChange(item.getId(),getActivity()).observe(getActivity(), new Observer<Response<Object>>() {
                        @Override
                        public void onChanged(Response<Object> response) {
                            if (response.isSuccess()){
                                CommonMsgToast.showShort("操作成功～");
                            }else {
                                item.setCheck(!item.isCheck());
                                switchView.setChecked(item.isCheck());
                                CommonMsgToast.showShort("操作失败～");
                            }
                        }
                    });
                }
            }
        });
        // Debounced to one click per 1000 ms; a retry reruns the full load in initTrendsView.
        mBinding.multipleStatusView.setOnRetryClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000L) {
            @Override
            public void onDebouncingClick(View v) {
                initTrendsView();
            }
        });
        mViewModel.getPayResultLiveData().observe(getActivity(), new Observer<PayResult>() {
            @Override
            public void onChanged(PayResult payResult) {
                // The null check skips the null this observer posts after handling a success, so
                // each successful payment triggers exactly one reload and a later re-observe does
                // not reload again.
                if (payResult != null){
                    if (payResult.isSuccess()){
                        initTrendsView();
                        mViewModel.getPayResultLiveData().postValue(null);
                    }
                }
            }
        });
        // Only a failed pre-payment reloads; the value is then reset to null the same way as the
        // payment result.
        mViewModel.getPrePayResultLiveData().observe(getActivity(), new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response != null){
                    if (!response.isSuccess()){
                          initTrendsView();
                          mViewModel.getPrePayResultLiveData().postValue(null);
                    }
                }
            }
        });
    }

    @Override
    protected void initTrendsView() {
        // Each call shows loading and starts a new request. The response either replaces the bound
        // data and the channel list, or leaves the error view.
        mBinding.multipleStatusView.showLoading();
        mViewModel.getShortMsgData(getActivity()).observe(getActivity(), new Observer<Response<ShortMsgData>>() {
            @Override
            public void onChanged(Response<ShortMsgData> response) {
                ShortMsgData data = response.getData();
                if (response.isSuccess() && data != null) {
                    mBinding.setData(data.getUserSms());
                    List<ShortMsgItem> list = data.getChannelList();
                    // A missing channel list becomes an empty list, so the adapter never receives
                    // null.
                    if (list == null)
                        list = new ArrayList<>();
                    adapter.setmDataList(list);
                    mBinding.llContent.setupExpandCollapseButton();
                    mBinding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.llContent.setupCollapseVisibility(data.getUserSms().isCheck());
                        }
                    });
                    // The listener is set again on every successful load, so the purchase sheet
                    // always opens with the service list from the latest response.
                    mBinding.tvBuyMsg.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            ShortMsgBuyFragment.newInstance(data.getSmsServiceList()).show(getSupportFragmentManager(),"sssf");
                        }
                    });
                    mBinding.multipleStatusView.showContent();
                }else {
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ShortMsgSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_short_msg_setting;
    }
}
