package com.renrira.ssms;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.renrira.eduCare.exampleschool";
  public static final int VERSION_CODE = 6109;
  public static final String VERSION_NAME = "2.6";
  public static final String FLAVOR = "exampleschool";
}
