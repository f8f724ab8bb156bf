package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;

import com.belrelor.mddmerchant.activity.setting.FeedbackActivity;

/**
 * Reports a user (the fans screen's menu): the feedback form, sent through the feedback route, opened with the
 * reported user's id in "userId".
 */
public class ReportUserActivity extends FeedbackActivity {

    public static void start(Context context, long userId) {
        context.startActivity(new Intent(context, ReportUserActivity.class).putExtra("userId", userId));
    }
}
