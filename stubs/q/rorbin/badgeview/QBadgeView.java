// Stand-in for BadgeView's QBadgeView (q.rorbin:badgeview, not served here): a view laid over its target, in the
// target's parent or in the activity's root, with the members the app's TabBadgeView uses.
package q.rorbin.badgeview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {
    protected View mTargetView;
    protected ViewGroup mActivityRoot;

    public QBadgeView(Context context) {
        super(context);
    }

    @Override
    public Badge bindTarget(View targetView) {
        mTargetView = targetView;
        if (getParent() == null && targetView.getParent() instanceof ViewGroup) {
            ((ViewGroup) targetView.getParent()).addView(this, new ViewGroup.LayoutParams(targetView.getWidth(), targetView.getHeight()));
        }
        return this;
    }

    /** Moves the badge into the activity's root (inActivityRoot) or back over its target. */
    protected void screenFromWindow(boolean inActivityRoot) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (inActivityRoot) {
            if (mActivityRoot == null && getContext() instanceof Activity) {
                mActivityRoot = ((Activity) getContext()).findViewById(android.R.id.content);
            }
            mActivityRoot.addView(this, new FrameLayout.LayoutParams(-1, -1));
        } else {
            bindTarget(mTargetView);
        }
    }
}
