/*
 * Defines the analytics events of the list/around/acm page. Load and ClickSellerCardItem carry the
 * search state: latitude, longitude, person count, a Schedule and an optional filter map. The
 * other cases are either stateless objects or hold only an item name, or a place id, index and
 * flag. The companion supplies page, section, item and meta strings.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.seltara.report.types.ServiceType

sealed class NearbyEvent : AnalyticsLogEvent(ServiceType.YG.name) {
    /**
     * A null filters means Load has no filter map to report.
     */
    class Load(
        val lat: Double,
        val lon: Double,
        val person: Int,
        val schedule: Schedule,
        val filters: Map<String, Any>?): NearbyEvent()

    /**
     * placeId and index locate the place, and isOn holds the wish flag.
     */
    class ClickWish(
        val placeId: Int,
        val index: Int,
        val isOn: Boolean) : NearbyEvent()

    object ClickHere : NearbyEvent()
    object ClickSearch : NearbyEvent()
    object ClickSearchMap : NearbyEvent()
    object ClickCalendar : NearbyEvent()
    object ClickCalendarShort : NearbyEvent()
    object ClickPeople : NearbyEvent()
    object ClickFilterAll : NearbyEvent()

    object ClickMap : NearbyEvent()
    object ClickList : NearbyEvent()

    class ClickFilter(val itemName: String) : NearbyEvent()
    class ClickServiceChip(val itemName: String) : NearbyEvent()

    /**
     * This repeats Load's search state so a card click is logged with the same context. Its index
     * is nullable, unlike the one in ClickWish.
     */
    class ClickSellerCardItem(
        val itemName: String,
        val lat: Double,
        val lon: Double,
        val person: Int,
        val schedule: Schedule,
        val filters: Map<String, Any>?,
        val index: Int?) : NearbyEvent()

    companion object {
        const val PAGE_NAME = "list/around/acm"

        const val SECTION_HEADER = "header_sec"
        const val SECTION_FILTER = "filter_sec"
        const val SECTION_SHORT = "short_sec"
        const val SECTION_MAP = "map_sec"
        const val SECTION_LIST = "list_sec"
        const val SECTION_LIST_SWIPE = "list.swipe_sec"

        const val ITEM_HERE = "here_btn"
        const val ITEM_SEARCH = "search_btn"
        const val ITEM_CALENDAR = "calendar_btn"
        const val ITEM_PEOPLE = "people_btn"
        const val ITEM_WISH = "wish_btn"
        const val ITEM_FILTER = "filter_btn"
        const val ITEM_MAP = "map_btn"
        const val ITEM_LIST = "list_btn"
        const val ITEM_LOCATION_SEARCH = "location_search_btn"

        /**
         * Both meta constants hold the same string, around.
         */
        const val META_TYPE_AROUND = "around"
        const val META_SUB_TYPE_AROUND = "around"
    }
}
