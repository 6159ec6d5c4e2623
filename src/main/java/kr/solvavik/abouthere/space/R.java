package kr.solvavik.abouthere.space;

public final class R {
  public static final class attr {
    public static int background = 2130968668;

    /**
     * 코멘트 뷰에 아래쪽 여백
     */
    public static int comment_bottom_padding = 2130968908;

    /**
     * 코멘트 뷰에 왼쪽 여백
     */
    public static int comment_left_padding = 2130968909;

    /**
     * 코멘트 뷰에 오른쪽 여백
     */
    public static int comment_right_padding = 2130968910;

    /**
     * 코멘트 뷰에 위쪽 여백
     */
    public static int comment_top_padding = 2130968911;

    /**
     * 리소스 id
     */
    public static int icon = 2130969244;

    /**
     * 아이콘 색상
     */
    public static int icon_color = 2130969254;

    public static int icon_gravity = 2130969255;

    public static int icon_size = 2130969256;

    /**
     * 레이아웃 id
     */
    public static int layout_paragraph = 2130969450;

    /**
     * 어댑터에 연결할 레이아웃 id
     */
    public static int list_item_layout = 2130969482;

    /**
     * 최대 줄 수
     */
    public static int max_line = 2130969560;

    /**
     * 문자열 유형
     */
    public static int title = 2130970108;

    /**
     * 문자열 색상
     */
    public static int title_color = 2130970122;

    /**
     * 문자열 스타일
     */
    public static int title_style = 2130970125;
  }

  public static final class id {
    public static int address_ = 2131361952;

    public static int b_package_content = 2131361988;

    public static int bottom_ = 2131362009;

    public static int btn_date = 2131362051;

    public static int btn_filter = 2131362054;

    public static int btn_location = 2131362055;

    public static int btn_person = 2131362058;

    public static int btn_sort = 2131362062;

    public static int cb_check = 2131362079;

    public static int cell_list_filter = 2131362081;

    public static int cell_space_filter = 2131362082;

    public static int cl_ = 2131362108;

    public static int cl_container = 2131362122;

    public static int cl_description = 2131362132;

    public static int cl_download = 2131362136;

    public static int cl_icon = 2131362141;

    public static int cl_location = 2131362145;

    public static int cl_location_text = 2131362146;

    public static int cl_price = 2131362163;

    public static int cl_quick_coupon = 2131362164;

    public static int cl_reservation = 2131362170;

    public static int cl_root = 2131362173;

    public static int cl_thumbnail = 2131362180;

    public static int cl_tooltip = 2131362185;

    public static int cl_voucher = 2131362190;

    public static int cv_address = 2131362358;

    public static int cv_cancel = 2131362370;

    public static int cv_caution = 2131362373;

    public static int cv_date = 2131362376;

    public static int cv_detail_map_view = 2131362377;

    public static int cv_download = 2131362378;

    public static int cv_empty = 2131362380;

    public static int cv_head = 2131362387;

    public static int cv_image = 2131362389;

    public static int cv_person = 2131362404;

    public static int cv_reservation = 2131362422;

    public static int cv_show_address_button = 2131362431;

    public static int cv_stepper = 2131362437;

    public static int date_ = 2131362452;

    public static int end = 2131362514;

    public static int fee_layout_ = 2131362594;

    public static int fl_call = 2131362611;

    public static int fl_container = 2131362615;

    public static int fl_image = 2131362622;

    public static int fl_map = 2131362624;

    public static int guide_end = 2131362673;

    public static int guide_start = 2131362674;

    public static int host_comment_quote_end_ = 2131362740;

    public static int host_comment_quote_start_ = 2131362741;

    public static int host_comment_view_ = 2131362742;

    public static int image_ = 2131362793;

    public static int img_error_ = 2131362796;

    public static int img_like = 2131362797;

    public static int iv_address_ = 2131362817;

    public static int iv_arrow = 2131362820;

    public static int iv_close = 2131362834;

    public static int iv_empty = 2131362842;

    public static int iv_end_icon = 2131362843;

    public static int iv_expand = 2131362844;

    public static int iv_floor = 2131362847;

    public static int iv_front_icon = 2131362848;

    public static int iv_here = 2131362853;

    public static int iv_icon = 2131362854;

    public static int iv_image = 2131362855;

    public static int iv_like = 2131362858;

    public static int iv_main = 2131362864;

    public static int iv_price_info = 2131362879;

    public static int iv_squrefeet = 2131362898;

    public static int iv_tail = 2131362903;

    public static int iv_user_guide = 2131362915;

    public static int lay_header_page_ = 2131362923;

    public static int ll = 2131362953;

    public static int ll_ = 2131362954;

    public static int ll_additional_option = 2131362955;

    public static int ll_badge = 2131362963;

    public static int ll_category_item = 2131362972;

    public static int ll_comment = 2131362983;

    public static int ll_content = 2131362985;

    public static int ll_count = 2131362990;

    public static int ll_date = 2131362991;

    public static int ll_detail_info = 2131362996;

    public static int ll_discript = 2131362997;

    public static int ll_indicator = 2131363017;

    public static int ll_info_btn = 2131363019;

    public static int ll_package = 2131363047;

    public static int ll_package_content = 2131363048;

    public static int ll_package_content_price = 2131363049;

    public static int ll_package_content_soldout = 2131363050;

    public static int ll_package_content_soldout_price = 2131363051;

    public static int ll_person = 2131363056;

    public static int ll_person_count = 2131363057;

    public static int ll_price = 2131363060;

    public static int ll_price_package = 2131363061;

    public static int ll_price_time = 2131363062;

    public static int ll_soldout = 2131363077;

    public static int ll_space_select = 2131363078;

    public static int ll_time = 2131363083;

    public static int ll_time_content = 2131363084;

    public static int ll_title = 2131363085;

    public static int ll_voucher_download = 2131363091;

    public static int map = 2131363100;

    public static int name_ = 2131363178;

    public static int nav_host_fragment = 2131363183;

    public static int navigation_space_detail = 2131363302;

    public static int ns_option = 2131363342;

    public static int quick_icon_ = 2131363420;

    public static int quick_price_ = 2131363421;

    public static int room_item_empty_ = 2131363470;

    public static int rv_additional_option = 2131363483;

    public static int rv_additional_price = 2131363484;

    public static int rv_amenity = 2131363487;

    public static int rv_area = 2131363488;

    public static int rv_category = 2131363496;

    public static int rv_curation = 2131363501;

    public static int rv_exhibit = 2131363509;

    public static int rv_host_info = 2131363519;

    public static int rv_location = 2131363528;

    public static int rv_paragraph = 2131363538;

    public static int rv_place = 2131363542;

    public static int rv_product = 2131363544;

    public static int rv_recent = 2131363548;

    public static int rv_recommend = 2131363550;

    public static int rv_space = 2131363562;

    public static int rv_space_home = 2131363563;

    public static int rv_sub_area = 2131363564;

    public static int rv_voucher = 2131363571;

    public static int space = 2131363635;

    public static int space_navigation = 2131363641;

    public static int start = 2131363657;

    public static int tlb_ = 2131363739;

    public static int toast = 2131363740;

    public static int toolbar = 2131363743;

    public static int top_gradient_ = 2131363750;

    public static int tv_additional_option = 2131363767;

    public static int tv_additional_option_detail = 2131363768;

    public static int tv_additional_option_detail_count = 2131363769;

    public static int tv_additional_option_detail_link = 2131363770;

    public static int tv_additional_price = 2131363771;

    public static int tv_additional_price_detail = 2131363772;

    public static int tv_additional_price_link = 2131363773;

    public static int tv_address = 2131363774;

    public static int tv_area_title = 2131363788;

    public static int tv_badge_package = 2131363795;

    public static int tv_badge_time = 2131363796;

    public static int tv_benefit = 2131363799;

    public static int tv_bullet = 2131363806;

    public static int tv_calendar = 2131363811;

    public static int tv_cell_item = 2131363819;

    public static int tv_comment = 2131363832;

    public static int tv_count = 2131363839;

    public static int tv_date_check = 2131363852;

    public static int tv_desc = 2131363864;

    public static int tv_description = 2131363865;

    public static int tv_detail_btn = 2131363867;

    public static int tv_download = 2131363880;

    public static int tv_empty = 2131363882;

    public static int tv_footer_info = 2131363904;

    public static int tv_image_position = 2131363915;

    public static int tv_label = 2131363920;

    public static int tv_location = 2131363928;

    public static int tv_max = 2131363937;

    public static int tv_more = 2131363946;

    public static int tv_name = 2131363948;

    public static int tv_option_price = 2131363977;

    public static int tv_package_badge = 2131363988;

    public static int tv_package_title = 2131363989;

    public static int tv_people = 2131364000;

    public static int tv_people_value = 2131364001;

    public static int tv_pop_up_text = 2131364007;

    public static int tv_price = 2131364009;

    public static int tv_price_package_title = 2131364011;

    public static int tv_price_package_won = 2131364012;

    public static int tv_price_title = 2131364014;

    public static int tv_price_won = 2131364015;

    public static int tv_reservation = 2131364046;

    public static int tv_select_popular = 2131364065;

    public static int tv_soldout_price = 2131364071;

    public static int tv_soldout_status = 2131364072;

    public static int tv_sort = 2131364073;

    public static int tv_souldout = 2131364074;

    public static int tv_space_select = 2131364075;

    public static int tv_text = 2131364092;

    public static int tv_time_count = 2131364096;

    public static int tv_time_price = 2131364097;

    public static int tv_time_time_title = 2131364099;

    public static int tv_title = 2131364100;

    public static int tv_value = 2131364118;

    public static int v_ = 2131364132;

    public static int v_divider = 2131364146;

    public static int v_more_gradient = 2131364157;

    public static int view_top_devider = 2131364229;

    public static int vp_banner = 2131364241;

    public static int vp_image = 2131364246;

    public static int vp_thumbnail = 2131364260;
  }

  public static final class layout {
    public static int activity_space = 2131558458;

    public static int activity_space_area_list = 2131558459;

    public static int activity_space_curation_list = 2131558460;

    public static int activity_space_detail_option = 2131558461;

    public static int activity_space_host_info = 2131558462;

    public static int cell_area_no_location_popup = 2131558501;

    public static int cell_comment = 2131558540;

    public static int cell_expand_space_detail_img = 2131558563;

    public static int cell_space_amenity = 2131558735;

    public static int cell_space_cell_view = 2131558736;

    public static int cell_space_coupon_quick = 2131558737;

    public static int cell_space_coupon_voucher = 2131558738;

    public static int cell_space_detail_amenity = 2131558739;

    public static int cell_space_detail_cancel = 2131558740;

    public static int cell_space_detail_cell = 2131558741;

    public static int cell_space_detail_cell_empty = 2131558742;

    public static int cell_space_detail_comment = 2131558743;

    public static int cell_space_detail_date = 2131558744;

    public static int cell_space_detail_date_popup = 2131558745;

    public static int cell_space_detail_footer = 2131558746;

    public static int cell_space_detail_host = 2131558747;

    public static int cell_space_detail_map = 2131558748;

    public static int cell_space_detail_operation = 2131558749;

    public static int cell_space_detail_reservation = 2131558750;

    public static int cell_space_detail_review_btf = 2131558751;

    public static int cell_space_detail_review_item = 2131558752;

    public static int cell_space_detail_review_list_more = 2131558753;

    public static int cell_space_detail_title = 2131558754;

    public static int cell_space_exhibition_head = 2131558755;

    public static int cell_space_filter_button = 2131558756;

    public static int cell_space_home_banner = 2131558757;

    public static int cell_space_home_banners = 2131558758;

    public static int cell_space_home_curation = 2131558759;

    public static int cell_space_home_exhibition = 2131558760;

    public static int cell_space_home_footer_banner = 2131558761;

    public static int cell_space_home_location = 2131558762;

    public static int cell_space_home_recommend = 2131558763;

    public static int cell_space_home_user_guide = 2131558764;

    public static int cell_space_location_text = 2131558765;

    public static int cell_space_map = 2131558766;

    public static int cell_space_paragraph = 2131558768;

    public static int cell_space_sub_area = 2131558769;

    public static int dialog_select_location = 2131558892;

    public static int dialog_space_additional_options = 2131558897;

    public static int dialog_space_additional_price = 2131558898;

    public static int dialog_space_voucher_download = 2131558899;

    public static int fragment_space_detail = 2131558992;

    public static int fragment_space_home = 2131558993;

    public static int fragment_space_list = 2131558994;

    public static int list_cell_location_category = 2131559029;

    public static int list_item_location = 2131559101;

    public static int list_item_space_amenity = 2131559168;

    public static int list_item_space_banner = 2131559169;

    public static int list_item_space_category_grid = 2131559170;

    public static int list_item_space_cell_amenity = 2131559171;

    public static int list_item_space_cell_image = 2131559172;

    public static int list_item_space_cell_paragraph = 2131559173;

    public static int list_item_space_cell_product = 2131559174;

    public static int list_item_space_curation = 2131559175;

    public static int list_item_space_dialog_addtional_option = 2131559176;

    public static int list_item_space_dialog_product = 2131559177;

    public static int list_item_space_expand_image = 2131559178;

    public static int list_item_space_footer = 2131559179;

    public static int list_item_space_group = 2131559180;

    public static int list_item_space_host_info = 2131559181;

    public static int list_item_space_main_area = 2131559182;

    public static int list_item_space_option_addtional_option = 2131559183;

    public static int list_item_space_paragraph = 2131559184;

    public static int list_item_space_seller = 2131559185;

    public static int list_item_space_seller_card = 2131559186;

    public static int list_item_space_sort = 2131559187;

    public static int list_item_space_sub_area = 2131559188;

    public static int list_item_space_voucher = 2131559189;
  }

  public static final class navigation {
    public static int space_navigation = 2131755030;
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a CommentView.
     * <p>
     * Includes the following attributes:
     * <p>
     * <table>
     * <colgroup>
     * <col style="width: 25%" />
     * <col style="width: 75%" />
     * </colgroup>
     * <thead>
     * <tr>
     * <th>Attribute</th>
     * <th>Description</th>
     * </tr>
     * </thead>
     * <tbody>
     * <tr>
     * <td>{@link #CommentView_comment_bottom_padding kr.solvavik.abouthere.space:comment_bottom_padding}</td>
     * <td>코멘트 뷰에 아래쪽 여백</td>
     * </tr>
     * <tr>
     * <td>{@link #CommentView_comment_left_padding kr.solvavik.abouthere.space:comment_left_padding}</td>
     * <td>코멘트 뷰에 왼쪽 여백</td>
     * </tr>
     * <tr>
     * <td>{@link #CommentView_comment_right_padding kr.solvavik.abouthere.space:comment_right_padding}</td>
     * <td>코멘트 뷰에 오른쪽 여백</td>
     * </tr>
     * <tr>
     * <td>{@link #CommentView_comment_top_padding kr.solvavik.abouthere.space:comment_top_padding}</td>
     * <td>코멘트 뷰에 위쪽 여백</td>
     * </tr>
     * </tbody>
     * </table>
     *
     * @see #CommentView_comment_bottom_padding
     * @see #CommentView_comment_left_padding
     * @see #CommentView_comment_right_padding
     * @see #CommentView_comment_top_padding
     */
    public static int[] CommentView = {
      0x7f04014c, 0x7f04014d, 0x7f04014e, 0x7f04014f
    };

    /**
     * 코멘트 뷰에 아래쪽 여백
     *
     * @attr name kr.solvavik.abouthere.space:comment_bottom_padding
     */
    public static int CommentView_comment_bottom_padding;

    /**
     * 코멘트 뷰에 왼쪽 여백
     *
     * @attr name kr.solvavik.abouthere.space:comment_left_padding
     */
    public static int CommentView_comment_left_padding = 1;

    /**
     * 코멘트 뷰에 오른쪽 여백
     *
     * @attr name kr.solvavik.abouthere.space:comment_right_padding
     */
    public static int CommentView_comment_right_padding = 2;

    /**
     * 코멘트 뷰에 위쪽 여백
     *
     * @attr name kr.solvavik.abouthere.space:comment_top_padding
     */
    public static int CommentView_comment_top_padding = 3;

    /**
     * Attributes that can be used with a SpaceAmenityView.
     * <p>
     * Includes the following attributes:
     * <p>
     * <table>
     * <colgroup>
     * <col style="width: 25%" />
     * <col style="width: 75%" />
     * </colgroup>
     * <thead>
     * <tr>
     * <th>Attribute</th>
     * <th>Description</th>
     * </tr>
     * </thead>
     * <tbody>
     * <tr>
     * <td>{@link #SpaceAmenityView_list_item_layout kr.solvavik.abouthere.space:list_item_layout}</td>
     * <td>어댑터에 연결할 레이아웃 id</td>
     * </tr>
     * </tbody>
     * </table>
     *
     * @see #SpaceAmenityView_list_item_layout
     */
    public static int[] SpaceAmenityView = {
      0x7f04038a
    };

    /**
     * 어댑터에 연결할 레이아웃 id
     *
     * @attr name kr.solvavik.abouthere.space:list_item_layout
     */
    public static int SpaceAmenityView_list_item_layout;

    /**
     * Attributes that can be used with a SpaceDetailParagraphView.
     * <p>
     * Includes the following attributes:
     * <p>
     * <table>
     * <colgroup>
     * <col style="width: 25%" />
     * <col style="width: 75%" />
     * </colgroup>
     * <thead>
     * <tr>
     * <th>Attribute</th>
     * <th>Description</th>
     * </tr>
     * </thead>
     * <tbody>
     * <tr>
     * <td>{@link #SpaceDetailParagraphView_layout_paragraph kr.solvavik.abouthere.space:layout_paragraph}</td>
     * <td>레이아웃 id</td>
     * </tr>
     * </tbody>
     * </table>
     *
     * @see #SpaceDetailParagraphView_layout_paragraph
     */
    public static int[] SpaceDetailParagraphView = {
      0x7f04036a
    };

    /**
     * 레이아웃 id
     *
     * @attr name kr.solvavik.abouthere.space:layout_paragraph
     */
    public static int SpaceDetailParagraphView_layout_paragraph;

    /**
     * Attributes that can be used with a SpaceFilterButton.
     * <p>
     * Includes the following attributes:
     * <p>
     * <table>
     * <colgroup>
     * <col style="width: 25%" />
     * <col style="width: 75%" />
     * </colgroup>
     * <thead>
     * <tr>
     * <th>Attribute</th>
     * <th>Description</th>
     * </tr>
     * </thead>
     * <tbody>
     * <tr>
     * <td>{@link #SpaceFilterButton_background kr.solvavik.abouthere.space:background}</td>
     * <td></td>
     * </tr>
     * <tr>
     * <td>{@link #SpaceFilterButton_icon kr.solvavik.abouthere.space:icon}</td>
     * <td>리소스 id</td>
     * </tr>
     * <tr>
     * <td>{@link #SpaceFilterButton_icon_color kr.solvavik.abouthere.space:icon_color}</td>
     * <td>아이콘 색상</td>
     * </tr>
     * <tr>
     * <td>{@link #SpaceFilterButton_icon_gravity kr.solvavik.abouthere.space:icon_gravity}</td>
     * <td></td>
     * </tr>
     * <tr>
     * <td>{@link #SpaceFilterButton_icon_size kr.solvavik.abouthere.space:icon_size}</td>
     * <td></td>
     * </tr>
     * <tr>
     * <td>{@link #SpaceFilterButton_max_line kr.solvavik.abouthere.space:max_line}</td>
     * <td>최대 줄 수</td>
     * </tr>
     * <tr>
     * <td>{@link #SpaceFilterButton_title kr.solvavik.abouthere.space:title}</td>
     * <td>문자열 유형</td>
     * </tr>
     * <tr>
     * <td>{@link #SpaceFilterButton_title_color kr.solvavik.abouthere.space:title_color}</td>
     * <td>문자열 색상</td>
     * </tr>
     * <tr>
     * <td>{@link #SpaceFilterButton_title_style kr.solvavik.abouthere.space:title_style}</td>
     * <td>문자열 스타일</td>
     * </tr>
     * </tbody>
     * </table>
     *
     * @see #SpaceFilterButton_background
     * @see #SpaceFilterButton_icon
     * @see #SpaceFilterButton_icon_color
     * @see #SpaceFilterButton_icon_gravity
     * @see #SpaceFilterButton_icon_size
     * @see #SpaceFilterButton_max_line
     * @see #SpaceFilterButton_title
     * @see #SpaceFilterButton_title_color
     * @see #SpaceFilterButton_title_style
     */
    public static int[] SpaceFilterButton = {
      0x7f04005c, 0x7f04029c, 0x7f0402a6, 0x7f0402a7,
      0x7f0402a8, 0x7f0403d8, 0x7f0405fc, 0x7f04060a,
      0x7f04060d
    };

    /**
     * <p>This symbol is the offset where the {@link kr.solvavik.abouthere.space.R.attr#background}
     * attribute's value can be found in the {@link #SpaceFilterButton} array.
     *
     * @attr name kr.solvavik.abouthere.space:background
     */
    public static int SpaceFilterButton_background;

    /**
     * 리소스 id
     *
     * @attr name kr.solvavik.abouthere.space:icon
     */
    public static int SpaceFilterButton_icon = 1;

    /**
     * 아이콘 색상
     *
     * @attr name kr.solvavik.abouthere.space:icon_color
     */
    public static int SpaceFilterButton_icon_color = 2;

    /**
     * @attr name kr.solvavik.abouthere.space:icon_gravity
     */
    public static int SpaceFilterButton_icon_gravity = 3;

    /**
     * @attr name kr.solvavik.abouthere.space:icon_size
     */
    public static int SpaceFilterButton_icon_size = 4;

    /**
     * 최대 줄 수
     *
     * @attr name kr.solvavik.abouthere.space:max_line
     */
    public static int SpaceFilterButton_max_line = 5;

    /**
     * 문자열 유형
     *
     * @attr name kr.solvavik.abouthere.space:title
     */
    public static int SpaceFilterButton_title = 6;

    /**
     * 문자열 색상
     *
     * @attr name kr.solvavik.abouthere.space:title_color
     */
    public static int SpaceFilterButton_title_color = 7;

    /**
     * 문자열 스타일
     *
     * @attr name kr.solvavik.abouthere.space:title_style
     */
    public static int SpaceFilterButton_title_style = 8;
  }
}
