package kr.solvavik.lib.googlemap;

public final class R {
  public static final class string {
    public static int google_maps_key = 2131952441;
  }
}
