// Stand-in for AutoSize 1.2.x me.jessyan.autosize.AutoSizeCompat.
package me.jessyan.autosize;

import android.content.res.Resources;

/**
 * Screen adaptation entry point. The stand-in does no density rewriting: the resources keep the
 * system's own density, so layouts are measured in plain dp.
 */
public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        // Density left as the system set it.
    }
}
