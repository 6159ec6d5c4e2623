package kr.solvavik.abouthere;

/**
 * Stands in for the app module's generated BuildConfig (the map screens' bindings take it as a
 * variable), as base's, foreign's and mango's do for theirs.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "kr.solvavik.abouthere";
  public static final String BUILD_TYPE = "release";
}
