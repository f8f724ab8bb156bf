/*
 * Runs the create-or-edit coupon flow as a stack of fragments inside one container. start() passes
 * a CouponCreateBody in the intent, and initIntentData reads it. initStaticView then either adds
 * the root CouponCreateEditFragment or, after recreation, rebuilds the tag stack. Child fragments
 * push new screens through addFragment or addNewFragment, which hide the current top. Back pops
 * both the tag stack and the manager's back stack. Selection callbacks post to CouponViewModel
 * LiveData, and onSubmitFood hands the last selected Food back to the root fragment.
 */
package com.belrelor.mddmerchant.activity.coupon.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.coupon.fragment.CouponCreateEditFragment;
import com.belrelor.mddmerchant.activity.coupon.fragment.CouponProjectDishListFragment;
import com.belrelor.mddmerchant.activity.coupon.fragment.CouponSelectGroupBuyFragment;
import com.belrelor.mddmerchant.activity.coupon.fragment.CouponSelectProjectDishFragment;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.databinding.ActivityCouponCreateEditContainerBinding;
import com.belrelor.mddmerchant.entity.CouponCreateBody;
import com.belrelor.mddmerchant.model.viewmodel.CouponViewModel;

import java.util.Stack;

public class CouponCreateEditContainerActivity extends BaseDataBindingActivity<ActivityCouponCreateEditContainerBinding, CouponViewModel>
        implements CouponCreateEditFragment.OnFragmentInteractionListener, CouponSelectGroupBuyFragment.OnFragmentInteractionListener, CouponProjectDishListFragment.OnFragmentInteractionListener, CouponSelectProjectDishFragment.OnFragmentInteractionListener {

    public static final int RC_PREVIEW = 13;
    public static final String EXTRA_BODY = "bodu";

    private FragmentManager fragmentManager;
    private String couponCreateEditFragmentMTAG;
    /**
     * Mirrors the container's fragments in add order: the top is the visible fragment and the
     * first element is the root's tag.
     */
    private Stack<String> fragmentTagStack = new Stack<>();
    private CouponCreateBody data;
    /**
     * The Food most recently reported by onSelectFoodChange; onSubmitFood reads it.
     */
    public Food selectFood;

    @Override
    protected void initIntentData(Intent intent) {
        data = intent.getParcelableExtra(EXTRA_BODY);
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView() {
        fragmentManager = getSupportFragmentManager();
        // A fragment already in the container means the manager restored fragments after
        // recreation, and adding the root again would duplicate it.
        if (fragmentManager.findFragmentById(R.id.frame_layout_content) != null) {
            // After recreation the fragments are restored by the manager; rebuild the tag stack in add order.
            for (Fragment restored : fragmentManager.getFragments()) {
                if (restored.getId() == R.id.frame_layout_content) {
                    fragmentTagStack.push(restored.getTag());
                }
            }
            // The root was added first, so it sits at the bottom of the stack.
            couponCreateEditFragmentMTAG = fragmentTagStack.firstElement();
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        CouponCreateEditFragment createEditFragment = CouponCreateEditFragment.newInstance(data);
        // The assignment inside the call keeps the root's tag so onSubmitFood can find that
        // fragment later.
        transaction.add(R.id.frame_layout_content, createEditFragment, couponCreateEditFragmentMTAG = createEditFragment.getMTAG());
        transaction.commitAllowingStateLoss();
        fragmentTagStack.push(couponCreateEditFragmentMTAG);
    }

    @Override
    public void addFragment(BaseDataBindingFragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // With an empty stack an empty tag is looked up, and hide is skipped when no fragment
        // matches.
        String topTag = fragmentTagStack.isEmpty() ? "" : fragmentTagStack.peek();
        Fragment topFragment = fragmentManager.findFragmentByTag(topTag);
        if (topFragment != null) {
            transaction.hide(topFragment);
        }
        transaction.add(R.id.frame_layout_content, fragment, fragment.getMTAG());
        // Recording the transaction lets super.onBackPressed reverse it, removing the new fragment
        // and re-showing the hidden one. The root add is not recorded, so Back on the root goes to
        // the default activity handling.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        fragmentTagStack.push(fragment.getMTAG());
    }

    @Override
    public void onBackPressed() {
        // Popping before super keeps the tag stack in step with the fragment manager once the
        // transaction is reversed.
        fragmentTagStack.pop();
        super.onBackPressed();
        KeyboardUtils.hideSoftInput(this);
    }

    public void destory(View view) {
        finish();
    }

    public static void start(Context context, CouponCreateBody data) {
        Intent intent = new Intent(context, CouponCreateEditContainerActivity.class);
        intent.putExtra(EXTRA_BODY, data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_create_edit_container;
    }

    @Override
    protected Class<CouponViewModel> getViewModelClass() {
        return CouponViewModel.class;
    }

    @Override
    public void addNewFragment(BaseDataBindingFragment fragment) {
        addFragment(fragment);
    }

    @Override
    public void onGroupBuySelect(GroupBuy groupBuy) {
        // A null group buy or one with id 0 is ignored, so nothing is posted.
        if (groupBuy != null && groupBuy.getId() != 0) {
            mViewModel.groupBuyLiveData.postValue(groupBuy);
        }
    }

    @Override
    public void onSelectFoodChange(Food food) {

        // When the selection moves to a different food, the previous one is posted to the LiveData
        // entry for its library id. For example, selecting id 5 and then id 7 posts food 5 to the
        // entry for food 5's getBmsLibraryId().
        if (selectFood != null && food.getId() != selectFood.getId()) {
            mViewModel.projectDishLiveDataArray.get(selectFood.getBmsLibraryId()).postValue(selectFood);
        }
        selectFood = food;
    }

    @Override
    public void onSubmitFood() {
        // The stored root tag finds the editor, and the instanceof check also skips a null lookup.
        Fragment fragment = fragmentManager.findFragmentByTag(couponCreateEditFragmentMTAG);
        if (fragment instanceof CouponCreateEditFragment) {
            ((CouponCreateEditFragment) fragment).setNewFood(selectFood);
        }
    }
}
