package com.belrelor.mddmerchant.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One dish library of a group buy's content as the server sends it (groupContentRpDto): its name, the choice rule
 * ("1" all of them, "n_m" pick m of n) and the dishes.
 */
public class GroupBuyContentData implements Serializable {
    /** Kept for the editor (GroupBuyVO.fromGroupBuyListData), as the dishes' ids. */
    private int libraryId;
    private String foodTypeName;
    private String choose;
    private List<SubData> bmsDxSubFoods = new ArrayList<>();

    public String getFoodTypeName() {
        return foodTypeName;
    }

    public String getChoose() {
        return choose;
    }

    public List<SubData> getBmsDxSubFoods() {
        return bmsDxSubFoods;
    }

    /** The library name, with "n选m" after it when only some dishes are chosen. */
    public String getFoodTypeNameStr() {
        return choose == null || "1".equals(choose) ? foodTypeName : foodTypeName + "（" + choose.replace("_", "选") + "）";
    }

    public static class SubData implements Serializable {
        private int id;
        private String foodName;
        private int foodNum;
        private double foodPrice;

        public String getFoodName() {
            return foodName;
        }

        public int getFoodNum() {
            return foodNum;
        }

        public double getFoodPrice() {
            return foodPrice;
        }

        public String getFoodNumStr() {
            return foodNum + "份";
        }

        public String getFoodPriceStr() {
            return "¥" + String.format("%.2f", foodNum * foodPrice);
        }
    }
}
