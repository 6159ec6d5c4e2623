/*
 * Sealed analytics events for the set-location page, all tagged with ServiceType.YG's name; only
 * ClickRecent carries data, the tapped row's position.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class RentLocationEvent : AnalyticsLogEvent(ServiceType.YG.name) {

    object Load : RentLocationEvent()
    class ClickRecent(val position: Int) : RentLocationEvent()

    object ClickHere : RentLocationEvent()
    object ClickMap : RentLocationEvent()

    companion object{
        const val PAGE_NAME = "set_location" //page url
        /**
         * Header and list ids share their values with RentMapEvent's matching constants; the pages
         * stay distinct through PAGE_NAME.
         */
        const val SECTION_HEADER = "header_sec" //section id
        const val SECTION_LIST = "list_sec" //section id
        const val ITEM_RECENT = "recent_btn" //item id
        const val ITEM_SELECT_HERE = "select_here_btn" //item id
        const val ITEM_SELECT_MAP = "select_map_btn" //item id
    }

}
