/*
 * Hosts the notice screens in a single fragment container. The notice-type screen is always
 * installed as the first fragment. When the launch type is 0, 1 or 2, the list for that category
 * is stacked on top of it. The type is read from the "type" extra in initIntentData, before
 * initStaticView runs. The close callback finishes the activity.
 */
package com.belrelor.mddmerchant.activity.notice;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrelor.chatlib.base.utils.MultiFragmentHelper;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.notice.fragment.NoticeListFragment;
import com.belrelor.mddmerchant.activity.notice.fragment.NoticeTypeFragment;
import com.belrelor.mddmerchant.databinding.ActivityNoticeBinding;
import com.belrelor.mddmerchant.model.viewmodel.NoticeViewModel;

public class NoticeActivity extends BaseDataBindingActivity<ActivityNoticeBinding, NoticeViewModel> implements MultiFragmentHelper.IClickToDestory {
    public static final String EXTRA_TYPE = "type";
    private int mType;

    @Override
    protected Class<NoticeViewModel> getViewModelClass() {
        return NoticeViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {
        // Defaults to -1 when the extra is absent, as with start(Context), so only the type screen
        // is shown.
        mType = intent.getIntExtra(EXTRA_TYPE, -1);
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView() {
        // The type screen goes in first; a known type then adds its list above it. Any other
        // value, including -1, adds nothing.
        multiFragmentHelper.initFirstFragment(new NoticeTypeFragment());
        switch (mType) {
            case 0: // 0系统消息
            case 1: // 1互动消息
            case 2:// 2消费消息
                addFragment(NoticeListFragment.newInstance(mType));
                break;
        }
    }

    @Override
    public void clickToDestory(View view) {
        finish();
    }

    @Override
    public int getContainerId() {
        return R.id.frame_layout_content;
    }

    @Override
    protected boolean isMultiFragment() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, NoticeActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        // NEW_TASK allows launching from a non-activity context. CLEAR_TOP reuses an instance
        // already in the task by closing the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
