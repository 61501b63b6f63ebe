package com.draneria.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.draneria.base";

  public static final String BUILD_TYPE = "release";

  public static final String SERVER_URL = "https://api.service.example/";

  public static final String CHECK_VERSION_ENV = "prod";
}
