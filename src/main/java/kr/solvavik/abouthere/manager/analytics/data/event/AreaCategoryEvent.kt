/*
 * Lists the analytics events for the area category list screen as one sealed hierarchy. All events
 * are tagged with the YG service type. Events that carry no data are singleton objects. Events
 * that carry data are classes holding indexes, names or filter maps. The companion object holds
 * the page, section and button identifier strings for this screen.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.seltara.report.types.ServiceType

/**
 * The service type is the enum constant's name string, so every subtype reports the same value.
 */
sealed class AreaCategoryEvent : AnalyticsLogEvent(serviceType = ServiceType.YG.name) {

    /**
     * The "short_" prefix marks the short list. Button identifiers for "see all" follow a
     * section.button naming pattern, as in "filter.see_all_btn".
     */
    companion object {
        const val PAGE_NAME = "list/category/acm"
        const val SHORT_LIST = "short_sec"
        const val SECTION_HEADER = "header_sec"
        const val SECTION_FILTER = "filter_sec"
        const val SECTION_TASTE = "taste_sec"
        const val SECTION_LIST = "list_sec"
        const val ITEM_AREA = "area_btn"
        const val ITEM_CALENDAR = "calendar_btn"
        const val ITEM_WISH = "wish_btn"
        const val ITEM_FILTER = "filter_btn"
        const val ITEM_FILTER_ALL = "filter.see_all_btn"
        const val ITEM_TASTE = "taste_btn"
        const val ITEM_TASTE_ALL = "taste.see_all_btn"
        const val ITEM_SORT = "sort_btn"
        const val ITEM_MAP = "map_btn"
        const val ITEM_PEOPLE = "people_btn"
    }

    /**
     * The banner index is a string, while the item index is an integer that defaults to 0 for the
     * first item.
     */
    class ClickTopBanner(
        val bannerIndex: String,
        val itemIndex: Int = 0
    ) : AreaCategoryEvent()

    object ClickTitle : AreaCategoryEvent()

    object ClickCalendar : AreaCategoryEvent()

    /**
     * isOn is the wish state recorded for the place at this list index.
     */
    class ClickWish(
        val placeId: Int,
        val index: Int,
        val isOn: Boolean
    ) : AreaCategoryEvent()

    object ClickFilter : AreaCategoryEvent()

    class ClickFilterItem(
        val itemName: String,
        val filters: Map<String, String>?,
        val index: Int
    ) : AreaCategoryEvent()

    object ClickFilterAll : AreaCategoryEvent()

    object ClickTaste : AreaCategoryEvent()

    class ClickTasteItem(
        val itemName: String,
        val filters: Map<String, String>?,
        val index: Int
    ) : AreaCategoryEvent()

    object ClickTasteAll : AreaCategoryEvent()

    object ClickSort : AreaCategoryEvent()

    object ClickShortSort : AreaCategoryEvent()

    object ClickMap : AreaCategoryEvent()

    object ClickShortMap : AreaCategoryEvent()

    object ClickShortFilter : AreaCategoryEvent()

    object ClickShortTaste : AreaCategoryEvent()

    class ClickBannerItem(
        val imgUrl: String
    ) : AreaCategoryEvent()

    object ClickPeople : AreaCategoryEvent()

    /**
     * Unlike the filter and taste item clicks, this event takes its index before its filters.
     */
    class ClickSellerCardItem(
        val itemName: String,
        val index: Int,
        val filters: Map<String, String>?
    ) : AreaCategoryEvent()

    /**
     * Every field is nullable, so the screen can be logged as loaded before its location,
     * schedule, item count or filters are known.
     */
    class Load(
        val lat: Double?,
        val lon: Double?,
        val schedule: Schedule?,
        val itemCount: Int?,
        val filters: Map<String, String>?
    ) : AreaCategoryEvent()
}
