package com.belrelor.chatlib.base.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belrelor.common.util.CommonDialogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the data-binding fragments: the layout {@link #getLayoutId()} bound to
 * {@link #mBinding}, the ViewModel of {@link #getViewModelClass()} in {@link #mViewModel} (scoped to
 * the host activity, so screens of one activity share it), and once the view exists
 * {@link #initStaticData()}, {@link #initStaticView(Bundle)}, {@link #initTrendsView()}.
 */
public abstract class BaseDataBindingFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {

    protected B mBinding;
    protected VM mViewModel;

    private final String mTAG = getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this));
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected abstract int getLayoutId();

    /** The ViewModel class, or null for none. */
    protected Class<VM> getViewModelClass() {
        return null;
    }

    /** Reads arguments and other non-view state. */
    protected void initStaticData() {
    }

    /** Sets up views and observers. */
    protected void initStaticView(Bundle savedInstanceState) {
    }

    /** Loads the data shown (also used to reload). */
    protected void initTrendsView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<VM> viewModelClass = getViewModelClass();
        if (viewModelClass != null) {
            mViewModel = new ViewModelProvider(requireActivity()).get(viewModelClass);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding != null ? mBinding.getRoot() : inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mBinding != null) {
            mBinding.setLifecycleOwner(getViewLifecycleOwner());
        }
        initStaticData();
        initStaticView(savedInstanceState);
        initTrendsView();
    }

    /** This fragment as lifecycle owner. */
    public LifecycleOwner getFragment() {
        return this;
    }

    /** A tag unique to this fragment instance (for fragment transactions). */
    public String getMTAG() {
        return mTAG;
    }

    /** Shows a short failure message over the screen. */
    public void showErrorDialog(String msg) {
        CommonDialogUtil.showFailInfoDialog(getChildFragmentManager(), msg);
    }

    /** Keeps an Rx subscription until this fragment is destroyed. */
    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
