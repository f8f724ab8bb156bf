/*
 * Shows one analysed user as a set of labelled circles in rings around an avatar view, above a
 * two-tab pager of detail and marketing lists. The user arrives as a Parcelable argument from
 * newInstance and is read in initStaticData; initStaticView then relies on it being set. The
 * circles are built from four parallel two-dimensional arrays (labels, backgrounds, sizes,
 * angles), indexed by ring and then by position. The flat typeArray, indexed by a running count
 * across all circles, decides which circles open a detail fragment and which only show a notice.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.adapter.UserAnalysisPageAdapter;
import com.belrelor.mddmerchant.dataanalysis.mini.model.viewmodel.MiniDataAnalysisViewModel;
import com.belrelor.mddmerchant.databinding.FragmentUserAnalysisDetailBinding;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisDetailCircleBinding;
import com.belrelor.mddmerchant.databinding.LayoutUserAnalysisCenterAvatarBinding;
import com.belrelor.mddmerchant.entity.AnalysisUser;
import com.belrelor.mddmerchant.widget.GalaxyConstraintLayout;

public class UserAnalysisDetailFragment extends BaseDataBindingFragment<FragmentUserAnalysisDetailBinding, MiniDataAnalysisViewModel> {

    private static final String ARG_ANALYSIS_USER = "analysis_user";

    private AnalysisUser user;

    /**
     * Rings hold 1, 4 and 3 circles, 8 in all. The other three 2D arrays must have the same row
     * lengths, and typeArray must have 8 entries.
     */
    private String[][] galaxyStringArray = new String[][]{{"行为\n数据"}, {"用户\n关联", "参与\n活动", "产出\n内容", "活跃\n情况"}, {"消费\n情况", "基础\n信息", "偏好\n类型"}};

    /**
     * Indexed by circle order: ring 0 is index 0, ring 1 is 1–4, ring 2 is 5–7. Index 4 (last
     * circle of ring 1) opens type 3, index 5 and 6 (first two of ring 2) open types 2 and 1, and
     * -1 means no detail screen.
     */
    private int[] typeArray = new int[]{-1,-1,-1,-1,3,2,1,-1};

    private int[][] galaxyBgResArray = new int[][]{{R.mipmap.img_galaxy_bg_ed6767}, {R.mipmap.img_galaxy_bg_99cc86, R.mipmap.img_galaxy_bg_ff7b9c, R.mipmap.img_galaxy_bg_28abef, R.mipmap.img_galaxy_bg_ed6767}, {R.mipmap.img_galaxy_bg_28abef, R.mipmap.img_galaxy_bg_ffcd00, R.mipmap.img_galaxy_bg_44d7b6,}};
    /**
     * Dimension resource IDs, not pixels; each ID is used for both width and height, so every
     * circle is square.
     */
    private int[][] galaxySizeResArray = new int[][]{{R.dimen.xxhdpi_71dp}, {R.dimen.xxhdpi_71dp, R.dimen.xxhdpi_71dp, R.dimen.xxhdpi_81dp, R.dimen.xxhdpi_71dp}, {R.dimen.xxhdpi_81dp, R.dimen.xxhdpi_81dp, R.dimen.xxhdpi_81dp}};
    private float[][] galaxyAngleArray = new float[][]{{350}, {30, 260, 130, 170}, {325, 100, 210}};

    public static UserAnalysisDetailFragment newInstance(AnalysisUser user) {

        Bundle args = new Bundle();
        args.putParcelable(ARG_ANALYSIS_USER, user);

        UserAnalysisDetailFragment fragment = new UserAnalysisDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStaticData() {
        // Without arguments, user stays null, and initStaticView would then fail on its first use
        // of it.
        if (getArguments() != null) {
            user = getArguments().getParcelable(ARG_ANALYSIS_USER);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        LayoutUserAnalysisCenterAvatarBinding binding = LayoutUserAnalysisCenterAvatarBinding.inflate(getLayoutInflater());
        binding.ivAvatar.setAvatarImage(user.getHeadImgUrl());
        binding.tvName.setText(user.getUserName());
        // The avatar view is added before any circle, as a 130dp square.
        mBinding.galaxyLayout.addView(binding.getRoot(), 0f, -1, new ViewGroup.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_130dp),
                getResources().getDimensionPixelOffset(R.dimen.xxhdpi_130dp)));
        int count = 0;
        for (int i = 0; i < galaxyStringArray.length; i++) {
            String[] subArray = galaxyStringArray[i];
            for (int j = 0; j < subArray.length; j++) {
                ItemUserAnalysisDetailCircleBinding itemBinding = ItemUserAnalysisDetailCircleBinding.inflate(getLayoutInflater());
                itemBinding.setText(subArray[j]);
                // Copies the running count because the listener needs a fixed value, while count
                // keeps changing as the loops go on.
                final int finalCount = count;
                itemBinding.getRoot().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        // A detail screen opens only when the host is a BaseDataBindingActivity
                        // and the circle's type is not -1; otherwise a short notice is shown
                        // instead.
                        if (getActivity() instanceof BaseDataBindingActivity && typeArray[finalCount] != -1) {
                            ((BaseDataBindingActivity) getActivity()).addFragment(UserAnalysisGalaxyDetailFragment.newInstance(typeArray[finalCount], user));
                        } else {
                            CommonMsgToast.showShort("用户数据分析功能正在完善，敬请期待～");
                        }
                    }
                });
                itemBinding.tv.setBackgroundResource(galaxyBgResArray[i][j]);
                // Passes the ring index i along with the angle, and the same size ID for width and
                // height. count is incremented only after this, so it matches typeArray's order.
                mBinding.galaxyLayout.addView(new GalaxyConstraintLayout.Galaxy(itemBinding.getRoot(), galaxyAngleArray[i][j], i, galaxySizeResArray[i][j],galaxySizeResArray[i][j]));
                count++;
            }
        }
        // The two tab titles line up with the two fragments added next, in the same order.
        UserAnalysisPageAdapter pageAdapter = new UserAnalysisPageAdapter(getChildFragmentManager(), new String[]{"详细信息", "营销策略"}, getContext());
        pageAdapter.addFragment(UserAnalysisDetailListFragment.newUserDetailInstance(0, user));
        pageAdapter.addFragment(UserAnalysisDetailListFragment.newMarketingInstance(0, user));
        mBinding.viewPager.setAdapter(pageAdapter);

        // The adapter is set before this call so the tabs can take their titles from it.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected Class<MiniDataAnalysisViewModel> getViewModelClass() {
        return MiniDataAnalysisViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_analysis_detail;
    }
}
