// Stand-in for VerticalTabLayout (q.rorbin:VerticalTabLayout, not served here): the app keeps the library's tab
// classes in com.belrelor.mddmerchant.widget.verticaltablayout, and this is its tab layout under the library's name.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.belrelor.mddmerchant.widget.verticaltablayout.CustomVerticalTabLayout;

public class VerticalTabLayout extends CustomVerticalTabLayout {
    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
