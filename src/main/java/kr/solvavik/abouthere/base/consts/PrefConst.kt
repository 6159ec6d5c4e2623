/*
 * Gathers string constants in one object with two nested groups, Report and PageMeta; every value
 * is distinct, so no two constants name the same key.
 */
package kr.solvavik.abouthere.base.consts

object PrefConst {

    /**
     * Because these are const, each value is inlined into calling code at compile time, so a
     * changed string reaches only code rebuilt afterwards.
     */
    const val PREF_FIRST_LAUNCH = "first_launch"
    const val PREF_IS_FIRST = "is_first"
    const val PREF_PUSH_KEY = "push_key"
    const val PREF_LOCK_PASSWORD = "pref_lock_password"
    const val PREF_LAST_ADDRESS = "last_address"
    /**
     * KEY_STR_DEVICE_ID and PREF_DEVICE_ID hold different strings, as do the two old-device-id
     * constants, so they are not interchangeable.
     */
    const val KEY_STR_DEVICE_ID = "KEY_STR_DEVICE_ID"
    const val KEY_STR_OLD_DEVICE_ID = "KEY_STR_OLD_DEVICE_ID"
    const val PREF_NICK_NAME = "nick_name"
    /**
     * The value is "pref_lock_setting", not "pref_lock_state", and lookups go by the string.
     */
    const val PREF_LOCK_STATE = "pref_lock_setting"
    const val PREF_OLD_DEVICE_ID = "old_device_id"
    const val PREF_DEVICE_ID = "device_id"

    const val PREF_RECENT_SHOW_HOME = "recent_show_home"
    const val PREF_RECENT_SAVE = "recent_save"
    const val PREF_BASE_CONFIG = "baseConfig"

    const val PREF_CALENDAR_TODAY_FOCUS = "todayFocus"
    const val PREF_NOTIFY = "notify"
    /**
     * The stored string "key_ad_pkey" does not follow the name's PREF_REFERRER prefix.
     */
    const val PREF_REFERRER_PKEY = "key_ad_pkey"
    const val PREF_REFERRER_MKT_CODE = "pref_mkt_code"
    const val PREF_REFERRER_MKT_ID = "pref_mkt_id"
    const val PREF_SESSION_ID = "session_id"
    const val PREF_LAST_PRODUCT_REPORTDATA = "pref_last_product_reportdata"
    const val PREF_ADID = "pref_device_ad_id"
    const val PREF_LOC_LATITUDE = "pref_loc_latitude"
    const val PREF_LOC_LONGITUDE = "pref_loc_longitude"
    const val PREF_MANGO_MAP_LOC_LATITUDE = "pref_mango_map_loc_latitude"           // 망고맵 위치 위도
    const val PREF_MANGO_MAP_LOC_LONGITUDE = "pref_mango_map_loc_longitude"         // 망고맵 위치 경도
    const val PREF_ELITE_MYPAGE_CANCEL = "elite_mypage_cancel"
    /**
     * The four PMS keys differ only by their middle word and share the "_set" suffix.
     */
    const val PREF_PMS_LOCATION = "pref_pms_location_set"
    const val PREF_PMS_CALL = "pref_pms_call_set"
    const val PREF_PMS_IMAGE = "pref_pms_image_set"
    const val PREF_PMS_CAMERA = "pref_pms_camera_set"
    const val PREF_WISH_LIST_LATEST_TIME = "pref_wish_list_latest_time"

    const val PREF_SERVER_TIME = "pref_server_time"

    const val PREF_MENU_IS_NEW = "menu_is_new"

    const val PREF_MAIN_BANNER_RECENT_DATE = "main_banner_recent_date"

    /**
     * Reached as PrefConst.Report, and every value here carries the "pref_report_" prefix.
     */
    object Report {
        const val PREF_REPORT_PRODUCT_ID = "pref_report_product_id"
        const val PREF_REPORT_PRODUCT_DATA = "pref_report_product_data"
        const val PREF_REPORT_ACT_PRODUCT_DATA = "pref_report_act_product_data"
        const val PREF_REPORT_VP_PRODUCT_DATA = "pref_report_vp_product_data"
        const val PREF_REPORT_PRODUCT_DETAIL_DATA = "pref_report_product_detail_data"
        const val PREF_REPORT_ACT_PRODUCT_DETAIL_DATA = "pref_report_act_product_detail_data"
        const val PREF_REPORT_VP_PRODUCT_DETAIL_DATA = "pref_report_vp_product_detail_data"
    }

    /**
     * Reached as PrefConst.PageMeta; the REPORT_ constants still hold "pref_report_" strings, and
     * PREF_IS_PUSH's value is "pref_report_is_push".
     */
    object PageMeta {
        const val PREF_REPORT_PAGE_META = "pref_report_page_meta"
        const val PREF_IS_PUSH = "pref_report_is_push"
        const val REPORT_HOME_PAGE_META = "pref_report_home_page_meta"
        const val REPORT_SEARCH_PAGE_META = "pref_report_search_page_meta"
        const val REPORT_NEARBY_PAGE_META = "pref_report_nearby_page_meta"
        const val REPORT_MY_PAGE_META = "pref_report_mypage_page_meta"
        const val REPORT_MORE_PAGE_META = "pref_report_more_page_meta"
    }
}
