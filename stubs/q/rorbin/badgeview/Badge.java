// Stand-in for BadgeView's Badge (q.rorbin:badgeview, not served here): a badge bound to a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View targetView);
}
