// Stand-in for Umeng share's com.umeng.socialize.PlatformConfig: plain stand-in, there is no Umeng
// share service to configure.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
