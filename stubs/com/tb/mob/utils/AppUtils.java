// Stand-in for the ad SDK, which no reachable registry serves.
package com.tb.mob.utils;

import android.content.Context;

public class AppUtils {

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
