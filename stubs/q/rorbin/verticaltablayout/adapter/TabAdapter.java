// Stand-in for VerticalTabLayout's TabAdapter (q.rorbin:VerticalTabLayout, not served here): the app's copy of it.
package q.rorbin.verticaltablayout.adapter;

public interface TabAdapter extends com.belrelor.mddmerchant.widget.verticaltablayout.TabAdapter {
}
