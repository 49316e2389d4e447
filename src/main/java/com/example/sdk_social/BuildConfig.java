package com.example.sdk_social;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.sdk_social";
  public static final String BUILD_TYPE = "release";
}
