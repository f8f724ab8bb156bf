package com.belrelor.mddmerchant.entity;

import java.util.List;

/**
 * Description of one block of the statistics page and the per-tab cache of what it loaded.
 * type is the statistics type sent to the server (763 orders, 818 registrations, 785 bindings,
 * 773 visits, 261 placed orders, 963 payments, 749 conversion rate, 722 commodities, 524 a section
 * title). itemType is the view type derived from it: 850 chart, 903 head, 930 conversion rate,
 * 93 commodity list. The three cache arrays are indexed by tab (today, this week, this month).
 */
public class ItemChartViewData implements com.belrelor.chatlib.base.utils.BaseViewGroupAdapter.MultiItem {
    public static final int ITEM_TYPE_CHART = 850;
    public static final int ITEM_TYPE_HEAD = 903;
    public static final int ITEM_TYPE_CONVERSION_RATE = 930;
    public static final int ITEM_TYPE_COMMODITY = 93;

    private String title;
    private String totalStr;
    private boolean showViewDetail;
    private int type;
    private int itemType;
    private AnalysisData[] analysisDataList = new AnalysisData[3];
    private List<Commodity>[] commodityLists = new List[3];
    private ConversionRate[] rates = new ConversionRate[3];

    public ItemChartViewData(String title, String totalStr, boolean showViewDetail, int type) {
        this.title = title;
        this.totalStr = totalStr;
        this.showViewDetail = showViewDetail;
        this.type = type;
        switch (type) {
            case 524:
                itemType = ITEM_TYPE_HEAD;
                break;
            case 749:
                itemType = ITEM_TYPE_CONVERSION_RATE;
                break;
            case 722:
                itemType = ITEM_TYPE_COMMODITY;
                break;
            default:
                itemType = ITEM_TYPE_CHART;
                break;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalStr() {
        return totalStr;
    }

    public void setTotalStr(String totalStr) {
        this.totalStr = totalStr;
    }

    public boolean isShowViewDetail() {
        return showViewDetail;
    }

    public void setShowViewDetail(boolean showViewDetail) {
        this.showViewDetail = showViewDetail;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public AnalysisData[] getAnalysisDataList() {
        return analysisDataList;
    }

    public List<Commodity>[] getCommodityLists() {
        return commodityLists;
    }

    public ConversionRate[] getRates() {
        return rates;
    }
}
