package kr.solvavik.abouthere.search;

public final class R {
  public static final class id {
    public static int cv_seller_card = 2131362429;

    public static int ic_reservation_active = 2131362775;

    public static int rv_product = 2131363544;

    public static int toolbar = 2131363743;

    public static int view_empty = 2131364189;

    public static int vp_banner = 2131364241;

    public static int vp_search = 2131364255;
  }

  public static final class layout {
    public static int cell_building_reservation_active = 2131558534;

    public static int fragment_search_result = 2131558985;

    public static int fragment_ticket_search = 2131559002;

    public static int list_item_search_seller_card = 2131559143;

    public static int list_item_search_seller_card_banner = 2131559144;
  }
}
