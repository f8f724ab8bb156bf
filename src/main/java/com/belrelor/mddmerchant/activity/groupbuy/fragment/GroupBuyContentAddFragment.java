/*
 * Builds the dish picker at run time. When the library page arrives, it adds a title and a dish
 * container for each library, then asks for that library's dishes and fills the container with
 * check boxes. Ticking a box writes straight into the map held by the view model's selected
 * LiveData. Confirm marks the page as confirmed, sets the same value again so observers see the
 * changes, and goes back; onDestroy puts the old selection back only when confirm was not pressed.
 */
package com.belrelor.mddmerchant.activity.groupbuy.fragment;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyContentAddBinding;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds dishes from the shop's libraries to the group buy's content. A page of GroupBuyCreateEditActivity:
 * each library with its dishes to tick, into the view model's selected food map; left without confirming,
 * the selection goes back to the one kept when the page opened (getOldSelectedFoodMapLiveData).
 */
public class GroupBuyContentAddFragment extends BaseDataBindingFragment<FragmentGroupBuyContentAddBinding, GroupBuyViewModel> {
    /**
     * Set only by the confirm button and read in onDestroy; it must be true before the page closes
     * for the changes to stand.
     */
    private boolean confirmed;

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        requireView().findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            confirmed = true;
            // The check boxes change the map in place without notifying anyone, so setting the
            // same object again is what tells observers.
            mViewModel.getSelectedFoodMapLiveData().setValue(mViewModel.getSelectedFoodMapLiveData().getValue());
            requireActivity().onBackPressed();
        });
    }

    @Override
    protected void initTrendsView() {
        LinearLayout libraries = requireView().findViewById(R.id.ll_library);
        // The views for each library are added before its dishes arrive, so the libraries keep
        // their list order whatever order the dish requests return in.
        mViewModel.getFoodLibPage(getContext()).observe(getViewLifecycleOwner(), page -> {
            // A failed or empty library page leaves the list blank.
            if (!page.isSuccess() || page.getData() == null) {
                return;
            }
            for (FoodLibrary library : page.getData()) {
                TextView name = new TextView(getContext());
                name.setText(library.getFoodTypeName());
                LinearLayout foods = new LinearLayout(getContext());
                foods.setOrientation(LinearLayout.VERTICAL);
                libraries.addView(name);
                libraries.addView(foods);
                mViewModel.getFoodByLibId(getContext(), 1, String.valueOf(library.getId())).observe(getViewLifecycleOwner(), p -> {
                    // A dish page with null data adds no boxes; its success flag is not checked.
                    for (Food food : p.getData() == null ? new java.util.ArrayList<Food>() : p.getData()) {
                        foods.addView(checkBox(food));
                    }
                });
            }
        });
    }

    /** A dish ticked joins the selection once, its library's entry made on the first one. */
    private CheckBox checkBox(Food food) {
        String library = String.valueOf(food.getBmsLibraryId());
        String id = String.valueOf(food.getId());
        Map<String, Food> picked = mViewModel.getSelectedFoodMapLiveData().getValue().getSelectedData().get(library);
        CheckBox box = new CheckBox(getContext());
        box.setText(food.getFoodName() + " ¥" + food.getFoodPrice());
        // The first state is set before the listener is attached, so restoring an earlier tick
        // does not run the listener.
        box.setChecked(picked != null && picked.containsKey(id));
        box.setOnCheckedChangeListener((button, checked) -> {
            Map<String, Map<String, Food>> selected = mViewModel.getSelectedFoodMapLiveData().getValue().getSelectedData();
            if (checked) {
                // Each tick resets the dish count to 1.
                food.setNum(1);
                if (!selected.containsKey(library)) {
                    selected.put(library, new LinkedHashMap<>());
                }
                selected.get(library).put(id, food);
            } else if (selected.containsKey(library)) {
                // Unticking leaves the library's entry in place even when it becomes empty; that
                // entry then counts 0 toward getSelectedCount.
                selected.get(library).remove(id);
            }
        });
        return box;
    }

    @Override
    public void onDestroy() {
        if (!confirmed) {
            // Without confirm, the selected LiveData takes the value kept by
            // getOldSelectedFoodMapLiveData.
            mViewModel.getSelectedFoodMapLiveData().setValue(mViewModel.getOldSelectedFoodMapLiveData().getValue());
        }
        super.onDestroy();
    }

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_buy_content_add;
    }
}
