package com.telneria.analytics.android.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.telneria.analytics.android.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String LIBRARY_PACKAGE_NAME = "com.telneria.analytics.android.sdk";
  public static final String SDK_VERSION = "4.4.8";
  public static final String MIN_PLUGIN_VERSION = "3.0.0";

  public static final String TT_VERSION = "1.3.4-lite";
}
