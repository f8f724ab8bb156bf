package com.belrelor.mddmerchant.widget.verticaltablayout;

/**
 * A tab of the vertical tab layout, and what a TabAdapter gives for each tab: its icon, title and badge.
 */
public interface ITabView {

    TabView getTabView();

    /** Icons for the selected and normal states, where they sit in the tab, their size and an id kept as tag. */
    class TabIcon {
        int selectedIcon, normalIcon, gravity, margin, width = -2, height = -2, id;

        public static class Builder {
            private final TabIcon icon = new TabIcon();

            public Builder setIcon(int selectedIcon, int normalIcon) {
                icon.selectedIcon = selectedIcon;
                icon.normalIcon = normalIcon;
                return this;
            }

            public Builder setIconGravity(int gravity) {
                icon.gravity = gravity;
                return this;
            }

            public Builder setIconMargin(int margin) {
                icon.margin = margin;
                return this;
            }

            public Builder setIconId(int id) {
                icon.id = id;
                return this;
            }

            public Builder setIconSize(int width, int height) {
                icon.width = width;
                icon.height = height;
                return this;
            }

            public TabIcon build() {
                return icon;
            }
        }
    }

    /** The tab's text. */
    class TabTitle {
        String content;

        public static class Builder {
            private final TabTitle title = new TabTitle();

            public Builder setContent(String content) {
                title.content = content;
                return this;
            }

            public TabTitle build() {
                return title;
            }
        }
    }

    /** A tab's badge (the callers give none). */
    class TabBadge {
    }
}
