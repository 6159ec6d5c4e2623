/*
 * Holds app-wide constants in one singleton: request and result codes, user types, length limits,
 * flag letters, time spans in milliseconds and protocol strings. Two members are mutable vars, so
 * any code that reassigns them changes the value every later reader sees.
 */
package kr.solvavik.abouthere.base.consts

import java.text.DecimalFormat

object AppConst {
    var isShowForeignSupplierType: Boolean = false

    /**
     * Mutable at runtime, so readers get whatever value was last assigned.
     */
    var IMAGE_URL: String = "https://image.example"

    /**
     * Groups digits by thousands with no decimals, so 1234567 formats as "1,234,567".
     */
    val D_Format: DecimalFormat = DecimalFormat("###,###")

    const val DEVICE_TYPE = "A"

    const val REQUEST_CODE_IMAGE = 3119

    const val REQUEST_CODE_INPUTCODE = 5000

    const val DEFAULT_PERSON = 2
    const val SPACE_RENTAL_DEFAULT_PERSON = 0

    const val DEFAULT_ANIMATION = "activity_anim"

    const val NAME_MIN_LENGTH = 2
    const val NAME_MAX_LENGTH = 10
    const val NICK_MIN_LENGTH = 2
    const val NICK_MAX_LENGTH = 14
    const val PASSWORD_MIN_LENGTH = 4

    /**
     * Anchored at both ends, so the whole input must be Hangul syllables, Latin letters or digits;
     * a single space or symbol fails the match.
     */
    const val SOME_PATTERN = "^[가-힣a-zA-Z0-9]+$"

    /**
     * Single-letter flag values; Y and N match ServerConst's flags.
     */
    const val IS_TRUE = "Y"
    const val IS_FALSE = "N"
    const val IS_REAL = "R"
    const val IS_NO_REAL = "D"
    const val IS_SAVE = "S"

    const val ACTIVITY_RESULT_DATA = "activity_result_data"

    const val RESULT_CODE_MAP = 5002

    const val RESULT_RESERVE_FAIL = 101
    const val RESULT_RESERVE_SUCCESS = 102

    const val USER_TYPE_EMAIL = 1
    const val USER_TYPE_FACEBOOK = 2
    const val USER_TYPE_KAKAO = 3
    const val USER_TYPE_NAVER = 4
    const val USER_TYPE_CORP = 5

    const val DEFAULT_ZOOM_LEVEL = 14
    const val MP_EATDEAL_DEFAULT_ZOOM_LEVEL = 13

    const val NEARBY_FAB_MODE = "mode_mp"

    const val HEADER = -1
    const val THUMBNAIL = 1
    const val BANNER = 54321

    /**
     * Evaluates to 86,400,000 ms; the final 1000L widens the product to Long, and it equals
     * ONE_DAY below.
     */
    const val ONE_DAY_TIME_IN_MILLIS = 1 * 24 * 60 * 60 * 1000L

    const val TYPE_ACTIVITY = 10

    const val MARKET_PROTOCOL = "market://"
    const val MARKET_HOST = "details"

    const val NOTIFY_SETTING = 65432

    const val PROVIDERS_CHANGED = "android.location.PROVIDERS_CHANGED"
    const val SCHEDULE_DEFAULT = 60

    /**
     * Spans in milliseconds: ONE_HOUR is 3,600,000 and ONE_MINUTE is 60,000.
     */
    const val ONE_DAY = 1000 * 60 * 60 * 24L
    const val ONE_HOUR = 1000 * 60 * 60L
    const val ONE_MINUTE = 1000 * 60L
    const val ONE_SECOND = 1000L

    const val SPLASH_IMAGE_CACHING_KEY = "(gc-splash-image)"

    const val PROTOCOL_CHARSET = "UTF-8"
    const val PROTOCOL_CONTENT_TYPE_HTML = "text/html; charset=UTF-8"
    const val PROTOCOL_CONTENT_TYPE_JSON = "application/json; charset=UTF-8"

    const val BUILDING_AFFILIATES     = 1
    const val BUILDING_NON_AFFILIATES = 2

    const val RESIZE = 10003

    const val ANDROID_WEBVIEW_CLIENT_MARKET_PACKAGE = "com.google.android.webview"

    // 크롬 패키지명
    const val CHROME_MARKET_PACKAGE = "com.android.chrome"

    //파라미터 key
    const val PARAM_POSITION = "position"

}
