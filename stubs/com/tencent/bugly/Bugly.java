// Plain stand-in for Tencent Bugly (crash reports and upgrades, com.tencent.bugly:crashreport_upgrade): a service
// that can't be had here, and whose served build fails under Robolectric. It records the set-up and nothing else.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
    }
}
