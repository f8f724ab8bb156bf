/*
 * Shows a fixed buying-instructions layout, opened through the static start method.
 */
package com.belrelor.mddmerchant.activity.groupbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.base.BaseActivity;

public class BuyingInstructionsActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buying_instructions);
    }

    /**
     * No extras are attached, so the screen always opens the same way.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BuyingInstructionsActivity.class);
        context.startActivity(intent);
    }
}
