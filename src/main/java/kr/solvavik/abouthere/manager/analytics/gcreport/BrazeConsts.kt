/*
 * String constants for the analytics code, grouped by feature under the existing Korean section
 * comments. Every entry is a const val, so the compiler copies each string into the places that
 * use it. If a value changes, those places must be recompiled. The values are the strings that
 * matter, not the names, and several differ: HOME_COMPONENT_NAME holds "componentName" and
 * PRODUCT_REVIEW_WRITE holds "reviewCreated".
 */
package kr.solvavik.abouthere.manager.analytics.gcreport

object BrazeConsts {

    const val IS_BLACK = "isBlack"
    const val IS_FAVORITE = "isFavorite"
    const val SUBWAY_AREA = "subwayArea"
    const val SUBWAY_AREA_NAME = "subwayAreaName"
    const val SUBWAY_LINE = "subwayLine"
    const val SUBWAY_LINE_NAME = "subwayLineName"
    const val SUBWAY_STATION = "subwayStation"
    const val SUBWAY_STATION_NAME = "subwayStationName"
    /**
     * These three hold plain lower-case words. BLACK's "black" differs from IS_BLACK's "isBlack"
     * only by prefix and case, so the two must not be swapped.
     */
    const val BLACK = "black"
    const val ELITE = "elite"
    const val NORMAL = "normal"

    const val TAB = "tab"

    /**
     * BrazeBroadcastReceiver reads "categoryId", "title", "campaignName" and "step" from push
     * extras as string literals. It does not use CATEGORY_ID, TITLE, CAMPAIGN_NAME or STEP, so
     * changing these values here does not change what the receiver reads.
     */
    const val CATEGORY_ID = "categoryId"
    const val HOME_CATEGORY = "homeCategory"

    const val TYPE = "type"
    /* User Characteristic */
    const val IS_REAL_AUTH = "isRealAuth"
    const val IS_AUTH_ALLOWED = "isAuthAllowed"

    // 티켓
    const val TICKET_CATEGORY = "MocategoryId"
    /**
     * The ticket values carry a "Mo" prefix, which keeps them distinct from CATEGORY_ID and
     * HOME_CATEGORY. Its case differs between entries ("MocategoryId" but "mohomeCategory"), so
     * each must be copied exactly.
     */
    const val TICKET_HOME_CATEGORY = "mohomeCategory" // 티켓
    const val TICKET_BRAND = "MobrandType"
    const val TICKET_TYPE = "MoeticketType"

    // 이벤트
    const val PRODUCT_ID = "productId"
    const val BIRTH = "birth"
    const val GENDER = "gender"
    const val IS_LOGIN = "isLogin"
    const val PRODUCT_NAME = "productName"
    const val RESERVATION_TYPE = "reservationType"
    const val CHECKIN_DATE = "checkinDate"
    const val CHECKOUT_DATE = "checkoutDate"
    const val PRICE = "price"
    const val CATEGORY = "category"
    const val AREA = "area"
    const val AREA_NAME = "areaName"
    const val SUB_AREA = "subArea"
    const val SUB_AREA_NAME = "subAreaName"
    const val LOGIN_DATE = "loginDate"
    const val CREATED_DATE = "createdDate"
    const val COMPLETED_DATE = "completedDate"
    const val MEMBERSHIP_TYPE = "membershipType"
    const val JOIN_TYPE = "joinType"
    const val CURRENCY = "currency"
    const val PURCHASE_INFO = "purchaseInfo"
    const val PURCHASE_AREA = "purchaseArea"
    const val ORDER_NUMBER = "orderNumber"
    const val ORDER_COUPON = "orderCoupon"
    const val QUANTITY = "quantity"
    const val HOME_TAB = "homeTabBar"

    // Recommend Slot
    const val PROMO_TAB = "recommendPromo_tab"
    const val PROMO_TITLE = "promoTitle"
    const val RECOMMEND_PRODUCT = "recommendProduct"
    const val RECOMMEND_BRAND1 = "recommendBrand_1"
    const val RECOMMEND_BRAND2 = "recommendBrand_2"

    // 상품 카드
    const val HOME_COMPONENT_NAME = "componentName"
    const val PRODUCT_LIST = "productList"

    // Campaign
    const val CAMPAIGN_NAME = "campaignName"
    const val PUSH_CLICK = "pushClick"

    // 리뷰
    const val HOME = "home"
    const val PRODUCT_REVIEW = "productReview"
    const val PRODUCT_REVIEW_WRITE = "reviewCreated"

    const val TITLE = "title"

    const val STAY = "stay"
    const val RENT = "rent"

    // 모텔 - 호텔 예약 퍼널
    const val BOOKING_PAGE_IN = "bookingPageIn"
    const val BOOKING_PAGE_OUT = "bookingPageOut"
    const val PRODUCT_DETAIL_IN = "productDetailIn"
    const val PRODUCT_DETAIL_IN_AREA = "productDetailInArea"
    const val PRODUCT_DETAIL_OUT = "productDetailOut"
    const val MOTEL_TYPE_BTN = "motelTypeBtn"
    const val MOTEL_CALL_BTN = "motelCallBtn"

    const val PAYMENT_TYPE = "paymentType"

    const val FAVORITES_INFO_AREA = "favoritesInfoArea"
    const val RECENTLY_INFO = "recentlyInfo"
    const val FAVORITES_INFO = "favoritesInfo"

    /**
     * These share the act and SR suffixes with VIEW_PLP_ACT and VIEW_PLP_SR. The SR suffix is
     * upper case while act is lower case, so the values must be kept exactly as written.
     */
    const val ACT_COMPONENT_NAME = "componentName_act"
    const val SR_COMPONENT_NAME = "componentName_SR"

    const val VIEW_PLP_ACT = "view_plp_act"
    const val VIEW_PLP_SR = "view_plp_SR"

    const val VIEW_NEW_USER = "view_new_user"
    const val NEW_USER = "newUser"
    const val CLICK_NEW_USER = "click_new_user"

    const val STEP = "step"

}
