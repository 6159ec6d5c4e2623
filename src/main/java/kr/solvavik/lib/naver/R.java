package kr.solvavik.lib.naver;

public final class R {
  public static final class string {
    public static int app_name = 2131951668;

    public static int dev_naver_map_client_id = 2131952018;

    public static int dev_naver_map_client_key = 2131952019;

    public static int naver_map_client_id = 2131953083;

    public static int naver_map_client_key = 2131953084;

    public static int naver_oauth_client_id = 2131953085;

    public static int naver_oauth_client_secret = 2131953086;

    public static int navermaps_scheme = 2131953103;
  }
}
