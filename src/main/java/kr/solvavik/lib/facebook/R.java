package kr.solvavik.lib.facebook;

public final class R {
  public static final class string {
    public static int app_name = 2131951668;

    public static int facebook_app_id = 2131952248;

    public static int facebook_client_token = 2131952249;

    public static int fb_login_protocol_scheme = 2131952254;
  }
}
