package com.belrelor.mddmerchant.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One statistics chart as returned by the data-analysis service: the points of the curve
 * (graphData, one AnalysisItem per x-axis label) and the period total.
 */
public class AnalysisData {
    private int type;
    private double totalAmount;
    private List<AnalysisItem> graphData;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<AnalysisItem> getGraphData() {
        if (graphData == null) {
            graphData = new ArrayList<>();
        }
        return graphData;
    }

    public void setGraphData(List<AnalysisItem> graphData) {
        this.graphData = graphData;
    }
}
