package kr.solvavik.abouthere.mango;

public final class R {

    public static final class attr {
        public static int back_icon = 2130968666;
        public static int background_color = 2130968679;
        public static int content_image_color = 2130968936;
        public static int contents = 2130968937;
        public static int contents_image = 2130968938;
        public static int contents_text_style = 2130968939;
        public static int floating_background = 2130969176;
        public static int title = 2130970108;
        public static int title_image = 2130970123;
        public static int title_more_title = 2130970124;
        public static int title_text_style = 2130970126;
    }

    public static final class id {
        public static int action_area_list_to_home = 2131361852;
        public static int action_area_list_to_restaurant_list = 2131361853;
        public static int action_eat_deal_list_to_eat_deal_map = 2131361870;
        public static int action_home_to_area_list = 2131361875;
        public static int action_home_to_eat_deal_list = 2131361878;
        public static int action_home_to_magazine_list = 2131361879;
        public static int action_home_to_restaurant_list = 2131361881;
        public static int action_restaurant_list_to_area_list = 2131361932;
        public static int action_restaurant_list_to_restaurant_map = 2131361933;
        public static int cl_floating_view_layout_ = 2131362140;
        public static int cl_location = 2131362145;
        public static int cl_refresh_location = 2131362167;
        public static int cl_title = 2131362183;
        public static int cl_toolbar = 2131362184;
        public static int container = 2131362330;
        public static int cv_sort = 2131362434;
        public static int fl_map = 2131362624;
        public static int iv_back = 2131362821;
        public static int iv_expand = 2131362844;
        public static int iv_icon = 2131362854;
        public static int iv_my_location = 2131362868;
        public static int iv_refresh = 2131362886;
        public static int iv_star = 2131362899;
        public static int iv_thumb = 2131362906;
        public static int iv_thumbnail = 2131362907;
        public static int lgl = 2131362933;
        public static int ll_content = 2131362985;
        public static int ll_eatdeal = 2131363000;
        public static int ll_location = 2131363028;
        public static int ll_magazine = 2131363030;
        public static int ll_restaurant = 2131363069;
        public static int mango_navigation = 2131363099;
        public static int map = 2131363100;
        public static int nav_host_fragment = 2131363183;
        public static int navigation_area_list = 2131363223;
        public static int navigation_eat_deal_list = 2131363248;
        public static int navigation_home = 2131363261;
        public static int navigation_magazine_list = 2131363267;
        public static int navigation_mango_eat_deal_map = 2131363268;
        public static int navigation_mango_restaurant_map = 2131363269;
        public static int navigation_restaurant_list = 2131363287;
        public static int rgl = 2131363461;
        public static int rv_area = 2131363488;
        public static int rv_eat_deal = 2131363506;
        public static int rv_filter = 2131363511;
        public static int rv_keyword = 2131363526;
        public static int rv_magazine = 2131363529;
        public static int rv_reservation = 2131363553;
        public static int rv_restaurant = 2131363554;
        public static int rv_sub_area = 2131363564;
        public static int sp_bgl = 2131363631;
        public static int sp_lgl = 2131363632;
        public static int sp_rgl = 2131363633;
        public static int sp_tgl = 2131363634;
        public static int sv_content = 2131363675;
        public static int tab_category = 2131363687;
        public static int tab_magazine = 2131363689;
        public static int toolbar = 2131363743;
        public static int tv_area_title = 2131363788;
        public static int tv_category = 2131363816;
        public static int tv_discount_price = 2131363876;
        public static int tv_filter = 2131363899;
        public static int tv_more = 2131363946;
        public static int tv_name = 2131363948;
        public static int tv_origin_price = 2131363982;
        public static int tv_price = 2131364009;
        public static int tv_restaurant_name = 2131364049;
        public static int tv_review_count = 2131364053;
        public static int tv_review_score = 2131364056;
        public static int tv_subtitle = 2131364084;
        public static int tv_title = 2131364100;
        public static int view_card = 2131364183;
        public static int view_collapse = 2131364185;
        public static int view_empty = 2131364189;
        public static int view_price = 2131364206;
        public static int view_rating = 2131364210;
        public static int view_title_eat_deal = 2131364224;
        public static int view_title_magazine = 2131364225;
        public static int view_title_restaurant = 2131364226;
        public static int view_toolbar = 2131364227;
        public static int vp_eat_deal = 2131364242;
        public static int vp_eatdeal = 2131364243;
        public static int vp_magazine = 2131364248;
        public static int vp_restaurant = 2131364253;
        public static int vp_restaurants = 2131364254;
    }

    public static final class layout {
        public static int activity_mango = 2131558447;
        public static int cell_float_button_map = 2131558577;
        public static int cell_price = 2131558681;
        public static int cell_refresh_location = 2131558683;
        public static int cell_sub_area = 2131558771;
        public static int cell_tab_toolbar = 2131558772;
        public static int cell_title_more = 2131558817;
        public static int fragment_area_list = 2131558921;
        public static int fragment_eat_deal = 2131558940;
        public static int fragment_eat_deal_list = 2131558941;
        public static int fragment_eat_deal_map = 2131558942;
        public static int fragment_magazine = 2131558957;
        public static int fragment_magazine_list = 2131558958;
        public static int fragment_mango_home = 2131558959;
        public static int fragment_map = 2131558960;
        public static int fragment_restaurant = 2131558977;
        public static int fragment_restaurant_list = 2131558978;
        public static int fragment_restaurant_map = 2131558979;
        public static int list_item_accommodation = 2131559030;
        public static int list_item_eat_deal = 2131559054;
        public static int list_item_keyword = 2131559099;
        public static int list_item_keyword_header = 2131559100;
        public static int list_item_magazine = 2131559102;
        public static int list_item_magazine_list = 2131559103;
        public static int list_item_main_area = 2131559104;
        public static int list_item_map_eat_deal = 2131559105;
        public static int list_item_map_restaurant = 2131559106;
        public static int list_item_nearby = 2131559111;
        public static int list_item_sort_filter = 2131559165;
        public static int list_item_sort_header = 2131559166;
        public static int list_item_sort_text = 2131559167;
        public static int list_item_sub_area = 2131559190;
        public static int list_item_two_column = 2131559222;
    }

    public static final class navigation {
        public static int mango_navigation = 2131755020;
    }

    public static final class string {
        public static int eatdeal_title = 2131952036;
        public static int empty_action = 2131952082;
        public static int empty_restaurant_subtitle = 2131952085;
        public static int empty_subtitle = 2131952087;
        public static int empty_title = 2131952088;
        public static int magazine_title = 2131952837;
        public static int magazine_title_area = 2131952838;
        public static int magazine_title_keyword = 2131952839;
        public static int magazine_title_new = 2131952840;
        public static int mango = 2131952849;
        public static int map_eat_deal_title = 2131952868;
        public static int map_refresh_location = 2131952871;
        public static int map_restaurant_review_title = 2131952874;
        public static int map_restaurant_review_title2 = 2131952875;
        public static int map_restaurant_title = 2131952876;
        public static int mp_eat_deal = 2131952969;
        public static int mp_magazine = 2131952970;
        public static int restaurant_title = 2131953493;
    }

    public static final class styleable {
        public static int FloatingButtonMap_content_image_color = 0;
        public static int FloatingButtonMap_contents = 1;
        public static int FloatingButtonMap_contents_image = 2;
        public static int FloatingButtonMap_contents_text_style = 3;
        public static int FloatingButtonMap_floating_background = 4;
        public static int[] FloatingButtonMap = {R.attr.content_image_color, R.attr.contents, R.attr.contents_image, R.attr.contents_text_style, R.attr.floating_background};
        public static int TabToolbar_back_icon = 0;
        public static int TabToolbar_background_color = 1;
        public static int TabToolbar_title = 2;
        public static int TabToolbar_title_image = 3;
        public static int TabToolbar_title_text_style = 4;
        public static int[] TabToolbar = {R.attr.back_icon, R.attr.background_color, R.attr.title, R.attr.title_image, R.attr.title_text_style};
        public static int TitleMoreView_title_more_title = 0;
        public static int[] TitleMoreView = {R.attr.title_more_title};
    }
}
