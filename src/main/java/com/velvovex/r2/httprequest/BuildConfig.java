package com.velvovex.r2.httprequest;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.velvovex.r2.httprequest";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.3.13";
}
