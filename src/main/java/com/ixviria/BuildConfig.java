package com.ixviria;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ixviria";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "smart";
  public static final int VERSION_CODE = 2309;
  public static final String VERSION_NAME = "2.3.09";
}
