package com.belrelor.mddmerchant.entity;

/**
 * A marketing card of a user's analysis list (UserAnalysisListAdapter with a page type other than 0).
 */
public class UserAnalysisMarketing extends UserAnalysisDetail {
    public UserAnalysisMarketing(int itemType, String title, String content) {
        super(itemType, title, content);
    }
}
