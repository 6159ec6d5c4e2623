/*
 * Gathers the app's shared constants in one class: limits, intent-extra and preference keys,
 * request codes, screen and fragment ids, regular expressions, analytics keys and resource-id
 * arrays for menus. Most members are static final primitives or strings set by constant
 * expressions, so Java fixes their values into the code that reads them when that code is built. A
 * few fields run code when the class is first used: a DecimalFormat, a system property lookup, a
 * SeasonBean and a lower-cased string. IS_TEST_JSON and QUICK_COUPON are static but not final, so
 * any class can reassign them, and every reader shares whatever value was written last.
 */
package kr.solvavik.abouthere.app;

import android.Manifest;

import java.text.DecimalFormat;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.SeasonBean;

/**
 * Every field is static and read through the class name; the three nested enums carry their own
 * members. IS_TEST_JSON starts as false because it has no initializer.
 */
public class MyConstants
{
    // debug
    public static boolean IS_TEST_JSON;
    public static final String LOG_TAG = "yeogi_log";

    // define
    public static String QUICK_COUPON = "N";

    public static final long MAX_FILE_SIZE = 1024L;
    /**
     * MIN_PERSONAL and MAX_PERSONAL bound a count from 1 to 50.
     */
    public static final int MAX_PERSONAL = 50;
    public static final int MIN_PERSONAL = 1;
    public static final int MAX_TAG_LENGTH = 26;
    public static final int MAX_EVENT_LENGTH = 26;
    /**
     * The two bullet separators differ only in trailing spaces: this one has two after the bullet,
     * the underscore variant has one.
     */
    public static final String CENTER_POINT_MARK = " •  ";
    public static final String CENTER_POINT_MARK_ = " • ";
    public static final String COMMA = ",";
    /**
     * Minimum and maximum lengths are counts of characters, for example a two-letter nickname
     * meets NICK_MIN_LENGTH and a fifteen-letter one exceeds NICK_MAX_LENGTH of 14.
     */
    public static final int EMAIL_MIN_LENGTH = 4;
    public static final int PHONE_MIN_LENGTH = 10;
    public static final int NAME_MIN_LENGTH = 2;
    public static final int NICK_MIN_LENGTH = 2;
    public static final int NICK_MAX_LENGTH = 14;
    public static final int NAME_MAX_LENGTH = 20;
    public static final int PASSWORD_MIN_LENGTH = 4;
    public static final int NEW_PASSWORD_MIN_LENGTH = 6;
    public static final int WRITE_REVIEW_MIN_LENGTH = 10;

    // http protocol header
    public static final String DEVICE_TYPE = "A";
    public static final String DEFAULT_ANIMATION = "activity_anim";
    public static final int DEFAULT_ZOOM_LEVEL = 14;

    public static final String DIRECT_LOCATION = "home_direct_location";

    /**
     * Area codes run 8000 to 8007; for every lodging type, subtracting 8000 gives the matching
     * CATEGORY_ value below, for example AREA_PENSION 8003 minus 8000 is CATEGORY_PENSION 3.
     */
    public static final int AREA_HOME = 8000;
    public static final int AREA_MOTEL = 8001;
    public static final int AREA_HOTEL = 8002;
    public static final int AREA_PENSION = 8003;
    public static final int AREA_RESORT = 8004;
    public static final int AREA_CAMPING = 8005;
    public static final int AREA_GUEST = 8006;
    public static final int AREA_HANOK = 8007;
    // for Abouthere
    public static final int RECOMMEND_AREA = 1;
    public static final int RECOMMEND_OTHER = 2;

    // for search
    public static final int CATEGORY_MOTEL = 1;
    /**
     * Categories 1 to 7 are the lodging types; the jump to 10, 17 and 50 leaves unused numbers
     * between groups.
     */
    public static final int CATEGORY_HOTEL = 2;
    public static final int CATEGORY_PENSION = 3;
    public static final int CATEGORY_RESORT = 4;
    public static final int CATEGORY_CAMPING = 5;
    public static final int CATEGORY_GUEST = 6;
    public static final int CATEGORY_HANOK = 7;
    public static final int CATEGORY_ACTIVITY = 10;
    //ext
    public static final int CATEGORY_BANNER = 17;

    public static final int CATEGORY_RECOMMEND = 50;


    public static final String SEARCH_KEYWORD_TYPE_AD = "AD";
    /**
     * Because this value comes from a method call, it is not a constant expression: it is computed
     * once when the class loads and readers fetch it from the field at run time.
     */
    public static final String PARAM_DEFAULT_ = "abouthere".toLowerCase();
    public static final String PARAM_ACTIVITY_DEFAULT_ = "abouthere-ACT";
    public static final String PARAM_MAP = "map"; // map_bbox=bbox&
    public static final String PARAM_FIRST = "first"; // first=count&
    public static final String PARAM_SELECT_MODE = "selectmode"; // &selectmode=1 or 0
    public static final String PARAM_POSITION = "position"; // position=위경도
    public static final String PARAM_KEYWORD = "keyword";

    // for leisleitem
    public static final int PANORAMA = 0;
    public static final int THUMBNAIL = 1;

    // fetch type
    public static final int FETCH_STARTED = 2001;

    // CODE for multi check
    public static final int BASE_SINGLE_SWITCH = 111;
    /**
     * The four check-mode codes are consecutive, 111 to 114, so each is distinct from the others.
     */
    public static final int BASE_SINGLE_ONE = 112;
    public static final int BASE_SINGLE_TWO = 113;
    public static final int BASE_MULTI = 114;

    // scheme
    public static final String SCHEME_WITHCALL = "withcall";
    public static final String SCHEME_MARKET = "market";
    public static final String SCHEME_MAILTO = "mailto";
    public static final String SCHEME_TEL = "tel";
    public static final String HOST = "://nativecall";
    public static final String HOST_NATIVECALL = "nativecall";
    public static final String HOST_DETAILS = "details";

    /**
     * INTENT and EXTRA_CLASSNAME are plain key strings; they share no value with the EXTRA_ keys
     * below.
     */
    public static final String INTENT = "intent";
    public static final String EXTRA_CLASSNAME = "class_name";

    // 구글 혹은 페북 실행시 플래그
    public static final String REFERRER = "referrer";
    public static final String REFERRER_WEB = "wh";
    public static final String SUCCESS = "success";

    /**
     * Every EXTRA_ key and SCREEN_ORIENTATION below is a distinct string, so several can sit in
     * one Bundle without overwriting each other.
     */
    public static final String EXTRA_SERVICE_TYPE = "extra_service_type";
    public static final String EXTRA_PLACEID = "extra_place_id";
    public static final String EXTRA_BUNDLE_ID = "extra_bundle_id";
    public static final String EXTRA_LONG_PRODUCT_ID = "extra_long_product_id";
    public static final String EXTRA_CAUSED = "extra_caused";
    public static final String EXTRA_SHOW_MAGAZINE = "show_magazine";
    public static final String EXTRA_IS_COMPLETE_MOVE_ACTION = "extra_is_complete_move";
    public static final String SCREEN_ORIENTATION = "extra_screen_orientation";

    public static final String IMAGE_EVENT = "image";
    public static final String IMAGES_EVENT = "images";
    public static final String IMAGES_EVENT2 = "images2";

    public static final String IS_ENABLED = "enabled";

    // 차일드 아이템 타입
    public static final int CHILD = 0;

    /**
     * Equals SCHEME_MARKET + "://" + HOST_DETAILS + "?id=", ending at '=' so a value can be
     * appended directly.
     */
    public static final String MARKET_URL = "market://details?id=";

    // 화면 타입 관련 - 절대 건들지 말 것!
    public static final int TYPE_EXTRM_BANNER = 7000;          //  배너
    /**
     * Screen types use the 7000 block, 7000 to 7008, apart from the 8000 area codes and the 1000
     * tab types.
     */
    public static final int TYPE_EXTRM_THEMES = 7001;          //  테마
    public static final int TYPE_EXTRM_TOPCATEGORIES = 7002;   //  탑카테고리
    public static final int TYPE_EXTRM_MAGAZINE = 7003;        //  매거진
    public static final int TYPE_EXTRM_TOP_BUNDLES = 7004;     //  개별상품 ( 탑 )
    public static final int TYPE_EXTRM_TODAY_PRICE = 7005;     //  오늘 특가
    public static final int TYPE_EXTRM_BOTTOM_BUNDLES = 7006;  //  개별상품 ( 아래 )
    public static final int TYPE_EXTRM_BOTTOM_CATEGORIES = 7007;
    public static final int TYPE_EXTRM_AREA_RECOMMEND = 7008;

    public static final int HOT_STAY = 2;
    /**
     * HOT_STAY and HOT_STAY_CODE hold different numbers, 2 and 15, so they are not
     * interchangeable.
     */
    public static final int HOT_STAY_CODE = 15;
    // 응답 코드
    public static final int PHONE_VERIFICATION_FAILED = 450;
    /**
     * Response codes 450 and 451 are consecutive numbers in the 4xx range.
     */
    public static final int NICKNAME_UNIQUE_FAILED = 451;

    /**
     * 저장된 패스워드
     */
    public static final String SAVED_PASSWORD = "oldpw";
    public static final int PW_LIMIT_DAY = 180; // 비밀번호 최대 한도

    public static final int PW_FAIL_COUNT = 5; // 비밀번호 실패 이후 제한

    public static final int NOTIFY_SETTING = 65432;

    /**
     * One-letter flags; IS_TRUE "Y" and IS_FALSE "N" use the same letters as QUICK_COUPON's
     * starting value "N".
     */
    public static final String IS_NO_REAL = "D";
    public static final String IS_REAL = "R";
    public static final String IS_SAVE = "S";
    public static final String IS_TRUE = "Y";
    public static final String IS_FALSE = "N";

    /**
     * Equals SCHEME_TEL followed by ':', so appending digits gives a "tel:" URI string.
     */
    public static final String CALL = "tel:";

    /**
     * The character class lists Hangul syllables, the space written as \x20, '|', Latin letters
     * and '*'; '+' needs at least one, so an empty name fails.
     */
    public static final String NAME_PATTERN = "^[가-힣\\x20|a-z|A-Z|\\*]+$";
    /**
     * Only ASCII digits, one or more: "0123" matches, while "" and "12a" fail.
     */
    public static final String NUMBER_PATTERN = "^([0-9]+)$";
    /**
     * Hangul syllables, Latin letters and digits, at least one; spaces and punctuation fail.
     */
    public static final String SOME_PATTERN = "^[가-힣a-zA-Z0-9]+$";
    /**
     * Ends in '*' rather than '+', so the empty string matches; any character outside the letters,
     * digits and listed symbols makes the whole input fail.
     */
    public static final String SOME_PATTERN2 = "^[a-zA-Z0-9!@#$€£¥•%^&*()~_+\\-=\\[\\]{};'`:\"\\\\|,.<>\\/?]*$";
    /**
     * Accepts Hangul compatibility consonants ㄱ to ㅎ and full syllables, one or more, so "ㅋㅋ" and
     * "가나" match but "abc" does not.
     */
    public static final String SOME_PATTERN3 = "^[ㄱ-ㅎ가-힣]+$";

    /**
     * Trace "010-1234-5678": prefix 010, separator '-', four digits 1234, '-', then 5678, so it
     * matches; a 015 prefix fails because only 010, 011 and 016 to 019 are listed, and surrounding
     * whitespace is allowed.
     */
    public static final String PHONE_PATTERN = "^\\s*(010|011|016|017|018|019)(-|\\)|\\s)*(\\d{3,4})(-|\\s)*(\\d{4})\\s*$";
    // 비밀번호 1개이상의 문자열+숫자+특수문자 제한 8~30
    public static final String PASSWORD_PATTERN = "((?=.*\\d)(?=.*\\W)(?=.*[A-Za-z])).{8,30}";
    /**
     * Nickname check results are compared as exact strings, so the trailing space in
     * NICK_NAME_DUPLICATE is part of its value.
     */
    public static final String NICK_NAME_UNIQUE = "unique";
    public static final String NICK_NAME_UNFITFORUSE = "unfitforuse";
    public static final String NICK_NAME_DUPLICATE = "duplicate ";
    public static final String FILTER_SET = "filter_set";

    // REFRESH_DATA
    public static final String REFRESH_DATA = "refresh_data";
    /**
     * The REFRESH_ values are all distinct strings, so a receiver can tell them apart by equality
     * alone.
     */
    public static final String REFRESH_CALENDAR = "refresh_calendar";
    public static final String REFRESH_MAIN = "main";
    public static final String REFRESH_LOCATION = "location";
    public static final String REFRESH_NEAR = "refresh_near";
    public static final String REFRESH_EVENT = "refresh";
    public static final String REFRESH_MENU = "menu";
    public static final String REFRESH_MENU_NEW = "refresh_menu_new";
    public static final String REFRESH_LOADING_ON = "loading_on";
    public static final String REFRESH_LOADING_OFF = "loading_off";
    public static final String REFRESH_RESERVATION = "refresh_reservation";
    public static final String REFRESH_REMOVE_RECENT = "refresh_remove_recent";
    public static final String REFRESH_HOME_SCROLL = "refresh_home_scroll";
    public static final String REFRESH_MY_INFO = "refresh_my_info";
    public static final String REFRESH_MAP_ON = "map_on";
    public static final String REFRESH_MAP_OFF = "map_off";
    public static final String REFRESH_SAVE_PDP = "refresh_save_pdp";


    // underAPI19
    public static final String INTENT_SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
    /**
     * Action string spelled out literally rather than read from a platform class.
     */
    public static final String PROVIDERS_CHANGED = "android.location.PROVIDERS_CHANGED";

    /**
     * Lists the gzip and deflate codings joined by a comma, in the form of an HTTP Accept-Encoding
     * value.
     */
    public static final String GZIP_DEFLATE = "gzip,deflate";

    /**
     * "###,###" groups digits by three: 1234567 formats as "1,234,567"; with DecimalFormat's
     * default HALF_EVEN rounding and no fraction digits, 1234.5 becomes "1,234".
     */
    public static final DecimalFormat D_Format = new DecimalFormat("###,###");

    /**
     * Read from the JVM's system properties once, when the class loads.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Main menu indices run 0 to 3 with no gaps.
     */
    public static final int MAIN_MENU_HOME = 0;
    public static final int MAIN_MENU_SEARCH = 1;
    public static final int MAIN_MENU_NEARBY = 2;
    public static final int MAIN_MENU_MY_PAGE = 3;

    public static final int ONE_SECOND = 1 * 1000; // 1초
    /**
     * Equals 60 * ONE_SECOND, 60000.
     */
    public static final int ONE_MINUTE = 1 * 60 * 1000; // 1분

    /**
     * Path-style commands each begin with '/', while SHARE_SMS has no slash.
     */
    public static final String BACK = "/back";
    public static final String CLOSE = "/close";

    public static final String BACK_UPDATE = "/backupdate";
    public static final String KAKAOTALK_SHARE = "/kakaotalk_share";
    public static final String KAKAOTALK_SHARE_WEB = "/kakaotalk_share_web";
    public static final String KAKAOTALK_SHARE_ELITE = "/kakaotalk_share_elite";
    public static final String HISTROY_CLEAR = "/histroy_clear";
    public static final String FACEBOOK_SHARE = "/facebook_share";
    public static final String MESSAGE = "/msg";
    public static final String CLIPBOARD = "/clipboard";
    public static final String SHARE_SMS = "sms";

    // 회원 유형
    public static final int USER_TYPE_EMAIL = 1;
    /**
     * User types run 1 to 5 in this order.
     */
    public static final int USER_TYPE_FACEBOOK = 2;
    public static final int USER_TYPE_KAKAO = 3;
    public static final int USER_TYPE_NAVER = 4;
    public static final int USER_TYPE_CORP = 5;

    /**
     * Request codes 2002 to 2004 sit next to REQUEST_CODE_CAPTURE 2000, so the block from 1998 to
     * 2004 holds no repeats.
     */
    public static final int REQUEST_CODE_ACCEPT_TERMS = 2002;
    public static final int REQUEST_CODE_IDENTIFICATION = 2003;

    public static final int REQUEST_CODE_B2B_RESERVATION = 2004;

    /**
     * Four consecutive codes, 10001 to 10004.
     */
    public static final int KAKAO = 10001;
    public static final int WATER_MARK = 10002;
    public static final int RESIZE = 10003;
    public static final int RESIZE_OF_PADDING = 10004;

    public static final int PERMISSION_REQUEST_CAMERA = 24;
    /**
     * Two camera-related codes with different values, 24 and 1101.
     */
    public static final int CAMERA_PERMISSION_REQUEST = 1101;

    public static final String PARAM_SCHEDULE = "schedule";

    public static final int FRAGMENT = 11;

    public static final int BANNER = 54321;

    // for FID
    public static final int FRAGMENT_NONE = 510;
    /**
     * Fragment ids are 510 plus a multiple of 11, from 510 to 884; the 35 ids fill every such slot
     * once, though a few, such as FRAGMENT_MORE 642 before FRAGMENT_NEW_MYPAGE 631, are listed out
     * of numeric order.
     */
    public static final int FRAGMENT_HOME = 521;
    public static final int FRAGMENT_NEARBY = 532;
    public static final int FRAGMENT_NEARBY_ACTIVITY = 543;
    public static final int FRAGMENT_NEARBY_STACK = 554;
    public static final int FRAGMENT_SEARCH = 565;
    public static final int FRAGMENT_SEARCH_RESULT = 576;
    public static final int FRAGMENT_SEARCH_NEW = 587;
    public static final int FRAGMENT_SEARCH_ACTIVITY = 598;
    public static final int FRAGMENT_SEARCH_INTRO = 609;
    public static final int FRAGMENT_SEARCH_STACK = 620;
    public static final int FRAGMENT_MORE = 642;
    public static final int FRAGMENT_NEW_MYPAGE = 631;
    public static final int FRAGMENT_BUILDING = 653;
    public static final int FRAGMENT_HOME_STACK = 675;
    public static final int FRAGMENT_BUILDING_NEW = 664;
    public static final int FRAGMENT_MOTEL_SUBWAY_AREA = 686;
    public static final int FRAGMENT_AREA_MOTEL = 697;
    public static final int FRAGMENT_AREA_SUBWAY = 708;
    public static final int FRAGMENT_AREA = 719;
    public static final int FRAGMENT_AREA_ONE = 730;
    public static final int FRAGMENT_AREA_TWO = 741;
    public static final int FRAGMENT_AREA_MAP = 752;
    public static final int FRAGMENT_MY_RESERVATION = 763;
    public static final int FRAGMENT_MY_MYREVIEW = 774;
    public static final int FRAGMENT_MY_FAVORITE = 785;
    public static final int FRAGMENT_MY_HISTORY = 796;
    public static final int FRAGMENT_MY_RECENT = 807;
    public static final int FRAGMENT_MY_LIKE = 818;
    public static final int FRAGMENT_SEARCH_NEW_RESULT = 829;
    public static final int FRAGMENT_EXTRM_HOME = 840;
    public static final int FRAGMENT_EXTRM_CATEGORIES = 851;
    public static final int FRAGMENT_EXTRM_CATEGORIES_LIST = 862;
    public static final int FRAGMENT_MY_EXTRM_RESERVATION = 873;
    public static final int FRAGMENT_EXTRM_NEARBY = 884;


    public static final int REQUEST_RE_TRY = 2580;
    /**
     * PV numbers are small ints: 1, 2, 6 and 7 for nearby, local, subway and map, and 99 as the
     * default.
     */
    public static final int PV_NUMBER_DEFAULT = 99;
    public static final int PV_NUMBER_NEARBY = 1;
    public static final int PV_NUMBER_LOCAL = 2;
    public static final int PV_NUMBER_SUBWAY = 6;
    public static final int PV_NUMBER_MAP = 7;
    // google pv ga_tracking rule
    public static final String PV_MOTEL_LOCAL_HIT_RECOMMEND = "pv_area_1";
    /**
     * Analytics keys follow "pv_<screen>_<n>"; within each of the area, subway and map groups,
     * suffixes 1 to 5 line up the same five list sections.
     */
    public static final String PV_MOTEL_LOCAL_RECOMMEND = "pv_area_2";
    public static final String PV_MOTEL_LOCAL_PREMIUM = "pv_area_3";
    public static final String PV_MOTEL_LOCAL_SPECIAL = "pv_area_4";
    public static final String PV_MOTEL_LOCAL_BEST = "pv_area_5";

    public static final String PV_MOTEL_SUBWAY_HIT_RECOMMEND = "pv_subway_1";
    public static final String PV_MOTEL_SUBWAY_RECOMMEND = "pv_subway_2";
    public static final String PV_MOTEL_SUBWAY_PREMIUM = "pv_subway_3";
    public static final String PV_MOTEL_SUBWAY_SPECIAL = "pv_subway_4";
    public static final String PV_MOTEL_SUBWAY_BEST = "pv_subway_5";

    public static final String PV_MOTEL_MAP_HIT_RECOMMEND = "pv_map_1";
    public static final String PV_MOTEL_MAP_RECOMMEND = "pv_map_2";
    public static final String PV_MOTEL_MAP_PREMIUM = "pv_map_3";
    public static final String PV_MOTEL_MAP_SPECIAL = "pv_map_4";
    public static final String PV_MOTEL_MAP_BEST = "pv_map_5";

    /**
     * The nearby group has three keys, with suffix 3 for distance rather than the premium slot
     * used elsewhere.
     */
    public static final String PV_MOTEL_NAERBY_HIT_RECOMMEND = "pv_vicinity_1";
    public static final String PV_MOTEL_NAERBY_RECOMMEND = "pv_vicinity_2";
    public static final String PV_MOTEL_NAERBY_DISTANCE = "pv_vicinity_3";

    public static final String PV_HOME_EARLYBIRD = "pv_earlybird_1";
    public static final String PV_FILTER_EARLYBIRD = "pv_earlybird_3";

    public static final String PV_NEARBY_FLOATING_EARLYBIRD = "pv_earlybird_2";

    public static final String PV_HOME_DAILYCOUPON = "pv_daily_1";

    public static final String PV_RESERVE = "pv_myinfo_3";
    public static final String PV_RESENT = "pv_myinfo_3";
    public static final String PV_LIKE = "pv_myinfo_3";

    public static final String PV_SEARCH_RECENT = "pv_search_2";
    public static final String PV_SEARCH = "pv_search_1";

    public static final String PV_OTHERS = "pv_others";


    /**
     * Each sort constant holds a string resource id for its label.
     */
    public enum Sort
    {
        HIT(R.string.hit_order),
        ACCURACY(R.string.accuracy_order),
        DISTANCE(R.string.distance_order),
        LOW(R.string.low_price_order),
        HIGH(R.string.high_price_order);

        /**
         * Set once by the constructor and never reassigned.
         */
        private int value;

        Sort(int value)
        {
            this.value = value;
        }

        /**
         * Returns the resource id given at declaration, for example R.string.hit_order for HIT.
         */
        public int getCode()
        {

            return this.value;
        }

        /**
         * Instance method, but the result does not depend on the receiver: any constant returns
         * the same array, in declaration order, so index i holds the id of Sort.values()[i]; a new
         * array is built on each call.
         */
        public int[] getCodes()
        {
            int[] sortArr = new int[Sort.values().length];

            for(int i = 0; i < Sort.values().length; i++)
            {
                sortArr[i] = Sort.values()[i].getCode();
            }

            return sortArr;
        }
    }

    /**
     * Two review kinds; ordinal() gives 0 for HOST and 1 for PRODUCT.
     */
    public enum REVIEW_TYPE
    {
        HOST, PRODUCT
    }

    /**
     * Reservation states are server-style codes, not ordered by flow: standby is 2 and 3,
     * confirmed 6, checked-in 7, postpone 10, cancel 11, refund completed 32.
     */
    public static final int RESERVATION_TYPE_CONFIRMED = 6;
    public static final int RESERVATION_TYPE_CANCEL = 11;
    public static final int RESERVATION_TYPE_POSTPONE = 10;
    public static final int RESERVATION_TYPE_STANDBY = 2;
    public static final int RESERVATION_TYPE_STANDBY2 = 3;
    public static final int RESERVATION_TYPE_REFUND_COMPLETED = 32;
    public static final int RESERVATION_TYPE_INCHECKED = 7;
    /**
     * Header view types are negative, -1 to -9, so they cannot collide with a zero or positive
     * item type such as CHILD 0 or FOOTER 100.
     */
    public static final int HEADER = -1;
    public static final int RECOMMEND_HEADER = -2;
    public static final int MORE_SEARCH_HEADER = -3;
    public static final int SEASON_HEADER = -4;
    /**
     * SEASON_INDEX is positive 5, unlike the negative header types around it.
     */
    public static final int SEASON_INDEX = 5;
    public static final int CALENDAR_HEADER = -5;
    public static final int BUILDING_HEADER = -6;
    public static final int DIRECT_FILTER_HEADER = -7;
    public static final int COUPON_HEADER = -8;
    public static final int EARLYBIRD_HEADER = -9;
    /**
     * Affiliate flags 1 and 2 reuse the same numbers as other small code groups, so they only mean
     * something within their own field.
     */
    public static final int BUILDING_AFFILIATES = 1;
    public static final int BUILDING_NON_AFFILIATES = 2;

    // 객실 상태
    public static final int ROOM_STATE_DEFAULT = 1;
    /**
     * Room states run 1 to 3, with 1 as the default.
     */
    public static final int ROOM_STATE_SOLD_OUT = 2;
    public static final int ROOM_STATE_WAITING = 3;

    public static final int OBJECT_TYPE_BUILDING = 1;
    public static final int OBJECT_TYPE_ROOM = 2;

    // AC
    public static final int INACTIVE_ACCOUNT = 3;

    /**
     * Positive, unlike the negative header codes above.
     */
    public static final int FOOTER = 100;

    /**
     * Requests a single read permission string.
     */
    public static final String[] FACEBOOK_PERMISSIONS = {"email"};
    /**
     * Groups the read and write external-storage permissions in one array.
     */
    public static final String[] STORAGE_PERMISSION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    // tabType
    public static final int TAB_TYPE_BUILDING = 1001;
    /**
     * Tab types 1001 and 1002 sit in their own block.
     */
    public static final int TAB_TYPE_ACTIVITY = 1002;

    public static final String JPG_EXTENSION = ".jpg";

    /**
     * Three descending codes, 2000, 1999 and 1998.
     */
    public static final int REQUEST_CODE_CAPTURE = 2000;
    public static final int REQUEST_CODE_DEFAULT = 1999;
    public static final int REQUEST_CODE_COACHMARK = 1998;

    /**
     * Login and signup codes run 1235 to 1238.
     */
    public static final int REQUEST_CODE_LOGIN = 1235;
    public static final int REQUEST_CODE_PASSWORD = 1236;
    public static final int REQUEST_CODE_SIGNUP = 1237;
    public static final int REQUEST_CODE_SIGNUP_COMPLETE = 1238;

    /**
     * Picker request codes run 3112 to 3119; REQUEST_CODE_DATE_EXT is 4115, which is
     * REQUEST_CODE_DATE plus 1000.
     */
    public static final int REQUEST_CODE_TYPE = 3112;
    public static final int REQUEST_CODE_SUB_TYPE = 3113;
    public static final int REQUEST_CODE_AREA = 3114;
    public static final int REQUEST_CODE_DATE = 3115;
    public static final int REQUEST_CODE_DATE_EXT = 4115;
    public static final int REQUEST_CODE_NEARME = 3116;
    public static final int REQUEST_CODE_SORT = 3117;
    public static final int REQUEST_CODE_FILTER = 3118;
    public static final int REQUEST_CODE_IMAGE = 3119;
    public static final int REQUEST_CODE_CALENDAR = 3119;

    /**
     * The 3200 block continues to 3203, and the email codes use 3300 and 3301.
     */
    public static final int REQUEST_CODE_ROOM = 3200;
    public static final int REQUEST_CODE_LOCKSCREEN = 3200;
    public static final int REQUEST_CODE_RESERVATION = 3201;
    public static final int REQUEST_CODE_RES_COMPLETE = 3202;
    public static final int REQUEST_CODE_RESERVATION_FAIL = 3203;
    public static final int REQUEST_CODE_EMAIL_JOIN = 3300;
    public static final int REQUEST_CODE_EMAIL_LOGIN = 3301;

    /**
     * Codes 4000 to 4001 and 5000 to 5005 form two consecutive runs.
     */
    public static final int REQUEST_CODE_WRITE_REVIEW = 4000;
    public static final int REQUEST_CODE_DELETE = 4001;
    public static final int REQUEST_CODE_INPUTCODE = 5000;
    public static final int REQUEST_CODE_COMPLTE = 5001;
    public static final int REQUEST_CODE_MAP = 5002;
    public static final int REQUEST_CODE_SEARCH = 5003;
    public static final int REQUEST_CODE_LIKE_EDIT = 5004;
    public static final int REQUEST_CODE_CATEGORI = 5005;


    /**
     * Keys for stored search words and recent items.
     */
    public static final String PREF_SEARCH_WORD_SAVE = "search_word_save";
    public static final String PREF_RECENT_SAVE = "recent_save";

    // 서버 공지사항 받을 값
    public static final String SHOW_FLAG = "show_flag";
    /**
     * Notice-related keys, all distinct strings.
     */
    public static final String SHOW_REVIEW_POPUP = "show_reviewpopup";
    public static final String SHOW_REVIEW_POPUP_MAIN = "show_reviewpopup_main";

    // 특가 캠페인 관련 정리
    public static final SeasonBean SEASON = new SeasonBean("2017-11-22", "2017-12-25", "크리스마스", 2);

    // 배경색 파라미터
    public static final int[] GRADIENT_ANIM = {
            R.drawable.shp_gradient_anim_0
            , R.drawable.shp_gradient_anim_1
            , R.drawable.shp_gradient_anim_2
            , R.drawable.shp_gradient_anim_3
            , R.drawable.shp_gradient_anim_4
            , R.drawable.shp_gradient_anim_5
            , R.drawable.shp_gradient_anim_6
            , R.drawable.shp_gradient_anim_7
    };

    // 공유 이미지 사이즈
    public static final int SHARE_IMG_WIDTH = 386;
    /**
     * The share image is 386 by 134, a ratio of about 2.88 to 1.
     */
    public static final int SHARE_IMG_HEIGHT = 134;

    /**
     * Limits thumbnail text to two lines.
     */
    public static final int THUMB_VIEW_LINE_COUNT = 2;

    /**
     * Three durations summing to 5200 in the same unit.
     */
    public static final int[] CHATBOT_ANIM_DURATIONS = new int[]{1200, 2000, 2000};

    /**
     * Dialog kinds; ordinal() numbers them 0 (SERVER_UPDATE) to 7 (SERVER_CHECKING).
     */
    public enum DialogType
    {
        SERVER_UPDATE,
        APP_UPDATE,
        APP_UPDATE_FORCE,
        SET_NOTICE,
        NEED_LOGIN,
        WANT_LOGIN,
        NO_NETWORK,
        SERVER_CHECKING
    }

    /**
     * Each menu array lists string resource ids in display order and ends with a cancel or close
     * entry; the trailing comma is allowed in Java array initializers.
     */
    public static final int[] MAP_RES_IDS = new int[] {
            R.string.daum_map,
            R.string.naver_map,
            R.string.cancel,
    };

    public static final int[] NAVI_RES_IDS = new int[] {
            R.string.kakao_t,
            R.string.kakao_navi,
            R.string.tmap_navi,
            R.string.cancel,
    };

    public static final int[] SUBSTITUTE_RES_IDS = new int[] {
            R.string.kakao_t,
            R.string.kakao_wheel,
            R.string.cancel,
    };

    /**
     * ROAD_RES_IDS holds the two map entries of MAP_RES_IDS and the two navigation entries that
     * follow kakao_t in NAVI_RES_IDS, in that order, then cancel.
     */
    public static final int[] ROAD_RES_IDS = new int[] {
            R.string.daum_map,
            R.string.naver_map,
            R.string.kakao_navi,
            R.string.tmap_navi,
            R.string.cancel,
    };

    public static final int[] RESERVATION_MORE_IDS = new int[] {
            R.string.reservation_share,
            R.string.find_road,
            R.string.leave_dialog_menu_privacy,
            R.string.close,
    };

    /**
     * Same as RESERVATION_MORE_IDS without the privacy entry, so it has three items instead of
     * four.
     */
    public static final int[] RESERVATION_MORE_IDS_2 = new int[] {
            R.string.reservation_share,
            R.string.find_road,
            R.string.close,
    };

    public static final String NAVER_OAUTH_CALLBACK_URL = "kr.co.withweb.solvavik.action.NAVER_OAUTH_LOGIN";
    /**
     * Written as key=value, and its key equals REFERRER.
     */
    public static final String KAKAOTALK_LINK_REFERRER = "referrer=kakaotalklink";

    public static final String KEY_AD_APPANG = "YOUR_APPANG_KEY";
    /**
     * Holds a decimal amount as a string, with two digits after the point.
     */
    public static final String KEY_AD_GOOGLE_VALUE = "0.00";
    public static final String KEY_AD_GOOGLE_LABEL = "YOUR_GOOGLE_CONVERSION_LABEL";
    public static final String KEY_AD_GOOGLE_ADLABEL = "YOUR_GOOGLE_AD_LABEL";

    /**
     * A plain string id, set by a constant expression like the ad keys above.
     */
    public static final String CASHSLIDE_APP_ID = "YOUR_CASHSLIDE_APP_ID";
}
