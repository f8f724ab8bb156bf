/*
 * Shows one topic of a user's analysis. newInstance stores a topic type and the user in the
 * arguments, and initStaticData reads them back. initStaticView then builds an avatar block plus a
 * titled block of label / value rows. It hands both to UserAnalysisItemDetailAdapter, which lays
 * them into the llContent view group. The tvTitle text view repeats the rows block's title.
 * Without a user, only a placeholder title is set and nothing is added to the content.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.fragment;

import android.os.Bundle;

import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.common.util.CommonUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.adapter.UserAnalysisItemDetailAdapter;
import com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailAvatar;
import com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailDesc;
import com.belrelor.mddmerchant.dataanalysis.mini.model.viewmodel.MiniDataAnalysisViewModel;
import com.belrelor.mddmerchant.databinding.FragmentUserAnalysisGalaxyDetailBinding;
import com.belrelor.mddmerchant.entity.AnalysisUser;

import java.util.ArrayList;
import java.util.List;

/**
 * One topic circle of a user's galaxy, opened from UserAnalysisDetailFragment: type 1 basic
 * information, 2 spending, 3 activity: the user's avatar and the topic's rows, through UserAnalysisItemDetailAdapter.
 */
public class UserAnalysisGalaxyDetailFragment extends BaseDataBindingFragment<FragmentUserAnalysisGalaxyDetailBinding, MiniDataAnalysisViewModel> {

    /**
     * Topic types read by the switch in initStaticView. Any other value still shows the avatar,
     * with an empty rows block titled by the user's name.
     */
    public static final int TYPE_BASE_INFO = 1;
    public static final int TYPE_CONSUMPTION = 2;
    public static final int TYPE_ACTIVE = 3;

    private static final String ARG_TYPE = "type";
    private static final String ARG_USER = "analysis_user";

    /**
     * These stay 0 and null when the fragment has no arguments, which leads to the
     * placeholder-title branch.
     */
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
        // The guard is required because every later branch and the avatar block read from user.
        if (user == null) {
            mBinding.tvTitle.setText("暂无用户信息");
            return;
        }
        UserAnalysisItemDetailDesc desc = new UserAnalysisItemDetailDesc();
        // getItemList creates the list lazily and returns that same instance, so rows added here
        // end up inside desc without any call to setItemList.
        List<UserAnalysisItemDetailDesc.Item> rows = desc.getItemList();
        switch (type) {
            case TYPE_BASE_INFO:
                desc.setTitle("基础信息");
                rows.add(new UserAnalysisItemDetailDesc.Item("用户昵称", user.getUserName()));
                // Channel 1 picks the first label and any other channel the second, the same rule
                // the detail list tab uses.
                rows.add(new UserAnalysisItemDetailDesc.Item("用户来源", user.getChannel() == 1 ? "小程序" : "觅东东"));
                break;
            case TYPE_CONSUMPTION:
                desc.setTitle("消费情况");
                rows.add(new UserAnalysisItemDetailDesc.Item("合计消费", "￥" + CommonUtils.formatMoney(user.getConsumptionPrice())));
                break;
            case TYPE_ACTIVE:
                desc.setTitle("活跃情况");
                rows.add(new UserAnalysisItemDetailDesc.Item("活跃度", user.getActiveLevel() == AnalysisUser.ACTIVE_HIGH ? "高活跃" : "低活跃"));
                break;
            default:
                desc.setTitle(user.getUserName());
                break;
        }
        mBinding.tvTitle.setText(desc.getTitle());
        List<BaseViewGroupAdapter.MultiItem> items = new ArrayList<>();
        // The avatar block is added before the rows block; this list order is the order handed to
        // the adapter.
        items.add(new UserAnalysisItemDetailAvatar(user.getHeadImgUrl(), user.getUserName()));
        items.add(desc);
        UserAnalysisItemDetailAdapter adapter = new UserAnalysisItemDetailAdapter();
        adapter.setmDataList(items);
        adapter.setupWithViewGroup(mBinding.llContent);
    }

    @Override
    protected void initTrendsView() {
    }
}
