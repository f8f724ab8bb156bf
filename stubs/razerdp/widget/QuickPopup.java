// Stand-in for BasePopup 2.x razerdp.widget.QuickPopup.
package razerdp.widget;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Map;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupConfig;

/** A BasePopupWindow made from a layout and a QuickPopupConfig. */
public class QuickPopup extends BasePopupWindow {

    private final QuickPopupConfig config;
    private final int layoutId;

    public QuickPopup(Context context, QuickPopupConfig config, int layoutId) {
        super(context);
        this.config = config;
        this.layoutId = layoutId;
        // This stub never applies the config's offsetY, whereas BasePopup's QuickPopup sets its
        // offsets from the config.
        setPopupGravity(config.getGravity());
        setBackgroundColor(config.getBackgroundColor());
    }

    @Override
    public View onCreateContentView() {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null, false);
        for (Map.Entry<Integer, Pair<View.OnClickListener, Boolean>> entry : config.getListeners().entrySet()) {
            View target = view.findViewById(entry.getKey());
            if (target == null) {
                continue;
            }
            final View.OnClickListener listener = entry.getValue().first;
            final boolean dismiss = Boolean.TRUE.equals(entry.getValue().second);
            target.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (dismiss) {
                    dismiss();
                }
            });
        }
        return view;
    }
}
