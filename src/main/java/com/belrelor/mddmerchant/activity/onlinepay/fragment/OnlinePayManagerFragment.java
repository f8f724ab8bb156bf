/*
 * Loads the merchant's discount-pay list through OnlinePayViewModel and rebuilds a LinearLayout
 * from it: one header view, then one swipeable row per item, with the status view switching
 * between loading, content and error. The latest list response is kept in dataResponse, where the
 * counter label, the add-button limit and the delete path all read it. Tapping a row hands an
 * edit-mode preview fragment to the host activity through OnActivityInteract, which is set in
 * onAttach. Deleting asks for confirmation, calls the delete API and then refetches the list. A
 * retry tap or any value on refreshListLiveData rebuilds the whole list.
 */
package com.belrelor.mddmerchant.activity.onlinepay.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
import com.belrelor.mddmerchant.databinding.FragmentOnlinePayManagerBinding;
import com.belrelor.mddmerchant.databinding.ItemDiscountPayViewBinding;
import com.belrelor.mddmerchant.databinding.ItemOnlinePayViewBinding;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.model.viewmodel.OnlinePayViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @describe 优惠买单-管理列表
 */
public class OnlinePayManagerFragment extends BaseDataBindingFragment<FragmentOnlinePayManagerBinding, OnlinePayViewModel> {
    /**
     * Holds the latest list response. Its data is replaced with an empty list when null before the
     * counter or the add limit reads it. A failed refetch after a delete edits this list in place
     * instead of replacing it.
     */
    Response<List<OnlinePayItem>> dataResponse;

    /**
     * Host activity callback, set only between onAttach and onDetach and used to push the preview
     * fragment.
     */
    private OnActivityInteract interacter;

    @Override
    protected Class<OnlinePayViewModel> getViewModelClass() {
        return OnlinePayViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_pay_manager;
    }

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // A retry from the error state reruns the same fetch-and-rebuild as the first load.
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTrendsView();
            }
        });
        // Any value posted here, such as by the preview screen after a delete, triggers a full
        // reload; the payload itself is ignored.
        mViewModel.refreshListLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                initTrendsView();
            }
        });
    }

    @Override
    protected void initTrendsView() {
        mBinding.multipleStatusView.showLoading();
        // Clearing the container first stops a reload from adding a second header and duplicate
        // rows under the old ones.
        mBinding.llPayList.removeAllViews();
        mViewModel.getOnlinePayList(getContext()).observe(this, new Observer<Response<List<OnlinePayItem>>>() {
            @Override
            public void onChanged(Response<List<OnlinePayItem>> listResponse) {
                // The response is stored before the success check, so a failed load also replaces
                // the previous response.
                setDataResponse(listResponse);
                if (getDataResponse().isSuccess()) {
                    mBinding.multipleStatusView.showContent();

                    // A single header view goes first, above the item rows.
                    ItemOnlinePayViewBinding binding = ItemOnlinePayViewBinding.inflate(getLayoutInflater());
                    mBinding.llPayList.addView(binding.getRoot());

                    // A null list becomes empty so the loop, the counter and the add limit see
                    // size 0 instead of failing.
                    if (getDataResponse().getData() == null) {
                        getDataResponse().setData(new ArrayList<>());
                    }

                    for (int i = 0; i < getDataResponse().getData().size(); i++) {
                        OnlinePayItem item  = getDataResponse().getData().get(i);
                        // Each item gets its own row binding, and the listeners below capture item
                        // and discountPayViewBinding, so each one acts on its own row.
                        ItemDiscountPayViewBinding discountPayViewBinding = ItemDiscountPayViewBinding.inflate(getLayoutInflater());
                        discountPayViewBinding.setData(item);

                        discountPayViewBinding.consLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The swiped row is closed before the preview is pushed, so it is
                                // not still open on return.
                                discountPayViewBinding.swipeLayout.smoothClose();
                                interacter.addFragment(OnlinePayPreviewFragment.newEditInstance(item));
                            }
                        });

                        // Repeat taps within 200 ms are ignored. The confirm button below uses
                        // 2000 ms so a quick double tap does not send the delete twice.
                        discountPayViewBinding.tvDel.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 200L) {
                            @Override
                            public void onDebouncingClick(View v) {
                                new AlertDialogFragment.Builder(getChildFragmentManager())
                                        .setTitle("删除优惠")
                                        .setContent("确定要删除该优惠吗？")
                                        .setOnConfirmClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000L) {
                                            @Override
                                            public void onDebouncingClick(View v) {
                                                // The qualified this is needed because plain this
                                                // inside these anonymous listeners is the listener,
                                                // not a LifecycleOwner.
                                                mViewModel.delDiscountPay(getContext(), item.getId()).observe(OnlinePayManagerFragment.this, new Observer<Response<Object>>() {
                                                    @Override
                                                    public void onChanged(Response<Object> response) {
                                                        // On success the list is refetched only to update
                                                        // the stored data and the counter. The rows are not
                                                        // rebuilt, so the deleted row is removed by hand
                                                        // below.
                                                        if (response.isSuccess()) {
                                                            //刷新列表
                                                            mViewModel.getOnlinePayList(getContext()).observe(getViewLifecycleOwner(),
                                                                    new Observer<Response<List<OnlinePayItem>>>() {
                                                                        @Override
                                                                        public void onChanged(Response<List<OnlinePayItem>> listResponse) {
                                                                            // A failed fetch is not stored; the deleted item is
                                                                            // dropped from the current list instead.
                                                                            if (!listResponse.isSuccess()) {
                                                                                List<OnlinePayItem> data = getDataResponse().getData();
                                                                                // Walking backwards lets remove(j) run without
                                                                                // skipping the element that shifts into slot j, and
                                                                                // every entry with the deleted id is removed. For
                                                                                // example, ids [4,7,9] minus 7 leave [4,9], and the
                                                                                // label goes from (4/6) to (3/6).
                                                                                for (int j = data.size() - 1; j >= 0; j--) {
                                                                                    if (Objects.equals(data.get(j).getId(), item.getId())) {
                                                                                        data.remove(j);
                                                                                    }
                                                                                }
                                                                                setupOnlinePayItemCount();
                                                                                return;
                                                                            }
                                                                            if (listResponse.getData() == null) {
                                                                                listResponse.setData(new ArrayList<>());
                                                                            }
                                                                            setDataResponse(listResponse);
                                                                            setupOnlinePayItemCount();
                                                                        }
                                                                    });
                                                            CommonDialogUtil.showSuccessInfoDialog(getChildFragmentManager(), "操作成功～");
                                                            // Only this row's root is removed, so the header and
                                                            // the other rows stay in place.
                                                            mBinding.llPayList.removeView(discountPayViewBinding.getRoot());
                                                        } else {
                                                            showErrorDialog(response.getMsg());
                                                        }
                                                    }
                                                });
                                            }
                                        })
                                        .show();
                            }
                        });

                        mBinding.llPayList.addView(discountPayViewBinding.getRoot());
                    }

                    setupOnlinePayItemCount();

                    mBinding.frameAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The counter and this limit both add 1 to the item count. With 4
                            // items the label reads (5/6) and add opens the editor; with 5 items,
                            // 5+1 reaches 6 and the warning shows instead.
                            if (getDataResponse().getData().size() + 1 >= 6) {
                                CommonDialogUtil.showWarningInfoDialog(getChildFragmentManager(), getString(R.string.preferential_add_limit));
                            } else {
                                // No item is passed here, unlike the preview's edit link, which
                                // passes the current item.
                                OnlinePayCreateEditActivity.start(getContext(), null);
                            }
                        }
                    });
                } else {
                    // Failure shows the error state, whose retry listener reruns this method.
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    private void setupOnlinePayItemCount() {
        // The label is the fixed prefix plus (count+1)/6, so 2 items give (3/6). It reads
        // dataResponse, so it must run after the data has been made non-null.
        SpanUtils.with(mBinding.tvAdd)
                .append("新增买单").append("（" + (getDataResponse().getData().size() + 1) + "/6）")
                .setForegroundColor(Color.parseColor("#333333"))
                .create();
    }

    /**
     * Shared by the initial load, the refetch after a delete, the counter and the add check.
     */
    public Response<List<OnlinePayItem>> getDataResponse() {
        return dataResponse;
    }

    public void setDataResponse(Response<List<OnlinePayItem>> dataResponse) {
        this.dataResponse = dataResponse;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnActivityInteract; any other host fails at attach time instead
        // of on the first row tap.
        if (context instanceof OnActivityInteract) {
            interacter = (OnActivityInteract) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnActivityInteract");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment does not keep a reference to the activity after it detaches.
        interacter = null;
    }

    /**
     * Implemented by the host activity to display a fragment this list supplies, here the
     * edit-mode preview.
     */
    public interface OnActivityInteract {
        void addFragment(BaseDataBindingFragment fragment);
    }
}
