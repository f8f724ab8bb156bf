package com.belrelor.mddmerchant.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.BR;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.entity.MyEarnings;
import com.belrelor.mddmerchant.model.viewmodel.MainViewModel;
import com.belrelor.mddmerchant.util.DataUtil;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * A simple {@link Fragment} subclass.
 * Activities that create an instance of this fragment must implement
 * the {@link OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link MainFuncFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MainFuncFragment extends BaseDataBindingFragment<ViewDataBinding, MainViewModel> implements View.OnClickListener, CancelAdapt {
    private static final String EXTRA_LAYOUT_ID = "layoutId";

    private OnFragmentInteractionListener mListener;
    private int layoutId;

    public MainFuncFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment MainFuncFragment.
     */
    public static MainFuncFragment newInstance(int layoutId) {
        MainFuncFragment fragment = new MainFuncFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_LAYOUT_ID, layoutId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, layoutId stays 0 and getLayoutId returns 0.
        if (getArguments() != null) {
            layoutId = getArguments().getInt(EXTRA_LAYOUT_ID);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // setVariable ignores variables the chosen layout does not declare, so layouts may use
        // only some of handler, shopName and earnings.
        mBinding.setVariable(BR.clickListener, this);
        mBinding.setVariable(BR.store, getString(R.string.store, DataUtil.getProjectDishTypeStr()));

        // mListener is set in onAttach, which runs before this. These observers use the fragment
        // itself as the lifecycle owner, not the view lifecycle.
        mListener.getMyEarningsLiveData().observe(this, new Observer<MyEarnings>() {
            @Override
            public void onChanged(MyEarnings myEarnings) {
                mBinding.setVariable(BR.myEarnings, myEarnings);
            }
        });

        // The emitted store id is not used. Any emission just rebuilds the shop name from
        // DataUtil.
        mListener.getRefreshStoreNameLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer storeId) {
                mBinding.setVariable(BR.store, getString(R.string.store, DataUtil.getProjectDishTypeStr()));
            }
        });
    }

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time if the host activity does not implement the listener.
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

    @Override
    public void onClick(View v) {
        // The fragment handles no clicks itself; every click bound to handler is passed to the
        // host.
        mListener.onClick(v);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p>
     * See the Android Training lesson <a href=
     * "http://developer.android.com/training/basics/fragments/communicating.html"
     * >Communicating with Other Fragments</a> for more information.
     */
    public interface OnFragmentInteractionListener {
        /**
         * 点击
         * @param view
         */
        void onClick(View view);

        /**
         * 更新我的收益
         * @return
         */
        LiveData<MyEarnings> getMyEarningsLiveData();

        /**
         * 更新店铺名称
         */
        LiveData<Integer> getRefreshStoreNameLiveData();
    }
}
