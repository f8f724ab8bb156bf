/*
 * Builds one tab of a user's analysis as a card list. A factory stores the page type, the tab
 * position and the user in the fragment arguments. initStaticData reads the type and the user
 * back, and initStaticView turns them into cards for UserAnalysisListAdapter. initStaticView reads
 * the fields that initStaticData sets, so it depends on being called after it. Only the detail
 * type with a non-null user produces cards; the marketing type or a missing user leaves the list
 * empty, and the empty view from ViewHelper shows instead.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.common.util.CommonUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.adapter.UserAnalysisListAdapter;
import com.belrelor.mddmerchant.dataanalysis.mini.model.viewmodel.MiniDataAnalysisViewModel;
import com.belrelor.mddmerchant.databinding.FragmentUserAnalysisDetailListBinding;
import com.belrelor.mddmerchant.entity.AnalysisUser;
import com.belrelor.mddmerchant.entity.UserAnalysisDetail;
import com.belrelor.mddmerchant.entity.UserAnalysisSource;
import com.belrelor.mddmerchant.helper.ViewHelper;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab under a user's galaxy, the cards of UserAnalysisListAdapter. The detail tab shows what is
 * known about the user (source channel, name, total spent, activity); the marketing tab has no
 * marketing suggestions for the user yet, so it shows the empty view.
 */
public class UserAnalysisDetailListFragment extends BaseDataBindingFragment<FragmentUserAnalysisDetailListBinding, MiniDataAnalysisViewModel> {

    /**
     * Page types handed to UserAnalysisListAdapter together with the cards. Any value other than
     * PAGE_TYPE_DETAIL yields no cards.
     */
    public static final int PAGE_TYPE_DETAIL = 0;
    public static final int PAGE_TYPE_MARKETING = 1;

    private static final String ARG_PAGE_TYPE = "page_type";
    private static final String ARG_POSITION = "position";
    private static final String ARG_USER = "analysis_user";

    /**
     * Filled from the arguments in initStaticData. Without arguments they stay 0
     * (PAGE_TYPE_DETAIL) and null, which still gives an empty list because the user is null.
     */
    private int pageType;
    private AnalysisUser user;

    /**
     * Detail tab for the user at the given pager position. The user goes into the arguments as a
     * Parcelable, so it comes back with the fragment's arguments when the fragment is recreated.
     */
    public static UserAnalysisDetailListFragment newUserDetailInstance(int position, AnalysisUser user) {
        return newInstance(PAGE_TYPE_DETAIL, position, user);
    }

    public static UserAnalysisDetailListFragment newMarketingInstance(int position, AnalysisUser user) {
        return newInstance(PAGE_TYPE_MARKETING, position, user);
    }

    /**
     * Shared by both factories so the Bundle keys stay in one place. The fragment has to be
     * created this way, since initStaticData reads nothing but its arguments.
     */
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
        List<MultiItemEntity> cards = new ArrayList<>();
        // Both conditions are needed: a marketing tab never gets cards, and a detail tab without a
        // user would otherwise fail on user.getChannel().
        if (pageType == PAGE_TYPE_DETAIL && user != null) {
            // Channel 1 selects the first label; every other channel value, including 0, falls to
            // the second.
            cards.add(new UserAnalysisSource("用户来源", user.getChannel() == 1 ? "小程序" : "觅东东"));
            cards.add(new UserAnalysisDetail(1, "用户昵称", user.getUserName()));
            // The total spent is passed through CommonUtils.formatMoney and prefixed with the
            // fullwidth currency sign.
            cards.add(new UserAnalysisDetail(3, "合计消费", "￥" + CommonUtils.formatMoney(user.getConsumptionPrice())));
            // Only ACTIVE_HIGH maps to the high-activity label; any other level shows as low
            // activity.
            cards.add(new UserAnalysisDetail(3, "活跃情况", user.getActiveLevel() == AnalysisUser.ACTIVE_HIGH ? "高活跃" : "低活跃"));
        }
        UserAnalysisListAdapter adapter = new UserAnalysisListAdapter(cards, pageType);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        // Set on every tab, but the adapter shows it only while cards is empty, which means a
        // marketing tab or a detail tab without a user.
        adapter.setEmptyView(new ViewHelper.EmptyViewHelper(getContext()).create());
    }

    @Override
    protected void initTrendsView() {
    }
}
