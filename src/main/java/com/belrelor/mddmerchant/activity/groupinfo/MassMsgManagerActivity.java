/*
 * Opens the mass-message screen on a type-selection fragment and watches a shared LiveData bus for
 * send results. When the bus emits a non-null value and no MassMsgListFragment is already in the
 * helper's fragment stack, a list fragment is pushed for the customer type most recently given to
 * setSelectType. Launchers may pass content, activity id and coupon id, which fragments read back
 * through the getters; the no-argument start leaves all three null.
 */
package com.belrelor.mddmerchant.activity.groupinfo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belrelor.chatlib.base.utils.MultiFragmentHelper;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.fragment.MassMsgListFragment;
import com.belrelor.mddmerchant.activity.groupinfo.fragment.MassMsgTypeFragment;
import com.belrelor.mddmerchant.databinding.ActivityMassMsgManagerBinding;
import com.belrelor.mddmerchant.model.viewmodel.MassMsgViewModel;
import com.belrelor.mddmerchant.util.LiveDataBus;

public class MassMsgManagerActivity extends BaseDataBindingActivity<ActivityMassMsgManagerBinding, MassMsgViewModel> implements MultiFragmentHelper.IClickToDestory {

    /**
     * Public so other classes can build intents for this activity; these keys are not the ones
     * MassMsgEditCreateActivity reads.
     */
    public static final String EXTRA_ACTIVITY_ID = "activity_id";
    public static final String EXTRA_COUPON_ID = "coupon_id";
    public static final String EXTRA_CONTENT = "content";

    private String actId;
    private String content;
    private String couponId;
    /**
     * Stays null until setSelectType is called; the success observer treats null or empty as "1".
     */
    private String userType; //客户类型

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mass_msg_manager;
    }

    @Override
    protected Class<MassMsgViewModel> getViewModelClass() {
        return MassMsgViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {
        actId = intent.getStringExtra(EXTRA_ACTIVITY_ID);
        content = intent.getStringExtra(EXTRA_CONTENT);
        couponId = intent.getStringExtra(EXTRA_COUPON_ID);
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView() {
        multiFragmentHelper.initFirstFragment(MassMsgTypeFragment.newInstance());
        // Observing with this activity as lifecycle owner stops delivery once it is destroyed, so
        // the observer never needs removing by hand.
        LiveDataBus.massMsgSuccessLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object isSuccess) {
                // Any non-null value counts as success; its content is never inspected.
                if (isSuccess != null) {
                    boolean has = false;
                    // Scanning the stack stops repeated success events from piling up duplicate
                    // list fragments.
                    for (Fragment fragment : multiFragmentHelper.getFragmentStack()) {
                        if (fragment instanceof MassMsgListFragment) {
                            has = true;
                            break;
                        }
                    }

                    if (!has) {
                        // Example: after setSelectType("2") a success pushes the list for "2"; if
                        // no type was ever set, the list opens for "1".
                        addFragment(MassMsgListFragment.newInstance(StringUtils.isEmpty(userType) ? "1" : userType));
                    }
                }
            }
        });
    }

    @Override
    protected boolean isMultiFragment() {
        return true;
    }

    @Override
    public int getContainerId() {
        return R.id.frame_layout_content;
    }

    @Override
    public void clickToDestory(View v) {
        finish();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MassMsgManagerActivity.class));
    }

    public static void start(Context context, String content, String actId, String couId) {
        Intent intent = new Intent(context, MassMsgManagerActivity.class);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_ACTIVITY_ID, actId);
        intent.putExtra(EXTRA_COUPON_ID, couId);
        context.startActivity(intent);
    }

    public String getActivityId() {
        return actId;
    }

    public String getContent() {
        return content;
    }

    public String getCouponId() {
        return couponId;
    }

    /**
     * Must run before a success event arrives, or the list opens for the default type.
     */
    public void setSelectType(String type) {
        userType = type;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super, so the keyboard is hidden once the back action has been applied.
        KeyboardUtils.hideSoftInput(this);
    }
}
