/*
 * Wraps food library data as rows of a grouped linkage list: fromFoodLib makes a header row from a
 * library's type name and id, and fromFood makes a child row holding the food's id, name and price
 * under that library's type name.
 */
package com.belrelor.mddmerchant.activity.vegetable.entity;

import com.kunminx.linkage.bean.BaseGroupedItem;

public class FoodGroup extends BaseGroupedItem<FoodGroup.FootItem> {
    private int id;

    public FoodGroup(boolean isHeader, String header,int id) {
        super(isHeader, header);
        this.id=id;
    }

    public FoodGroup(FootItem footItem ,int id) {
        super(footItem);
        this.id=id;
    }


    public static FoodGroup fromFoodLib(FoodLibrary lib) {
        return new FoodGroup(true, lib.getFoodTypeName(),lib.getId());
    }

    public static FoodGroup fromFood(Food food, FoodLibrary lib) {
        // Double.parseDouble throws NumberFormatException on a non-numeric price string and
        // NullPointerException on a null one; the food name serves as both title and foodName.
        FoodGroup.FootItem footItem = new FoodGroup.FootItem(food.getFoodName(), lib.getFoodTypeName(), food.getId(), food.getFoodName(), Double.parseDouble(food.getFoodPrice()));
        return new FoodGroup(footItem, food.getId());
    }

    public static class FootItem extends ItemInfo {
        private int num=0;
        private long updateTime;

        private int id;
        private String foodName;
        private double foodPrice;
        private long newTime;
        private int bmsLibraryId;
        private int isDelete;
        private int bmsBusinessId;

        public FootItem(String title, String info, int id, String foodName, double foodPrice) {
            super(title, info);
            this.id = id;
            this.foodName = foodName;
            this.foodPrice = foodPrice;
        }
    }
}
