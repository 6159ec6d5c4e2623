/*
 * Defines the closed set of analytics events for the liked-items tab, where each subclass carries
 * the fields one page load or click reports. Every subclass passes the name of ServiceType.YG to
 * AnalyticsLogEvent, while its own type property holds the service it was built with.
 */
package kr.solvavik.abouthere.base.model.analytics.event

import android.location.Location
import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.seltara.report.types.ServiceType

/**
 * The type defaults to YG; only Load, ClickTab and ClickActItem set a different value.
 */
sealed class MyLikeTabEvent(val type: ServiceType = ServiceType.YG) : AnalyticsLogEvent(ServiceType.YG.name) {

    /**
     * Shared page names, item and section identifiers and a meta value; each PAGE_NAME entry pairs
     * with one search button item.
     */
    companion object {
        const val PAGE_NAME_OVERSEAS = "list/zzim/overseas"
        const val ITEM_OVERSEAS_SEARCH = "overseas_search_btn"

        const val PAGE_NAME_ACM = "list/zzim/acm"
        const val ITEM_ACM_SEARCH = "acm_search_btn"

        const val PAGE_NAME_AT = "list/zzim/act"
        const val ITEM_ACT_SEARCH = "act_search_btn"

        const val PAGE_NAME_VP = "list/zzim/villageplace"
        const val ITEM_VP_SEARCH = "villageplace_search_btn"

        const val ITEM_CALENDER = "calendar_btn"
        const val ITEM_PERSON = "people_btn"
        const val ITEM_WISH = "wish_btn"

        const val SECTION_HEADER = "header_sec"
        const val SECTION_LIST = "list_sec"

        const val META_ZZIM = "zzim"
    }

    /**
     * Location comes as two nullable coordinates. People defaults to 0 and schedule to a new
     * Schedule(), though callers may still pass null for either.
     */
    class Load(
        val tabPosition: Int,
        type: ServiceType,
        val lat: Double?,
        val lon: Double?,
        val people: Int? = 0,
        val schedule: Schedule? = Schedule()
    ): MyLikeTabEvent(type)

    /**
     * Unlike Load, this requires a non-null Location object, and schedule defaults to null.
     */
    class ClickTab(
        val tabPosition: Int,
        type: ServiceType,
        val schedule: Schedule? = null,
        val people: Int = 0,
        val adult: Int = 0,
        val children: Int = 0,
        val destination: String = "",
        val location: Location
    ): MyLikeTabEvent(type)

    /**
     * Each data object has no fields, so one shared instance stands for every such click.
     */
    data object ClickCalender : MyLikeTabEvent()
    data object ClickPeople : MyLikeTabEvent()

    class ClickOverseaItem(
        val itemPosition: Int,
        val productId: Long
    ) : MyLikeTabEvent()

    class ClickAcmItem(
        val people: Int,
        val itemPosition: Int,
        val place: SellerCardUiData.Place
    ) : MyLikeTabEvent()

    class ClickActItem(
        val productId: Int,
        val itemName: String,
        val itemPosition: Int,
    ) : MyLikeTabEvent(ServiceType.AT)

    class ClickVpItem(
        val itemPosition: Int,
        val productId: Int,
        val schedule: Schedule? = null,
        val people: Int = 0
    ) : MyLikeTabEvent()

    class ClickLikeIcon(
        val placeId: Long,
        val itemPosition: Int,
        val isOn: Boolean = false,
    ) : MyLikeTabEvent()

    /**
     * The product is identified by a String, whereas ClickLikeIcon uses a Long and ClickVpLikeIcon
     * an Int.
     */
    class ClickAtcLikeIcon(
        val productId: String,
        val itemPosition: Int,
        val isOn: Boolean = false,
    ) : MyLikeTabEvent()

    class ClickVpLikeIcon(
        val placeId: Int,
        val itemPosition: Int,
        val isOn: Boolean = false,
        val schedule: Schedule? = null,
        val people: Int = 0
    ) : MyLikeTabEvent()
}
