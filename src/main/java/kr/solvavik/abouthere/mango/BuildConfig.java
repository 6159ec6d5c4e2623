// Stands in for the BuildConfig that the build writes for the mango module (its bindings read DEBUG): a release build.
package kr.solvavik.abouthere.mango;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "kr.solvavik.abouthere.mango";
  public static final String BUILD_TYPE = "release";
}
