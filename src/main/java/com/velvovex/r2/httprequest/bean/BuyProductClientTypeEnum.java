package com.velvovex.r2.httprequest.bean;

/**
 * 购买渠道
 */

public class BuyProductClientTypeEnum
{
    /**
     * Android
     */
    public static final int ANDROID = 1;
    /**
     * iOS
     */
    public static final int IOS = 2;
    /**
     * H5
     */
    public static final int WEB = 3;
}
