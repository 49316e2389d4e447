/*
 * Reports whether any clerk commission setting lacks configuration; a null or empty list counts as
 * fully configured, and the scan stops at the first unconfigured entry.
 */
package com.velvovex.r2.control;

import com.velvovex.r2.httprequest.bean.ClerkCommissionSettingBean;
import com.velvovex.r2.tools.util.ListUtil;

import java.util.List;

public class ClerkCommissionSettingControl {
    public static boolean hasUnconfiguredSetting(List<ClerkCommissionSettingBean> clerkCommissionSettings) {
        if (ListUtil.isEmpty(clerkCommissionSettings)) {
            return false;
        }
        for (ClerkCommissionSettingBean setting : clerkCommissionSettings) {
            if (!setting.isHasConfig()) {
                return true;
            }
        }
        return false;
    }
}
