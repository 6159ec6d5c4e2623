/*
 * Holds fixed string keys and values in one object, so callers use a named constant instead of
 * repeating a literal. Every member is a const val, so the compiler inlines each string where it
 * is used, and another module sees a changed value only after it is rebuilt. The values mix
 * snake_case, camelCase and upper-case suffixes, and each is matched exactly as written, case
 * included.
 */
package kr.solvavik.lib.braze.extensions

/**
 * The object has no state: its members are read as BrazeConsts.NAME and never change at run time.
 */
object BrazeConsts {
    /**
     * The first three keys are camelCase and the fourth is snake_case; a key with different case
     * is a different string.
     */
    const val JOIN_TYPE = "joinType"
    const val MEMBERSHIP_TYPE = "membershipType"
    const val LOGIN_DATE = "loginDate"
    const val IS_BLACK = "is_black"

    const val VIEW_HOME = "view_home"
    const val CLICK_PREFERENCE_IN_PLP = "click_preference_in_plp"
    const val COMPLETE_SEARCH = "complete_search"
    const val CLICK_FILTER_IN_PLP = "click_filter_in_plp"
    const val LEAVE_PLP = "leave_plp"
    const val COMPLETE_CHOOSE_PREFERENCE_IN_PLP = "complete_choose_preference_in_plp"
    const val VIEW_PLP = "view_plp"
    const val CLICK_WISH = "click_wish"
    const val CLICK_REVIEW = "click_review"
    const val LEAVE_PDP = "leave_pdp"
    const val VIEW_REVIEW = "view_review"
    const val WRITE_REVIEW = "write_review"
    const val COMPLETE_REVIEW = "complete_review"
    const val VIEW_BOOKING_PAGE = "view_booking_page"
    const val LEAVE_BOOKING_PAGE = "leave_booking_page"
    const val VIEW_PDP = "view_pdp"
    /**
     * PUSH_CLICK is camelCase while the names around it are snake_case, so no single rule turns
     * one style into the other.
     */
    const val PUSH_CLICK = "pushClick"
    /**
     * Its value is kept in one place so every use refers to the same string; editing it changes
     * the identifier for all of them.
     */
    const val BRAZE_PUSH_DEFAULT_NOTIFICATION_CHANNEL_ID =
        "com_appboy_default_notification_channel"
    const val BRAND_NAME = "brand_name"
    const val BRAND_ID = "brand_id"
    const val CHAIN_NAME = "chain_name"
    const val CHAIN_ID = "chain_id"
    const val CATEGORY_ID = "category_id"
    const val PRODUCT_NAME = "product_name"
    const val PRODUCT_ID = "product_id"
    const val DATE = "date"
    const val COUPON_ID = "coupon_id"
    const val WORD = "word"
    const val SEARCH_WORD = "search_word"
    const val ROOM_TYPE = "room_type"
    const val BED_TYPE = "bed_type"
    const val RESERVATION_TYPE = "reservation_type"
    const val AMOUNT_ARRANGE = "amount_arrange"
    const val GENDER = "gender"
    const val IS_REAL_AUTH = "isRealAuth"
    const val BIRTH = "birth"
    const val GRADE = "grade"
    const val IS_REAL_NEW = "is_real_new"
    const val IS_FRIEND_INVITED = "is_friend_invited"
    const val CHECKOUT_DATE = "checkout_date"
    /**
     * CHECKIN_DATE and CHECK_IN_DATE further down hold different strings, "checkin_date" and
     * "check_in_date", so one cannot replace the other; the same goes for CHECKOUT_DATE and
     * CHECK_OUT_DATE.
     */
    const val CHECKIN_DATE = "checkin_date"
    const val NUMBER_OF_ADULT = "number_of_adult"
    const val NUMBER_OF_CHILDREN = "number_of_children"
    const val NUMBER_OF_ROOM = "number_of_room"
    const val COMPONENT_NAME_ACT = "componentName_act"
    const val STEP = "step"
    const val VIEW_PLP_ACT = "view_plp_act"
    const val CAMPAIGN_NAME = "campaignName"
    /**
     * The suffix is upper case, so "view_plp_SR" and "view_plp_sr" would be two separate values.
     */
    const val VIEW_PLP_SR = "view_plp_SR"
    const val SR_COMPONENT_NAME = "componentName_SR"
    const val TYPE = "type"
    const val VIEW_NEW_USER = "view_new_user"
    const val CLICK_NEW_USER = "click_new_user"
    const val COMPLETE_BOOKING = "complete_booking"
    const val COMPLETE_SIGN_UP = "complete_sign_up"
    const val CLICK_WISH_OA = "click_wish_OA"
    const val VIEW_PDP_OA = "view_pdp_OA"
    const val ACCOMODATION_TYPE = "accomodation_type"
    const val AREA_NAME = "area_name"
    const val AREA_ID = "area_id"
    const val CATEGORY_NAME = "category_name"
    const val PAYMENT_TYPE = "payment_type"
    const val VIEW_RDP = "view_rdp"
    const val LEAVE_RDP = "leave_rdp"
    const val IS_WISH = "is_wish"
    const val DISCOUNT_TYPE = "discount_type"
    const val COMPLETE_BOOKING_OA = "complete_booking_OA"
    const val CLICK_RESERVATION_IN_PDP_OA = "click_reservation_in_pdp_OA"
    const val RECENT_VIEWED_ACCOMODATION = "recent_viewed_accomodation"
    const val CLICK_MAIN_CATEGORY = "click_main_category"

    const val VIEW_PLP_OA = "view_plp_OA"

    const val PREFERENCE = "preference"
    const val SUB_AREA_ID = "sub_area_id"
    const val SUB_AREA_NAME = "sub_area_name"
    const val FACILITY = "facility"
    const val DISCOUNT_AND_ROOM_TYPE = "discount_and_room_type"

    const val AVAILABLE = "available"
    const val START_DATE = "start_date"
    const val END_DATE = "end_date"

    const val NORMAL = "normal"
    const val ELITE = "elite"
    const val TERM_NIGHT = "term_night"

    /**
     * These four hold short upper-case codes, not snake_case names; the letters OA also end
     * several event names above, such as "view_pdp_OA", where they are part of the literal string.
     */
    const val CATEGORY_ID_OA = "OA"
    const val CATEGORY_ID_LA = "LA"
    const val CATEGORY_ID_VP = "VP"
    const val CATEGORY_ID_LT = "LT"
    const val CHECK_IN_DATE = "check_in_date"
    const val CHECK_OUT_DATE = "check_out_date"
    const val TITLE = "title"
    const val CAMPING_TYPE = "camping_type"
    const val COUNTRY = "country"
    const val CONTINENT = "continent"
    const val CITY = "city"
}
