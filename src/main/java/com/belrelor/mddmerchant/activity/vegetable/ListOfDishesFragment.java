/*
 * Shows the dishes of one library, chosen by the id argument, in a paged RecyclerView, and lets
 * the user add a dish through a dialog or delete one after confirmation. Every server call goes
 * through NetUtil inside ThreadUtils.executeSingle. Each success posts its change back with
 * ThreadUtils.post before touching mBeanList and mAdapter, which share one list. refreshData
 * serves both the first load and load more and moves mPage forward. Adding appends the dish
 * returned by the server, and deleting removes the dish captured at tap time.
 */
package com.belrelor.mddmerchant.activity.vegetable;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.DialogUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.helper.CommonViewHelper;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.vegetable.adapter.ListOfDishesAdapter;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Must be created with an arguments Bundle, since onCreateView reads it without a null check.
 */
public class ListOfDishesFragment extends Fragment {
    /**
     * The same list is given to the adapter in initAdapter. The fragment adds to and clears it
     * directly and then notifies, so replacing the reference would detach the adapter from the
     * data.
     */
    private List<Food> mBeanList;
    private RecyclerView recyclerView;
    private LinearLayout add_dishes;
    private ListOfDishesAdapter mAdapter;
    /**
     * Next page for load more; it is set only to the last successfully loaded page plus one.
     */
    private int mPage;
    /**
     * Library whose dishes are shown and to which new dishes are added. 0, the default when the
     * argument is absent, hides the add button and the list.
     */
    private int libraryId = 0;
    private int PAGE_SIZE = 10;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_list_of_dishes, container, false);
        libraryId = getArguments().getInt("id",0);
        recyclerView = view.findViewById(R.id.list_of_dishes_rv);
        add_dishes = view.findViewById(R.id.add_dishes);
        // The views are hidden, but the adapter is still built below and refreshData(true) still
        // runs with libraryId 0.
        if (libraryId==0){
            add_dishes.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
        add_dishes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_list_of_dishes, null);
                EditText food_name = dialogView.findViewById(R.id.food_name_et);
                EditText food_price = dialogView.findViewById(R.id.food_price_et);
                food_price.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String temp = editable.toString();
                        // 保证小数点后两位
                        int posDot = temp.indexOf(".");
                        // indexOf gives -1 when there is no dot and 0 for a leading dot; both
                        // cases return without trimming.
                        if (posDot <= 0) return;
                        // Worked example: for 12.345 the dot is at 2 and 6 - 2 - 1 = 3 decimals,
                        // so delete(5, 6) removes the 5 and leaves 12.34. Editing the Editable
                        // here fires afterTextChanged again, so a paste of 1.2345 loses one digit
                        // per pass (1.235, then 1.23) until two remain.
                        if (temp.length() - posDot - 1 > 2) {
                            editable.delete(posDot + 3, posDot + 4);
                        }
                    }
                });
                AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
                dialog.setView(dialogView);
                // The name and price are trimmed and only checked for emptiness. The price string
                // is sent as typed, with at most two decimals because of the watcher above.
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.add), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String foodNameString = food_name.getText().toString().trim();
                        String foodPriceString = food_price.getText().toString().trim();
                        if (TextUtils.isEmpty(foodNameString)){
                            ToastUtils.show(getString(R.string.enter_dish_name));
                            return;
                        }
                        if (TextUtils.isEmpty(foodPriceString)){
                            ToastUtils.show(getString(R.string.enter_dish_price));
                            return;
                        }
                        ThreadUtils.executeSingle(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, String> map = new HashMap<>();
                                // businessId comes from DataUtil at send time and libraryId from
                                // the fragment argument, the same pair that refreshData sends.
                                map.put("businessId",String.valueOf(DataUtil.getBusinessId()));
                                map.put("foodName",foodNameString);//菜品名称
                                map.put("foodPrice",foodPriceString);//菜品价格
                                map.put("libraryId",String.valueOf(libraryId));
                                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxFoodLibrary/addDxSubFood", map, new SimpleHandleResultCallback(null) {
                                    @Override
                                    public void onSuccess(String message) throws Exception {
                                        ToastUtils.show(message);
                                        // The response's data field is parsed into the new dish
                                        // before posting. If parsing throws, the success toast has
                                        // already been shown and the list is left unchanged.
                                        final Food food = NetUtil.analyzeObject(result.getString("data"),Food.class);
                                        ThreadUtils.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The new dish is appended at the end and the whole
                                                // list is redrawn, regardless of which page was last
                                                // loaded.
                                                mBeanList.add(food);
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFail(String code, String msg) throws Exception {
                                        super.onFail(code, msg);
                                        ToastUtils.show(msg);
                                    }
                                });
                            }
                        });
                    }
                });

                // Cancel only dismisses; nothing has been sent.
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // The layout manager is set before initAdapter attaches the adapter and starts the first
        // load.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initAdapter();
        return view;
    }

    /**
     * Creates the list and adapter, wires load more, the empty view and the delete flow, then
     * attaches the adapter and requests page 1. The listeners set earlier in onCreateView read
     * mAdapter and mBeanList only once a click or response arrives, after this has run.
     */
    private void initAdapter() {
        mBeanList = new ArrayList<>();
        mAdapter = new ListOfDishesAdapter(mBeanList);
        // Load more always continues from mPage, the page after the last successful load.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData(false);
            }
        });
        // Tapping the empty view retries with a full refresh from page 1.
        mAdapter.setEmptyView(CommonViewHelper.configEmptyView(getContext(), R.mipmap.ty_empty_group_bug_img_nog,
                R.string.vegetable_empty, getResources().getDimensionPixelSize(R.dimen.xxhdpi_100dp),
                getResources().getColor(R.color.text_color_title), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshData(true);
                    }
                }));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the delete child view is acted on here; any other child click has no
                // effect.
                if (view.getId()==R.id.group_bug_delete){
                    final Food food = mAdapter.getData().get(position);
                    // The delete request is sent only from the confirm listener passed here.
                    DialogUtils.showMsgDialog(getContext()
                            , getString(R.string.vegetable_delete)
                            , getString(R.string.vegetable_delete_tips)
                            , getString(R.string.employee_permission_confirm),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ThreadUtils.executeSingle(new Runnable() {
                                        @Override
                                        public void run() {
                                            Map<String,String> map = new HashMap<>();
                                            // Uses the dish captured when the delete button was
                                            // tapped, both for the id sent here and for the remove
                                            // after success, so the list may change in between.
                                            map.put("subFoodId",String.valueOf(food.getId()));
                                            NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxFoodLibrary/deleteDxSubFood", map, new SimpleHandleResultCallback(null) {
                                                @Override
                                                public void onSuccess(String message) throws Exception {
                                                    ToastUtils.show(message);
                                                    ThreadUtils.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The dish is looked up again at removal time. An
                                                            // index of -1, meaning it is no longer in the list,
                                                            // is skipped, so remove is never called with an
                                                            // invalid position.
                                                            int index = mAdapter.getData().indexOf(food);
                                                            if (index >= 0) {
                                                                mAdapter.remove(index);
                                                            }
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onFail(String code, String msg) throws Exception {
                                                    super.onFail(code, msg);
                                                    ToastUtils.show(msg);
                                                }
                                            });
                                        }
                                    });
                                }
                            }
                            , getString(R.string.employee_permission_cancel),null);
                }
            }
        });

        recyclerView.setAdapter(mAdapter);
        refreshData(true);
    }

    /**
     * A refresh asks for page 1, and mPage is advanced only after a successful response, so a
     * failed load asks for the same page again next time. For example, a refresh loads page 1 and
     * mPage becomes 2; the next load more then asks for page 2.
     */
    private void refreshData(final boolean isRefresh) {
        // The page is fixed before the task runs, so the request and the later mPage update use
        // the same number even if another load changes mPage meanwhile.
        final int page = isRefresh ? 1 : mPage;
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                map.put("pageNum", String.valueOf(page));
                map.put("pageSize", String.valueOf(PAGE_SIZE));
                map.put("libraryId",String.valueOf(libraryId));
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxFoodLibrary/getDxSubFood", map, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String message) throws Exception {
                        final  List<Food> beanList =
                                NetUtil.analyzeList(result.getString("data"), Food.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // Updated on the posted runnable together with the list, so mPage
                                // and the list contents change together.
                                mPage = page + 1;
                                // A refresh replaces the contents, while load more appends.
                                // Example: after page 1 with 10 dishes, a load more that returns 4
                                // leaves 14.
                                if (isRefresh) {
                                    mBeanList.clear();
                                }
                                mBeanList.addAll(beanList);
                                mAdapter.notifyDataSetChanged();
                                // A page with any items, even fewer than PAGE_SIZE, reports
                                // complete, so the adapter can ask again; only an empty page ends
                                // load more. Example: a page of 4 completes, and the next request
                                // returns 0 and ends it.
                                if (beanList.size() > 0) {
                                    mAdapter.loadMoreComplete();
                                } else {
                                    mAdapter.loadMoreEnd(false);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(String code, String msg) throws Exception {
                        // The base handling runs first, then the server message is shown.
                        super.onFail(code, msg);
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onFailOrCatchException() {
                        // Only a failed load more is reported to the adapter, so it leaves its
                        // loading state. A failed refresh leaves the adapter state as it was.
                        if (!isRefresh) {
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.loadMoreFail();
                                }
                            });
                        }
                    }
                });
            }
        });
    }
}
