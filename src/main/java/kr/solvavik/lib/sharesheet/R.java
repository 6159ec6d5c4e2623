package kr.solvavik.lib.sharesheet;

public final class R {
  public static final class string {
    public static int host_activity_event_solvavik = 2131952529;

    public static int host_solvavik = 2131952532;

    public static int intent_type_text_plain = 2131952571;

    public static int path_prefix_product_detail = 2131953236;

    public static int path_prefix_share = 2131953237;

    public static int scheme_https = 2131953686;

    public static int scheme_postfix = 2131953687;
  }
}
