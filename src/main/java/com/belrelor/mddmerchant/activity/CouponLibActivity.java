/*
 * Shows the coupon library screen by inflating activity_coupon_lib; it has no other behavior.
 */
package com.belrelor.mddmerchant.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belrelor.mddmerchant.R;

/**
 * 卡券库
 */
public class CouponLibActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_lib);
    }
}
