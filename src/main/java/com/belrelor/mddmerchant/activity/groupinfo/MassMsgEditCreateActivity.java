/*
 * Runs the create-or-resend mass-message flow inside one multi-fragment container. A launcher
 * calls start with an optional earlier message, a customer type, and coupon, activity and content
 * strings, and initIntentData reads them back under the same keys. initStaticView picks the first
 * fragment from whether a message was passed. The fragments then reach back through the listener
 * methods to push more fragments onto the container or to read the coupon, activity and content
 * values.
 */
package com.belrelor.mddmerchant.activity.groupinfo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrelor.chatlib.base.utils.MultiFragmentHelper;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.entity.GroupInfoData;
import com.belrelor.mddmerchant.activity.groupinfo.fragment.MassMsgEditCreateFragment;
import com.belrelor.mddmerchant.activity.groupinfo.fragment.MassMsgSelectUserFragment;
import com.belrelor.mddmerchant.databinding.ActivityMassMsgEditCreateBinding;
import com.belrelor.mddmerchant.model.viewmodel.MassMsgViewModel;

public class MassMsgEditCreateActivity extends BaseDataBindingActivity<ActivityMassMsgEditCreateBinding, MassMsgViewModel> implements MultiFragmentHelper.IClickToDestory, MassMsgSelectUserFragment.OnFragmentInteractionListener, MassMsgEditCreateFragment.OnFragmentInteractionListener {

    /**
     * The keys must match between start and initIntentData; they differ from the keys
     * MassMsgManagerActivity uses for the same values, so intents built for one activity do not
     * fill the other.
     */
    private static final String EXTRA_MSG = "id";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_COUPON_ID = "coupon";
    private static final String EXTRA_ACTIVITY_ID = "act";
    private static final String EXTRA_CONTENT = "content";

    private GroupInfoData msg;
    private String type;
    private String couponId;
    private String activityId;
    private String content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mass_msg_edit_create;
    }

    @Override
    protected Class<MassMsgViewModel> getViewModelClass() {
        return MassMsgViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {
        type = intent.getStringExtra(EXTRA_TYPE);
        msg = intent.getParcelableExtra(EXTRA_MSG);
        activityId = intent.getStringExtra(EXTRA_ACTIVITY_ID);
        couponId = intent.getStringExtra(EXTRA_COUPON_ID);
        content = intent.getStringExtra(EXTRA_CONTENT);
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView() {
        // getParcelableExtra returns null when start was given a null message, which means a fresh
        // send that begins by picking recipients.
        if (msg == null) {
            multiFragmentHelper.initFirstFragment(MassMsgSelectUserFragment.newInstance(type));
        } else {
            multiFragmentHelper.initFirstFragment(MassMsgEditCreateFragment.newInstance(type, msg));
            // A resend opens straight into editing, so the earlier message's receiver users go
            // into the view model here, since the selection step is skipped.
            mViewModel.setIds(msg.getReceUser());
        }
    }

    @Override
    protected boolean isMultiFragment() {
        return true;
    }

    @Override
    public int getContainerId() {
        return R.id.frame_layout_content;
    }

    /**
     * Finishes the whole activity rather than popping one fragment, so every fragment in the
     * container closes together.
     */
    @Override
    public void clickToDestory(View v) {
        finish();
    }

    /**
     * Any argument may be null or empty; MassMsgListBindingAdapter passes empty strings for
     * coupon, activity and content when resending.
     */
    public static void start(Context context, GroupInfoData msg, String type, String couId, String actId, String content) {
        Intent intent = new Intent(context, MassMsgEditCreateActivity.class);
        intent.putExtra(EXTRA_MSG, msg);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_COUPON_ID, couId);
        intent.putExtra(EXTRA_ACTIVITY_ID, actId);
        intent.putExtra(EXTRA_CONTENT, content);
        context.startActivity(intent);
    }

    @Override
    public void addFragment(BaseDataBindingFragment fragment) {
        multiFragmentHelper.addFragment(fragment);
    }

    /**
     * These three getters return null when the launching intent lacked the extra.
     */
    @Override
    public String getActivityId() {
        return activityId;
    }

    @Override
    public String getCouponId() {
        return couponId;
    }

    @Override
    public String getContent() {
        return content;
    }
}
