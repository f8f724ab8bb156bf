// Stand-in for VerticalTabLayout's ITabView (q.rorbin:VerticalTabLayout, not served here): the app's copy of it,
// whose TabIcon, TabTitle and TabBadge it passes on.
package q.rorbin.verticaltablayout.widget;

public interface ITabView extends com.belrelor.mddmerchant.widget.verticaltablayout.ITabView {
}
