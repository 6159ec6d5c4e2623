/*
 * Collects the string keys for preference entries, grouped in a top-level object and the nested
 * Report and PageMeta objects. These are const vals, so each value is inlined where it is used.
 * Changing a value changes the key that code reads and writes, and anything saved under the old
 * string is no longer found. Keys used with the same preferences store must stay distinct across
 * all groups, because only the string value identifies an entry.
 */
package kr.solvavik.lib.preference.consts

object PrefConst {

    const val PREF_SERVER_TIME = "pref_server_time"
    const val PREF_FIRST_LAUNCH = "first_launch"
    /**
     * Distinct from KEY_STR_DEVICE_ID below: the two map to different stored strings, so data
     * saved under one is not visible through the other.
     */
    const val PREF_DEVICE_ID = "device_id"
    const val PREF_OLD_DEVICE_ID = "old_device_id"
    const val PREF_PUSH_KEY = "push_key"
    const val PREF_RECENT_SHOW_HOME = "recent_show_home"
    const val PREF_RECENT_SAVE = "recent_save"
    const val PREF_NICK_NAME = "nick_name"
    const val PREF_LAST_ADDRESS = "last_address"
    const val PREF_LOC_LATITUDE = "pref_loc_latitude"
    const val PREF_LOC_LONGITUDE = "pref_loc_longitude"
    /**
     * Unlike most keys, this stored string is camelCase with no pref_ prefix, as is baseConfig.
     * Lookup is by exact string, so changing it to match the others would orphan saved data.
     */
    const val PREF_CALENDAR_TODAY_FOCUS = "todayFocus"
    const val PREF_MAIN_BANNER_RECENT_DATE = "main_banner_recent_date"
    const val PREF_BRAZE_MAIN_BANNER_RECENT_DATE = "braze_main_banner_recent_date"
    const val PREF_NOTIFY = "notify"
    const val PREF_BASE_CONFIG = "baseConfig"

    const val PREF_ADID = "pref_device_ad_id"

    // pms
    const val PREF_PMS_CALL = "pref_pms_call_set"
    const val PREF_PMS_LOCATION = "pref_pms_location_set"
    const val PREF_PMS_IMAGE = "pref_pms_image_set"
    const val PREF_PMS_CAMERA = "pref_pms_camera_set"

    // 마지막 접속 유저 타입
    const val PREF_LAST_USER_TYPE = "pref_last_user_type"

    // 비정상 접근 테스트 모드
    const val PREF_FAKE_GPS = "pref_fake_gps"

    // 비정상 접근 테스트 모드 (Gps 주소)
    const val PREF_FAKE_GPS_LOC_LATITUDE = "pref_fake_loc_latitude"
    const val PREF_FAKE_GPS_LOC_LONGITUDE = "pref_fake_loc_longitude"

    // 리포트 관련
    const val PREF_LAST_PRODUCT_REPORTDATA = "pref_last_product_reportdata"

    // 락 패스워드
    const val PREF_LOCK_PASSWORD = "pref_lock_password"

    // 락 상태
    const val PREF_LOCK_STATE = "pref_lock_setting"

    // 자세히 카드 애니메이션 애니메이션 플레이 여부
    const val PREF_IS_ANIMATE_EARLY_RESERVATION = "pref_is_animate_early_reservation"

    const val PREF_SESSION_ID = "session_id"
    /**
     * A different key from PREF_FIRST_LAUNCH, so setting or clearing one leaves the other as it
     * was.
     */
    const val PREF_IS_FIRST = "is_first"

    // 추천->신규유입자 체크용
    const val PREF_REFERRER_MKT_ID = "pref_mkt_id"
    const val PREF_REFERRER_MKT_CODE = "pref_mkt_code"

    const val KEY_STR_DEVICE_ID = "KEY_STR_DEVICE_ID"
    const val KEY_STR_OLD_DEVICE_ID = "KEY_STR_OLD_DEVICE_ID"

    const val PREF_ELITE_MYPAGE_CANCEL = "elite_mypage_cancel"

    const val PREF_USING_SCHEME_LOG = "pref_using_scheme_log"

    // 권한 설정 페이지 해제 기능
    const val PREF_PERMISSION_IS_FINISHED_AT_SETTING_DIALOG = "pref_permission_is_finished_at_setting_dialog"

    const val PREF_IS_SHOW_SEARCH_DATE_TOOLTIP = "pref_is_show_search_date_tooltip"

    // 결과리스트 필터 툴팁 플레그
    const val PREF_IS_SHOW_SPACE_LIST_FILTER_TOOLTIP = "pref_is_show_space_list_filter_tip"

    // 결과리스트 알림 제거 플레그
    const val PREF_IS_SHOW_NOTIFICATION_REMOVE_ANIMATION = "pref_is_show_notification_remove_animation"

    /**
     * Constant names and stored strings need not match: the 0VERSEA constants store under oa keys.
     * Code refers to the name, while saved data is found only by the string.
     */
    object Report {
        const val PREF_REPORT_PRODUCT_DATA = "pref_report_product_data"
        const val PREF_REPORT_PRODUCT_DETAIL_DATA = "pref_report_product_detail_data"
        const val PREF_REPORT_PRODUCT_ID = "pref_report_product_id"
        const val PREF_REPORT_ACT_PRODUCT_DATA = "pref_report_act_product_data"
        const val PREF_REPORT_ACT_PRODUCT_DETAIL_DATA = "pref_report_act_product_detail_data"
        const val PREF_REPORT_VP_PRODUCT_DATA = "pref_report_vp_product_data"
        const val PREF_REPORT_VP_PRODUCT_DETAIL_DATA = "pref_report_vp_product_detail_data"
        const val PREF_REPORT_0VERSEA_PRODUCT_DATA = "pref_report_oa_product_data"
        const val PREF_REPORT_0VERSEA_PRODUCT_DETAIL_DATA = "pref_report_oa_product_detail_data"
    }

    // 마지막 위치 플래그
    const val PREF_IS_SELECTED_LOCATION = "pref_is_selected_location"

    // 맘고 지도검색 위치 설정
    const val PREF_MANGO_MAP_LOC_LATITUDE = "pref_mango_map_loc_latitude"
    const val PREF_MANGO_MAP_LOC_LONGITUDE = "pref_mango_map_loc_longitude"

    const val PREF_WISH_LIST_LATEST_TIME = "pref_wish_list_latest_time"

    /**
     * Nested objects only group the names, so code writes
     * PrefConst.PageMeta.REPORT_HOME_PAGE_META, while the stored key is just the plain string
     * value.
     */
    object PageMeta {
        const val REPORT_HOME_PAGE_META = "pref_report_home_page_meta"
        const val REPORT_NEARBY_PAGE_META = "pref_report_nearby_page_meta"
        const val REPORT_SEARCH_PAGE_META = "pref_report_search_page_meta"
        const val PREF_REPORT_PAGE_META = "\u2248"
        const val REPORT_MY_PAGE_META = "pref_report_mypage_page_meta"
        const val REPORT_ZZIM_PAGE_META = "pref_report_zzim_page_meta"
    }
}
