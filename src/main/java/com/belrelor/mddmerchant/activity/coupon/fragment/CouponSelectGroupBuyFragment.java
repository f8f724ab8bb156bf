/*
 * Loads page 1 of group buys and turns each one into a radio button in a RadioGroup, checking the
 * one whose id matches the id in the arguments. When a button is checked, its GroupBuy is read
 * from the view's tag and sent to the host activity. An empty result shows a custom empty view
 * with a link to the group-buy screen. A failure shows the error state, whose retry runs the load
 * again. The host must implement OnFragmentInteractionListener.
 */
package com.belrelor.mddmerchant.activity.coupon.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuyViewContainerActivity;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;
import com.belrelor.mddmerchant.databinding.FragmentCouponSelectGroupBuyBinding;
import com.belrelor.mddmerchant.databinding.ItemCouponSelectGroupBuyBinding;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;

/*
 * 选择团购券
 */
public class CouponSelectGroupBuyFragment extends BaseDataBindingFragment<FragmentCouponSelectGroupBuyBinding, GroupBuyViewModel> {

    private static final String GROUP_BUY_ID = "GROUP_BUY_ID";

    private OnFragmentInteractionListener mListener;
    private View emptyView;
    /**
     * 0 when the argument is missing; then only a group buy with id 0 would be checked.
     */
    private int groupBuyId;

    public CouponSelectGroupBuyFragment() {
    }

    public static CouponSelectGroupBuyFragment newInstance(int groupBuyId) {
        CouponSelectGroupBuyFragment fragment = new CouponSelectGroupBuyFragment();
        Bundle args = new Bundle();
        args.putInt(GROUP_BUY_ID, groupBuyId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 数据初始化
     */
    @Override
    protected void initStaticData() {
        if (getArguments() != null) {
            groupBuyId = getArguments().getInt(GROUP_BUY_ID, 0);
        }
    }

    /**
     * 视图初始化
     *
     * @param savedInstanceState 上次保存的状态  这里没用这个参数
     */
    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // Inflated without a parent because the status view takes it later together with its own
        // layout params.
        emptyView = getLayoutInflater().inflate(R.layout.common_view_empty_custom, null, false);
        ImageView ivEmpty = emptyView.findViewById(com.belrelor.chatlib.R.id.iv);
        ivEmpty.setImageResource(R.mipmap.img_create_coupon_select_group_buy_empty);
        TextView tvEmpty = emptyView.findViewById(com.belrelor.chatlib.R.id.tv);
        tvEmpty.setTextColor(Color.parseColor("#999999"));
        // The message is plain text, then a clickable "【这里】" that opens the group-buy screen, then
        // a closing line.
        SpanUtils.with(tvEmpty).append("您当前没有已上线的团购券\n点击").append("【这里】").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                GroupBuyViewContainerActivity.start(getContext());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in red with an underline and no shadow, in place of the default
                // link style.
                ds.setColor(Color.parseColor("#FF6062"));
                ds.setUnderlineText(true);
                ds.clearShadowLayer();
            }
        }).append("去设置您的团购券吧～").create();
        // Retry reruns the whole load, showing loading again and starting a new request.
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTrendsView();
            }
        });
    }

    @Override
    protected void initTrendsView() {
        mBinding.multipleStatusView.showLoading();
        // Only page 1 is requested; the last argument is the string "1".
        mViewModel.getGroupBuyPage(getContext(), 1, String.valueOf(1)).observe(this, new Observer<Page<GroupBuy>>() {
            @Override
            public void onChanged(Page<GroupBuy> groupBuyPage) {
                if (groupBuyPage.isSuccess()) {
                    // Content is shown first, then replaced by the empty view when the list is
                    // empty.
                    mBinding.multipleStatusView.showContent();
                    if (CollectionUtils.isEmpty(groupBuyPage.getData())) {
                        mBinding.multipleStatusView.showEmpty(emptyView, new RelativeLayout.LayoutParams(-1, -2));
                    } else {
                        // 遍历添加
                        for (GroupBuy groupBuy : groupBuyPage.getData()) {
                            // The row is inflated without a parent and added to the group by hand;
                            // its root must be a CompoundButton or the cast fails.
                            ItemCouponSelectGroupBuyBinding binding = ItemCouponSelectGroupBuyBinding.inflate(getLayoutInflater());
                            CompoundButton rb = (CompoundButton) binding.getRoot();
                            mBinding.rg.addView(binding.getRoot());
                            setupRadioButton(rb);
                            rb.setText(groupBuy.getGroupName());
                            // The tag lets the checked-change listener get the GroupBuy back from
                            // the checked view's id.
                            rb.setTag(groupBuy);
                            // The listener is registered only after this loop, so checking the
                            // preselected button here does not report it to the host.
                            rb.setChecked(groupBuy.getId() == groupBuyId);
                        }
                        // A host that does not implement the interface still sees the check, but
                        // nothing is reported.
                        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                GroupBuy groupBuy = (GroupBuy) group.findViewById(checkedId).getTag();
                                // 返回到activity中
                                if (getActivity() instanceof OnFragmentInteractionListener) {
                                    ((OnFragmentInteractionListener) getActivity()).onGroupBuySelect(groupBuy);
                                }
                            }
                        });
                    }

                } else {
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    /**
     * 返回对应的ViewModel类
     */
    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time if the host cannot receive selections.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void setupRadioButton(CompoundButton rb) {
        // Same style as the dish list radio, but the drawable is placed on the left of the text.
        Drawable drawable = getResources().getDrawable(R.drawable.bg_radio);
        drawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp), getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp));
        rb.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_4dp));
        rb.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 返回布局资源ID
     *
     * @return 布局资源ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_select_group_buy;
    }

    public interface OnFragmentInteractionListener {
        void onGroupBuySelect(GroupBuy groupBuy);
    }
}
