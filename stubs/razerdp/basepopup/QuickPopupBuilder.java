// Stand-in for BasePopup 2.x razerdp.basepopup.QuickPopupBuilder.
package razerdp.basepopup;

import android.content.Context;

import razerdp.widget.QuickPopup;

/** {@code QuickPopupBuilder.with(ctx).contentView(layout).config(config).build()} makes a QuickPopup. */
public class QuickPopupBuilder {

    private final Context context;
    private int contentViewLayoutId;
    private QuickPopupConfig config = new QuickPopupConfig();

    private QuickPopupBuilder(Context context) {
        this.context = context;
    }

    public static QuickPopupBuilder with(Context context) {
        return new QuickPopupBuilder(context);
    }

    public QuickPopupBuilder contentView(int layoutId) {
        this.contentViewLayoutId = layoutId;
        return this;
    }

    public QuickPopupBuilder config(QuickPopupConfig config) {
        if (config != null) {
            this.config = config;
        }
        return this;
    }

    public QuickPopup build() {
        return new QuickPopup(context, config, contentViewLayoutId);
    }
}
