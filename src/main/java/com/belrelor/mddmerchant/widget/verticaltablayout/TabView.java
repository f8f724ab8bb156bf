/*
 * Base for tab views in a vertical tab layout: a checkable FrameLayout whose subclasses supply the
 * title, icon and badge views, and which returns itself as its ITabView tab view.
 */
package com.belrelor.mddmerchant.widget.verticaltablayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import q.rorbin.badgeview.Badge;

/**
 * 定义Tab View。
 */

public abstract class TabView extends FrameLayout implements Checkable, ITabView {


    public TabView(Context context) {
        super(context);
    }


    public abstract TextView getTitleView();
    @Deprecated
    public abstract ImageView getIconView();
    public abstract Badge getBadgeView();

    @Override
    public TabView getTabView(){
        return this;
    }

}
