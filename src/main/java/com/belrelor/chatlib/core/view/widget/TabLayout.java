package com.belrelor.chatlib.core.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab row of the chat module's screens: the material TabLayout (tabs added in code with
 * newTab().setText(...)); its Tab and OnTabSelectedListener types are the material ones.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
