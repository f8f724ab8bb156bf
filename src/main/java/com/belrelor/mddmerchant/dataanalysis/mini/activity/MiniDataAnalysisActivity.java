/*
 * Hosts the mini data analysis screen as a fragment container: initStaticView gives a new
 * MiniDataAnalysisMainFragment to the inherited multiFragmentHelper as the first fragment, and
 * getContainerId names the content frame that holds it. It is opened through start with a plain
 * intent, so initIntentData has nothing to read. Unlike its sibling activities, it hides the soft
 * keyboard before back handling, and clickToDestory finishes the activity outright.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belrelor.chatlib.base.utils.MultiFragmentHelper;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.fragment.MiniDataAnalysisMainFragment;
import com.belrelor.mddmerchant.dataanalysis.mini.model.viewmodel.MiniDataAnalysisViewModel;
import com.belrelor.mddmerchant.databinding.ActivityMiniDataAnalysisBinding;

public class MiniDataAnalysisActivity extends BaseDataBindingActivity<ActivityMiniDataAnalysisBinding, MiniDataAnalysisViewModel> implements MultiFragmentHelper.IClickToDestory {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mini_data_analysis;
    }

    @Override
    protected Class<MiniDataAnalysisViewModel> getViewModelClass() {
        return MiniDataAnalysisViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initStaticView() {
        // Runs during static view setup, so the main fragment is in place before any trend views
        // are set up.
        multiFragmentHelper.initFirstFragment(MiniDataAnalysisMainFragment.newInstance());
    }

    @Override
    protected void initTrendsView() {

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
    public void onBackPressed() {
        KeyboardUtils.hideSoftInput(MiniDataAnalysisActivity.this);
        super.onBackPressed();
    }

    @Override
    public void clickToDestory(View view) {
        finish();
    }

    public static void start(Context context) {
        // A plain intent with no extras, matching the empty initIntentData.
        Intent intent = new Intent(context, MiniDataAnalysisActivity.class);
        context.startActivity(intent);
    }
}
