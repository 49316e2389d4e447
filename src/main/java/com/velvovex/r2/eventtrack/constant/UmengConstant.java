/*
 * Supplies the Umeng app key: getAppKey returns the second of two private key strings, and the
 * class holds no other state.
 */
package com.velvovex.r2.eventtrack.constant;

public class UmengConstant
{

    private static final String APP_KEY_PRIMARY = "UMENG_APP_KEY_PLACEHOLDER_1";
    //当前使用的友盟 APPKEY
    private static final String APP_KEY_SECONDARY = "UMENG_APP_KEY_PLACEHOLDER_2";

    public UmengConstant()
    {
    }

    public static String getAppKey(){
         return APP_KEY_SECONDARY;
    }

}
