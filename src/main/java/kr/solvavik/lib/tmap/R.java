package kr.solvavik.lib.tmap;

public final class R {
  public static final class string {
    public static int tmap_api_key = 2131954031;
  }
}
