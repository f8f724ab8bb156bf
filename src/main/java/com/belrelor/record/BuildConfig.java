package com.belrelor.record;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  @Deprecated
  public static final String APPLICATION_ID = "com.belrelor.record";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String DOMAIN = "https://api.example";
  public static final String LIBRARY_PACKAGE_NAME = "com.belrelor.record";
}
