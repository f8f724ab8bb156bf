/*
 * Shows the merchant's coupon library as four tabbed CouponListFragment pages, one per status "1"
 * to "4", plus a button that opens the create flow. It implements the callbacks of the publish,
 * share and offline dialog fragments. Each callback calls CouponViewModel, observes the returned
 * LiveData, and shows a success or failure dialog; on success it dismisses the calling dialog
 * after 500 ms. List pages report their counts through onSetCount, which rewrites tab titles.
 */
package com.belrelor.mddmerchant.activity.coupon.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.utils.RxObservableUtils;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.adapter.FragmentPagerTitleAdapter;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.view.fragment.CouponConfirmOfflineFragment;
import com.belrelor.mddmerchant.chat.view.fragment.CouponPublisNoticeDialogFragment;
import com.belrelor.mddmerchant.chat.view.fragment.CouponShareGroupDialogFragment;
import com.belrelor.mddmerchant.databinding.ActivityCouponLibBinding;
import com.belrelor.mddmerchant.entity.CouponCreateBody;
import com.belrelor.mddmerchant.entity.coupon.BmsCoupon;
import com.belrelor.mddmerchant.model.viewmodel.CouponViewModel;
import com.belrelor.mddmerchant.util.DataUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CouponLibActivity extends BaseDataBindingActivity<ActivityCouponLibBinding, CouponViewModel>
        implements CouponPublisNoticeDialogFragment.ActivityInterface,
        CouponShareGroupDialogFragment.ShareInterface,
        CouponConfirmOfflineFragment.OfflineInterface,
        CouponListFragment.ICouponManaActivityInteract {

    private String[] titleArray;
    private FragmentPagerTitleAdapter fragmentPagerAdapter;
    private CouponListFragment allFragment;
    private CouponListFragment sendingFragment;
    private CouponListFragment waitSendFragment;
    private CouponListFragment stopSendFragment;
    private CouponListFragment[] fragmentArray;

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView() {
        // Tab titles by position; position equals status minus one, which onSetCount relies on.
        titleArray = new String[]{"全部", "派发中", "待派发", "停止派发"};
        fragmentPagerAdapter = new FragmentPagerTitleAdapter(getSupportFragmentManager(), titleArray, this);
        // Concatenating with "" turns the business id into the String argument the fragment
        // expects.
        allFragment = CouponListFragment.newInstance("" + DataUtil.getBusinessId(), "1");
        sendingFragment = CouponListFragment.newInstance("" + DataUtil.getBusinessId(), "2");
        waitSendFragment = CouponListFragment.newInstance("" + DataUtil.getBusinessId(), "3");
        stopSendFragment = CouponListFragment.newInstance("" + DataUtil.getBusinessId(), "4");
        // Array order matches pager positions, so offline can pick the visible list with
        // getCurrentItem.
        fragmentArray = new CouponListFragment[] { allFragment, sendingFragment, waitSendFragment, stopSendFragment };
        fragmentPagerAdapter.addFragment(allFragment);
        fragmentPagerAdapter.addFragment(sendingFragment);
        fragmentPagerAdapter.addFragment(waitSendFragment);
        fragmentPagerAdapter.addFragment(stopSendFragment);
        mBinding.viewPager.setAdapter(fragmentPagerAdapter);
        // With four pages, a limit of 3 keeps every page's fragment alive while it is off screen.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.frameAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new coupon starts with coupon type 1 and an empty ContentData before the
                // container activity opens.
                CouponCreateBody body = new CouponCreateBody();
                body.setCouponType(1);
                body.setContentData(new CouponCreateBody.ContentData());
                CouponCreateEditContainerActivity.start(getActivity(), body);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_lib;
    }

    public static void start(Context context){
        context.startActivity(new Intent(context, CouponLibActivity.class));
    }

    @Override
    public void publishContent(final String title, String groupId, String content, DialogFragment fragment) {
        mViewModel.publishGroupNotice(this, groupId, "", title, content).observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> response) {
                if(!response.isSuccess()){
                    CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "发布失败～");
                    return;
                }

                CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "发布成功～");
                // The dismiss runs after a 500 ms timer, and the subscription is handed to
                // addDisposable so the base activity can track it.
                Disposable disposable = io.reactivex.Observable.timer(500,TimeUnit.MILLISECONDS).compose(RxObservableUtils.<Long>applySchedulers()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        fragment.dismiss();
                    }
                });
                addDisposable(disposable);
            }
        });
    }

    @Override
    public void share(String couponId, String content, String groupId, final DialogFragment fragment) {
        // The business id is sent as a string along with the group and coupon ids.
        mViewModel.shareCouponToGroup("" + DataUtil.getBusinessId(), "1", groupId, couponId, this).observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> response) {
                if(!response.isSuccess()){
                    CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "分享失败～");
                    return;
                }

                CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "分享成功～");
                Disposable disposable = io.reactivex.Observable.timer(500,TimeUnit.MILLISECONDS).compose(RxObservableUtils.<Long>applySchedulers()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        fragment.dismiss();
                    }
                });
                addDisposable(disposable);
            }
        });
    }

    @Override
    public void offline(String couponId, final int index, final DialogFragment dialog) {
        mViewModel.offlineCoupon(couponId, this).observe(this, new Observer<Response<BmsCoupon>>() {
            @Override
            public void onChanged(final Response<BmsCoupon> response) {
                // Only a successful response schedules the dismiss and the list update; otherwise
                // just the failure dialog appears.
                if(response.isSuccess()) {
                    CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "下线成功～");
                    Disposable disposable = io.reactivex.Observable.timer(500,TimeUnit.MILLISECONDS).compose(RxObservableUtils.<Long>applySchedulers()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            dialog.dismiss();
                            // Replaces the item at the dialog's index in the currently shown page
                            // with the coupon data returned by the server.
                            fragmentArray[mBinding.viewPager.getCurrentItem()].setCouponStopStatus(index, response.getData());

                        }
                    });
                    addDisposable(disposable);
                } else {
                    CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "下线失败～");
                }
            }
        });
    }

    @Override
    public void onSetCount(int count, int type) {
        // Only statuses 2 and 3 show counts on their tabs. For example, onSetCount(5, 2) makes tab
        // 1 read its title plus "(5)".
        if(type != 1 && type != 4) {
            String title = titleArray[type - 1];
            // A title ending in ")" is cut at its "(" first, so a new count replaces an old suffix
            // instead of appending a second one.
            if(title.endsWith(")")) {
                title = title.substring(0, title.indexOf("("));
            }
            fragmentPagerAdapter.setTitle(title + "(" + count + ")", type - 1);
        }
    }

    @Override
    protected Class<CouponViewModel> getViewModelClass() {
        return CouponViewModel.class;
    }
}
