package kr.solvavik.lib.braze;

public final class R {
  public static final class drawable {
    public static int ic_notification = 2131231170;
  }

  public static final class string {
    public static int braze_endpoint_url = 2131951722;

    public static int braze_rest_api_key = 2131951723;

    public static int braze_rest_api_key_develop = 2131951724;
  }
}
