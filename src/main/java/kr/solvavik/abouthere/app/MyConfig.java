/*
 * Holds process-wide settings as static fields: server addresses, timeouts, size and count limits,
 * and store and server-mode switches that other code reads and may reassign at runtime. The only
 * logic is isIdle, which compares the time elapsed since IDLE_TIME against the session length.
 */
package kr.solvavik.abouthere.app;

public class MyConfig {

    /**
     * No initializer, so false unless code assigns it before MyApplication loads and copies it
     * into Volley.
     */
    public static boolean DEBUG;

    public static boolean USE_SEARCH_DEBUG = false;

    public static boolean LOCK = false;

    public static final String BUILDCOUNT = "#249";

    public static final String STAGE_SERVER = "http://api3.travelhub-co.example";

    public static final String DEV_SERVER = "http://api3.dev.travelhub.example";

    public static final String STANDBY_SERVER = "http://standby-api3.stayapp.example";

    public static final String INIT_SERVER = "https://api3.stayapp.example";

    public static final String TEST_INIT_SERVER = "https://testapi.stayapp.example";

    public static final String AGENT_DEFAULT_VAULE = "stayapp/";

    public static final String APP_INDEXING_URL = "https://www.stayapp.example/";

    public static final String ACTION_LOG_SERVER = "https://user-action.stayapp.example/putrecord/";

    public static final String ACTION_LOG_SERVER_DEV = "https://user-action.cloud.travelhub.example/putrecord/";

    public static final int REVIEW_RATING = 2;
    public static final int REVIEW_PERCENT = 10;

    public static final int SCHEDULE_DEFAULT = 60;
    public static final int DEFAULT_SESSION_TIME = 1000 * 60 * 30;   // 30분
    public static final int DEFAULT_SPLASH_TIME = 1000;              // 1 sec

    public static final int DEFAULT_INTERNAL_IM_MILLIS = 2000;
    public static final int DEFAULT_TIME_OUT = 10000;
    public static final int DEFAULT_SCROLL_TIME = 700;

    /**
     * 200 * 1024 * 1024 = 209,715,200 bytes, which fits in an int.
     */
    public static final int LIMIT_CACHE_SIZE = 200 * 1024 * 1024; //캐시 사용 사이즈 200MB

    // image config version
    public static int IMAGE_SERVER_VERSION = 1;

    public enum SERVER_MODE {
        production, staging, development, custom
    }

    /**
     * Starts in production, matching API_SERVER_ADDRESS below; both are mutable, so anything that
     * changes one has to keep the other in step.
     */
    public static SERVER_MODE mServerMode = SERVER_MODE.production;

    public static String API_SERVER_ADDRESS = INIT_SERVER;

    public static String CURRENT_RESERVATION = "";

    public static String API_SERVER_IMAGE;

    public static String ONE_STORE = "onestore";
    public static String PLAY_STORE = "playstore";
    /**
     * Defaults to the Play Store value; the other option is ONE_STORE.
     */
    public static String STORE_TYPE = PLAY_STORE;

    public static String MOBILE_API_SERVER = "https://mobile.stayapp.example";
    public static final int SEARCH_HISTORY_MAX = 6;

    public static final int IMAGE_PICKER_MAX = 10;

    public static final int VIDEO_PICKER_MAX = 1;

    public static String NOTIFICATION_INTENT = "kr.solvavik.abouthere.NOTIFICATION_INTENT";

    /**
     * Zero means no idle start has been recorded, and isIdle treats that as not idle.
     */
    public static long IDLE_TIME = 0;
    public static String SAVE_AREA_VERSION = "v100";

    public static boolean isIdle() {
        // Idle only when more than DEFAULT_SESSION_TIME (1,800,000 ms) has passed. With IDLE_TIME
        // = t, now = t + 1,800,001 gives true, while now = t + 1,800,000 gives false because the
        // comparison is strict.
        return IDLE_TIME > 0 && DEFAULT_SESSION_TIME < System.currentTimeMillis() - MyConfig.IDLE_TIME;
    }
}
