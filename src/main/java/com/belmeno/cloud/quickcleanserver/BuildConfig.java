package com.belmeno.cloud.quickcleanserver;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belmeno.cloud.quickcleanserver";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "HW";
  public static final int VERSION_CODE = 24500;
  public static final String VERSION_NAME = "2.4.5";
  public static final boolean ENABLE_DEBUG_LOG = false;
}
