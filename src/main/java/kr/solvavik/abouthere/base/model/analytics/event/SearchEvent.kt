/*
 * Models the search screen's analytics events as a sealed set of SearchEvent subtypes, so a `when`
 * over them can be exhaustive. Every subtype passes ServiceType.YG.name to AnalyticsLogEvent, and
 * each event's own service type is kept in the separate type property. Subtypes that declare a
 * type argument need the caller to supply it. The others fall back to ServiceType.YG. The
 * companion holds the page, section and item strings for these events.
 */
package kr.solvavik.abouthere.base.model.analytics.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

/**
 * type defaults to ServiceType.YG, so a bare SearchEvent() in a subtype header yields YG. The
 * string passed to the base does not depend on this parameter.
 */
sealed class SearchEvent(val type: ServiceType = ServiceType.YG) : AnalyticsLogEvent(ServiceType.YG.name) {

    /**
     * The start and end times and the filters are nullable, so a load can be logged without them.
     */
    class Load(
        type: ServiceType,
        val lat: Double?,
        val lon: Double?,
        val startTimeInMillis: Long?,
        val endTimeInMillis: Long?,
        val itemCount: Int,
        val filters: Map<String, String>?
    ) : SearchEvent(type)

    class ClickFilter(type: ServiceType): SearchEvent(type)
    class ClickSort(type: ServiceType): SearchEvent(type)
    class ClickKeyword(type: ServiceType): SearchEvent(type)
    /**
     * Each data object is a single shared instance with no fields, and its type is always
     * ServiceType.YG.
     */
    data object ClickMap: SearchEvent()
    data object ClickPeople: SearchEvent()
    data object ClickTaste: SearchEvent()
    data object ClickCalendar: SearchEvent()

    class ClickShortFilter(type: ServiceType): SearchEvent(type)
    data object ClickShortTaste: SearchEvent()
    class ClickShortSort(type: ServiceType): SearchEvent(type)
    data object ClickShortMap: SearchEvent()

    class ClickTab(
        val itemName: String,
        val filters: Map<String, String>?
    ) : SearchEvent()

    class ClickBannerItem(
        val itemName: String
    ) : SearchEvent()

    class ClickFilterAll(type: ServiceType): SearchEvent(type)

    class ClickFilterItem(
        type: ServiceType,
        val itemName: String,
        val filters: Map<String, String>?,
        val index: Int
    ) : SearchEvent(type)

    /**
     * filters defaults to null, so callers may omit it; index and itemCount are not range-checked
     * here.
     */
    class ClickItem(
        type: ServiceType,
        val itemName: String,
        val index: Int,
        val itemCount: Int,
        val filters: Map<String, String>? = null
    ) : SearchEvent(type)

    data object ClickTasteAll: SearchEvent()

    class ClickTasteItem(
        val itemName: String,
        val filters: Map<String, String>?,
        val index: Int,
    ) : SearchEvent()


    class ClickWish(
        val placeId: Int,
        val index: Int,
        val isOn: Boolean
    ) : SearchEvent()

    //Event Meta
    companion object {
        //PageInfo
        const val PAGE_NAME_YG = "list/search/acm"
        const val PAGE_NAME_AT = "list/search/act"

        //Section
        const val SECTION_LIST = "list_sec"
        const val SECTION_HEADER = "header_sec"
        const val SECTION_FILTER = "filter_sec"
        const val SECTION_TASTE = "taste_sec"
        const val SHORT_LIST = "short_sec"

        //Item
        const val ITEM_KEYWORD = "keyword_btn"
        const val ITEM_FILTER = "filter_btn"
        const val ITEM_SORT = "sort_btn"
        const val ITEM_MAP = "map_btn"
        const val ITEM_PEOPLE = "people_btn"
        const val ITEM_WISH = "wish_btn"
        const val ITEM_CALENDAR = "calendar_btn"

        const val ITEM_FILTER_ALL = "filter.see_all_btn"

        const val ITEM_TASTE = "taste_btn"
        const val ITEM_TASTE_ALL = "taste.see_all_btn"
    }

}
