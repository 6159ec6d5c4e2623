/*
 * Sealed analytics events for the short-stay map view, mirroring the shape of RentHomeEvent's
 * Load, recommend and location events under ServiceType.YG's name.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import android.location.Location
import java.util.Calendar
import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class RentMapEvent : AnalyticsLogEvent(ServiceType.YG.name) {

    class Load(val addr: String, val location: Location?, val start: Calendar?) : RentMapEvent()

    class ClickRecommendBooking(val position: Int) : RentMapEvent()
    class ClickRecommendItem(val itemName: String, val position: Int) : RentMapEvent()

    object ClickLocation : RentMapEvent()

    companion object{
        /**
         * Extends the home page name "short_stay" with a dotted suffix, whereas RecentProductEvent
         * marks its popup page with a slash.
         */
        const val PAGE_NAME = "short_stay.map" //page url
        const val SECTION_HEADER = "header_sec" //section id
        const val SECTION_LIST = "list_sec" //section id
        const val ITEM_QUICK_BOOKING = "quick_booking_btn" //item id
        const val ITEM_LOCATION = "set_location_btn" //item id
    }

}
