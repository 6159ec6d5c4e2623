/*
 * Sealed analytics events for the short-stay home page, all reported under ServiceType.YG's name.
 * Load carries the page context, the re-visit and recommend pairs separate a booking-button click
 * from an item click, and the remaining objects are payload-free button clicks.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import android.location.Location
import java.util.Calendar
import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class RentHomeEvent : AnalyticsLogEvent(ServiceType.YG.name) {

    /**
     * Location and start may be null, so code reading these fields must handle a missing position
     * or start time.
     */
    class Load(val addr: String, val location: Location?, val start: Calendar?) : RentHomeEvent()
    class ClickReVisitBooking(val position: Int) : RentHomeEvent()
    class ClickReVisitItem(val itemName: String, val position: Int) : RentHomeEvent()

    class ClickRecommendBooking(val position: Int) : RentHomeEvent()
    class ClickRecommendItem(val itemName: String, val position: Int) : RentHomeEvent()

    object ClickSeeMore : RentHomeEvent()

    object ClickLocation : RentHomeEvent()
    object ClickMap : RentHomeEvent()

    companion object{
        const val PAGE_NAME = "short_stay" //page url
        const val SECTION_RE_BOOKING = "re_booking_sec" //section id
        const val SECTION_RECOMMEND = "recommend_sec" //section id
        const val ITEM_QUICK_BOOKING = "quick_booking_btn" //item id
        const val ITEM_RE_BOOKING = "re_booking_btn" //item id
        const val ITEM_SEE_ALL = "see_all_btn" //item id
        const val ITEM_LOCATION = "set_location_btn" //item id
        const val ITEM_MAP = "map_btn" //item id
    }

}
