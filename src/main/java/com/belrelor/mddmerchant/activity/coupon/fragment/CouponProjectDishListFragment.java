/*
 * Shows a pull-to-refresh, paged list of foods for the library id in the arguments and lets the
 * user pick one. Foods whose id matches the food id in the arguments are marked selected when
 * their page loads. A selection goes from the adapter to this fragment and then to the host
 * activity. Deselection comes back through the CouponViewModel live data stored for this library
 * id: the emitted Food has its flag cleared and its row is redrawn. The host must implement
 * OnFragmentInteractionListener.
 */
package com.belrelor.mddmerchant.activity.coupon.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.common.adapter.OLinearItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.coupon.adapter.CouponProjectDishListAdapter;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.databinding.FragmentCouponProjectDishListBinding;
import com.belrelor.mddmerchant.model.viewmodel.CouponViewModel;

/**
 * 选择项目和菜品
 */
public class CouponProjectDishListFragment extends BaseDataBindingFragment<FragmentCouponProjectDishListBinding, CouponViewModel> {
    /**
     * Both keys are generic names; the first stores the library id and the second the food id to
     * preselect.
     */
    private static final String ARG_LIB_ID = "param1";
    private static final String ARG_FOOD = "param2";

    private String libId;
    /**
     * Stays 0 when no arguments were given, so only a food with id 0 would be preselected.
     */
    private int foodId;

    private OnFragmentInteractionListener mListener;
    private CouponProjectDishListAdapter adapter;

    public CouponProjectDishListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CouponProjectDishListFragment.
     */
    public static CouponProjectDishListFragment newInstance(String param1, int param2) {
        CouponProjectDishListFragment fragment = new CouponProjectDishListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LIB_ID, param1);
        args.putInt(ARG_FOOD, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStaticData() {
        if (getArguments() != null) {
            libId = getArguments().getString(ARG_LIB_ID);
            foodId = getArguments().getInt(ARG_FOOD);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // Change animations are turned off below, so notifyItemChanged redraws a toggled row
        // without a cross-fade.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mBinding.refreshLayout.setLayoutManager(manager);
        mBinding.refreshLayout.setItemDecoration(new OLinearItemDecoration(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_12dp), true));
        adapter = new CouponProjectDishListAdapter();
        ((SimpleItemAnimator) mBinding.refreshLayout.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        // Selections are forwarded only while a host is attached; mListener is null after
        // onDetach.
        adapter.setOnCheckChangeListener(new CouponProjectDishListAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChange(Food food) {
                if (mListener != null) {
                    mListener.onSelectFoodChange(food);
                }
            }
        });
        mBinding.refreshLayout.setAdapter(adapter);
    }

    @Override
    protected void initTrendsView() {
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh view) {
                // A refresh always reloads page 1; load-more uses the page number supplied by the
                // refresh view.
                getPage(view, 1);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh view, int pageNum) {
                getPage(view, pageNum);
            }
        });
        // libId is parsed here, so initStaticData must have run first; a missing or non-numeric id
        // throws NumberFormatException.
        mViewModel.projectDishLiveDataArray.get(Integer.parseInt(libId)).observe(this, new Observer<Food>() {
            @Override
            public void onChanged(Food food) {
                // The flag is cleared on the emitted instance. indexOf finds the row by equals,
                // and if that food is not in the current list only the flag changes.
                food.setSelected(false);
                int index = adapter.getData().indexOf(food);
                if (index != -1) {
                    adapter.notifyItemChanged(index);
                }
            }
        });
    }

    private void getPage(CustomPullToRefresh view, int pageNo) {
        // Each request returns live data that is observed with this fragment as the owner.
        mViewModel.getFoodByLibId(getContext(), pageNo, libId).observe(this, new Observer<Page<Food>>() {
            @Override
            public void onChanged(Page<Food> foodPage) {
                for (Food food : foodPage.getData()) {
                    // The flags are set before setPage, so the rows bind with the right check
                    // state. The matching food is also reported to the host, which tells it about
                    // the preselection whenever a loaded page contains that food.
                    food.setSelected(food.getId() == foodId);
                    if (food.getId() == foodId) {
                        mListener.onSelectFoodChange(food);
                    }
                }
                view.setPage(foodPage);
            }
        });
    }

    @Override
    protected Class<CouponViewModel> getViewModelClass() {
        return CouponViewModel.class;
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
        // Cleared so that callbacks arriving after detach skip the host at the null check in the
        // selection handler.
        mListener = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_project_dish_list;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onSelectFoodChange(Food food);
    }
}
