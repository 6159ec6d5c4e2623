/*
 * Models a Hackle analytics event as a key plus a mutable map of named properties. Callers fill
 * the map by writing +(NAME to value) inside param or apply blocks, where the member unary plus is
 * in scope, and use the companion constants as the names.
 */
package kr.solvavik.abouthere.analytics.model

/**
 * key is open and mutable, so a subclass may override it or a caller may reassign it after
 * construction.
 */
abstract class HackleEvent(
    open var key: String
) : AnalyticsLogEvent("") {

    /**
     * mutableMapOf keeps insertion order, a second write to the same name replaces the first
     * value, and null values are stored as entries rather than dropped.
     */
    val properties = mutableMapOf<String, Any?>()

    /**
     * This is a member extension, so +pair only compiles where a HackleEvent is the receiver, as
     * in param { } or hackleEvent(key) { }; for example +(AREA to "Seoul") sets properties["area"]
     * = "Seoul".
     */
    operator fun Pair<String, Any?>.unaryPlus() {
        properties[first] = second
    }

    /**
     * Runs block on this event, so the properties it records with +(KEY to value) land here.
     */
    fun param(block: HackleEvent.() -> Unit) = block()

    /**
     * Prints only the class name and key and leaves out properties, so two events with the same
     * key but different values read alike here.
     */
    override fun toString(): String {
        return "${javaClass.simpleName}:(key=$key)"
    }

    /**
     * PRICE and Price both equal "price", and NIGHTS and Nights both equal "nights", so either
     * spelling writes the same map entry.
     */
    companion object {
        const val SEARCH_WORD = "search_word" // 검색창 입력 텍스트
        const val CATEGORY = "category"
        const val AREA = "area" // 지역
        const val CHILD_ID = "child_id"
        const val CHILD_NAME = "child_name"
        const val PARENT_ID = "parent_id"
        const val PARENT_NAME = "parent_name" // 상세 숙소 이름.
        const val NAME = "name"
        const val TAP = "tap"
        const val VALUE = "value"
        const val VALUE_INDEX = "value_index"
        const val PIN_TYPE = "pin_type" // 지도 검색시 Pin Click Type
        const val DESTINATION = "destination"
        const val SERVICE = "service"
        const val ITEM_INDEX = "item_index"
        const val MODULES_ID = "modules_id"
        const val COUPON_VALUE = "coupon_value"
        const val IS_BLACK = "is_black" // 기존 구매자 여부
        const val IS_REAL_NEW = "is_real_new" // 실제 신규 여부
        const val IS_AROUND_AD = "is_around_ad" // 어라운드 광고 여부
        const val IS_TOOLTIP = "is_tooltip"
        const val PRICE = "price"
        const val Price = "price"
        const val RESULT_COUNT = "result_count"
        const val ITEM = "item"
        const val ITEM_TEXT = "item_text" // 쿠폰 재다운로드 유도 팝업 관련 속성값.
        const val KEYWORD = "keyword" // 검색API의 keyword 지역명
        const val START_DATE = "start_date"
        const val END_DATE = "end_date"
        const val NIGHTS = "nights"
        const val Nights = "nights"
        const val ITEM_ID = "item_id"
        const val ITEM_AD = "item_ad" // 배너 아이템 관련 광고
        const val COMPONENTS_ID = "components_id"
        const val ORDER_NUMBER = "order_number"
        const val COUPON_NAME = "coupon_name"
        const val COUPON_AMOUNT = "coupon_amount"
        const val ANO = "ano"
        const val TITLE = "title"
        const val SUB_TITLE = "sub_title"
        const val MESSAGE = "message"
        const val DATE = "date" // 예약 날짜
        const val FINAL_PRICE = "final_price"
        const val SELECT_ITEM = "select_item"
        const val COUPON_BTN = "coupon_btn"
        const val COUPON_BTN_AFT = "coupon_btn_aft"
        const val IS_ZZIM = "is_zzim"
        const val IS_ZZIM_AFT = "is_zzim_aft"
        const val FILTER_PRICE_MAX = "filter_price_max"
        const val FILTER_PRICE_MIN = "filter_price_min"
        const val TAB = "tab"
        const val SORT = "sort" //  필터
        const val TOOLTIP_CATEGORY = "tooltip_category"

        const val PEOPLE = "people" //  인원
        const val VIEW_INDEX = "view_index"
        const val CATEGORY_TAB = "category_tab"
        const val RESULT_COUNT_RECOMMEND = "result_count_recommend"
        const val COUPON_QUANTITY = "coupon_quantity"
        const val TOGGLE = "toggle"
        const val TOGGLE_AFT = "toggle_aft"
        const val DOWNLOAD_ALL_BTN = "download_all_btn"
        const val IS_FRIEND_INVITED = "is_friend_invited"
        const val SUB_KEY = "sub_key"
        const val ITEM_name = "item_name" // 객실명
        const val LIST_ACTIVE = "list_active"
        const val IS_DUPLICATE = "is_duplicate"
    }

}
