/*
 * Holds the string keys used as field names in report maps and headers, grouped by purpose.
 * ReportManager.defaultProperty fills the common device, user, session and service keys from these
 * constants.
 */
package kr.seltara.report.consts

object ReportConsts {
    /**
     * Changing a value here renames that field in every posted report map that uses the constant.
     */
    const val DEVICE_ID: String = "dId"
    const val DEVICE_NAME: String = "dInfo"
    const val DEVICE_IP: String = "ip"
    const val PRO_TYPE: String = "pocType"
    const val OS: String = "os"
    const val APP_VERSION: String = "appVer"
    const val NETWORK_TYPE: String = "link"
    const val OPERATION_NAME: String = "mobType"
    const val CREATE_TIME: String = "createTime"
    const val USER_NUM: String = "uno"
    const val LOGIN_TYPE: String = "loginType"
    const val IS_ELITE: String = "isElite"
    const val SESSION: String = "session"
    const val SERVICE: String = "service"
    const val OLD_DEVICE_ID: String = "oldDid"
    const val FAVORITE_TYPE: String = "favoriteType"

    /* header key for advertising */
    const val ADVERTISING_ID: String = "X-advertising-id"
    /**
     * Unlike the map keys, these carry the X- prefix used for header names.
     */
    const val IMEI: String = "X-imei"
    const val APPSFLYER_ID: String = "X-appsflyer-id"

    /**
     * defaultProperty fills these three from the current HackleData's type, key and reason.
     */
    const val SCREEN_TEST_TYPE: String = "screenTestType"
    const val SCREEN_TEST_KEY: String = "screenTestKey"
    const val SCREEN_TEST_REASON: String = "screenTestReason"

    /* common */
    const val PAGE_NAME: String = "pg"
    /**
     * defaultProperty sets none of these keys, so any value must come from the report's own data
     * map.
     */
    const val PAGE_META: String = "pgMeta"
    const val SECTION: String = "section"
    const val ACTION: String = "action"
    const val ITEM_NAME: String = "item"
    const val ITEM_VALUE: String = "value"
    const val ITEM_FILTERS: String = "filters"
    const val IS_PUSH: String = "isPush"
    const val IS_TRIPHOLIC: String = "is_tripholic"
    const val TRIPHOLIC_INFO: String = "tripholic_info"
    const val USER_TYPE: String = "uType"

    /* ad code */
    const val ADVERTISE_CODE: String = "mCode"
    const val ADVERTISE_ID: String = "mId"

    /* detail */
    const val AMPLITUDE_ID: String = "amplitudeId"

    const val COUPON_NO: String = "cpnNo"
    const val RESERVAION_NUMBER: String = "rno"

    /* GTM TAG VALUE */
    const val GTM_UNO: String = "uno_gtm"
    /**
     * Each of these ends in _gtm, so none collides with the plain keys above, even where the value
     * is the same kind, for example GTM_UNO versus USER_NUM.
     */
    const val GTM_SESSION: String = "session_gtm"
    const val GTM_CREATE_TIME: String = "create_time_gtm"
    const val GTM_MOBILE_TYPE: String = "mobile_type_gtm"
    const val GTM_DEVICE_ID: String = "device_id_gtm"
    const val GTM_DEVICE_INFO: String = "device_info_gtm"
    const val GTM_OS: String = "os_gtm"
    const val GTM_OS_VERSION: String = "os_version_gtm"
    const val GTM_USER_LOCATION: String = "user_location_gtm"
    const val GTM_APP_VER: String = "app_ver_gtm"
    const val GTM_ADID: String = "adid_gtm"
    const val GTM_LOGIN_TYPE: String = "login_type_gtm"
    const val GTM_IS_LOCK: String = "is_lock_gtm"
    const val GTM_IS_PUSH: String = "is_push_gtm"
    const val GTM_IS_TRIPHOLIC: String = "is_tripholic_gtm"
    const val GTM_TRIPHOLIC_INFO: String = "tripholic_info_gtm"
    const val GTM_IS_ELITE: String = "is_elite_gtm"
    const val GTM_NEW_GRADE: String = "elite_grade_gtm"
}
