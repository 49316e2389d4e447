/*
 * Wraps one HomePageInfoKeeperBean under the field name data, with no parcelling, checks or logic
 * of its own.
 */
package com.velvovex.r2.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class HomePageInfoKeeperData {
    public static ChangeQuickRedirect changeQuickRedirect;
    private HomePageInfoKeeperBean data;

    public HomePageInfoKeeperBean getData() {
        return data;
    }

    public void setData(HomePageInfoKeeperBean data) {
        this.data = data;
    }
}
