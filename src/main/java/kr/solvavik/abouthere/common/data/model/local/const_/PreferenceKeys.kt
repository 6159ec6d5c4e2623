package kr.solvavik.abouthere.common.data.model.local.const_

object PreferenceKeys {
    const val PREF_FIRST_LAUNCH = "first_launch" //앱최초실행

    const val PREF_RECENT_SHOW_HOME = "recent_show_home"

    const val PREF_NOTIFY = "notify"
    const val PREF_LAST_ADDRESS = "last_address"//현재 사용자 위치값(주소)
    const val PREF_LOC_LATITUDE = "pref_loc_latitude" //현재 사용자 위도값
    const val PREF_LOC_LONGITUDE = "pref_loc_longitude" //현재 사용자 경도값
    /**
     * Fake GPS coordinates are kept apart from the real location keys so switching PREF_FAKE_GPS
     * off leaves the real values intact.
     */
    const val PREF_FAKE_GPS_LOC_LATITUDE = "pref_fake_loc_latitude" //현재 사용자 위도 변경값
    const val PREF_FAKE_GPS_LOC_LONGITUDE = "pref_fake_loc_longitude" //현재 사용자 경도 변경값
    const val PREF_MANGO_MAP_LOC_LATITUDE = "pref_mango_map_loc_latitude"
    const val PREF_MANGO_MAP_LOC_LONGITUDE = "pref_mango_map_loc_longitude"
    const val PREF_IS_SELECTED_LOCATION = "pref_is_selected_location" // 메인홈에서 위치 변경 한번이라도 했는지 여부
    const val PREF_PMS_LOCATION = "pref_pms_location_set" // 권한요청 했는지 여부
    const val PREF_PMS_CALL = "pref_pms_call_set" // 권한요청 했는지 여부
    const val PREF_PMS_IMAGE = "pref_pms_image_set" // 권한요청 했는지 여부
    const val PREF_PMS_CAMERA = "pref_pms_camera_set" // 권한요청 했는지 여부
    /**
     * The lock password and its on or off state are separate keys, so one can be set while the
     * other is unset.
     */
    const val PREF_LOCK_PASSWORD = "pref_lock_password" // 앱 잠금 비밀번호
    const val PREF_LOCK_STATE = "pref_lock_setting" // 앱 잠금 비밀번호 설정 상태
    const val PREF_IS_SHOW_SEARCH_DATE_TOOLTIP = "pref_is_show_search_date_tooltip" // 검색서비스 날짜변경 툴팁
    const val PREF_DEVICE_ID = "device_id" // Device ID
    const val PREF_ADID = "pref_device_ad_id" // AD ID


    /**
     * Marketing referrer id and code are stored under separate keys and read independently.
     */
    const val PREF_REFERRER_MKT_ID = "pref_mkt_id"
    const val PREF_REFERRER_MKT_CODE = "pref_mkt_code"

    const val PREF_USING_SCHEME_LOG = "pref_using_scheme_log" //스키마 사용 유무

    const val PREF_SESSION_ID = "session_id"


    const val PREF_MAIN_BANNER_RECENT_DATE = "main_banner_recent_date" // 메인 배너 최근 체크 시간
    const val PREF_WISH_LIST_LATEST_TIME = "pref_wish_list_latest_time"

    const val PREF_NICK_NAME = "nick_name" //사용자 닉네임
    const val PREF_IS_FIRST = "is_first" //앱최초실행(앱설치 후)

    const val PREF_CALENDAR_TODAY_FOCUS = "todayFocus" //캘린더 오늘+
    const val PREF_BASE_CONFIG = "baseConfig"
    const val PREF_PUSH_KEY = "push_key"
    const val PREF_SERVER_TIME = "pref_server_time"

    const val PREF_LAST_PRODUCT_REPORTDATA = "pref_last_product_reportdata"

    const val PREF_LAST_USER_TYPE = "pref_last_user_type"//마지막 유저타입

    /**
     * Old and current device ids each have two key spellings here; renaming any one stops reading
     * values already saved under it.
     */
    const val KEY_STR_OLD_DEVICE_ID = "KEY_STR_OLD_DEVICE_ID" //과거 device id 값
    const val KEY_STR_DEVICE_ID = "KEY_STR_DEVICE_ID" // device id 값
    const val PREF_OLD_DEVICE_ID = "old_device_id" //과거 device id 값
    const val PREF_ELITE_MYPAGE_CANCEL = "elite_mypage_cancel" //Elite 회원 혜택 숨기기

    //SpaceList 위한 prefs
    const val PREF_IS_SHOW_SPACE_LIST_FILTER_TOOLTIP = "pref_is_show_space_list_filter_tip"//스페이스 메인 필터 툴팁
    const val PREF_IS_SHOW_NOTIFICATION_REMOVE_ANIMATION = "pref_is_show_notification_remove_animation"//업데이트 혜택 업데이트 알림 취소 애니메이션 적용

    const val PREF_IS_ANIMATE_EARLY_RESERVATION = "pref_is_animate_early_reservation"

    const val PREF_RECENT_SAVE = "recent_save"

    const val PREF_FAKE_GPS = "pref_fake_gps"

    const val PREF_PERMISSION_IS_FINISHED_AT_SETTING_DIALOG = "pref_permission_is_finished_at_setting_dialog"//권한 다녀오고 나서 처리가 다 끝났는가?

    //Route Report
    object Report {
         const val PREF_REPORT_PRODUCT_ID = "pref_report_product_id"

         const val PREF_REPORT_PRODUCT_DATA = "pref_report_product_data"

         const val PREF_REPORT_ACT_PRODUCT_DATA = "pref_report_act_product_data"

         const val PREF_REPORT_VP_PRODUCT_DATA = "pref_report_vp_product_data"

         /**
          * The constant name uses a zero in 0VERSEA while the stored key uses oa; call sites must
          * use the name as spelled.
          */
         const val PREF_REPORT_0VERSEA_PRODUCT_DATA = "pref_report_oa_product_data"

         const val PREF_REPORT_PRODUCT_DETAIL_DATA = "pref_report_product_detail_data"

         const val PREF_REPORT_ACT_PRODUCT_DETAIL_DATA = "pref_report_act_product_detail_data"

         const val PREF_REPORT_VP_PRODUCT_DETAIL_DATA = "pref_report_vp_product_detail_data"

         const val PREF_REPORT_0VERSEA_PRODUCT_DETAIL_DATA = "pref_report_oa_product_detail_data"
    }

    //Report Page Meta Data
    object PageMeta {
         const val REPORT_HOME_PAGE_META = "pref_report_home_page_meta"// 홈
         const val REPORT_ZZIM_PAGE_META = "pref_report_zzim_page_meta"// 찜
         const val REPORT_NEARBY_PAGE_META = "pref_report_nearby_page_meta"// 내주변
         const val REPORT_SEARCH_PAGE_META = "pref_report_search_page_meta"// 검색
         const val REPORT_MY_PAGE_META = "pref_report_mypage_page_meta"// 마이페이지
         /**
          * Previous page meta is stored under a one-character key; it must stay distinct from
          * every other key in the same store.
          */
         const val PREF_REPORT_PAGE_META = "≈" //이전 페이지
    }
}
