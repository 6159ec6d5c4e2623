package kr.solvavik.abouthere.foreign;

public final class R {
  public static final class id {
    public static int action_navigation_foreign_building_detail_to_navigation_foreign_room_list = 2131361915;

    public static int action_navigation_foreign_building_list_to_navigation_foreign_building_detail = 2131361916;

    public static int bg_view = 2131361999;

    public static int bt_option = 2131362035;

    public static int bt_search = 2131362036;

    public static int btn_all = 2131362043;

    public static int btn_confirm = 2131362050;

    public static int cb_ = 2131362076;

    public static int cl_detail_map = 2131362133;

    public static int cl_more = 2131362151;

    public static int cl_root = 2131362173;

    public static int cl_search_option = 2131362175;

    public static int compose_notice_text = 2131362321;

    public static int container = 2131362330;

    public static int content_ = 2131362334;

    public static int cv_adult = 2131362359;

    public static int cv_age_picker = 2131362360;

    public static int cv_children = 2131362375;

    public static int cv_room = 2131362426;

    public static int cv_thumbnail = 2131362441;

    public static int divider_room = 2131362483;

    public static int et_calendar = 2131362525;

    public static int et_location = 2131362529;

    public static int et_person = 2131362530;

    public static int fl_image = 2131362622;

    public static int fl_map = 2131362624;

    public static int foreign_detail = 2131362641;

    public static int foreign_navigation = 2131362642;

    public static int host_comment_ = 2131362735;

    public static int host_comment_all_layout_ = 2131362736;

    public static int host_comment_layout_ = 2131362737;

    public static int host_comment_more_ = 2131362738;

    public static int host_comment_more_gradient_ = 2131362739;

    public static int host_comment_quote_end_ = 2131362740;

    public static int host_comment_quote_start_ = 2131362741;

    public static int image_ = 2131362793;

    public static int img_arrow_down = 2131362794;

    public static int iv_img = 2131362856;

    public static int iv_logo = 2131362863;

    public static int iv_marker = 2131362866;

    public static int iv_my_location = 2131362868;

    public static int layout_root = 2131362929;

    public static int ll_around = 2131362960;

    public static int ll_bottom = 2131362965;

    public static int ll_child = 2131362975;

    public static int ll_line = 2131363027;

    public static int ll_reset = 2131363068;

    public static int ll_root = 2131363073;

    public static int map = 2131363100;

    public static int map_navigation = 2131363101;

    public static int name = 2131363177;

    public static int nav_host_foreign_nearby_fragment = 2131363182;

    public static int nav_host_fragment = 2131363183;

    public static int nav_host_map_fragment = 2131363187;

    public static int navigation_attractions = 2131363224;

    public static int navigation_facility = 2131363252;

    public static int navigation_foreign_building_detail = 2131363253;

    public static int navigation_foreign_place_detail_map = 2131363255;

    public static int navigation_foreign_place_list = 2131363256;

    public static int navigation_foreign_place_list_map = 2131363257;

    public static int navigation_foreign_room_list = 2131363258;

    public static int nsv_container = 2131363344;

    public static int price = 2131363403;

    public static int rv_around_attractions = 2131363489;

    public static int rv_check = 2131363497;

    public static int rv_child_age = 2131363498;

    public static int rv_description = 2131363502;

    public static int rv_facility = 2131363510;

    public static int rv_filter = 2131363511;

    public static int rv_grade = 2131363514;

    public static int rv_important_information = 2131363522;

    public static int rv_item = 2131363525;

    public static int rv_popularity_attractions = 2131363543;

    public static int rv_radio = 2131363547;

    public static int rv_switch = 2131363566;

    public static int send_ = 2131363605;

    public static int switch_reservation_available = 2131363679;

    public static int toast = 2131363740;

    public static int toolbar = 2131363743;

    public static int tv_adult_description = 2131363778;

    public static int tv_adult_title = 2131363779;

    public static int tv_all = 2131363785;

    public static int tv_around_attractions = 2131363789;

    public static int tv_bullet = 2131363806;

    public static int tv_child_age_title = 2131363825;

    public static int tv_child_title = 2131363826;

    public static int tv_colon = 2131363831;

    public static int tv_copy = 2131363837;

    public static int tv_date = 2131363851;

    public static int tv_debug = 2131363860;

    public static int tv_desc = 2131363864;

    public static int tv_description = 2131363865;

    public static int tv_detail = 2131363866;

    public static int tv_distance = 2131363877;

    public static int tv_end = 2131363886;

    public static int tv_facility = 2131363894;

    public static int tv_grade_desc = 2131363907;

    public static int tv_grade_title = 2131363908;

    public static int tv_hotel = 2131363913;

    public static int tv_important_information = 2131363916;

    public static int tv_location = 2131363928;

    public static int tv_location_name = 2131363929;

    public static int tv_more = 2131363946;

    public static int tv_num = 2131363958;

    public static int tv_popularity_attractions = 2131364008;

    public static int tv_price = 2131364009;

    public static int tv_reservation_available = 2131364047;

    public static int tv_room_title = 2131364062;

    public static int tv_start = 2131364077;

    public static int tv_taste = 2131364087;

    public static int tv_title = 2131364100;

    public static int tv_type = 2131364110;

    public static int v_click_ = 2131364141;

    public static int view_top_devider = 2131364229;

    public static int zoom_level = 2131364284;
  }

  public static final class layout {
    public static int activity_foreign_building = 2131558438;

    public static int activity_foreign_component_detail = 2131558439;

    public static int activity_foreign_filter = 2131558440;

    public static int activity_map = 2131558448;

    public static int cell_adult_count = 2131558497;

    public static int cell_affiliate_detail_map = 2131558498;

    public static int cell_child_count = 2131558537;

    public static int cell_children_info = 2131558538;

    public static int cell_foreign_building_option = 2131558579;

    public static int cell_foreign_building_timetable = 2131558580;

    public static int cell_foreign_building_vertical_timetable = 2131558581;

    public static int cell_foreign_filter_check_list = 2131558582;

    public static int cell_foreign_filter_grade = 2131558583;

    public static int cell_foreign_filter_radio = 2131558584;

    public static int cell_foreign_filter_switch = 2131558585;

    public static int cell_foreign_host_comment = 2131558586;

    public static int cell_foreign_place_list_map_price_marker = 2131558587;

    public static int cell_map_foreign_near_by = 2131558639;

    public static int cell_map_price_info = 2131558640;

    public static int cell_notice_text = 2131558665;

    public static int cell_room_count = 2131558690;

    public static int cell_send_bar = 2131558730;

    public static int dialog_bottom_sheet_child_age = 2131558873;

    public static int fragment_attractions = 2131558922;

    public static int fragment_facility = 2131558947;

    public static int fragment_foreign_nearby = 2131558948;

    public static int fragment_nav_foreign_nearby = 2131558965;

    public static int list_item_add_days = 2131559031;

    public static int list_item_foreign_building_expand_image = 2131559068;

    public static int list_item_foreign_building_facility_child = 2131559069;

    public static int list_item_foreign_building_facility_parent = 2131559070;

    public static int list_item_foreign_building_main_attribute = 2131559071;

    public static int list_item_foreign_filter_checkbox = 2131559072;

    public static int list_item_foreign_filter_grade = 2131559073;

    public static int list_item_foreign_filter_radio = 2131559074;

    public static int list_item_foreign_filter_switch = 2131559075;

    public static int list_item_foreign_paragraph = 2131559076;

    public static int list_item_foreign_place_address = 2131559077;

    public static int list_item_foreign_place_around = 2131559078;

    public static int list_item_price_factor = 2131559122;

    public static int list_item_room_information = 2131559141;

    public static int list_item_room_option_description = 2131559142;

    public static int list_item_total_pay_detail = 2131559221;
  }

  public static final class navigation {
    public static int foreign_component_detail = 2131755012;

    public static int foreign_map_navigation = 2131755013;

    public static int foreign_navigation = 2131755014;
  }
}
