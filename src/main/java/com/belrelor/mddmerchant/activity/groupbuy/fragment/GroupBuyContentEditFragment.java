/*
 * Builds the list of dishes a group buy contains and the value they add up to, for one page of the
 * create/edit host. On start it rebuilds the view model's selected food map, keyed by library id
 * and then dish id, from the host's saved content. The add and minus buttons change counts in that
 * map directly. Any change to the map's LiveData redraws the list and total. Save turns each
 * non-empty library back into a content entry, hands the entries and the total to the host, and
 * pops the page.
 */
package com.belrelor.mddmerchant.activity.groupbuy.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuyCreateEditActivity;
import com.belrelor.mddmerchant.activity.groupbuy.adapter.GroupBuyContentAdapter;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupContentArg;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyContentEditBinding;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The group buy's content (dishes by library) as a page of GroupBuyCreateEditActivity: the dishes picked
 * (the view model's selected food map) with their counts, more added on GroupBuyContentAddFragment; saved
 * into the host's content map with the value they add up to.
 */
public class GroupBuyContentEditFragment extends BaseDataBindingFragment<FragmentGroupBuyContentEditBinding, GroupBuyViewModel> {
    private final GroupBuyContentAdapter adapter = new GroupBuyContentAdapter();

    /** What the host does for this page: open the add-content page, remember this page to come back to. */
    public interface IActivity {
        void addContent();

        void setContentEditFragment(Fragment fragment);
    }

    /** The picked dishes start as the saved content. */
    @Override
    protected void initStaticData() {
        ((IActivity) requireActivity()).setContentEditFragment(this);
        // The map is shared through the view model, so it is emptied first. The picked dishes then
        // match exactly what was last saved, not what was left from an earlier visit.
        Map<String, Map<String, Food>> selected = selected();
        selected.clear();
        for (GroupContentArg arg : ((GroupBuyCreateEditActivity) requireActivity()).getGroupContentArgMap().values()) {
            Map<String, Food> foods = new LinkedHashMap<>();
            for (GroupContentArg.SubDataBean sub : arg.getSubData()) {
                Food food = new Food();
                food.setId(sub.getSubId());
                food.setBmsLibraryId(arg.getLibraryId());
                food.setFoodName(sub.getSubName());
                // Gives the price text without trailing zeros, so a price of 12.50 becomes "12.5".
                // show() later parses this text back with new BigDecimal.
                food.setFoodPrice(java.math.BigDecimal.valueOf(sub.getPrice()).stripTrailingZeros().toPlainString());
                food.setNum(sub.getNum());
                // Keys are the dish id as text; onMinus removes a dish by this same key, and save
                // parses the library key back to an int.
                foods.put(String.valueOf(sub.getSubId()), food);
            }
            selected.put(String.valueOf(arg.getLibraryId()), foods);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        RecyclerView rv = requireView().findViewById(R.id.rv_content);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        adapter.setiItemClick(new GroupBuyContentAdapter.IItemClick() {
            @Override
            public void onAdd(Food item) {
                item.setNum(item.getNum() + 1);
                show();
            }

            /** Below one the dish leaves the content. */
            @Override
            public void onMinus(Food item) {
                item.setNum(item.getNum() - 1);
                if (item.getNum() == 0) {
                    // At zero the dish leaves its library's map. The library's map may stay behind
                    // empty; save skips empty libraries.
                    selected().get(String.valueOf(item.getBmsLibraryId())).remove(String.valueOf(item.getId()));
                }
                show();
            }
        });
        // The observer also draws the first render, because LiveData delivers its current value
        // once the view lifecycle starts.
        mViewModel.getSelectedFoodMapLiveData().observe(getViewLifecycleOwner(), vo -> show());
        requireView().findViewById(R.id.tv_add).setOnClickListener(v -> ((IActivity) requireActivity()).addContent());
        requireView().findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private Map<String, Map<String, Food>> selected() {
        // Assumes the LiveData already holds a value; initStaticData and every redraw go through
        // this.
        return mViewModel.getSelectedFoodMapLiveData().getValue().getSelectedData();
    }

    private String show() {
        List<Food> foods = new ArrayList<>();
        BigDecimal value = BigDecimal.ZERO;
        for (Map<String, Food> library : selected().values()) {
            for (Food food : library.values()) {
                foods.add(food);
                // Sums price times count over every dish. For example "12.5" × 2 plus "8" × 1
                // gives 33.0.
                value = value.add(new BigDecimal(food.getFoodPrice()).multiply(BigDecimal.valueOf(food.getNum())));
            }
        }
        adapter.setNewData(foods);
        // Stripping zeros alone would print 100 as "1E+2"; toPlainString keeps it "100". The 33.0
        // above shows as "33".
        String groupValue = value.stripTrailingZeros().toPlainString();
        ((TextView) requireView().findViewById(R.id.tv_value)).setText(groupValue);
        return groupValue;
    }

    /** Each library with dishes becomes one content entry holding all of them (choose "1"). */
    private void save() {
        Map<String, GroupContentArg> map = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Food>> library : selected().entrySet()) {
            GroupContentArg arg = new GroupContentArg();
            // Keys were written with String.valueOf(libraryId), so they parse back to the same id.
            arg.setLibraryId(Integer.parseInt(library.getKey()));
            arg.setChoose("1");
            arg.setAllChoose(true);
            for (Food food : library.getValue().values()) {
                GroupContentArg.SubDataBean sub = new GroupContentArg.SubDataBean();
                sub.setSubId(food.getId());
                sub.setSubName(food.getFoodName());
                sub.setPrice(food.getFoodPrice());
                sub.setNum(food.getNum());
                sub.setChoose(true);
                arg.getSubData().add(sub);
            }
            // A library whose dishes were all removed with minus adds no entry.
            if (!arg.getSubData().isEmpty()) {
                map.put(library.getKey(), arg);
            }
        }
        ((GroupBuyCreateEditActivity) requireActivity()).saveSelectedFood(map, show());
        // Returns to the page that pushed this one.
        requireActivity().onBackPressed();
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_buy_content_edit;
    }
}
