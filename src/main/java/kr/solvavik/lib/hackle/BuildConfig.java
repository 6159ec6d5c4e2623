package kr.solvavik.lib.hackle;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "kr.solvavik.lib.hackle";

  public static final String BUILD_TYPE = "release";

  public static final String HACKLE_SDK_KEY = "YOUR_HACKLE_SDK_KEY";
}
