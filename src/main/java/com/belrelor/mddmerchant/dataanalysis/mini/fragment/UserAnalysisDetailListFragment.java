package com.belrelor.mddmerchant.dataanalysis.mini.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.common.util.CommonUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.model.viewmodel.MiniDataAnalysisViewModel;
import com.belrelor.mddmerchant.databinding.FragmentUserAnalysisDetailListBinding;
import com.belrelor.mddmerchant.entity.AnalysisUser;

/**
 * One tab under a user's galaxy. The detail tab lists what is known about the user (source
 * channel, total spent, activity); the marketing tab lists the marketing suggestions for the
 * user, of which there are none yet, so it shows an empty hint.
 */
public class UserAnalysisDetailListFragment extends BaseDataBindingFragment<FragmentUserAnalysisDetailListBinding, MiniDataAnalysisViewModel> {

    public static final int PAGE_TYPE_DETAIL = 0;
    public static final int PAGE_TYPE_MARKETING = 1;

    private static final String ARG_PAGE_TYPE = "page_type";
    private static final String ARG_POSITION = "position";
    private static final String ARG_USER = "analysis_user";

    private int pageType;
    private AnalysisUser user;

    public static UserAnalysisDetailListFragment newUserDetailInstance(int position, AnalysisUser user) {
        return newInstance(PAGE_TYPE_DETAIL, position, user);
    }

    public static UserAnalysisDetailListFragment newMarketingInstance(int position, AnalysisUser user) {
        return newInstance(PAGE_TYPE_MARKETING, position, user);
    }

    private static UserAnalysisDetailListFragment newInstance(int pageType, int position, AnalysisUser user) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_TYPE, pageType);
        args.putInt(ARG_POSITION, position);
        args.putParcelable(ARG_USER, user);
        UserAnalysisDetailListFragment fragment = new UserAnalysisDetailListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_analysis_detail_list;
    }

    @Override
    protected Class<MiniDataAnalysisViewModel> getViewModelClass() {
        return MiniDataAnalysisViewModel.class;
    }

    @Override
    protected void initStaticData() {
        if (getArguments() != null) {
            pageType = getArguments().getInt(ARG_PAGE_TYPE);
            user = getArguments().getParcelable(ARG_USER);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        LinearLayout content = mBinding.llContent;
        content.removeAllViews();
        if (pageType == PAGE_TYPE_MARKETING || user == null) {
            TextView empty = new TextView(content.getContext());
            empty.setText(pageType == PAGE_TYPE_MARKETING ? "暂无营销策略" : "暂无用户信息");
            empty.setTextColor(Color.parseColor("#999999"));
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(0, dp(48), 0, dp(48));
            content.addView(empty, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return;
        }
        addRow(content, "用户昵称", user.getUserName());
        addRow(content, "用户来源", user.getChannel() == 1 ? "小程序" : "觅东东");
        addRow(content, "合计消费", "￥" + CommonUtils.formatMoney(user.getConsumptionPrice()));
        addRow(content, "活跃情况", user.getActiveLevel() == AnalysisUser.ACTIVE_HIGH ? "高活跃" : "低活跃");
    }

    @Override
    protected void initTrendsView() {
    }

    private void addRow(LinearLayout parent, String label, String value) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(0, dp(10), 0, dp(10));
        TextView labelView = new TextView(parent.getContext());
        labelView.setText(label);
        labelView.setTextColor(Color.parseColor("#999999"));
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        TextView valueView = new TextView(parent.getContext());
        valueView.setText(value);
        valueView.setTextColor(Color.parseColor("#333333"));
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        valueView.setGravity(Gravity.END);
        row.addView(labelView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        row.addView(valueView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        parent.addView(row);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
