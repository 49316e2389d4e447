/*
 * Keeps three process-wide counters and passes home-page info reads and writes through to the
 * HomePageDataControl singleton, so callers use static methods instead of touching that singleton.
 * The counters and the cached home-page data are separate state that reset() clears together.
 */
package com.velvovex.r2.constant;

import com.velvovex.r2.R;
import com.velvovex.r2.appbasedata.HomePageDataControl;
import com.velvovex.r2.httprequest.bean.HomePageInfoBean;
import com.velvovex.r2.util.UserPermissionUtil;

/**
 * 设置店铺信息的静态变量中转方法
 */

public class ShopInfoConstant
{
    public static int unreadCount = 0;
    public static int pendingCount = 0;
    public static int todayCount = 0;

    /**
     * Zeroes all three counters and clears the HomePageDataControl cache in one call, so no stale
     * count or home-page info outlives the other.
     */
    public static void reset()
    {
        unreadCount = 0;
        pendingCount = 0;
        todayCount = 0;
        HomePageDataControl.INSTANCE.clearCache();
    }

    public static HomePageInfoBean getHomePageInfo()
    {
        return HomePageDataControl.HomePageInfoBeanGet.INSTANCE.getHomePageInfo();
    }

    /**
     * Owner role gets the shop avatar drawable; every other role gets the clerk avatar.
     */
    public static int getDefaultHeadRes()
    {
        if (UserPermissionUtil.isOwnerRole())
        {
            return R.drawable.shopdefhead;
        }
        else
        {
            return R.drawable.paibillclerkdefault;
        }
    }
    public static String getShopName(){
        return HomePageDataControl.INSTANCE.currentTimeString();
    }

    public static Long currentTimeMillis(){
        return HomePageDataControl.INSTANCE.currentTimeMillis();
    }
    public static void setHomePageInfo(HomePageInfoBean info){
        HomePageDataControl.INSTANCE.saveHomePageInfo(info);
    }
}
