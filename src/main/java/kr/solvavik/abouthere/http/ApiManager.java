/*
 * Lists the server calls as enum constants, each pairing a Volley HTTP method with a path relative
 * to the server address. getUrl joins MyConfig.API_SERVER_ADDRESS, the path and any segments with
 * slashes. ApiClient uses getMethod to decide between a query string and form values. The constant
 * itself travels back with each answer, so listeners tell calls apart by comparing against it.
 */
package kr.solvavik.abouthere.http;

import com.android.volley.Request.Method;

import kr.solvavik.abouthere.app.MyConfig;

/**
 * The REST calls of the older screens: each one's HTTP method and its path on
 * MyConfig.API_SERVER_ADDRESS. ApiClient sends them and hands the answer back under the same name.
 */
public enum ApiManager {
    /**
     * Paths are relative and have no leading slash; getUrl adds the separator.
     */
    ACCEPT(Method.POST, "accept"),
    ACCOUNT_DELETE(Method.POST, "account_delete"),
    ADS_FULLHOUSE(Method.GET, "ads_fullhouse"),
    ADS_REQUEST(Method.POST, "ads_request"),
    ADS_VOUCHER(Method.POST, "ads_voucher"),
    ALARM_STATE(Method.POST, "alarm_state"),
    AREA(Method.GET, "area"),
    CALENDAR(Method.GET, "calendar"),
    /** A call to the path given at send time (as the first path segment). */
    CALLAPI(Method.GET, null),
    CHECK_BUSINESS_POPUP(Method.GET, "check_business_popup"),
    COUPON_BOX(Method.GET, "coupon_box"),
    COUPON_FREE(Method.POST, "coupon_free"),
    COUPON_REG(Method.POST, "coupon_reg"),
    CUSTOMER_CHECK(Method.POST, "customer_check"),
    DIGIT_VERIFICATION_CONFIRM(Method.POST, "digit_verification_confirm"),
    DIGIT_VERIFICATION_REQUEST(Method.POST, "digit_verification_request"),
    ELITE_INVITE(Method.POST, "elite_invite"),
    EVENT(Method.GET, "event"),
    EXTEND_PW(Method.POST, "extend_pw"),
    FAVOR(Method.POST, "favor"),
    FAVOR_DELETE(Method.POST, "favor_delete"),
    FIND_PW(Method.POST, "find_pw"),
    FIND_PW_CHECK(Method.POST, "find_pw_check"),
    FIND_PW_RESET(Method.POST, "find_pw_reset"),
    HERO_MISSION(Method.POST, "hero_mission"),
    HISTORY(Method.GET, "history"),
    HISTORY_DELETE(Method.POST, "history_delete"),
    INVITE_CODE(Method.POST, "invite_code"),
    LOGIN(Method.POST, "login"),
    MEM_AUTH(Method.POST, "mem_auth"),
    MENU_IS_NEW(Method.GET, "menu_is_new"),
    MY_ALARMS(Method.GET, "my_alarms"),
    /**
     * In ApiClient, PUT calls carry their values as form values, as POST calls do, rather than as
     * a query string.
     */
    MY_INFO_MODIFY(Method.PUT, "my_info_modify"),
    NOTICE(Method.GET, "notice"),
    OPEN_IOT(Method.POST, "open_iot"),
    PHONE_VERIFY(Method.POST, "phone_verify"),
    POINTS_RECORD(Method.GET, "points_record"),
    PUSH_ENTRANCE(Method.POST, "push_entrance"),
    PW_CHANGE(Method.PUT, "pw_change"),
    QUICK_COUPON(Method.GET, "quick_coupon"),
    /**
     * RecentHostelListFragment sends this call with the page number as a path segment and matches
     * its answers against this constant.
     */
    RECENT_HOSTEL(Method.GET, "recent_hostel"),
    RECENT_HOSTEL_DELETE(Method.POST, "recent_hostel_delete"),
    RECOMMEND_NICK_NAME(Method.GET, "recommend_nick_name"),
    RESERVATION_BIZTRIP(Method.GET, "reservation_biztrip"),
    RESERVATION_CANCEL(Method.GET, "reservation_cancel"),
    RESERVATION_COMPLETE(Method.GET, "reservation_complete"),
    RESERVATION_DETAIL(Method.GET, "reservation_detail"),
    RESERVATION_HISTORY_DELETE(Method.POST, "reservation_history_delete"),
    RESERVATION_LIST(Method.GET, "reservation_list"),
    REVIEWS(Method.GET, "reviews"),
    REVIEW_DELETE(Method.POST, "review_delete"),
    REVIEW_LIKE(Method.POST, "review_like"),
    REVIEW_MODIFY(Method.PUT, "review_modify"),
    REVIEW_MY(Method.GET, "review_my"),
    REVIEW_PHOTOS(Method.GET, "review_photos"),
    REVIEW_ROOMS(Method.GET, "review_rooms"),
    REVIEW_STATE(Method.GET, "review_state"),
    REVIEW_USER(Method.GET, "review_user"),
    REVIEW_WRITE(Method.POST, "review_write"),
    ROOM_DETAIL(Method.GET, "room_detail"),
    SAVE_CARD(Method.POST, "save_card"),
    SEARCH_AUTO(Method.GET, "search_auto"),
    SEARCH_RECOMMEND(Method.GET, "search_recommend"),
    SIGN_UP(Method.POST, "sign_up"),
    STORE_REVIEW(Method.POST, "store_review"),
    SUBWAY(Method.GET, "subway"),
    THEME(Method.GET, "theme"),
    /**
     * Versioned calls put the version in the path itself, so V3_ADS resolves to the server address
     * plus /v3/ads.
     */
    V3_ADS(Method.GET, "v3/ads"),
    V3_ADS_CHECK(Method.GET, "v3/ads_check"),
    V3_BLACK(Method.GET, "v3/black"),
    V3_BLACK_LIST(Method.GET, "v3/black_list"),
    V3_BLACK_SEARCH(Method.GET, "v3/black_search"),
    V3_BUILDING_DETAIL(Method.GET, "v3/building_detail"),
    V3_BUILDING_SCHEDULE(Method.GET, "v3/building_schedule"),
    V3_CATEGORY(Method.GET, "v3/category"),
    V3_ELITE_CATEGORY(Method.GET, "v3/elite_category"),
    V3_SEARCH(Method.GET, "v3/search"),
    PUSH_TOKEN(Method.POST, "push_token");

    /**
     * ApiClient compares this with Request.Method.GET to choose a query string.
     */
    private final int method;
    /**
     * Null only for CALLAPI, where the caller's first segment takes the path's place.
     */
    private final String path;

    ApiManager(int method, String path) {
        this.method = method;
        this.path = path;
    }

    /** One of Volley's Request.Method values. */
    public int getMethod() {
        return method;
    }

    /**
     * The call's address on the server chosen now; path segments (ids) follow the call's path.
     */
    public String getUrl(Object... segments) {
        StringBuilder url = new StringBuilder(MyConfig.API_SERVER_ADDRESS);
        // With no path nothing is appended here, so CALLAPI.getUrl("foo", 3) gives the server
        // address plus /foo/3.
        if (path != null) url.append('/').append(path);
        for (Object segment : segments) {
            // Each segment is appended as its string text with no URL encoding, so a segment
            // holding a slash or a space enters the path unchanged.
            url.append('/').append(segment);
        }
        return url.toString();
    }
}
