package kr.solvavik.lib.appsflyer;

public final class R {
  public static final class string {
    public static int appsflyer_key = 2131951674;
  }
}
