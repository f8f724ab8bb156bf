// Plain stand-in for Tencent Bugly's upgrade check (com.tencent.bugly.beta.Beta): there is no upgrade service,
// so a check finds no new version and shows nothing.
package com.tencent.bugly.beta;

public class Beta {
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
    }
}
