// Stand-in for BasePopup 2.x razerdp.basepopup.QuickPopupConfig.
package razerdp.basepopup;

import android.util.Pair;
import android.view.Gravity;
import android.view.View;

import java.util.HashMap;

/** Settings of a QuickPopup: gravity, backdrop colour and click handlers by view id. */
public class QuickPopupConfig {

    private int gravity = Gravity.NO_GRAVITY;
    private int backgroundColor = 0x88000000;
    private int offsetY;
    /** View id to (listener, dismiss after the click). */
    private final HashMap<Integer, Pair<View.OnClickListener, Boolean>> listeners = new HashMap<>();

    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QuickPopupConfig backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    /** Vertical offset of the popup from its anchor, in px. */
    public QuickPopupConfig offsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public int getOffsetY() {
        return offsetY;
    }

    /** Clicking the view runs the listener, then dismisses the popup if dismissWhenClick. */
    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener, boolean dismissWhenClick) {
        listeners.put(viewId, Pair.create(listener, dismissWhenClick));
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public HashMap<Integer, Pair<View.OnClickListener, Boolean>> getListeners() {
        return listeners;
    }
}
