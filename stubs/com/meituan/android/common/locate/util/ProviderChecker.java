// Stand-in for Meituan's location SDK com.meituan.android.common.locate.util.ProviderChecker: whether
// the device has a location provider switched on.
package com.meituan.android.common.locate.util;

import android.content.Context;
import android.location.LocationManager;

public class ProviderChecker {

    public static boolean isAvailable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
