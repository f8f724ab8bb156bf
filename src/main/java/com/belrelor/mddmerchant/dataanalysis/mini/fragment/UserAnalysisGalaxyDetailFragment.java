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
import com.belrelor.mddmerchant.databinding.FragmentUserAnalysisGalaxyDetailBinding;
import com.belrelor.mddmerchant.entity.AnalysisUser;

/**
 * One topic circle of a user's galaxy, opened from UserAnalysisDetailFragment: type 1 basic
 * information, 2 spending, 3 activity.
 */
public class UserAnalysisGalaxyDetailFragment extends BaseDataBindingFragment<FragmentUserAnalysisGalaxyDetailBinding, MiniDataAnalysisViewModel> {

    public static final int TYPE_BASE_INFO = 1;
    public static final int TYPE_CONSUMPTION = 2;
    public static final int TYPE_ACTIVE = 3;

    private static final String ARG_TYPE = "type";
    private static final String ARG_USER = "analysis_user";

    private int type;
    private AnalysisUser user;

    public static UserAnalysisGalaxyDetailFragment newInstance(int type, AnalysisUser user) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putParcelable(ARG_USER, user);
        UserAnalysisGalaxyDetailFragment fragment = new UserAnalysisGalaxyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_analysis_galaxy_detail;
    }

    @Override
    protected Class<MiniDataAnalysisViewModel> getViewModelClass() {
        return MiniDataAnalysisViewModel.class;
    }

    @Override
    protected void initStaticData() {
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
            user = getArguments().getParcelable(ARG_USER);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        LinearLayout content = mBinding.llContent;
        content.removeAllViews();
        if (user == null) {
            mBinding.tvTitle.setText("暂无用户信息");
            return;
        }
        switch (type) {
            case TYPE_BASE_INFO:
                mBinding.tvTitle.setText("基础信息");
                addRow(content, "用户昵称", user.getUserName());
                addRow(content, "用户来源", user.getChannel() == 1 ? "小程序" : "觅东东");
                break;
            case TYPE_CONSUMPTION:
                mBinding.tvTitle.setText("消费情况");
                addRow(content, "合计消费", "￥" + CommonUtils.formatMoney(user.getConsumptionPrice()));
                break;
            case TYPE_ACTIVE:
                mBinding.tvTitle.setText("活跃情况");
                addRow(content, "活跃度", user.getActiveLevel() == AnalysisUser.ACTIVE_HIGH ? "高活跃" : "低活跃");
                break;
            default:
                mBinding.tvTitle.setText(user.getUserName());
                break;
        }
    }

    @Override
    protected void initTrendsView() {
    }

    private void addRow(LinearLayout parent, String label, String value) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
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
}
