package com.belrelor.mddmerchant.activity.groupbuy.entity;

import com.belrelor.mddmerchant.activity.vegetable.entity.Food;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Dishes picked for a group buy's content: library id -> (dish id -> dish).
 */
public class GroupBuyContentSelectedVO {
    private final Map<String, Map<String, Food>> selectedData;

    public GroupBuyContentSelectedVO(Map<String, Map<String, Food>> selectedData) {
        this.selectedData = selectedData != null ? selectedData : new LinkedHashMap<String, Map<String, Food>>();
    }

    public Map<String, Map<String, Food>> getSelectedData() {
        return selectedData;
    }

    /**
     * Number of dishes picked over all libraries.
     */
    public int getSelectedCount() {
        int count = 0;
        for (Map<String, Food> foods : selectedData.values()) {
            count += foods.size();
        }
        return count;
    }
}
