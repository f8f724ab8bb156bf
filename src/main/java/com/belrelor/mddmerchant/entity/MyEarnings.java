package com.belrelor.mddmerchant.entity;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Earnings of the current shop, from /userBusiness/getMyEarnings. Amounts are in yuan; the
 * *Format getters give the two-decimal text shown on the console's home tab.
 */
public class MyEarnings {
    private double todayTotal;
    private double weekTotal;
    private double monthTotal;

    public double getTodayTotal() {
        return todayTotal;
    }

    public void setTodayTotal(double todayTotal) {
        this.todayTotal = todayTotal;
    }

    public double getWeekTotal() {
        return weekTotal;
    }

    public void setWeekTotal(double weekTotal) {
        this.weekTotal = weekTotal;
    }

    public double getMonthTotal() {
        return monthTotal;
    }

    public void setMonthTotal(double monthTotal) {
        this.monthTotal = monthTotal;
    }

    public String getTodayTotalFormat() {
        return format(todayTotal);
    }

    public String getWeekTotalFormat() {
        return format(weekTotal);
    }

    public String getMonthTotalFormat() {
        return format(monthTotal);
    }

    private static String format(double value) {
        return String.format(Locale.getDefault(), "%.2f", BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }
}
