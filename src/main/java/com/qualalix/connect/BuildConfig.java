package com.qualalix.connect;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.resortguide";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "resortGuide";
  public static final int VERSION_CODE = 555;
  public static final String VERSION_NAME = "5.2.9";
}
