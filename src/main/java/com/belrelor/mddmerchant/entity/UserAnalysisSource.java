package com.belrelor.mddmerchant.entity;

/**
 * The source card of a user's analysis list (item type 0 of UserAnalysisListAdapter).
 */
public class UserAnalysisSource extends UserAnalysisDetail {
    public UserAnalysisSource(String title, String content) {
        super(0, title, content);
    }
}
