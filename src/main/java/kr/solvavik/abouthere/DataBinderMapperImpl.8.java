package kr.solvavik.abouthere;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps Android layout resources to data-binding classes; subclasses androidx DataBinderMapper, so
 * lookups made through that base type reach this table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id. The SparseIntArray capacity of 277 only presizes storage; it is
     * not a limit, and the array grows if more entries are added. It is empty in what is shown
     * here, so any lookup against it returns the SparseIntArray default (0 for get(key)) until
     * something fills it.
     */
    public static final SparseIntArray internalLayoutIds = new SparseIntArray(277);

    // Maps layout tags ("<folder>/<layout name>_0") to their resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * Raw HashMap used as String tag to Integer resource id. An initial capacity of 279 covers
         * the 279 put calls below. Because HashMap resizes at its 0.75 load factor, it will still
         * rehash once as it fills; the capacity is a starting size, not a bound. Values are
         * autoboxed ints. A lookup for an unknown tag returns null, so callers must check before
         * unboxing.
         */
        public static final HashMap layoutIds = new HashMap<>(279);

        static {
            // Each key is the resource folder, a slash, the layout file name, and the suffix "_0".
            // For example, "layout/activity_building_0" maps to R.layout.activity_building. Keys
            // must match the tag strings exactly, including the folder and suffix, or the lookup
            // returns null.
            layoutIds.put("layout/activity_building_0", R.layout.activity_building);
            layoutIds.put("layout/activity_debug_fake_gps_0", R.layout.activity_debug_fake_gps);
            layoutIds.put("layout/activity_elite_category_0", R.layout.activity_elite_category);
            layoutIds.put("layout/activity_error_0", R.layout.activity_error);
            layoutIds.put("layout/activity_event_0", R.layout.activity_event);
            layoutIds.put("layout/activity_filter_0", R.layout.activity_filter);
            layoutIds.put("layout/activity_image_folder_picker_0", R.layout.activity_image_folder_picker);
            layoutIds.put("layout/activity_main_0", R.layout.activity_main);
            layoutIds.put("layout/activity_notice_0", R.layout.activity_notice);
            layoutIds.put("layout/activity_recent_0", R.layout.activity_recent);
            layoutIds.put("layout/activity_review_0", R.layout.activity_review);
            layoutIds.put("layout/activity_room_detail_0", R.layout.activity_room_detail);
            layoutIds.put("layout/activity_single_building_list_0", R.layout.activity_single_building_list);
            layoutIds.put("layout/activity_test_colorconfig_0", R.layout.activity_test_colorconfig);
            layoutIds.put("layout/activity_test_font_0", R.layout.activity_test_font);
            layoutIds.put("layout/activity_test_input_0", R.layout.activity_test_input);
            layoutIds.put("layout/activity_ticket_complete_payment_0", R.layout.activity_ticket_complete_payment);
            layoutIds.put("layout/activity_ticket_fail_payment_0", R.layout.activity_ticket_fail_payment);
            layoutIds.put("layout/activity_ticket_product_0", R.layout.activity_ticket_product);
            layoutIds.put("layout/cell_anchor_tab_0", R.layout.cell_anchor_tab);
            layoutIds.put("layout/cell_bottom_menu_0", R.layout.cell_bottom_menu);
            layoutIds.put("layout/cell_building_detail_map_0", R.layout.cell_building_detail_map);
            layoutIds.put("layout/cell_building_payment_benefit_more_content_0", R.layout.cell_building_payment_benefit_more_content);
            layoutIds.put("layout/cell_building_payment_benefit_more_divide_0", R.layout.cell_building_payment_benefit_more_divide);
            layoutIds.put("layout/cell_building_payment_benefit_more_title_0", R.layout.cell_building_payment_benefit_more_title);
            layoutIds.put("layout/cell_category_floating_menu_0", R.layout.cell_category_floating_menu);
            layoutIds.put("layout/cell_checkable_terms_0", R.layout.cell_checkable_terms);
            layoutIds.put("layout/cell_date_picker_0", R.layout.cell_date_picker);
            layoutIds.put("layout/cell_debug_popup_0", R.layout.cell_debug_popup);
            layoutIds.put("layout/cell_dialog_lock_screen_number_0", R.layout.cell_dialog_lock_screen_number);
            layoutIds.put("layout/cell_dialog_lock_screen_toggle_0", R.layout.cell_dialog_lock_screen_toggle);
            layoutIds.put("layout/cell_expand_building_coupon_0", R.layout.cell_expand_building_coupon);
            layoutIds.put("layout/cell_expand_debug_0", R.layout.cell_expand_debug);
            layoutIds.put("layout/cell_expand_point_0", R.layout.cell_expand_point);
            layoutIds.put("layout/cell_expand_reserve_detail_0", R.layout.cell_expand_reserve_detail);
            layoutIds.put("layout/cell_extrm_ads_coupon_0", R.layout.cell_extrm_ads_coupon);
            layoutIds.put("layout/cell_fade_in_out_view_0", R.layout.cell_fade_in_out_view);
            layoutIds.put("layout/cell_filter_personal_0", R.layout.cell_filter_personal);
            layoutIds.put("layout/cell_filter_tab_0", R.layout.cell_filter_tab);
            layoutIds.put("layout/cell_footer_nearby_0", R.layout.cell_footer_nearby);
            layoutIds.put("layout/cell_gender_0", R.layout.cell_gender);
            layoutIds.put("layout/cell_header_review_0", R.layout.cell_header_review);
            layoutIds.put("layout/cell_header_ticket_review_0", R.layout.cell_header_ticket_review);
            layoutIds.put("layout/cell_home_component_category_menu_0", R.layout.cell_home_component_category_menu);
            layoutIds.put("layout/cell_home_component_grid_0", R.layout.cell_home_component_grid);
            layoutIds.put("layout/cell_home_component_image_0", R.layout.cell_home_component_image);
            layoutIds.put("layout/cell_home_hotel_coupon_badge_0", R.layout.cell_home_hotel_coupon_badge);
            layoutIds.put("layout/cell_home_module_anchor_0", R.layout.cell_home_module_anchor);
            layoutIds.put("layout/cell_home_module_area_0", R.layout.cell_home_module_area);
            layoutIds.put("layout/cell_home_module_black_0", R.layout.cell_home_module_black);
            layoutIds.put("layout/cell_home_module_business_user_company_name_0", R.layout.cell_home_module_business_user_company_name);
            layoutIds.put("layout/cell_home_module_copyright_0", R.layout.cell_home_module_copyright);
            layoutIds.put("layout/cell_home_module_couponevent_0", R.layout.cell_home_module_couponevent);
            layoutIds.put("layout/cell_home_module_discount_0", R.layout.cell_home_module_discount);
            layoutIds.put("layout/cell_home_module_divider_0", R.layout.cell_home_module_divider);
            layoutIds.put("layout/cell_home_module_event_list_0", R.layout.cell_home_module_event_list);
            layoutIds.put("layout/cell_home_module_logo_0", R.layout.cell_home_module_logo);
            layoutIds.put("layout/cell_home_module_main_banner_0", R.layout.cell_home_module_main_banner);
            layoutIds.put("layout/cell_home_module_more_component_0", R.layout.cell_home_module_more_component);
            layoutIds.put("layout/cell_home_module_product_0", R.layout.cell_home_module_product);
            layoutIds.put("layout/cell_home_module_product_list_0", R.layout.cell_home_module_product_list);
            layoutIds.put("layout/cell_home_module_product_title_0", R.layout.cell_home_module_product_title);
            layoutIds.put("layout/cell_home_module_promotion_0", R.layout.cell_home_module_promotion);
            layoutIds.put("layout/cell_home_module_recent_0", R.layout.cell_home_module_recent);
            layoutIds.put("layout/cell_home_module_recommendation_divider_0", R.layout.cell_home_module_recommendation_divider);
            layoutIds.put("layout/cell_home_module_recommendation_product_0", R.layout.cell_home_module_recommendation_product);
            layoutIds.put("layout/cell_home_module_recommendation_product_tab_0", R.layout.cell_home_module_recommendation_product_tab);
            layoutIds.put("layout/cell_home_module_recommendation_title_0", R.layout.cell_home_module_recommendation_title);
            layoutIds.put("layout/cell_home_module_sub_title_0", R.layout.cell_home_module_sub_title);
            layoutIds.put("layout/cell_home_module_tast_banner_0", R.layout.cell_home_module_tast_banner);
            layoutIds.put("layout/cell_home_module_tast_image_0", R.layout.cell_home_module_tast_image);
            layoutIds.put("layout/cell_home_module_tast_text_0", R.layout.cell_home_module_tast_text);
            layoutIds.put("layout/cell_home_module_theme_carousel_0", R.layout.cell_home_module_theme_carousel);
            layoutIds.put("layout/cell_home_module_theme_carousel_title_0", R.layout.cell_home_module_theme_carousel_title);
            layoutIds.put("layout/cell_home_module_title_0", R.layout.cell_home_module_title);
            layoutIds.put("layout/cell_home_module_title_align_center_0", R.layout.cell_home_module_title_align_center);
            layoutIds.put("layout/cell_home_module_title_timer_0", R.layout.cell_home_module_title_timer);
            layoutIds.put("layout/cell_home_motel_coupon_badge_0", R.layout.cell_home_motel_coupon_badge);
            layoutIds.put("layout/cell_item_mypage_header_0", R.layout.cell_item_mypage_header);
            layoutIds.put("layout/cell_last_login_popup_0", R.layout.cell_last_login_popup);
            layoutIds.put("layout/cell_like_toolbar_0", R.layout.cell_like_toolbar);
            layoutIds.put("layout/cell_list_map_option_0", R.layout.cell_list_map_option);
            layoutIds.put("layout/cell_list_toolbar_compose_0", R.layout.cell_list_toolbar_compose);
            layoutIds.put("layout/cell_map_search_auto_0", R.layout.cell_map_search_auto);
            layoutIds.put("layout/cell_map_shortcut_0", R.layout.cell_map_shortcut);
            layoutIds.put("layout/cell_marketing_setting_0", R.layout.cell_marketing_setting);
            layoutIds.put("layout/cell_more_button_0", R.layout.cell_more_button);
            layoutIds.put("layout/cell_more_module_kakao_0", R.layout.cell_more_module_kakao);
            layoutIds.put("layout/cell_more_module_menu_list_0", R.layout.cell_more_module_menu_list);
            layoutIds.put("layout/cell_more_module_tel_0", R.layout.cell_more_module_tel);
            layoutIds.put("layout/cell_more_module_time_0", R.layout.cell_more_module_time);
            layoutIds.put("layout/cell_more_screen_0", R.layout.cell_more_screen);
            layoutIds.put("layout/cell_mypage_b2b_coupon_0", R.layout.cell_mypage_b2b_coupon);
            layoutIds.put("layout/cell_mypage_elite_popup_0", R.layout.cell_mypage_elite_popup);
            layoutIds.put("layout/cell_mypage_login_two_factor_authentication_0", R.layout.cell_mypage_login_two_factor_authentication);
            layoutIds.put("layout/cell_mypage_profile_0", R.layout.cell_mypage_profile);
            layoutIds.put("layout/cell_mypage_twenty_banner_0", R.layout.cell_mypage_twenty_banner);
            layoutIds.put("layout/cell_near_floating_animate_0", R.layout.cell_near_floating_animate);
            layoutIds.put("layout/cell_nearby_bottom_sheet_dialog_0", R.layout.cell_nearby_bottom_sheet_dialog);
            layoutIds.put("layout/cell_nearby_filter_personal_0", R.layout.cell_nearby_filter_personal);
            layoutIds.put("layout/cell_nearby_no_location_popup_0", R.layout.cell_nearby_no_location_popup);
            layoutIds.put("layout/cell_neayby_marker_info_0", R.layout.cell_neayby_marker_info);
            layoutIds.put("layout/cell_notice_list_item_0", R.layout.cell_notice_list_item);
            layoutIds.put("layout/cell_options_image_picker_0", R.layout.cell_options_image_picker);
            layoutIds.put("layout/cell_password_auth_method_0", R.layout.cell_password_auth_method);
            layoutIds.put("layout/cell_picker_folder_item_0", R.layout.cell_picker_folder_item);
            layoutIds.put("layout/cell_picker_item_0", R.layout.cell_picker_item);
            layoutIds.put("layout/cell_rent_module_location_0", R.layout.cell_rent_module_location);
            layoutIds.put("layout/cell_rent_module_title_0", R.layout.cell_rent_module_title);
            layoutIds.put("layout/cell_room_detail_event_0", R.layout.cell_room_detail_event);
            layoutIds.put("layout/cell_room_detail_floating_button_0", R.layout.cell_room_detail_floating_button);
            layoutIds.put("layout/cell_room_detail_module_bill_0", R.layout.cell_room_detail_module_bill);
            layoutIds.put("layout/cell_room_detail_module_expand_0", R.layout.cell_room_detail_module_expand);
            // Two keys can share one resource id. This entry and the "layout/" entry above it both
            // map to R.layout.cell_room_detail_module_expand, so a lookup works whichever folder
            // variant is inflated. Removing either key breaks lookups for that variant only.
            layoutIds.put("layout-sw480dp/cell_room_detail_module_expand_0", R.layout.cell_room_detail_module_expand);
            layoutIds.put("layout/cell_room_detail_module_footer_0", R.layout.cell_room_detail_module_footer);
            layoutIds.put("layout/cell_room_detail_module_paragraph_0", R.layout.cell_room_detail_module_paragraph);
            layoutIds.put("layout/cell_room_detail_module_price_0", R.layout.cell_room_detail_module_price);
            layoutIds.put("layout/cell_room_detail_module_schedule_0", R.layout.cell_room_detail_module_schedule);
            layoutIds.put("layout/cell_room_detail_module_title_0", R.layout.cell_room_detail_module_title);
            layoutIds.put("layout/cell_room_detail_paragraph_0", R.layout.cell_room_detail_paragraph);
            layoutIds.put("layout/cell_room_detail_price_0", R.layout.cell_room_detail_price);
            layoutIds.put("layout/cell_room_detail_schedule_0", R.layout.cell_room_detail_schedule);
            layoutIds.put("layout/cell_seller_card_image_yds_0", R.layout.cell_seller_card_image_yds);
            layoutIds.put("layout/cell_seller_card_info_group_yds_0", R.layout.cell_seller_card_info_group_yds);
            layoutIds.put("layout/cell_seller_card_like_srp_0", R.layout.cell_seller_card_like_srp);
            layoutIds.put("layout/cell_seller_card_location_yds_0", R.layout.cell_seller_card_location_yds);
            layoutIds.put("layout/cell_seller_card_map_0", R.layout.cell_seller_card_map);
            layoutIds.put("layout/cell_seller_card_map_b_0", R.layout.cell_seller_card_map_b);
            layoutIds.put("layout/cell_seller_card_map_price_0", R.layout.cell_seller_card_map_price);
            layoutIds.put("layout/cell_seller_card_panorama_yds_0", R.layout.cell_seller_card_panorama_yds);
            layoutIds.put("layout/cell_seller_card_price_yds_0", R.layout.cell_seller_card_price_yds);
            layoutIds.put("layout/cell_seller_card_promotion_yds_0", R.layout.cell_seller_card_promotion_yds);
            layoutIds.put("layout/cell_seller_card_review_info_yds_0", R.layout.cell_seller_card_review_info_yds);
            layoutIds.put("layout/cell_seller_card_thumbnail_yds_0", R.layout.cell_seller_card_thumbnail_yds);
            layoutIds.put("layout/cell_seller_card_title_yds_0", R.layout.cell_seller_card_title_yds);
            layoutIds.put("layout/cell_seller_card_yds_0", R.layout.cell_seller_card_yds);
            layoutIds.put("layout/cell_setting_0", R.layout.cell_setting);
            layoutIds.put("layout/cell_sign_out_reason_question_0", R.layout.cell_sign_out_reason_question);
            layoutIds.put("layout/cell_sign_out_reason_question_etc_0", R.layout.cell_sign_out_reason_question_etc);
            layoutIds.put("layout/dialog_bs_coupon_0", R.layout.dialog_bs_coupon);
            layoutIds.put("layout/dialog_bs_person_0", R.layout.dialog_bs_person);
            layoutIds.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
            layoutIds.put("layout/dialog_expired_password_0", R.layout.dialog_expired_password);
            layoutIds.put("layout/dialog_inactive_account_0", R.layout.dialog_inactive_account);
            layoutIds.put("layout/dialog_location_0", R.layout.dialog_location);
            layoutIds.put("layout/dialog_lock_screen_0", R.layout.dialog_lock_screen);
            layoutIds.put("layout/dialog_main_new_banner_0", R.layout.dialog_main_new_banner);
            layoutIds.put("layout/dialog_marketing_agreement_0", R.layout.dialog_marketing_agreement);
            layoutIds.put("layout/dialog_marketing_agreement_result_0", R.layout.dialog_marketing_agreement_result);
            layoutIds.put("layout/dialog_payment_benefit_0", R.layout.dialog_payment_benefit);
            layoutIds.put("layout/dialog_review_declaration_0", R.layout.dialog_review_declaration);
            layoutIds.put("layout/dialog_review_product_select_0", R.layout.dialog_review_product_select);
            layoutIds.put("layout/dialog_review_user_block_0", R.layout.dialog_review_user_block);
            layoutIds.put("layout/dialog_server_select_0", R.layout.dialog_server_select);
            layoutIds.put("layout/dialog_system_push_change_0", R.layout.dialog_system_push_change);
            layoutIds.put("layout/dialog_test_colorconfig_palette_0", R.layout.dialog_test_colorconfig_palette);
            layoutIds.put("layout/dialog_ticket_coupon_voucher_0", R.layout.dialog_ticket_coupon_voucher);
            layoutIds.put("layout/dialog_two_factor_auth_select_compose_0", R.layout.dialog_two_factor_auth_select_compose);
            layoutIds.put("layout/dialog_voucher_download_0", R.layout.dialog_voucher_download);
            layoutIds.put("layout/fragment_accept_terms_0", R.layout.fragment_accept_terms);
            layoutIds.put("layout/fragment_auth_email_0", R.layout.fragment_auth_email);
            layoutIds.put("layout/fragment_category_building_list_0", R.layout.fragment_category_building_list);
            layoutIds.put("layout/fragment_category_list_0", R.layout.fragment_category_list);
            layoutIds.put("layout/fragment_change_birthday_0", R.layout.fragment_change_birthday);
            layoutIds.put("layout/fragment_change_email_0", R.layout.fragment_change_email);
            layoutIds.put("layout/fragment_change_gender_0", R.layout.fragment_change_gender);
            layoutIds.put("layout/fragment_change_name_0", R.layout.fragment_change_name);
            layoutIds.put("layout/fragment_change_nickname_0", R.layout.fragment_change_nickname);
            layoutIds.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
            layoutIds.put("layout/fragment_change_phone_0", R.layout.fragment_change_phone);
            layoutIds.put("layout/fragment_check_email_0", R.layout.fragment_check_email);
            layoutIds.put("layout/fragment_complete_sign_up_0", R.layout.fragment_complete_sign_up);
            layoutIds.put("layout/fragment_debug_0", R.layout.fragment_debug);
            layoutIds.put("layout/fragment_detail_map_0", R.layout.fragment_detail_map);
            layoutIds.put("layout/fragment_elite_building_list_0", R.layout.fragment_elite_building_list);
            layoutIds.put("layout/fragment_email_login_0", R.layout.fragment_email_login);
            layoutIds.put("layout/fragment_empty_0", R.layout.fragment_empty);
            layoutIds.put("layout/fragment_event_list_0", R.layout.fragment_event_list);
            layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutIds.put("layout/fragment_input_phone_0", R.layout.fragment_input_phone);
            layoutIds.put("layout/fragment_intro_0", R.layout.fragment_intro);
            layoutIds.put("layout/fragment_list_map_0", R.layout.fragment_list_map);
            layoutIds.put("layout/fragment_login_main_0", R.layout.fragment_login_main);
            layoutIds.put("layout/fragment_marketing_setting_0", R.layout.fragment_marketing_setting);
            layoutIds.put("layout/fragment_masking_auth_0", R.layout.fragment_masking_auth);
            layoutIds.put("layout/fragment_more_0", R.layout.fragment_more);
            layoutIds.put("layout/fragment_my_info_0", R.layout.fragment_my_info);
            layoutIds.put("layout/fragment_nav_home_0", R.layout.fragment_nav_home);
            layoutIds.put("layout/fragment_nav_like_0", R.layout.fragment_nav_like);
            layoutIds.put("layout/fragment_nav_more_0", R.layout.fragment_nav_more);
            layoutIds.put("layout/fragment_nav_mypage_0", R.layout.fragment_nav_mypage);
            layoutIds.put("layout/fragment_nav_nearby_0", R.layout.fragment_nav_nearby);
            layoutIds.put("layout/fragment_nav_search_0", R.layout.fragment_nav_search);
            layoutIds.put("layout/fragment_nearby_0", R.layout.fragment_nearby);
            layoutIds.put("layout/fragment_pin_auth_0", R.layout.fragment_pin_auth);
            layoutIds.put("layout/fragment_rent_home_0", R.layout.fragment_rent_home);
            layoutIds.put("layout/fragment_rent_map_0", R.layout.fragment_rent_map);
            layoutIds.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
            layoutIds.put("layout/fragment_review_policy_0", R.layout.fragment_review_policy);
            layoutIds.put("layout/fragment_scheme_building_list_0", R.layout.fragment_scheme_building_list);
            layoutIds.put("layout/fragment_search_building_list_0", R.layout.fragment_search_building_list);
            layoutIds.put("layout/fragment_search_map_0", R.layout.fragment_search_map);
            layoutIds.put("layout/fragment_search_map_address_0", R.layout.fragment_search_map_address);
            layoutIds.put("layout/fragment_select_auth_0", R.layout.fragment_select_auth);
            layoutIds.put("layout/fragment_set_nick_name_0", R.layout.fragment_set_nick_name);
            layoutIds.put("layout/fragment_setting_0", R.layout.fragment_setting);
            layoutIds.put("layout/fragment_sign_out_0", R.layout.fragment_sign_out);
            layoutIds.put("layout/fragment_sign_out_reason_0", R.layout.fragment_sign_out_reason);
            layoutIds.put("layout/fragment_sign_up_email_0", R.layout.fragment_sign_up_email);
            layoutIds.put("layout/fragment_ticket_edit_review_0", R.layout.fragment_ticket_edit_review);
            layoutIds.put("layout/fragment_ticket_list_map_0", R.layout.fragment_ticket_list_map);
            layoutIds.put("layout/fragment_ticket_review_0", R.layout.fragment_ticket_review);
            layoutIds.put("layout/fragment_ticket_write_review_0", R.layout.fragment_ticket_write_review);
            layoutIds.put("layout/fragment_usage_history_0", R.layout.fragment_usage_history);
            layoutIds.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
            layoutIds.put("layout/list_item_banner_taste_0", R.layout.list_item_banner_taste);
            layoutIds.put("layout/list_item_black_building_detail_instagram_0", R.layout.list_item_black_building_detail_instagram);
            // Same pattern as the sw480dp entry above: the "layout/" and "layout-sw480dp/" tags
            // for list_item_black_building_detail_instagram resolve to the same id. Keep both
            // folder keys in step when renaming or removing this layout.
            layoutIds.put("layout-sw480dp/list_item_black_building_detail_instagram_0", R.layout.list_item_black_building_detail_instagram);
            layoutIds.put("layout/list_item_black_building_detail_near_product_0", R.layout.list_item_black_building_detail_near_product);
            layoutIds.put("layout/list_item_building_event_0", R.layout.list_item_building_event);
            layoutIds.put("layout/list_item_building_expand_image_0", R.layout.list_item_building_expand_image);
            layoutIds.put("layout/list_item_building_facility_0", R.layout.list_item_building_facility);
            layoutIds.put("layout/list_item_coupon_event_0", R.layout.list_item_coupon_event);
            layoutIds.put("layout/list_item_debug_menu_0", R.layout.list_item_debug_menu);
            layoutIds.put("layout/list_item_discount_0", R.layout.list_item_discount);
            layoutIds.put("layout/list_item_early_reservation_content_0", R.layout.list_item_early_reservation_content);
            layoutIds.put("layout/list_item_empty_0", R.layout.list_item_empty);
            layoutIds.put("layout/list_item_event_0", R.layout.list_item_event);
            layoutIds.put("layout/list_item_event_coupon_0", R.layout.list_item_event_coupon);
            layoutIds.put("layout/list_item_event_coupon_noti_0", R.layout.list_item_event_coupon_noti);
            layoutIds.put("layout/list_item_facility_0", R.layout.list_item_facility);
            layoutIds.put("layout/list_item_home_banner_taste_0", R.layout.list_item_home_banner_taste);
            layoutIds.put("layout/list_item_home_category_0", R.layout.list_item_home_category);
            layoutIds.put("layout/list_item_home_copyright_0", R.layout.list_item_home_copyright);
            layoutIds.put("layout/list_item_home_group_buying_card_0", R.layout.list_item_home_group_buying_card);
            layoutIds.put("layout/list_item_home_group_buying_product_0", R.layout.list_item_home_group_buying_product);
            layoutIds.put("layout/list_item_home_hotel_card_0", R.layout.list_item_home_hotel_card);
            layoutIds.put("layout/list_item_home_image_taste_0", R.layout.list_item_home_image_taste);
            layoutIds.put("layout/list_item_home_module_0", R.layout.list_item_home_module);
            layoutIds.put("layout/list_item_home_module_area_0", R.layout.list_item_home_module_area);
            layoutIds.put("layout/list_item_home_near_card_0", R.layout.list_item_home_near_card);
            layoutIds.put("layout/list_item_home_product_0", R.layout.list_item_home_product);
            layoutIds.put("layout/list_item_home_promotion_0", R.layout.list_item_home_promotion);
            layoutIds.put("layout/list_item_home_recent_0", R.layout.list_item_home_recent);
            layoutIds.put("layout/list_item_home_recommendation_product_0", R.layout.list_item_home_recommendation_product);
            layoutIds.put("layout/list_item_home_text_taste_0", R.layout.list_item_home_text_taste);
            layoutIds.put("layout/list_item_home_theme_carousel_0", R.layout.list_item_home_theme_carousel);
            layoutIds.put("layout/list_item_image_taste_0", R.layout.list_item_image_taste);
            layoutIds.put("layout/list_item_more_0", R.layout.list_item_more);
            layoutIds.put("layout/list_item_more_module_0", R.layout.list_item_more_module);
            layoutIds.put("layout/list_item_mp_grid_0", R.layout.list_item_mp_grid);
            layoutIds.put("layout/list_item_nearby_filter_0", R.layout.list_item_nearby_filter);
            layoutIds.put("layout/list_item_nearby_store_0", R.layout.list_item_nearby_store);
            layoutIds.put("layout/list_item_new_event_0", R.layout.list_item_new_event);
            layoutIds.put("layout/list_item_new_history_manager_0", R.layout.list_item_new_history_manager);
            layoutIds.put("layout/list_item_notice_0", R.layout.list_item_notice);
            layoutIds.put("layout/list_item_paragraph_0", R.layout.list_item_paragraph);
            layoutIds.put("layout/list_item_point_0", R.layout.list_item_point);
            layoutIds.put("layout/list_item_recent_0", R.layout.list_item_recent);
            layoutIds.put("layout/list_item_recent_location_0", R.layout.list_item_recent_location);
            layoutIds.put("layout/list_item_rent_image_0", R.layout.list_item_rent_image);
            layoutIds.put("layout/list_item_rent_map_card_0", R.layout.list_item_rent_map_card);
            layoutIds.put("layout/list_item_rent_product_quick_0", R.layout.list_item_rent_product_quick);
            layoutIds.put("layout/list_item_rent_product_revisit_0", R.layout.list_item_rent_product_revisit);
            layoutIds.put("layout/list_item_review_product_select_0", R.layout.list_item_review_product_select);
            layoutIds.put("layout/list_item_room_image_0", R.layout.list_item_room_image);
            layoutIds.put("layout/list_item_seller_card_map_0", R.layout.list_item_seller_card_map);
            layoutIds.put("layout/list_item_seller_card_map_b_0", R.layout.list_item_seller_card_map_b);
            layoutIds.put("layout/list_item_seller_card_map_hackle_0", R.layout.list_item_seller_card_map_hackle);
            layoutIds.put("layout/list_item_selling_point_0", R.layout.list_item_selling_point);
            layoutIds.put("layout/list_item_test_colorconfig_content_0", R.layout.list_item_test_colorconfig_content);
            layoutIds.put("layout/list_item_test_colorconfig_header_0", R.layout.list_item_test_colorconfig_header);
            layoutIds.put("layout/list_item_test_font_0", R.layout.list_item_test_font);
            layoutIds.put("layout/list_item_text_taste_0", R.layout.list_item_text_taste);
            layoutIds.put("layout/list_item_theme_0", R.layout.list_item_theme);
            layoutIds.put("layout/list_item_theme_image_0", R.layout.list_item_theme_image);
            layoutIds.put("layout/list_item_voucher_0", R.layout.list_item_voucher);
            layoutIds.put("layout/list_item_voucher_dup_0", R.layout.list_item_voucher_dup);
            // Duplicate keys would overwrite silently, because HashMap.put replaces the earlier
            // value. New layouts need a unique tag per folder variant, and an id that R.layout
            // actually defines, or this class will not compile.
            layoutIds.put("layout/list_item_welcome_0", R.layout.list_item_welcome);
        }
    }
}
