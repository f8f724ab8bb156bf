/*
 * Holds one month's advert income: a month label, a count, a total and one entry per earning play,
 * each naming the machine, the date and the amount. The getters for the entry list and for each
 * entry's machine create an empty object when the field is null, so list rows can iterate or read
 * names without null checks. count and totalMoney are kept as given and are never worked out from
 * the list.
 */
package com.belrelor.mddmerchant.entity.machine;

import java.util.ArrayList;
import java.util.List;

/**
 * Advert income of one month (revenue breakdown), with one entry per play that earned money.
 */
public class MachineAdIncomeBean {
    private String month;
    private int count;
    private double totalMoney;
    private List<RevenueBreakdownDetailRpVo> revenueBreakdownDetailRpVoList;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public List<RevenueBreakdownDetailRpVo> getRevenueBreakdownDetailRpVoList() {
        // The new list is stored in the field, so later calls return that same instance, and
        // anything added to it stays in this bean.
        if (revenueBreakdownDetailRpVoList == null) {
            revenueBreakdownDetailRpVoList = new ArrayList<>();
        }
        return revenueBreakdownDetailRpVoList;
    }

    public void setRevenueBreakdownDetailRpVoList(List<RevenueBreakdownDetailRpVo> revenueBreakdownDetailRpVoList) {
        this.revenueBreakdownDetailRpVoList = revenueBreakdownDetailRpVoList;
    }

    /**
     * One income entry: the machine that played the advert, the date and the amount.
     */
    public static class RevenueBreakdownDetailRpVo {
        private String date;
        private double account;
        private MachineEquipmentBean maEquipment;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getAccount() {
            return account;
        }

        public void setAccount(double account) {
            this.account = account;
        }

        public MachineEquipmentBean getMaEquipment() {
            // The same lazy default applies here: a missing machine becomes an empty
            // MachineEquipmentBean, whose name is null, and it is kept for later calls.
            if (maEquipment == null) {
                maEquipment = new MachineEquipmentBean();
            }
            return maEquipment;
        }

        public void setMaEquipment(MachineEquipmentBean maEquipment) {
            this.maEquipment = maEquipment;
        }
    }
}
