/*
 * Lets the user pick a dish for a coupon: it loads a page of food libraries from CouponViewModel
 * and shows one tab per library, each holding a CouponProjectDishListFragment. If the page is
 * empty, it shows a view with a button that opens the dish library screen; if the load fails, it
 * shows an error view. The confirm button needs the host CouponCreateEditContainerActivity to have
 * a non-null selectFood, then calls the listener and goes back. For each library id it puts a
 * fresh MutableLiveData into the shared view model's projectDishLiveDataArray. The host context
 * must implement OnFragmentInteractionListener, or attaching throws.
 */
package com.belrelor.mddmerchant.activity.coupon.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.adapter.FragmentPagerTitleAdapter;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.coupon.activity.CouponCreateEditContainerActivity;
import com.belrelor.mddmerchant.activity.vegetable.activity.ProjectDishLibActivity;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary;
import com.belrelor.mddmerchant.databinding.FragmentCouponSelectProjectDishBinding;
import com.belrelor.mddmerchant.databinding.LayoutCouponCreateSelectProjectDishEmptyViewBinding;
import com.belrelor.mddmerchant.model.viewmodel.CouponViewModel;
import com.belrelor.mddmerchant.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券绑定的选择招牌菜
 * Use the {@link CouponSelectProjectDishFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CouponSelectProjectDishFragment extends BaseDataBindingFragment<FragmentCouponSelectProjectDishBinding, CouponViewModel> {
    /**
     * Argument key for the preselected food id. newInstance writes it and initStaticData reads it.
     */
    private static final String ARG_FOOD_ID = "param1";
    /**
     * Stays 0 when no arguments were set. It is passed unchanged to every child list fragment.
     */
    private int selectFoodId;

    /**
     * Holds the host context, set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    public CouponSelectProjectDishFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initStaticData() {
        // getInt yields 0 when the key is absent.
        if (getArguments() != null) {
            selectFoodId = getArguments().getInt(ARG_FOOD_ID);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        mBinding.header.setCenterText(getString(R.string.store, DataUtil.getProjectDishTypeStr()));
        mBinding.tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs only when the host is CouponCreateEditContainerActivity. Any
                // other host skips it and submits straight away.
                if(getActivity() instanceof CouponCreateEditContainerActivity
                        && ((CouponCreateEditContainerActivity)getActivity()).selectFood == null){
                    showErrorDialog(getString(R.string.coupon_select_procject_dish_empty_error_tips, DataUtil.getProjectDishTypeStr()));
                }else{
                    // The listener is called before onBackPressed, since leaving the screen can
                    // detach the fragment, and onDetach clears mListener.
                    if(mListener != null){
                        mListener.onSubmitFood();
                    }
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * 获取招牌菜类型数据
     * */
    @Override
    protected void initTrendsView() {
        // The loading state stays until the observer below receives a page.
        mBinding.multipleStatusView.showLoading();
        // The observer is tied to the fragment's lifecycle, not to its view's lifecycle.
        mViewModel.getFoodLibPage(getContext()).observe(this, new Observer<Page<FoodLibrary>>() {
            @Override
            public void onChanged(Page<FoodLibrary> foodLibraryPage) {
                if(foodLibraryPage.isSuccess()){
                    List<FoodLibrary> foodLibrarys = foodLibraryPage.getData();
                    // CollectionUtils.isEmpty counts a null list as empty.
                    if(CollectionUtils.isEmpty(foodLibrarys)){
                        LayoutCouponCreateSelectProjectDishEmptyViewBinding binding = LayoutCouponCreateSelectProjectDishEmptyViewBinding.inflate(getLayoutInflater());
                        binding.tvCreateProjectDish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the library screen to create dishes, then closes this
                                // screen when the host is a BaseDataBindingActivity.
                                ProjectDishLibActivity.start(getContext());
                                if(getActivity() instanceof BaseDataBindingActivity){
                                    getActivity().onBackPressed();
                                }
                            }
                        });
                        // The dish type string fills both placeholders of the tip text.
                        binding.tvTips.setText(getString(R.string.coupon_select_procject_dish_empty_tips,DataUtil.getProjectDishTypeStr(), DataUtil.getProjectDishTypeStr()));
                        binding.tvCreateProjectDish.setText(getString(R.string.coupon_select_procject_dish_empty_btn,DataUtil.getProjectDishTypeStr()));
                        mBinding.multipleStatusView.showEmpty(binding.getRoot(), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        // INVISIBLE hides the tabs and frame but keeps their layout space.
                        mBinding.tabLayout.setVisibility(View.INVISIBLE);
                        mBinding.ivTabFrame.setVisibility(View.INVISIBLE);
                    }else{
                        mBinding.tabLayout.setVisibility(View.VISIBLE);
                        mBinding.ivTabFrame.setVisibility(View.VISIBLE);
                        mBinding.multipleStatusView.showContent();
                        // Titles, fragments and live data entries share index i. For example,
                        // libraries A (id 3) and B (id 7) give titles ["A","B"], list fragments
                        // for "3" and "7", and map keys 3 and 7.
                        String [] titles = new String[CollectionUtils.size(foodLibrarys)];
                        List<Fragment> fragments = new ArrayList<>(CollectionUtils.size(foodLibrarys));
                        for (int i = 0; i < foodLibrarys.size(); i++) {
                            FoodLibrary foodLibrary = foodLibrarys.get(i);
                            titles[i] = foodLibrary.getFoodTypeName();
                            fragments.add(CouponProjectDishListFragment.newInstance(String.valueOf(foodLibrary.getId()),selectFoodId));
                            // Each load puts a new MutableLiveData for the id, replacing any entry
                            // already stored under that key.
                            mViewModel.projectDishLiveDataArray.put(foodLibrary.getId(),new MutableLiveData<>());
                        }
                        FragmentPagerTitleAdapter sectionsPagerAdapter = new FragmentPagerTitleAdapter(getChildFragmentManager(),
                                titles, getContext());
                        for (Fragment fragment: fragments) {
                            sectionsPagerAdapter.addFragment(fragment);
                        }
                        // Up to 10 pages on each side of the current page stay alive, so child
                        // list fragments keep their state while the user swipes.
                        mBinding.viewPager.setOffscreenPageLimit(10);
                        mBinding.viewPager.setAdapter(sectionsPagerAdapter);
                        // Tab labels come from the adapter's page titles, which are the titles
                        // array built above.
                        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

                    }
                }else{
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }

    @Override
    protected Class<CouponViewModel> getViewModelClass() {
        return CouponViewModel.class;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment CouponSelectProjectDishFragment.
     */
    public static CouponSelectProjectDishFragment newInstance(int param1) {
        // Storing the id in the arguments bundle lets it survive when the system recreates the
        // fragment.
        CouponSelectProjectDishFragment fragment = new CouponSelectProjectDishFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_FOOD_ID, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the attached context is checked, not a parent fragment, so the hosting activity
        // must implement the interface.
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

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called when the user confirms, just before the fragment navigates back.
         */
        void onSubmitFood();
    }

    @Override
    protected int getLayoutId() {
        // Supplies the header, tvEnsure, multipleStatusView, tabLayout, ivTabFrame and viewPager
        // used through mBinding.
        return R.layout.fragment_coupon_select_project_dish;
    }
}
