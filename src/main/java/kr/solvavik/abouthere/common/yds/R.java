package kr.solvavik.abouthere.common.yds;

public final class R {
  public static final class drawable {
    public static int icn_yds_360deg = 2131231374;

    public static int icn_yds_alarm_line = 2131231375;

    public static int icn_yds_alarm_solid = 2131231376;

    public static int icn_yds_arrow_down = 2131231377;

    public static int icn_yds_arrow_up = 2131231378;

    public static int icn_yds_back = 2131231379;

    public static int icn_yds_baggage = 2131231380;

    public static int icn_yds_black_logo = 2131231381;

    public static int icn_yds_black_symbol = 2131231382;

    public static int icn_yds_booking_cancel = 2131231383;

    public static int icn_yds_booking_checked = 2131231384;

    public static int icn_yds_booking_remind = 2131231385;

    public static int icn_yds_brand_logo = 2131231386;

    public static int icn_yds_building = 2131231387;

    public static int icn_yds_business_deprecated = 2131231388;

    public static int icn_yds_calendar = 2131231389;

    public static int icn_yds_call = 2131231390;

    public static int icn_yds_cancel = 2131231391;

    public static int icn_yds_car = 2131231392;

    public static int icn_yds_category_all = 2131231393;

    public static int icn_yds_cesco = 2131231394;

    public static int icn_yds_check = 2131231395;

    public static int icn_yds_close = 2131231396;

    public static int icn_yds_copy = 2131231397;

    public static int icn_yds_download = 2131231398;

    public static int icn_yds_downward = 2131231399;

    public static int icn_yds_dropdown = 2131231400;

    public static int icn_yds_elite_deprecated = 2131231401;

    public static int icn_yds_event = 2131231402;

    public static int icn_yds_exitfullscreen = 2131231403;

    public static int icn_yds_eye = 2131231404;

    public static int icn_yds_eye_closed = 2131231405;

    public static int icn_yds_facil_accessibility = 2131231406;

    public static int icn_yds_facil_air_purifier = 2131231407;

    public static int icn_yds_facil_aircon = 2131231408;

    public static int icn_yds_facil_aqua_park = 2131231409;

    public static int icn_yds_facil_auditorium = 2131231410;

    public static int icn_yds_facil_bar = 2131231411;

    public static int icn_yds_facil_bath_bubble = 2131231412;

    public static int icn_yds_facil_bath_hinoki = 2131231413;

    public static int icn_yds_facil_bath_steam = 2131231414;

    public static int icn_yds_facil_bath_tv = 2131231415;

    public static int icn_yds_facil_bbq = 2131231416;

    public static int icn_yds_facil_bed_bunk = 2131231417;

    public static int icn_yds_facil_bed_double = 2131231418;

    public static int icn_yds_facil_bed_ondol = 2131231419;

    public static int icn_yds_facil_bed_single = 2131231420;

    public static int icn_yds_facil_bed_twin = 2131231421;

    public static int icn_yds_facil_boardgame = 2131231422;

    public static int icn_yds_facil_cafe = 2131231423;

    public static int icn_yds_facil_campfire = 2131231424;

    public static int icn_yds_facil_caravan = 2131231425;

    public static int icn_yds_facil_clean_safety = 2131231426;

    public static int icn_yds_facil_coffee_machine = 2131231427;

    public static int icn_yds_facil_confroom = 2131231428;

    public static int icn_yds_facil_cooking = 2131231429;

    public static int icn_yds_facil_creditcard = 2131231430;

    public static int icn_yds_facil_cutlery = 2131231431;

    public static int icn_yds_facil_default = 2131231432;

    public static int icn_yds_facil_dryer = 2131231433;

    public static int icn_yds_facil_dryer_spin = 2131231434;

    public static int icn_yds_facil_e_t_c = 2131231435;

    public static int icn_yds_facil_eleckettle = 2131231436;

    public static int icn_yds_facil_electricity = 2131231437;

    public static int icn_yds_facil_elevator = 2131231438;

    public static int icn_yds_facil_extrabed = 2131231439;

    public static int icn_yds_facil_familyrm = 2131231440;

    public static int icn_yds_facil_floor = 2131231441;

    public static int icn_yds_facil_fridge = 2131231442;

    public static int icn_yds_facil_game = 2131231443;

    public static int icn_yds_facil_glamping = 2131231444;

    public static int icn_yds_facil_gym = 2131231445;

    public static int icn_yds_facil_hairdryer = 2131231446;

    public static int icn_yds_facil_heating = 2131231447;

    public static int icn_yds_facil_internet = 2131231448;

    public static int icn_yds_facil_iron = 2131231449;

    public static int icn_yds_facil_karaoke = 2131231450;

    public static int icn_yds_facil_kids_daycare = 2131231451;

    public static int icn_yds_facil_kids_playrm = 2131231452;

    public static int icn_yds_facil_kids_pool = 2131231453;

    public static int icn_yds_facil_kitchen = 2131231454;

    public static int icn_yds_facil_language = 2131231455;

    public static int icn_yds_facil_lavatory = 2131231456;

    public static int icn_yds_facil_locker = 2131231457;

    public static int icn_yds_facil_lounge = 2131231458;

    public static int icn_yds_facil_massage = 2131231459;

    public static int icn_yds_facil_massage_chair = 2131231460;

    public static int icn_yds_facil_medicine = 2131231461;

    public static int icn_yds_facil_microwave = 2131231462;

    public static int icn_yds_facil_minibar_def = 2131231463;

    public static int icn_yds_facil_minibar_highend = 2131231464;

    public static int icn_yds_facil_netflix = 2131231465;

    public static int icn_yds_facil_onsen = 2131231466;

    public static int icn_yds_facil_parking = 2131231467;

    public static int icn_yds_facil_pc = 2131231468;

    public static int icn_yds_facil_pc_couple = 2131231469;

    public static int icn_yds_facil_pc_game = 2131231470;

    public static int icn_yds_facil_pet = 2131231471;

    public static int icn_yds_facil_pet_ground = 2131231472;

    public static int icn_yds_facil_pet_pool = 2131231473;

    public static int icn_yds_facil_printer = 2131231474;

    public static int icn_yds_facil_projector = 2131231475;

    public static int icn_yds_facil_pub = 2131231476;

    public static int icn_yds_facil_pub_shower = 2131231477;

    public static int icn_yds_facil_pub_sink = 2131231478;

    public static int icn_yds_facil_restr_bakery = 2131231479;

    public static int icn_yds_facil_restr_burger = 2131231480;

    public static int icn_yds_facil_restr_def = 2131231481;

    public static int icn_yds_facil_restr_noodle = 2131231482;

    public static int icn_yds_facil_restr_sushi = 2131231483;

    public static int icn_yds_facil_ricecooker = 2131231484;

    public static int icn_yds_facil_rooftop = 2131231485;

    public static int icn_yds_facil_safe = 2131231486;

    public static int icn_yds_facil_sauna = 2131231487;

    public static int icn_yds_facil_self_checkin = 2131231488;

    public static int icn_yds_facil_shower = 2131231489;

    public static int icn_yds_facil_sled = 2131231490;

    public static int icn_yds_facil_smoke = 2131231491;

    public static int icn_yds_facil_smoke_free = 2131231492;

    public static int icn_yds_facil_socket = 2131231493;

    public static int icn_yds_facil_sofa = 2131231494;

    public static int icn_yds_facil_spa = 2131231495;

    public static int icn_yds_facil_sports_billiard = 2131231496;

    public static int icn_yds_facil_sports_golf = 2131231497;

    public static int icn_yds_facil_sports_pool = 2131231498;

    public static int icn_yds_facil_sports_ski = 2131231499;

    public static int icn_yds_facil_sports_volleyball = 2131231500;

    public static int icn_yds_facil_stadium = 2131231501;

    public static int icn_yds_facil_store_cvs = 2131231502;

    public static int icn_yds_facil_store_def = 2131231503;

    public static int icn_yds_facil_store_rental = 2131231504;

    public static int icn_yds_facil_styler = 2131231505;

    public static int icn_yds_facil_svc_breakfast = 2131231506;

    public static int icn_yds_facil_svc_concierge = 2131231507;

    public static int icn_yds_facil_svc_luggage = 2131231508;

    public static int icn_yds_facil_svc_pickup = 2131231509;

    public static int icn_yds_facil_svc_shuttle = 2131231510;

    public static int icn_yds_facil_svc_stroller = 2131231511;

    public static int icn_yds_facil_svc_valet = 2131231512;

    public static int icn_yds_facil_terrace = 2131231513;

    public static int icn_yds_facil_theme_duplex = 2131231514;

    public static int icn_yds_facil_theme_mirror = 2131231515;

    public static int icn_yds_facil_theme_party = 2131231516;

    public static int icn_yds_facil_theme_princess = 2131231517;

    public static int icn_yds_facil_toiletries = 2131231518;

    public static int icn_yds_facil_tour = 2131231519;

    public static int icn_yds_facil_towel = 2131231520;

    public static int icn_yds_facil_tv = 2131231521;

    public static int icn_yds_facil_tv_3d = 2131231522;

    public static int icn_yds_facil_view_lake = 2131231523;

    public static int icn_yds_facil_view_ocean = 2131231524;

    public static int icn_yds_facil_view_sky = 2131231525;

    public static int icn_yds_facil_vm = 2131231526;

    public static int icn_yds_facil_vm_ticket = 2131231527;

    public static int icn_yds_facil_washer = 2131231528;

    public static int icn_yds_facil_wifi = 2131231529;

    public static int icn_yds_favorite_line = 2131231530;

    public static int icn_yds_favorite_solid = 2131231531;

    public static int icn_yds_filter = 2131231532;

    public static int icn_yds_flight = 2131231533;

    public static int icn_yds_flight_land = 2131231534;

    public static int icn_yds_flight_takeoff = 2131231535;

    public static int icn_yds_full_star = 2131231536;

    public static int icn_yds_fullscreen = 2131231537;

    public static int icn_yds_gps_fixed = 2131231538;

    public static int icn_yds_half_star = 2131231539;

    public static int icn_yds_headset = 2131231540;

    public static int icn_yds_help = 2131231541;

    public static int icn_yds_info_line = 2131231542;

    public static int icn_yds_info_solid = 2131231543;

    public static int icn_yds_instagram = 2131231544;

    public static int icn_yds_landmark = 2131231545;

    public static int icn_yds_left = 2131231546;

    public static int icn_yds_like = 2131231547;

    public static int icn_yds_list = 2131231548;

    public static int icn_yds_location = 2131231549;

    public static int icn_yds_lock = 2131231550;

    public static int icn_yds_login_apple = 2131231551;

    public static int icn_yds_login_email = 2131231552;

    public static int icn_yds_login_facebook = 2131231553;

    public static int icn_yds_login_kakao = 2131231554;

    public static int icn_yds_login_naver = 2131231555;

    public static int icn_yds_logo_member_basic = 2131231556;

    public static int icn_yds_logo_member_bizelite = 2131231557;

    public static int icn_yds_logo_member_bizeliteplus = 2131231558;

    public static int icn_yds_logo_member_elite = 2131231559;

    public static int icn_yds_logo_member_eliteplus = 2131231560;

    public static int icn_yds_logo_member_en = 2131231561;

    public static int icn_yds_logo_member_kr = 2131231562;

    public static int icn_yds_logout = 2131231563;

    public static int icn_yds_loudspeaker = 2131231564;

    public static int icn_yds_map = 2131231565;

    public static int icn_yds_map_activity = 2131231566;

    public static int icn_yds_map_cafe = 2131231567;

    public static int icn_yds_map_hotel = 2131231568;

    public static int icn_yds_map_kids_cafe = 2131231569;

    public static int icn_yds_map_leisure_sports = 2131231570;

    public static int icn_yds_map_no_restaurant = 2131231571;

    public static int icn_yds_map_restaurant = 2131231572;

    public static int icn_yds_map_search = 2131231573;

    public static int icn_yds_map_shortstay = 2131231574;

    public static int icn_yds_map_swim = 2131231575;

    public static int icn_yds_map_theme_park = 2131231576;

    public static int icn_yds_menu = 2131231577;

    public static int icn_yds_minus = 2131231578;

    public static int icn_yds_more = 2131231579;

    public static int icn_yds_multi_city = 2131231580;

    public static int icn_yds_navigation = 2131231581;

    public static int icn_yds_near_me = 2131231582;

    public static int icn_yds_no_picture = 2131231583;

    public static int icn_yds_one_way = 2131231584;

    public static int icn_yds_oval = 2131231585;

    public static int icn_yds_parachute = 2131231586;

    public static int icn_yds_person = 2131231587;

    public static int icn_yds_picture = 2131231588;

    public static int icn_yds_pin = 2131231589;

    public static int icn_yds_pinned = 2131231590;

    public static int icn_yds_plus = 2131231591;

    public static int icn_yds_plus_circle = 2131231592;

    public static int icn_yds_point = 2131231593;

    public static int icn_yds_price = 2131231594;

    public static int icn_yds_prohibition = 2131231595;

    public static int icn_yds_random = 2131231596;

    public static int icn_yds_refresh = 2131231597;

    public static int icn_yds_reply = 2131231598;

    public static int icn_yds_review_line = 2131231599;

    public static int icn_yds_review_solid = 2131231600;

    public static int icn_yds_right = 2131231601;

    public static int icn_yds_rotation = 2131231602;

    public static int icn_yds_roundtrip = 2131231603;

    public static int icn_yds_sale = 2131231604;

    public static int icn_yds_sale_solid = 2131231605;

    public static int icn_yds_search = 2131231606;

    public static int icn_yds_setting = 2131231607;

    public static int icn_yds_share_aos = 2131231608;

    public static int icn_yds_share_ios = 2131231609;

    public static int icn_yds_subway = 2131231610;

    public static int icn_yds_switch = 2131231611;

    public static int icn_yds_symbol_member_elite = 2131231612;

    public static int icn_yds_symbol_member_eliteplus = 2131231613;

    public static int icn_yds_tag = 2131231614;

    public static int icn_yds_theme = 2131231615;

    public static int icn_yds_time = 2131231616;

    public static int icn_yds_translate = 2131231617;

    public static int icn_yds_trash = 2131231618;

    public static int icn_yds_tripholic = 2131231619;

    public static int icn_yds_walk = 2131231620;

    public static int icn_yds_warning = 2131231621;

    public static int icn_yds_window = 2131231622;

    public static int icn_yds_write = 2131231623;
  }
}
