/*
 * Shows a preview of one discount-pay item and acts on it in one of two modes read from the
 * fragment arguments. In edit mode, reached from the manager list, the main button deletes the
 * item after confirmation, then pops back and posts refreshListLiveData so the list reloads; the
 * edit link reopens the item in OnlinePayCreateEditActivity. In any other mode the button saves
 * the item, creating it when its id is 0 and updating it otherwise, and finishes the activity on
 * success, while the edit link only pops back. On success both paths wait 500 ms on an RxJava
 * timer before leaving.
 */
package com.belrelor.mddmerchant.activity.onlinepay.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.onlinepay.OnlinePayCreateEditActivity;
import com.belrelor.mddmerchant.activity.onlinepay.entity.OnlinePayItem;
import com.belrelor.mddmerchant.databinding.FragmentOnlinePayPreviewBinding;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.model.viewmodel.OnlinePayViewModel;
import com.belrelor.mddmerchant.util.DataUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class OnlinePayPreviewFragment extends BaseDataBindingFragment<FragmentOnlinePayPreviewBinding, OnlinePayViewModel> {
    /**
     * Argument keys shared by the two factory methods and initStaticData.
     */
    private static final String ARG_DATA = "param1";
    private static final String ARG_TYPE = "type";

    /**
     * Mode values. Only TYPE_EDIT is ever compared, so any other type, including null, takes the
     * submit path.
     */
    private static final String TYPE_SUBMIT = "submit";
    private static final String TYPE_EDIT = "edit";

    /**
     * Both fields are filled from the arguments in initStaticData, then read by the view setup and
     * the click handlers.
     */
    private OnlinePayItem data;
    private String type;

    /**
     * Submit-mode preview. Item and mode go into the arguments Bundle so they survive fragment
     * recreation.
     */
    public static OnlinePayPreviewFragment newSubmitInstance(OnlinePayItem data) {
        OnlinePayPreviewFragment fragment = new OnlinePayPreviewFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DATA, data);
        args.putString(ARG_TYPE, TYPE_SUBMIT);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Edit-mode preview, as the manager list opens it for an existing item.
     */
    public static OnlinePayPreviewFragment newEditInstance(OnlinePayItem data) {
        OnlinePayPreviewFragment fragment = new OnlinePayPreviewFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DATA, data);
        args.putString(ARG_TYPE, TYPE_EDIT);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<OnlinePayViewModel> getViewModelClass() {
        return OnlinePayViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_pay_preview;
    }

    @Override
    protected void initStaticData() {
        // Without arguments, data and type both stay null.
        if (getArguments() != null) {
            data = getArguments().getParcelable(ARG_DATA);
            type = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    protected void initTrendsView() {
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // Binding variables for the layout: the item, plus the business name and logo URL from
        // DataUtil.
        mBinding.setData(data);
        mBinding.setBusName(DataUtil.getBusinessName());
        mBinding.setBusUrl(DataUtil.getBusinessLogoUrl());

        // Builds the fixed prefix, then payContent at 32sp in red, then the suffix character in
        // red, so the discount value stands out from the surrounding text.
        SpanUtils
                .with(mBinding.tvDiscount)
                .append("优惠买单享")
                .append(data.getPayContent())
                .setFontSize(32, true)
                .setForegroundColor(Color.parseColor("#FF6162"))
                .append("折")
                .setForegroundColor(Color.parseColor("#FF6162"))
                .create();

        // Edit mode turns the main button into a delete button with a red background; submit mode
        // keeps the layout's own background.
        mBinding.tvSubmit.setText(TYPE_EDIT.equals(type) ? "删除" : "发布优惠");
        if (TYPE_EDIT.equals(type)) {
            mBinding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.bg_e02020_corners_8dp));
        }
        // Taps within 2000 ms are dropped so a slow request is not sent twice.
        mBinding.tvSubmit.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000L) {
            @Override
            public void onDebouncingClick(View v) {
                if (TYPE_EDIT.equals(type)) {
                    //删除
                    new AlertDialogFragment.Builder(getChildFragmentManager())
                            .setTitle("删除优惠")
                            .setContent("确定要删除该优惠吗？")
                            .setOnConfirmClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000L) {
                                @Override
                                public void onDebouncingClick(View v) {
                                    // The fragment view is the observer owner, so the result is
                                    // delivered only for the fragment view's lifetime rather
                                    // than the activity's.
                                    mViewModel.delDiscountPay(getContext(), data.getId()).observe(getViewLifecycleOwner(), new Observer<Response<Object>>() {
                                        @Override
                                        public void onChanged(Response<Object> response) {
                                            if (response.isSuccess()) {
                                                CommonDialogUtil.showSuccessInfoDialog(getChildFragmentManager(), "删除成功～");
                                                // The success dialog stays up for 500 ms. The timer
                                                // runs on the io scheduler but delivers on the main
                                                // thread, where onBackPressed must run, and its
                                                // Disposable goes to addDisposable.
                                                Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new Consumer<Long>() {
                                                            @Override
                                                            public void accept(Long aLong) throws Exception {
                                                                Log.d("mmmm", "accept: " + Thread.currentThread().toString());
                                                                // Popping back first returns to the list, and the
                                                                // posted value then reaches the manager fragment's
                                                                // refreshListLiveData observer, which reloads the
                                                                // list.
                                                                getActivity().onBackPressed();

                                                                mViewModel.refreshListLiveData.postValue(new Object());
                                                            }
                                                        });
                                                addDisposable(disposable);
                                            } else {
                                                showErrorDialog(response.getMsg());
                                            }

                                        }
                                    });
                                }
                            })
                            .show();

                } else {
                    // An id of 0 means no saved record yet, so the item is created with
                    // submitDiscountPay; any other id updates the existing record with
                    // editDiscountPay. Both calls share handlerResult.
                    if (data.getId() == 0) {
                        mViewModel.submitDiscountPay(getContext(), data).observe(getViewLifecycleOwner(), new Observer<Response<Object>>() {
                            @Override
                            public void onChanged(Response<Object> response) {
                                handlerResult(response);
                            }
                        });
                    } else {
                        mViewModel.editDiscountPay(getContext(), data).observe(getViewLifecycleOwner(), new Observer<Response<Object>>() {
                            @Override
                            public void onChanged(Response<Object> response) {
                                handlerResult(response);
                            }
                        });
                    }
                }

            }
        });

        mBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode opens the editor with this item and removes the preview from the back
                // stack; submit mode only pops back.
                if (TYPE_EDIT.equals(type)) {
                    //编辑
                    OnlinePayCreateEditActivity.start(getActivity(), data);
                    getActivity().onBackPressed();
                } else {
                    //继续编辑
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * Unlike the delete path, success here finishes the whole activity after 500 ms instead of
     * popping one fragment, and posts no refresh. Failure shows the response message and leaves
     * the preview open.
     */
    private void handlerResult(Response<Object> response) {
        if (response.isSuccess()) {
            CommonDialogUtil.showSuccessInfoDialog(getChildFragmentManager(), "提交成功");
            Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            getActivity().finish();
                        }
                    });
            addDisposable(disposable);
        } else {
            showErrorDialog(response.getMsg());
        }
    }
}
