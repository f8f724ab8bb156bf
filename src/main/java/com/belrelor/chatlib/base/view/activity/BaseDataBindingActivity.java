package com.belrelor.chatlib.base.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belrelor.chatlib.base.utils.MultiFragmentHelper;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.common.util.CommonDialogUtil;
import com.blankj.utilcode.util.BarUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the data-binding screens. onCreate: {@link #initIntentData(Intent)}, the layout
 * {@link #getLayoutId()} bound to {@link #mBinding} (with this activity as lifecycle owner), the
 * ViewModel of {@link #getViewModelClass()} in {@link #mViewModel} (scoped to this activity, shared
 * with its fragments), then {@link #initStaticView()} and {@link #initTrendsView()}.
 * <p>
 * With {@link #isMultiFragment()} the screen is a stack of fragments in {@link #getContainerId()}
 * ({@link #multiFragmentHelper}: initFirstFragment in initStaticView, then
 * {@link #addFragment(BaseDataBindingFragment)}); back pops the top fragment, and leaving the base
 * fragment calls {@link MultiFragmentHelper.IClickToDestory#clickToDestory} when the activity
 * implements it.
 */
public abstract class BaseDataBindingActivity<B extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {

    protected B mBinding;
    protected VM mViewModel;
    protected MultiFragmentHelper multiFragmentHelper;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected abstract int getLayoutId();

    /** The ViewModel class, or null for none. */
    protected Class<VM> getViewModelClass() {
        return null;
    }

    protected void initIntentData(Intent intent) {
    }

    /** Sets up views and observers once. */
    protected void initStaticView() {
    }

    /** Loads the data shown (also used to reload). */
    protected void initTrendsView() {
    }

    protected boolean isMultiFragment() {
        return false;
    }

    /** Container of the fragment stack when {@link #isMultiFragment()}. */
    public int getContainerId() {
        return 0;
    }

    /** Whether the layout extends under a transparent status bar. */
    protected boolean isLayoutToStatusBar() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntentData(getIntent());
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        if (mBinding != null) {
            mBinding.setLifecycleOwner(this);
        }
        Class<VM> viewModelClass = getViewModelClass();
        if (viewModelClass != null) {
            mViewModel = new ViewModelProvider(this).get(viewModelClass);
        }
        if (isLayoutToStatusBar()) {
            BarUtils.transparentStatusBar(this);
        }
        if (isMultiFragment()) {
            multiFragmentHelper = new MultiFragmentHelper(this, getContainerId());
        }
        initStaticView();
        initTrendsView();
    }

    /** This activity (as context, lifecycle owner or fragment host). */
    public AppCompatActivity getActivity() {
        return this;
    }

    /** Pushes a fragment on the fragment stack. */
    public void addFragment(BaseDataBindingFragment fragment) {
        if (multiFragmentHelper != null) {
            multiFragmentHelper.addFragment(fragment);
        }
    }

    /** Shows a short failure message over the screen. */
    public void showErrorDialog(String msg) {
        CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), msg);
    }

    /** Keeps an Rx subscription until this activity is destroyed. */
    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    public void onBackPressed() {
        if (isMultiFragment() && getSupportFragmentManager().getBackStackEntryCount() == 0
                && this instanceof MultiFragmentHelper.IClickToDestory) {
            ((MultiFragmentHelper.IClickToDestory) this).clickToDestory(null);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
