/*
 * Defines the closed set of analytics events for the search list screen, along with the page,
 * section and item name strings they are logged under. Singleton objects stand for clicks with no
 * payload and take the default type. Classes carry the click's payload, such as item name, list
 * index and nullable filters, and some also take a ServiceType from the caller. Because the
 * constructor is private, only the subtypes nested here can extend the base.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.seltara.report.types.ServiceType

// The base event always reports ServiceType.YG; type is only exposed through the getter.
sealed class SearchEvent private constructor(val type: ServiceType = ServiceType.YG) : AnalyticsLogEvent(
    ServiceType.YG.name) {

    companion object {
        /**
         * There is one page name for each service, and no member here chooses between them.
         */
        const val PAGE_NAME_YG = "list/search/acm"
        const val PAGE_NAME_AT = "list/search/act"

        // header
        const val SECTION_HEADER = "header_sec"
        const val ITEM_KEYWORD = "keyword_btn"
        const val ITEM_MAP = "map_btn"
        const val ITEM_CALENDAR = "calendar_btn"
        const val ITEM_PEOPLE = "people_btn"

        // filter
        const val SHORT_LIST = "short_sec"
        const val SECTION_FILTER = "filter_sec"
        const val ITEM_FILTER = "filter_btn"
        /**
         * The two see-all item names nest under their section's button with a dot, unlike the
         * other flat names.
         */
        const val ITEM_FILTER_ALL = "filter.see_all_btn"

        // taste
        const val SECTION_TASTE = "taste_sec"
        const val ITEM_TASTE = "taste_btn"
        const val ITEM_TASTE_ALL = "taste.see_all_btn"

        // list
        const val SECTION_LIST = "list_sec"
        const val ITEM_WISH = "wish_btn"
        const val ITEM_SORT = "sort_btn"
    }

    /**
     * Every field except itemCount is nullable, so a load can be logged without a location,
     * schedule or filters.
     */
    class Load(type: ServiceType, val lat: Double?, val lon: Double?, val schedule: Schedule?, val itemCount: Int, val filters: Map<String, String>?) : SearchEvent(type)

    class ClickKeyword(type: ServiceType) : SearchEvent(type)

    /**
     * Objects use the default constructor argument, so the type getter for these clicks always
     * returns ServiceType.YG.
     */
    object ClickMap : SearchEvent()

    object ClickShortMap : SearchEvent()

    object ClickCalendar : SearchEvent()

    object ClickPeople : SearchEvent()

    class ClickFilter(type: ServiceType) : SearchEvent(type)

    class ClickShortFilter(type: ServiceType) : SearchEvent(type)

    class ClickFilterAll(type: ServiceType) : SearchEvent(type)

    object ClickTaste : SearchEvent()

    object ClickShortTaste : SearchEvent()

    object ClickTasteAll : SearchEvent()

    /**
     * ClickTab takes no type, so its type stays ServiceType.YG.
     */
    class ClickTab(val itemName: String, val filters: Map<String, String>?) : SearchEvent()

    class ClickFilterItem(type: ServiceType, val itemName: String, val filters: Map<String, String>?, val index: Int) : SearchEvent(type)

    class ClickTasteItem(val itemName: String, val filters: Map<String, String>?, val index: Int) : SearchEvent()

    class ClickSort(type: ServiceType) : SearchEvent(type)

    class ClickShortSort(type: ServiceType) : SearchEvent(type)

    class ClickBannerItem(val itemName: String) : SearchEvent()

    /**
     * This is the only event here whose filters defaults to null, so callers may leave it out.
     */
    class ClickItem(type: ServiceType, val itemName: String, val index: Int, val itemCount: Int, val filters: Map<String, String>? = null) : SearchEvent(type)

    class ClickWish(val placeId: Int, val index: Int, val isOn: Boolean) : SearchEvent()
}
