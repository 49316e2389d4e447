package com.velvovex.r2;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.velvovex.r2";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 2443;
    public static final String VERSION_NAME = "3.3.13";
    public static final boolean ENABLED_FLAG = true;
    public static final String BUILD_TIME = "2024/01/09 10:03:42";
    public static final String VERSION_LABEL = "3.3.13";
}
