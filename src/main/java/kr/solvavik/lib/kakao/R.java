package kr.solvavik.lib.kakao;

public final class R {
  public static final class string {
    public static int kakao_ad_track_id = 2131952596;

    public static int kakao_app_key = 2131952597;

    public static int kakao_rest_api_key = 2131952598;

    public static int kakao_scheme = 2131952599;

    public static int kakaodrive_scheme = 2131952600;

    public static int kakaolink_foreign_scheme_share = 2131952601;

    public static int kakaolink_foreign_scheme_share_v2 = 2131952602;

    public static int kakaolink_host = 2131952603;

    public static int kakaolink_scheme_share = 2131952604;

    public static int kakaolink_scheme_share_v2 = 2131952605;

    public static int kakaomap_scheme = 2131952606;

    public static int kakaonavi_key = 2131952607;

    public static int kakaonavi_scheme = 2131952608;

    public static int kakaot_driver_scheme = 2131952609;

    public static int kakaot_navi_scheme = 2131952610;

    public static int kakaotalk_plus_id = 2131952611;

    public static int kakaotaxi_scheme = 2131952612;

    public static int kakaotaxi_scheme2 = 2131952613;

    public static int share_kakao_black = 2131953776;

    public static int share_kakao_elite = 2131953780;

    public static int share_kakao_event = 2131953781;

    public static int share_kakao_extrm_magazine = 2131953782;

    public static int share_kakao_extrm_product = 2131953783;

    public static int share_kakao_ticket_product = 2131953785;
  }
}
