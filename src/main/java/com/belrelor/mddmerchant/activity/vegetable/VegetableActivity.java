/*
 * Manages the current business's dish categories as a vertical tab strip that shows one
 * ListOfDishesFragment per category, with a trailing "+" tab. refreshData fetches the categories
 * on a background thread. Back on the main thread it rebuilds mBeanList, appends a placeholder
 * with id 0, creates matching fragments and binds them to the tab layout. Clicking the placeholder
 * opens a dialog for a new category name. A successful add posts MessageEvent type 5 with value
 * "1", which onMessageEvent turns into a full refresh that then selects the tab before "+".
 * currentPage holds the tab to restore when the add is cancelled, left blank or fails.
 */
package com.belrelor.mddmerchant.activity.vegetable;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.britetix.util.ThreadUtils;
import com.britetix.util.ToastUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;
import com.belrelor.mddmerchant.widget.verticaltablayout.CustomVerticalTabLayout;
import com.belrelor.mddmerchant.widget.verticaltablayout.ITabView;
import com.belrelor.mddmerchant.widget.verticaltablayout.TabAdapter;
import com.belrelor.mddmerchant.widget.verticaltablayout.TabView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName: VegetableActivity
 * @Description: 菜品管理
 */
public class VegetableActivity extends BaseActivity {
    private CustomVerticalTabLayout tabLayout;
    /**
     * Categories in tab order. After each successful load the last element is the "+" placeholder
     * with id 0, so indices here line up with tab positions and with fragments.
     */
    private List<FoodLibrary> mBeanList;
    /**
     * One fragment per mBeanList entry, in the same order. The TabAdapter reads its size and last
     * index, so it must be replaced together with mBeanList.
     */
    private List<Fragment> fragments;

    /**
     * Sent as pageSize. With 50, a business whose categories fit in one page gets them all from
     * the first request.
     */
    private int PAGE_SIZE = 50;
    /**
     * Next page to request. A refresh resets it to 1 and each successful load increments it, so
     * after a refresh it is 2.
     */
    private int mPage = 1;
    /**
     * Set by onMessageEvent after a category was added. The next successful load consumes it once
     * to select the tab before the placeholder.
     */
    private boolean addNew = false;
    /**
     * Tab position saved when the placeholder is clicked. It is restored when the dialog is
     * cancelled, the name is blank, or the add request fails.
     */
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_vegetable);
        tabLayout = findViewById(R.id.vegetable_tab_layout);
        mBeanList = new ArrayList<>();
        // The load is asynchronous, so no tabs exist until its result is posted back. Until then
        // the click listener below has nothing to fire on.
        refreshData(true);
        tabLayout.addOnTabClickListener(new CustomVerticalTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(TabView tab, final int position) {
                // refreshData appends a placeholder with id 0, so an entry with id 0 opens the
                // add-category dialog instead of acting as a category tab.
                if (mBeanList.get(position).getId() == 0) {
                    // Captured before the dialog opens so its cancel, blank-name and failure paths
                    // can call setTabSelected with it.
                    currentPage = tabLayout.getSelectedTabPosition();
                    LayoutInflater layoutInflater = LayoutInflater.from(VegetableActivity.this);
                    View dialogView = layoutInflater.inflate(R.layout.view_dialog_list_of_dishes, null);
                    final EditText foodName = dialogView.findViewById(R.id.food_name_et);
                    EditText foodPrice = dialogView.findViewById(R.id.food_price_et);
                    TextView nameTitle = dialogView.findViewById(R.id.name_title);
                    TextView priceTitle = dialogView.findViewById(R.id.price_title);
                    // The dish dialog layout is reused for a category: the price field and its
                    // title are hidden, and the name field gets category wording.
                    foodPrice.setVisibility(View.GONE);
                    priceTitle.setVisibility(View.GONE);
                    nameTitle.setText(getString(R.string.dish_type_name));
                    foodName.setHint(getString(R.string.enter_type_name));
                    AlertDialog.Builder builder = new AlertDialog.Builder(VegetableActivity.this);
                    final AlertDialog dialog = builder.create();
                    dialog.setView(dialogView);
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.add),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Trimmed, so a name of only spaces counts as blank. It is
                                    // final because the background runnable below reads it.
                                    final String foodNameString = foodName.getText().toString().trim();
                                    // Buttons set with setButton close the dialog after any click.
                                    // A blank name therefore shows the prompt toast and restores
                                    // the previous tab, and nothing is sent.
                                    if (TextUtils.isEmpty(foodNameString)) {
                                        ToastUtils.show(getString(R.string.enter_type_name));
                                        tabLayout.setTabSelected(currentPage);
                                        return;
                                    }
                                    // The add request runs off the main thread through
                                    // ThreadUtils.executeSingle, like the load in refreshData.
                                    ThreadUtils.executeSingle(new Runnable() {
                                        @Override
                                        public void run() {
                                            Map<String, String> map = new HashMap<>();
                                            // Request fields are the business id and the new
                                            // category name, sent to addFoodLibraryType.
                                            map.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                                            map.put("foodTypeName", foodNameString);

                                            NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxFoodLibrary/addFoodLibraryType", map, new SimpleHandleResultCallback(null) {
                                                @Override
                                                public void onSuccess(String msg) throws Exception {
                                                    ToastUtils.show(msg);
                                                    // Type 5 makes onMessageEvent reload all categories,
                                                    // and value "1" makes it select the new tab
                                                    // afterwards.
                                                    ThreadUtils.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            EventBus.getDefault().post(new MessageEvent(5, "1"));
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onFail(String code, String msg) throws Exception {
                                                    super.onFail(code, msg);
                                                    ToastUtils.show(msg);
                                                }

                                                @Override
                                                public void onFailOrCatchException() {
                                                    // On failure or an exception, the tab saved in
                                                    // currentPage is reselected through
                                                    // ThreadUtils.post, the same route the other UI
                                                    // updates here take from the network callback.
                                                    ThreadUtils.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            tabLayout.setTabSelected(currentPage);
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancelling restores the tab saved in currentPage before
                                    // closing the dialog.
                                    tabLayout.setTabSelected(currentPage);
                                    dialog.dismiss();
                                }
                            });
                    dialog.show();
                }
            }
        });
    }

    /**
     * @param isRefresh
     * @Description 刷新数据
     */
    private void refreshData(final boolean isRefresh) {
        // Both the request and its parsing run in a ThreadUtils.executeSingle task. List and tab
        // changes are posted back, so mBeanList and fragments are only changed inside the posted
        // runnable.
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    // A refresh always starts again from the first page.
                    mPage = 1;
                }
                Map<String, String> map = new HashMap<>();
                map.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                map.put("pageNum", String.valueOf(mPage));
                map.put("pageSize", String.valueOf(PAGE_SIZE));
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxFoodLibrary/getFoodLibraryType", map,
                        new SimpleHandleResultCallback(null) {
                            @Override
                            public void onSuccess(String data) throws Exception {
                                // Parses the "data" field of result, which comes from
                                // SimpleHandleResultCallback, into FoodLibrary objects. The data
                                // parameter is not used.
                                final List<FoodLibrary> beanList = NetUtil.analyzeList(result.getString("data"), FoodLibrary.class);
                                ThreadUtils.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mPage++;
                                        if (isRefresh) {
                                            // Only a refresh clears the list; otherwise the new
                                            // page is appended after the existing entries.
                                            mBeanList.clear();
                                        }
                                        mBeanList.addAll(beanList);
                                        // Placeholder for the add tab. Its id of 0 routes clicks
                                        // to the dialog, and being last makes getIcon and getTitle
                                        // draw it as "+".
                                        FoodLibrary foodLibrary = new FoodLibrary();
                                        foodLibrary.setId(0);
                                        foodLibrary.setFoodTypeName("+");
                                        mBeanList.add(foodLibrary);
                                        // Fragments are rebuilt from the whole list, and
                                        // setupWithFragment binds them again on every successful
                                        // load.
                                        fragments = getFragments(mBeanList);
                                        tabLayout
                                                .setupWithFragment(getSupportFragmentManager(),
                                                        R.id.vegetable_fragment_container, fragments, new TabAdapter() {
                                                            @Override
                                                            public int getCount() {
                                                                return fragments.size();
                                                            }

                                                            @Override
                                                            public ITabView.TabBadge getBadge(int position) {
                                                                return null;
                                                            }

                                                            @Override
                                                            public ITabView.TabIcon getIcon(int position) {
                                                                // The last position is the placeholder: it gets a
                                                                // centred add icon. Every other tab gets a delete
                                                                // icon at its end. Each icon id carries the category
                                                                // id from mBeanList.
                                                                if (position == fragments.size() - 1) {
                                                                    return new ITabView.TabIcon.Builder()
                                                                            .setIcon(R.mipmap.vegetable_add, R.mipmap.vegetable_add)
                                                                            .setIconGravity(Gravity.CENTER)
                                                                            .setIconMargin(dp2px(5))
                                                                            .setIconId(mBeanList.get(position).getId())
                                                                            .setIconSize(dp2px(15), dp2px(15))
                                                                            .build();
                                                                } else {
                                                                    return new ITabView.TabIcon.Builder()
                                                                            .setIcon(R.mipmap.vegetable_delete, R.mipmap.vegetable_delete)
                                                                            .setIconGravity(Gravity.END)
                                                                            .setIconMargin(dp2px(5))
                                                                            .setIconId(mBeanList.get(position).getId())
                                                                            .setIconSize(dp2px(15), dp2px(15))
                                                                            .build();
                                                                }

                                                            }

                                                            @Override
                                                            public ITabView.TabTitle getTitle(int position) {
                                                                // The placeholder has no title, so only its add icon
                                                                // shows. Other tabs show the category name.
                                                                if (position == fragments.size() - 1) {
                                                                    return null;
                                                                } else {
                                                                    return new ITabView.TabTitle.Builder()
                                                                            .setContent(mBeanList.get(position).getFoodTypeName())
                                                                            .build();
                                                                }

                                                            }

                                                            @Override
                                                            public int getBackground(int position) {
                                                                return 0;
                                                            }
                                                        });
                                        if (beanList.size() == PAGE_SIZE) {
                                        }
                                        // Selects the tab just before the placeholder. For
                                        // example, three categories plus "+" give a tab count of
                                        // 4, so position 2 is selected.
                                        if (addNew) {
                                            tabLayout.setTabSelected(tabLayout.getTabCount() - 2);
                                            addNew = false;
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onCatchException(Exception e) {
                                super.onCatchException(e);
                                // Shows the exception's own text as the message.
                                ToastUtils.show(e.toString());
                            }

                            @Override
                            public void onFail(String code, String msg) throws Exception {
                                super.onFail(code, msg);
                                ToastUtils.show(msg);
                            }

                            @Override
                            public void onFinally() {
                                super.onFinally();
                            }
                        });
            }
        });
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel by adding 0.5 before the cast. For
     * example, density 1.5 and 5dp gives 7.5 + 0.5 = 8.
     */
    protected int dp2px(float dpVal) {
        return (int) (getResources().getDisplayMetrics().density * dpVal + 0.5F);
    }

    /**
     * Creates one ListOfDishesFragment per entry with its id under "id", including 0 for the
     * placeholder, so fragments and tabs stay index-aligned.
     */
    private List<Fragment> getFragments(List<FoodLibrary> beanList) {
        List<Fragment> fragments = new ArrayList<>();
        for (FoodLibrary b : beanList) {
            ListOfDishesFragment listOfDishesFragment = new ListOfDishesFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("id", b.getId());
            listOfDishesFragment.setArguments(bundle);
            fragments.add(listOfDishesFragment);
        }
        return fragments;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // onMessageEvent only receives events if the activity is registered on EventBus, and
        // returning true opts in through BaseActivity.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Type 5 reloads every category. addNew is set after refreshData starts, and this still
        // works because the load's result is applied in a later main-thread post that reads the
        // flag.
        if (event.getType() == 5) {
            refreshData(true);
            if ("1".equals(event.getValue())) {
                addNew = true;
            }
        }
    }

    /**
     * Launches this screen from any Context without extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, VegetableActivity.class));
    }

}
