/*
 * Shows the app's about screen: a version label, one of two header variants, and rows that open
 * the store listing or the privacy and user agreement pages in WebActivity. The header variant is
 * chosen from the "from" extra, which the two static starters set before launching.
 */
package com.belrelor.mddmerchant.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belrelor.common.helper.CommonBeanHelper;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.WebActivity;
import com.belrelor.mddmerchant.base.BaseActivity;

import java.util.Locale;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRA_FROM = "from";
    public static final String FROM_MDD = "mdd";
    public static final String FROM_ALL = "all";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        initView();
    }

    private void initView() {
        // The same formatted string, the literal with a "v" prefix, fills both the top and the
        // lower version views.
        String version = String.format(Locale.getDefault(),"v%s", "3.0.3.108");
        ((TextView)v(R.id.tv_version)).setText(version);
        ((TextView)v(R.id.tv_version_top)).setText(version);

        String from = getIntent().getStringExtra(EXTRA_FROM);
        // FROM_ALL shows header_all, while FROM_MDD and any other string fall through to the
        // default and show header_mdd. Each branch sets both headers, so exactly one of them is
        // visible.
        switch (from) {
            case FROM_ALL:
                v(R.id.header_mdd).setVisibility(View.GONE);
                v(R.id.header_all).setVisibility(View.VISIBLE);
                break;
            case FROM_MDD:
            default:
                v(R.id.header_mdd).setVisibility(View.VISIBLE);
                v(R.id.header_all).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here are ignored. The privacy and protocol rows each pass a label string
        // and a fixed page address to WebActivity.start.
        switch (v.getId()) {
            case R.id.lyt_comment:
                CommonBeanHelper.launchAppInMarket(this, "com.belrelor.mddmerchant");
                break;
            case R.id.lyt_privacy:
                WebActivity.start(this, getString(R.string.label_about_privacy),
                        "http://w.merchant-site.example/privacyProtocolShd/");
                break;
            case R.id.lyt_protocol:
                WebActivity.start(this, getString(R.string.label_about_protocol),
                        "http://w.merchant-site.example/userProtocolShd/");
                break;
        }
    }

    /**
     * startFromMdd and startFromAll differ only in the "from" value they put into the intent.
     */
    public static void startFromMdd(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        intent.putExtra(EXTRA_FROM, FROM_MDD);
        context.startActivity(intent);
    }

    public static void startFromAll(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        intent.putExtra(EXTRA_FROM, FROM_ALL);
        context.startActivity(intent);
    }
}
