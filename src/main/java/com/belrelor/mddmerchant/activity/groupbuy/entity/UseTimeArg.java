/*
 * Builds the usable-time part of the request from the form's UsableTimeVO, splitting each
 * "start-end" text into a TimeRange.
 */
package com.belrelor.mddmerchant.activity.groupbuy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * useTimeArgs of the group-buy create/update request (sent as JSON): useType 0 = all day,
 * 1 = the listed time ranges.
 */
public class UseTimeArg {
    private int useType;
    private List<TimeRange> useTimes = new ArrayList<>();

    public static UseTimeArg fromUsableTimeVO(GroupBuyVO.UsableTimeVO vo) {
        UseTimeArg arg = new UseTimeArg();
        // A null VO, an all-day VO or an empty range list each give type 0 with an empty list;
        // ranges kept on an all-day VO are dropped.
        if (vo == null || vo.isAllDay() || vo.getTimeRanges().isEmpty()) {
            arg.useType = 0;
            return arg;
        }
        arg.useType = 1;
        for (String range : vo.getTimeRanges()) {
            // Splits at the first dash, so "09:00 - 12:00" gives "09:00" and "12:00". Text with no
            // dash, or text starting with one, is skipped, but useType stays 1 even if every range
            // is skipped.
            int dash = range.indexOf('-');
            if (dash > 0) {
                arg.useTimes.add(new TimeRange(range.substring(0, dash).trim(), range.substring(dash + 1).trim()));
            }
        }
        return arg;
    }

    public int getUseType() {
        return useType;
    }

    public List<TimeRange> getUseTimes() {
        return useTimes;
    }

    public static class TimeRange {
        private String startTime;
        private String endTime;

        public TimeRange(String startTime, String endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
