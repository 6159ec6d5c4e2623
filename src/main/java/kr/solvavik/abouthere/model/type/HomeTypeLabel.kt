/*
 * Lists the home template kinds, each with a numeric id, the string label that names it in data,
 * and a version string. getTemplate resolves a label by exact, case-sensitive match and returns
 * NONE for null or unknown labels. It reads neither id nor version.
 */
package kr.solvavik.abouthere.model.type

enum class HomeTypeLabel(val id: Int, val typeLabel: String, val version: String) {
    NONE(
        id = 0,
        typeLabel = "none",
        version = "1.0",
    ),
    FLOATING(
        id = 1,
        typeLabel = "floating",
        version = "1.0",
    ),
    LOGO(
        id = 2,
        typeLabel = "logo",
        version = "1.0",
    ),
    CATEGORY(
        id = 3,
        typeLabel = "category",
        version = "1.0",
    ),
    COUPON_EVENT(
        id = 4,
        typeLabel = "couponEvent",
        version = "1.0",
    ),
    MAIN_BANNER(
        id = 5,
        typeLabel = "mainBanner",
        version = "1.0",
    ),
    /**
     * The label is the uppercase "RVP", so "rvp" resolves to NONE.
     */
    RECENT_PRODUCT(
        id = 6,
        typeLabel = "RVP",
        version = "1.0",
    ),
    ANCHOR(
        id = 7,
        typeLabel = "anchor",
        version = "1.0",
    ),
    MOTEL(
        id = 8,
        typeLabel = "motel",
        version = "1.0",
    ),
    /**
     * The ids skip numbers such as 9 and 11, so an id cannot be derived from a constant's ordinal.
     */
    MANGO(
        id = 10,
        typeLabel = "mango",
        version = "1.0",
    ),
    HOTEL(
        id = 12,
        typeLabel = "hotel",
        version = "1.0",
    ),
    BLACK(
        id = 14,
        typeLabel = "black",
        version = "1.0",
    ),
    PENSION(
        id = 16,
        typeLabel = "pension",
        version = "1.0",
    ),
    GUEST(
        id = 18,
        typeLabel = "guest",
        version = "1.0",
    ),
    PROMOTION(
        id = 20,
        typeLabel = "promotion",
        version = "1.0",
    ),
    SIGN_UP(
        id = 21,
        typeLabel = "signup",
        version = "1.0",
    ),
    LOCATION_AGREE(
        id = 22,
        typeLabel = "locationAgree",
        version = "1.0",
    ),
    COPYRIGHT(
        id = 23,
        typeLabel = "copyright",
        version = "1.0",
    ),
    PUSH(
        id = 24,
        typeLabel = "push",
        version = "1.0",
    ),
    /**
     * SIMPLE_BANNER (26) is declared before EVENT_LIST (25), so declaration order does not follow
     * id order.
     */
    SIMPLE_BANNER(
        id = 26,
        typeLabel = "simpleBanner",
        version = "1.0",
    ),
    EVENT_LIST(
        id = 25,
        typeLabel = "eventList",
        version = "1.0",
    ),
    /**
     * THEME_CAROUSEL, EVENT_TIME_SPECIAL_PRICE and RECOMMEND_PLACE carry "0.9" while the rest
     * carry "1.0". Versions are plain strings, not numbers.
     */
    THEME_CAROUSEL(
        id = 31,
        typeLabel = "themeCarousel",
        version = "0.9",
    ),
    BUSINESS_USER_COMPANY_NAME(
        id = 34,
        typeLabel = "businessUserCompanyName",
        version = "1.0",
    ),
    EVENT_TIME_SPECIAL_PRICE(
        id = 37,
        typeLabel = "eventTimeSpecialPrice",
        version = "0.9",
    ),
    RECOMMENDATION_PRODUCT(
        id = 38,
        typeLabel = "recommendationProduct",
        version = "1.0",
    ),
    RECOMMEND_PLACE(
        id = 42,
        typeLabel = "recommendPlace",
        version = "0.9",
    ),
    ;

    companion object {

        fun getTemplate(key: String?) = values().firstOrNull {
            key == it.typeLabel
        } ?: NONE
    }
}
