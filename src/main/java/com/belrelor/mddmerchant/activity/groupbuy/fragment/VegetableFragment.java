/*
 * Loads the food libraries for the current business and shows them as vertical tabs, each backed
 * by a ListOfDishesViewPageFragment for that library. refreshData requests the library list on a
 * background thread, then rebuilds the fragments and tabs through VerticalTabLayout on the main
 * thread. Before the tabs are attached, getFragments rewrites the list stored under
 * KEY_VEGETABLE_LIST_DATA with an entry for each loaded library. It keeps a saved entry when one
 * exists for that library, and drops saved entries for libraries that are no longer returned.
 */
package com.belrelor.mddmerchant.activity.groupbuy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.britetix.util.SPUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupContentArg;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

public class VegetableFragment extends Fragment {
    private VerticalTabLayout tabLayout;
    private List<Fragment> fragments;
    /**
     * Up to 50 libraries are requested per page.
     */
    private int PAGE_SIZE = 50;
    private int mPage = 1;
    private List<FoodLibrary> mBeanList;
    /**
     * Holds the default library entries that getFragments builds, merges with saved data and
     * writes back to SPUtils.
     */
    private List<GroupContentArg> peopleList;

    public static VegetableFragment newInstance() {
        return new VegetableFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vegetable, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tabLayout = (VerticalTabLayout) view.findViewById(R.id.vegetable_tab_layout);
        mBeanList = new ArrayList<>();
        peopleList = new ArrayList<>();
        // The tab layout and lists must exist before the first load, because its callback fills
        // them.
        refreshData(true);
    }


    //获取所有子库
    private void refreshData(boolean isRefresh) {
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                // On refresh, the page is reset to 1 on the background thread before the request
                // map is built.
                if (isRefresh) {
                    mPage = 1;
                }
                Map<String, String> map = new HashMap<>();
                map.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                map.put("pageNum", String.valueOf(mPage));
                map.put("pageSize", String.valueOf(PAGE_SIZE));
                // The request sends the business id, page number and page size.
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxFoodLibrary/getFoodLibraryType", map, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String json) throws Exception {
                        final List<FoodLibrary> beanList = NetUtil.analyzeList(result.getString("data"), FoodLibrary.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // The response can arrive after the fragment has left its
                                // activity. Returning here avoids using a null activity for the
                                // fragment manager.
                                if (getActivity() == null) {
                                    return;
                                }
                                // Incremented only after a successful response.
                                mPage++;
                                if (isRefresh) {
                                    mBeanList.clear();
                                }
                                mBeanList.addAll(beanList);
                                // Fragments are rebuilt from the whole accumulated list, so their
                                // positions line up with mBeanList in getTitle.
                                fragments = getFragments(mBeanList);
                                // The activity's support fragment manager places each library's
                                // fragment into the vegetable_fragment_container view.
                                tabLayout.setupWithFragment(getActivity().getSupportFragmentManager(), R.id.vegetable_fragment_container, fragments, new TabAdapter() {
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
                                        return null;
                                    }

                                    @Override
                                    public ITabView.TabTitle getTitle(int position) {
                                        // Names longer than 10 characters are cut to their first
                                        // 10 plus "..."; for example, a 12-character name becomes
                                        // a 13-character title.
                                        String title = mBeanList.get(position).getFoodTypeName().length() > 10 ? mBeanList.get(position).getFoodTypeName().substring(0, 10) + "..." : mBeanList.get(position).getFoodTypeName();
                                        return new ITabView.TabTitle.Builder()
                                                .setContent(title)
                                                .build();
                                    }

                                    @Override
                                    public int getBackground(int position) {
                                        return 0;
                                    }
                                });

                                beanList.size();
                            }
                        });
                    }

                    @Override
                    public void onCatchException(Exception e) {
                        // An exception during the request or parsing is shown as a toast with the
                        // exception's text.
                        ToastUtils.show(e.toString());
                    }
                });
            }
        });
    }

    /**
     * Builds one ListOfDishesViewPageFragment and one default GroupContentArg (library id, name,
     * allChoose true) for each library. It then merges the defaults with the saved list and writes
     * the result before the child fragments start reading the same key. Example: defaults for
     * libraries 3 and 5 against a saved list holding 5 and 9 give library 3's default followed by
     * the saved entry for 5, and the saved entry for 9 is dropped.
     */
    private List<Fragment> getFragments(List<FoodLibrary> beanList) {


        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            GroupContentArg bean = new GroupContentArg();
            bean.setLibraryId(beanList.get(i).getId());
            bean.setLibraryName(beanList.get(i).getFoodTypeName());
            bean.setAllChoose(true);
            peopleList.add(bean);
            fragments.add(ListOfDishesViewPageFragment.newInstance(beanList.get(i).getId(), beanList.get(i).getFoodTypeName()));
        }
        String peopleString = SPUtils.getString("KEY_VEGETABLE_LIST_DATA");
        Gson gson = new Gson();
        // An empty value or an empty JSON array counts as no saved data, so the defaults are
        // written as they are.
        if (TextUtils.isEmpty(peopleString) || "[]".equals(peopleString)) {
            SPUtils.put("KEY_VEGETABLE_LIST_DATA", gson.toJson(peopleList), true);
        } else {

            // Replace default entries with saved ones of the same library
            List<GroupContentArg> peopleList1 = gson.fromJson(peopleString, new TypeToken<List<GroupContentArg>>() {
            }.getType());
            for (int i = 0; i < peopleList.size(); i++) {
                for (int j = 0; j < peopleList1.size(); j++) {
                    // Matching is by library id. When the saved list holds the same id more than
                    // once, the later saved entry wins.
                    if (peopleList.get(i).getLibraryId() == peopleList1.get(j).getLibraryId()) {
                        peopleList.set(i, peopleList1.get(j));
                    }

                }


            }
            // Only entries for the libraries in peopleList are written back.
            SPUtils.put("KEY_VEGETABLE_LIST_DATA", gson.toJson(peopleList), true);

        }


        return fragments;
    }
}
