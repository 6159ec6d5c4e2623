package kr.solvavik.abouthere.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "kr.solvavik.abouthere.base";
  public static final String BUILD_TYPE = "release";
  public static final String ENCRYPT_KEY = "ENCRYPT_KEY_PLACEHOLDER";
}
