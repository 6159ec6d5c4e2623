package kr.solvavik.lib.googleauth;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "kr.solvavik.lib.googleauth";

  public static final String BUILD_TYPE = "release";

  public static final String GOOGLE_AUTH_KEY = "YOUR_GOOGLE_AUTH_CLIENT_ID";
}
