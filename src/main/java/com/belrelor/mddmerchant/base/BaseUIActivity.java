package com.belrelor.mddmerchant.base;

/**
 * Base of the full-bleed screens (home, shop page, user page): the status bar is transparent and
 * the layout draws under it. Those layouts pad their top bar by the status-bar height themselves
 * (e.g. a Toolbar in an AppBarLayout). Everything else is BaseActivity's.
 */
public class BaseUIActivity extends BaseActivity {

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }
}
