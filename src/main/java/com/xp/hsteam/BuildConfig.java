package com.xp.hsteam;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xp.hsteam";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.6.1";
  public static final int VERSION_CODE = 161;
}
