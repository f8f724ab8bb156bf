/*
 * Lets the user pick one dish and returns it to the caller, using a category list beside a dish
 * list. initTrendsView loads the categories, then requests the dishes of each category and caches
 * them in foodMap by category id. After every request has answered, the first category is marked
 * selected and both adapters are filled. Clicking a category swaps the dish list from foodMap, and
 * clicking a dish finishes with it as the result. With no categories, a clickable link opens
 * VegetableActivity.
 */
package com.belrelor.mddmerchant.activity.vegetable.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.vegetable.VegetableActivity;
import com.belrelor.mddmerchant.activity.vegetable.adapter.FoodAdapter;
import com.belrelor.mddmerchant.activity.vegetable.adapter.FoodLibAdapter;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary;
import com.belrelor.mddmerchant.activity.vegetable.viewmodel.FoodViewModel;
import com.belrelor.mddmerchant.databinding.ActivitySelectFoodBinding;
import com.belrelor.mddmerchant.util.DataUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: SelectFoodActivity
 */
public class SelectFoodActivity extends BaseDataBindingActivity<ActivitySelectFoodBinding, FoodViewModel> {
    private static final int MARQUEE_REPEAT_LOOP_MODE = -1;
    private static final int MARQUEE_REPEAT_NONE_MODE = 0;
    /**
     * Intent key for the dish id passed in by start; FoodAdapter receives it.
     */
    public static final String EXTRA_FOOD_ID="foodid";
    private FoodAdapter foodAdapter;
    /**
     * Number of dish-list responses received in the current round, compared with the category
     * count to detect completion.
     */
    private int count;
    private FoodLibAdapter foodLibAdapter;
    private int foodId;
    /**
     * Dishes per category id. A category whose response had no data has no entry, so get returns
     * null for it.
     */
    private Map<Integer,List<Food>> foodMap;


    @Override
    protected Class<FoodViewModel> getViewModelClass() {
        return FoodViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {
        // Defaults to 0 when the caller passed no id.
        foodId = intent.getIntExtra(EXTRA_FOOD_ID,0);
    }

    @Override
    protected void initStaticView() {
        foodLibAdapter = new FoodLibAdapter();
        mBinding.recyclerViewLib.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewLib.setAdapter(foodLibAdapter);
        // foodAdapter is assigned just below. The handler only runs on a click, after
        // initStaticView has finished.
        foodLibAdapter.setClickHander(new FoodLibAdapter.ItemClickHander() {
            @Override
            public void onClick(int libraryId) {
                foodAdapter.setNewData(foodMap.get(libraryId));
            }
        });

        foodAdapter = new FoodAdapter(foodId);
        foodAdapter.setItemClickHandler(new FoodAdapter.ItemClickHandler() {
            @Override
            public void onClick(Food food) {
                Intent intent = new Intent();
                intent.putExtra("food", food);
                // The chosen Food goes back under "food" with RESULT_OK; the caller reads it in
                // onActivityResult for the requestCode given to start.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mBinding.recyclerViewFood.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewFood.setAdapter(foodAdapter);
    }


    public static void start(final AppCompatActivity activity, int foodId, int requestCode) {
        Intent intent = new Intent(activity, SelectFoodActivity.class);
        intent.putExtra(EXTRA_FOOD_ID, foodId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initTrendsView() {
        final int businessId = (int) DataUtil.getBusinessId();
        foodMap = new HashMap<>();
        mViewModel.getFoodHeaderList(1, businessId, this).observe(this, new Observer<Response<List<FoodLibrary>>>() {
            @Override
            public void onChanged(final Response<List<FoodLibrary>> foodLibList) {
                // Reset whenever the category list is delivered again, so the completion check
                // counts only this round of dish requests.
                count = 0;
                if (foodLibList == null || foodLibList.getData() == null || foodLibList.getData().size() == 0) {
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    // Builds the empty-state text with a coloured clickable part that opens
                    // VegetableActivity to create categories.
                    SpanUtils.with(mBinding.tvCreateGroup).append("点击").append("这里").setForegroundColor(Color.parseColor("#F57352")).
                            setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View view) {
                                    VegetableActivity.start(SelectFoodActivity.this);
                                }
                            }).append("去填满您的菜品库吧～").create();
                } else {
                    mBinding.llEmpty.setVisibility(View.GONE);
                    // Marks the first category selected to match the dishes shown for it once all
                    // lists arrive.
                    foodLibList.getData().get(0).setSelected(true);
                    for (final FoodLibrary foodLibrary : foodLibList.getData()) {
                        mViewModel.getFoodList(1, businessId, SelectFoodActivity.this, foodLibrary.getId())
                                .observe(SelectFoodActivity.this, new Observer<Response<List<Food>>>() {
                                    @Override
                                    public void onChanged(Response<List<Food>> foodListResponse) {
                                        // Counted even when the response has no data, so
                                        // completion is still reached. For example, with three
                                        // categories the adapters fill on the third response,
                                        // whatever the arrival order.
                                        count++;
                                        if (foodListResponse != null && foodListResponse.getData() != null) {
                                            foodMap.put(foodLibrary.getId(), foodListResponse.getData());
                                        }
                                        if (count == foodLibList.getData().size()) {
                                            foodLibAdapter.setNewData(foodLibList.getData());
                                            foodAdapter.setNewData(foodMap.get(foodLibList.getData().get(0).getId()));
                                        }
                                    }
                                });
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_food;
    }

}
