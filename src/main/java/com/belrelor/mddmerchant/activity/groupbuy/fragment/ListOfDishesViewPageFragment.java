/*
 * Shows one food library's dishes as a paged list and lets the user raise or lower a quantity per
 * dish, mirroring each change into a JSON list of GroupContentArg entries kept in SPUtils under
 * KEY_VEGETABLE_LIST_DATA. newInstance stores the library id and name as arguments, and
 * onCreateView reads them and builds the list. initAdapter wires the load-more, empty-view and
 * plus/minus handlers, then starts the first load. refreshData fetches a page on a background
 * thread, then on the main thread appends the dishes and copies stored quantities onto them. After
 * each plus or minus the stored list is rewritten and a MessageEvent with code 12 is posted on the
 * default EventBus.
 */
package com.belrelor.mddmerchant.activity.groupbuy.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.SPUtils;
import com.britetix.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrelor.common.helper.CommonViewHelper;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.adapter.ListOfDishesViewPageAdapter;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupContentArg;
import com.belrelor.mddmerchant.activity.vegetable.VegetableActivity;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ListOfDishesViewPageFragment extends Fragment {
    private ListOfDishesViewPageAdapter mAdapter;
    private List<Food> mBeanList;
    private RecyclerView recyclerView;
    /**
     * Next page for load-more. It is set to one past the page that last loaded successfully, so a
     * failed load-more asks for the same page again.
     */
    private int mPage;
    /**
     * Library shown here, read from the arguments. It filters the server request and picks which
     * stored GroupContentArg entry the plus and minus handlers edit.
     */
    private int libraryId = 0;
    private String mLibraryName;
    private int PAGE_SIZE = 10;
    /**
     * Working copy of the stored selection list. Each handler re-parses it from SPUtils before
     * using it, so edits are never carried between calls.
     */
    private List<GroupContentArg> peopleList;

    /**
     * The bundle keys "id" and "name" must match the ones onCreateView reads back.
     */
    public static ListOfDishesViewPageFragment newInstance(int id, String name) {
        ListOfDishesViewPageFragment fragment = new ListOfDishesViewPageFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_view_page_list_of_dishes, container, false);
        // Arguments are read before initAdapter because the first refresh it starts sends
        // libraryId to the server.
        libraryId = getArguments().getInt("id", 0);
        mLibraryName = getArguments().getString("name", "");
        recyclerView = (RecyclerView) root.findViewById(R.id.list_of_dishes_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initAdapter();
        return root;
    }

    private void initAdapter() {
        mBeanList = new ArrayList<>();
        mAdapter = new ListOfDishesViewPageAdapter(mBeanList);
        // Load-more requests the page held in mPage and appends to the existing rows instead of
        // clearing them.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData(false);
            }
        }, recyclerView);
        // Shown when the dish list is empty; tapping it opens VegetableActivity.
        mAdapter.setEmptyView(CommonViewHelper.configEmptyView(getContext(),R.mipmap.ty_empty_group_bug_img_nog,getResources().getString(R.string.vegetable_list_empty),
                getResources().getDimensionPixelSize(R.dimen.xxhdpi_60dp),getResources().getColor(R.color.text_color_title), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VegetableActivity.start(getContext());
                    }
                }));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.min:
                        peopleList = new ArrayList<>();
                        Gson gson = new Gson();
                        // The minus path reads the stored list with no default value.
                        String peopleString = SPUtils.getString("KEY_VEGETABLE_LIST_DATA");
                        peopleList = gson.fromJson(peopleString, new TypeToken<List<GroupContentArg>>() {
                        }.getType());

                        // Only a positive count is lowered. At zero the list is still re-saved
                        // unchanged and the event is still posted.
                        if (mBeanList.get(position).getNum() >0) {
                            mBeanList.get(position).setNum(mBeanList.get(position).getNum() - 1);

                            for (int i = 0; i < peopleList.size(); i++) {
                                if (peopleList.get(i).getLibraryId() == libraryId) {

                                    for (int j = 0; j < peopleList.get(i).getSubData().size(); j++) {
                                        // Within this library's entry, the stored dish is matched
                                        // to the tapped row by comparing subId with the dish id.
                                        if (peopleList.get(i).getSubData().get(j).getSubId() == mBeanList.get(position).getId()) {
                                            // Lowers the stored count with a floor of 0; for
                                            // example, 3 becomes 2 and 0 stays 0.
                                            peopleList.get(i).getSubData().get(j).setNum(peopleList.get(i).getSubData().get(j).getNum() > 0 ? peopleList.get(i).getSubData().get(j).getNum() - 1 : 0);
                                            // An entry that reaches zero is dropped, so a dish at
                                            // quantity 1 disappears from the stored list after one
                                            // minus.
                                            if (peopleList.get(i).getSubData().get(j).getNum() == 0) {
                                                peopleList.get(i).getSubData().remove(j);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The whole list is serialized and written back under the same key before
                        // the adapter is refreshed.
                        String peopleString1 = new Gson().toJson(peopleList);
                        Log.e("min",peopleString1);
                        SPUtils.put("KEY_VEGETABLE_LIST_DATA", peopleString1, true);
                        mAdapter.notifyDataSetChanged();
                        // Posted only after the new list has been saved.
                        EventBus.getDefault().post(new MessageEvent(12));
                        break;
                    case R.id.add:
                        // The plus path raises the on-screen count first, before the stored list
                        // is read.
                        mBeanList.get(position).setNum(mBeanList.get(position).getNum() + 1);

                        peopleList = new ArrayList<>();
                        Gson gson1 = new Gson();
                        String peopleString12 = SPUtils.getString("KEY_VEGETABLE_LIST_DATA", "");
                        peopleList = gson1.fromJson(peopleString12, new TypeToken<List<GroupContentArg>>() {
                        }.getType());
                        // Gson yields null when nothing is stored yet (the default here is an
                        // empty string), so the code starts from an empty list.
                        if (peopleList == null) {
                            peopleList = new ArrayList<>();
                        }

                        // Records whether any stored entry belongs to this library. If none does,
                        // a new library entry is added after the loop.
                        boolean isExist = false;

                        for (int i = 0; i < peopleList.size(); i++) {
                            if (peopleList.get(i).getLibraryId() == libraryId) {
                                isExist = true;
                                if (peopleList.get(i).getSubData() != null) {
                                    // isPhoneNumberExist stays true only when no stored entry has
                                    // this dish id. In that case a new entry is appended.
                                    boolean isPhoneNumberExist = true;
                                    for (int j = 0; j < peopleList.get(i).getSubData().size(); j++) {
                                        if (peopleList.get(i).getSubData().get(j).getSubId() == mBeanList.get(position).getId()) {
                                            // A positive stored count goes up by one; for example,
                                            // 2 becomes 3.
                                            peopleList.get(i).getSubData().get(j).setNum(peopleList.get(i).getSubData().get(j).getNum() > 0 ? peopleList.get(i).getSubData().get(j).getNum() + 1 : 0);
                                            isPhoneNumberExist = false;
                                        }
                                    }
                                    if (isPhoneNumberExist) {
                                        // A dish not yet stored starts at count 1 with choose
                                        // false, and its library is marked with choose "1".
                                        GroupContentArg.SubDataBean bean = new GroupContentArg.SubDataBean();
                                        bean.setSubId(mBeanList.get(position).getId());
                                        bean.setSubName(mBeanList.get(position).getFoodName());
                                        bean.setPrice(mBeanList.get(position).getFoodPrice());
                                        bean.setChoose(false);
                                        bean.setNum(1);
                                        peopleList.get(i).getSubData().add(bean);
                                        peopleList.get(i).setChoose("1");
                                    }
                                } else {
                                    // A library entry whose subData is null gets a new list
                                    // holding just this dish.
                                    GroupContentArg.SubDataBean bean = new GroupContentArg.SubDataBean();
                                    bean.setSubId(mBeanList.get(position).getId());
                                    bean.setSubName(mBeanList.get(position).getFoodName());
                                    bean.setPrice(mBeanList.get(position).getFoodPrice());
                                    bean.setChoose(false);
                                    bean.setNum(1);
                                    List<GroupContentArg.SubDataBean> beanList1 = new ArrayList<>();
                                    beanList1.add(bean);
                                    peopleList.get(i).setSubData(beanList1);
                                    peopleList.get(i).setChoose("1");
                                }
                            }
                        }


                        // With no entry for this library, one is built from libraryId and
                        // mLibraryName with allChoose true and this dish as its only item.
                        if (!isExist) {
                            GroupContentArg.SubDataBean bean = new GroupContentArg.SubDataBean();
                            bean.setSubId(mBeanList.get(position).getId());
                            bean.setSubName(mBeanList.get(position).getFoodName());
                            bean.setPrice(mBeanList.get(position).getFoodPrice());
                            bean.setChoose(false);
                            bean.setNum(1);
                            List<GroupContentArg.SubDataBean> beanList1 = new ArrayList<>();
                            beanList1.add(bean);

                            GroupContentArg bean4 = new GroupContentArg();
                            bean4.setSubData(beanList1);
                            bean4.setChoose("1");
                            bean4.setAllChoose(true);
                            bean4.setLibraryId(libraryId);
                            bean4.setLibraryName(mLibraryName);
                            peopleList.add(bean4);
                        }
                        // Saved and broadcast the same way as the minus path.
                        String peopleString12_1 = gson1.toJson(peopleList);
                        Log.e("add",peopleString12_1);
                        SPUtils.put("KEY_VEGETABLE_LIST_DATA", peopleString12_1, true);
                        mAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new MessageEvent(12));
                        break;

                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The first load asks for page 1 and clears any earlier rows.
        refreshData(true);
    }

    /**
     * With isRefresh true, page 1 is requested and the rows are replaced; with false, mPage is
     * requested and the rows are appended. For example, the first refresh asks for page 1 and sets
     * mPage to 2 on success, so the next load-more asks for page 2 and then sets mPage to 3.
     */
    private void refreshData(boolean isRefresh) {
        // Captured as final so the background request and the main-thread callback both use the
        // same page number.
        final int page = isRefresh ? 1 : mPage;
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                // The page is chosen on the main thread, before the request is built.
                Map<String, String> map = new HashMap<>();
                map.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                map.put("pageNum", String.valueOf(page));
                map.put("pageSize", String.valueOf(PAGE_SIZE));
                map.put("libraryId", String.valueOf(libraryId));
                // The request sends the business id, page number, page size and this library id.
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxFoodLibrary/getDxSubFood", map, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String json) throws Exception {
                        // Parsing happens on the background thread. Only the list is handed to the
                        // main thread.
                        final List<Food> beanList = NetUtil.analyzeList(result.getString("data"), Food.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // mPage is derived from the captured page, not incremented, so
                                // overlapping responses cannot push it past the page that just
                                // arrived.
                                mPage = page + 1;
                                if (isRefresh) {
                                    mBeanList.clear();
                                }
                                mBeanList.addAll(beanList);
                                Gson gson = new Gson();
                                peopleList = new ArrayList<>();
                                // The stored list is re-read so counts saved by earlier plus or
                                // minus taps show again on freshly loaded rows.
                                String peopleString = SPUtils.getString("KEY_VEGETABLE_LIST_DATA", "");
                                peopleList = gson.fromJson(peopleString, new TypeToken<List<GroupContentArg>>() {
                                }.getType());
                                if (peopleList == null) {
                                    peopleList = new ArrayList<>();
                                }

                                // Restore saved quantities onto the loaded dishes
                                for (int i = 0; i < mBeanList.size(); i++) {
                                    // Entries from every library are searched, not just this
                                    // libraryId. When a dish id appears more than once, the last
                                    // match wins. A dish with no match keeps the count it arrived
                                    // with.
                                    for (int j = 0; j < peopleList.size(); j++) {
                                        if (peopleList.get(j).getSubData() != null && peopleList.get(j).getSubData().size() > 0) {
                                            for (int k = 0; k < peopleList.get(j).getSubData().size(); k++) {
                                                if (peopleList.get(j).getSubData().get(k).getSubId() == mBeanList.get(i).getId()) {
                                                    mBeanList.get(i).setNum(peopleList.get(j).getSubData().get(k).getNum());
                                                }
                                            }
                                        }
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                                // A non-empty page keeps load-more enabled; an empty one marks the
                                // end of the list.
                                if (beanList.size() > 0) {
                                    mAdapter.loadMoreComplete();
                                } else {
                                    mAdapter.loadMoreEnd(true);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailOrCatchException() {
                        // A failed first load leaves the list as it is. Only load-more failures
                        // are reported to the adapter, which lets the user retry the same mPage.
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
