/*
 * Shows a merchant's coupons in four tabs of a view pager, one CouponListFragment per tab, each
 * built from the business id and a status code "1" to "4". The activity is also the callback
 * target for the dialogs that publish a group notice, share a coupon and take a coupon offline,
 * and for the list fragments that report their counts. Each action calls ChatViewModel and
 * observes the LiveData it returns. On success a message dialog is shown and a 500 ms timer,
 * registered through addDisposable, then dismisses the calling dialog. The order of fragmentArray
 * must match the tab order, because offline indexes it by the current pager position.
 */
package com.belrelor.mddmerchant.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.utils.RxObservableUtils;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.adapter.FragmentPagerTitleAdapter;
import com.belrelor.chatlib.core.model.bean.Coupon;
import com.belrelor.mddmerchant.entity.CouponCreateBody;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.chat.view.fragment.CouponConfirmOfflineFragment;
import com.belrelor.mddmerchant.chat.view.fragment.CouponListFragment;
import com.belrelor.mddmerchant.chat.view.fragment.CouponPublisNoticeDialogFragment;
import com.belrelor.mddmerchant.chat.view.fragment.CouponShareGroupDialogFragment;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.belrelor.mddmerchant.databinding.ActivityCouponManageBinding;
import com.belrelor.mddmerchant.util.DataUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CouponManageActivity extends BaseDataBindingActivity<ActivityCouponManageBinding, ChatViewModel> implements CouponPublisNoticeDialogFragment.ActivityInterface, CouponShareGroupDialogFragment.ShareInterface, CouponConfirmOfflineFragment.OfflineInterface, CouponListFragment.ICouponManaActivityInteract {
    private FragmentPagerTitleAdapter fragmentPagerAdapter;
    private String[] titleArray;
    /**
     * The four list fragments for the pager; they are also kept in fragmentArray, where the array
     * index equals the pager position.
     */
    private CouponListFragment allFragment, sendingFragment, waitSendFragment, stopSendFragment;
    private CouponListFragment[] fragmentArray;

    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_manage;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CouponManageActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView() {
        // Tab titles, in the same order as the fragments added below; onSetCount uses a 1-based
        // index into this array.
        titleArray = new String[]{"全部", "派发中", "待派发", "停止派发"};
        fragmentPagerAdapter = new FragmentPagerTitleAdapter(getSupportFragmentManager(), titleArray, this);
        // The second argument is the status code for the tab, "1" to "4", matching the tab
        // position plus one; the business id is turned into a String by appending "".
        allFragment = CouponListFragment.newInstance(DataUtil.getBusinessId() + "", "1");
        sendingFragment = CouponListFragment.newInstance(DataUtil.getBusinessId() + "", "2");
        waitSendFragment = CouponListFragment.newInstance(DataUtil.getBusinessId() + "", "3");
        stopSendFragment = CouponListFragment.newInstance(DataUtil.getBusinessId() + "", "4");
        fragmentArray = new CouponListFragment[]{allFragment, sendingFragment, waitSendFragment, stopSendFragment};
        fragmentPagerAdapter.addFragment(allFragment);
        fragmentPagerAdapter.addFragment(sendingFragment);
        fragmentPagerAdapter.addFragment(waitSendFragment);
        fragmentPagerAdapter.addFragment(stopSendFragment);
        mBinding.viewPager.setAdapter(fragmentPagerAdapter);
        // A limit of 3 keeps all four pages (the current one plus three others) alive, so every
        // fragment in fragmentArray stays in place and can report counts.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new coupon starts with type 1 and an empty ContentData before it is passed to
                // InitCouponActivity for editing.
                CouponCreateBody couponCreateBody = new CouponCreateBody();
                couponCreateBody.setCouponType(1);
                couponCreateBody.setContentData(new CouponCreateBody.ContentData());
                InitCouponActivity.start(CouponManageActivity.this, couponCreateBody);

            }
        });
    }

    @Override
    public void publishContent(String content, String groupId, String contentUrl, DialogFragment dialogFragment) {
        mViewModel.publishGroupNotice(this, DataUtil.getBusinessId() + "", groupId, "", content, contentUrl).observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> objectResponse) {
                // Only a null response counts as failure; any non-null response is shown as
                // success, whatever its content.
                if (objectResponse == null) {
                    CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "发布失败～");
                } else {
                    CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "发布成功～");
                    // The 500 ms delay lets the success dialog appear before the caller's dialog
                    // is closed; the timer is registered through addDisposable.
                    Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS).compose(RxObservableUtils.<Long>applySchedulers()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            dialogFragment.dismiss();
                        }
                    });
                    addDisposable(disposable);
                }
            }
        });
    }

    @Override
    public void share(String content, String groupId, String contentUrl, DialogFragment dialogFragment) {
        // Only contentUrl is forwarded, with a fixed "1" and no message text. The content and
        // groupId arguments are not used.
        mViewModel.shareCouponToGroup(DataUtil.getBusinessId() + "", "1", contentUrl, null, this).observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> objectResponse) {
                // Same outcome handling as publishContent: a null response shows the failure
                // dialog, and any other response shows success and then closes the dialog after
                // 500 ms.
                if (objectResponse == null) {
                    CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "分享失败～");
                } else {
                    CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "分享成功～");
                    Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                            .compose(RxObservableUtils.<Long>applySchedulers()).subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    dialogFragment.dismiss();
                                }
                            });
                    addDisposable(disposable);
                }
            }
        });
    }

    @Override
    public void offline(String couponId, int index, DialogFragment dialogFragment) {
        mViewModel.offlineCoupon(DataUtil.getBusinessId() + "", couponId, this).observe(this, new Observer<Response<Coupon>>() {
            @Override
            public void onChanged(Response<Coupon> couponResponse) {
                // A null response shows no message here and leaves the offline dialog open.
                if (couponResponse != null) {
                    CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "下线成功～");
                    Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS).compose(RxObservableUtils.<Long>applySchedulers()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            dialogFragment.dismiss();
                            // The current pager position is read when the timer fires, not when
                            // the request was made; index is the coupon's position within that
                            // fragment's list.
                            fragmentArray[mBinding.viewPager.getCurrentItem()].setCouponStopStatus(index, couponResponse.getData());
                        }
                    });
                    addDisposable(disposable);
                }
            }
        });
    }

    @Override
    public void onSetCount(int count, int index) {
        // index is 1-based, as in the status codes, so index - 1 selects both the title and the
        // tab. Tabs 1 and 4 keep their plain titles. For example, index 2 with count 5 sets
        // position 1 to titleArray[1] + "(5)".
        if (index != 1 && index != 4)
            fragmentPagerAdapter.setTitle(titleArray[index - 1] + "(" + count + ")", index - 1);
    }
}
