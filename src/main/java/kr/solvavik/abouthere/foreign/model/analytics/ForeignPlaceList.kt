/*
 * Defines the analytics events for the overseas place list, its search panel and its map view as
 * subtypes of one base event. Each subtype carries only the values that its event needs. The
 * companion holds the page, section and item keys these events are reported under, plus a lookup
 * that turns a numeric referrer code into a path string.
 */
package kr.solvavik.abouthere.foreign.model.analytics

import android.location.Location
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

/**
 * A private constructor is still reachable from nested classes, so the types declared inside this
 * class are the only ones that can extend it.
 */
abstract class ForeignPlaceList private constructor() : ForeignEvent() {
    object MapPlaceList: ForeignPlaceList()

    /**
     * Carries the context of a list load: location, schedule and countInfo are required, while the
     * referrer, title and destination may be left null.
     */
    class Load(val isCoupon: Boolean = false, val location: Location, val referrerType: Int? = null, val title: String? = null, val destination: String? = null, val schedule: Schedule, val countInfo: CountInfo): ForeignPlaceList() {

        /**
         * Recomputed on every read as adults plus children, so 2 adults and 1 child give 3.
         */
        val people: Int
            get() = countInfo.adultCount + countInfo.childCount
    }

    object LoadSearch: ForeignPlaceList()

    class ClickNearFilter(val isCoupon: Boolean = false): ForeignPlaceList()
    class ClickCouponFilter(val isCoupon: Boolean = false): ForeignPlaceList()
    class ClickDetailFilter(val isCoupon: Boolean = false): ForeignPlaceList()
    class ClickPriceFilter(val isCoupon: Boolean = false): ForeignPlaceList()
    class ClickCategoryFilter(val isCoupon: Boolean = false): ForeignPlaceList()
    class ClickSortFilter(val isCoupon: Boolean = false): ForeignPlaceList()

    class ClickSearch(val isCoupon: Boolean = false): ForeignPlaceList()

    class ClickMap(val isCoupon: Boolean = false): ForeignPlaceList()

    /**
     * placeId is nullable here, unlike in the map-card variant below, while position must always
     * be given.
     */
    class ClickSellerCardItem(val placeId: Long?, val position: Int, val isCoupon: Boolean = false): ForeignPlaceList()

    object ClickSearchPerson: ForeignPlaceList()

    object ClickSearchCalendar: ForeignPlaceList()

    object ClickSearchDestination: ForeignPlaceList()

    object ClickSearchMap: ForeignPlaceList()

    object ClickSearchConfirm: ForeignPlaceList()

    class ClickSellerCardMapItem(val placeId: Long, val position: Int): ForeignPlaceList()

    companion object {
        const val PAGE_NAME = "list/overseas"
        const val PAGE_NAME_SEARCH = "list/overseas.search"
        const val PAGE_NAME_MAP = "list/overseas.map"
        const val SECTION_HEADER = "header_sec"
        const val SECTION_FILTER = "filter_sec"
        const val SECTION_LIST = "list_sec"
        const val S_TYPE_LIST = "list"
        const val S_TYPE_MAP = "map"
        const val SECTION_SWIPE_SEC = "list.swipe_sec"
        const val ITEM_PEOPLE = "people_btn"
        const val ITEM_CALENDAR = "calendar_btn"
        const val ITEM_NEAR = "near_btn"
        const val ITEM_COUPON = "couponPrice_btn"
        const val ITEM_PRICE = "price_btn"
        const val ITEM_FILTER = "filter_btn"
        const val ITEM_SORT = "sort_btn"
        const val ITEM_MAP = "map_btn"
        const val ITEM_SEARCH = "search_btn"
        const val ITEM_CATEGORY = "category_btn"
        const val ITEM_KEYWORD = "keyword_btn"

        /**
         * Maps referrer codes 1 to 7 to fixed path strings, so 3 gives "overseas/theme". Any other
         * code, including 0 or a negative one, returns an empty string instead of throwing.
         */
        fun getType(referrerType: Int): String {
            return when(referrerType) {
                1 -> "overseas/search"
                2 -> "overseas/recent"
                3 -> "overseas/theme"
                4 -> "overseas/btm_theme"
                5 -> "overseas/zzim"
                6 -> "recent"
                7 -> "my"
                else -> ""
            }
        }
    }
}
