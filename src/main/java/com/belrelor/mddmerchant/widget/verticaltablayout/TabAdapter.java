/*
 * Supplies each tab's icon, title, badge and background by position, plus the tab count.
 */
package com.belrelor.mddmerchant.widget.verticaltablayout;

public interface TabAdapter {

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    ITabView.TabBadge getBadge(int position);

    int getBackground(int position);

    int getCount();
}
