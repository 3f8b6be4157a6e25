package com.zalvono.collagemaker;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvono.collagemaker";
  public static final String CONTENT_PROVIDER_AUTHORITY = "com.zalvono.collagemaker.fileprovider";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "1.14";
}
