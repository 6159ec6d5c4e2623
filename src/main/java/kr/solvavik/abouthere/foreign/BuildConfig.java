// Stands in for the BuildConfig that the build writes for the foreign module (its bindings take it as a variable): a release build.
package kr.solvavik.abouthere.foreign;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "kr.solvavik.abouthere.foreign";
  public static final String BUILD_TYPE = "release";
}
