/*
 * Sealed analytics events for the recently viewed list and its delete popup. The base class takes
 * a ServiceType and forwards its name to AnalyticsLogEvent, so each subtype decides which service
 * it reports.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class RecentProductEvent(serviceType: ServiceType) :
    AnalyticsLogEvent(serviceType.name) {

    /**
     * The only subtype whose service type comes from the caller; every object below is fixed to
     * YG.
     */
    class ClickRecent(serviceType: ServiceType, val productId: Int, val isHome: Boolean, val position: Int) : RecentProductEvent(serviceType)
    object Load : RecentProductEvent(ServiceType.YG)
    object ClickEmpty : RecentProductEvent(ServiceType.YG)
    object ClickRecentConfirm : RecentProductEvent(ServiceType.YG)
    object ClickRecentCancel : RecentProductEvent(ServiceType.YG)
    object ClickRemoveAll : RecentProductEvent(ServiceType.YG)

    companion object {
        const val PAGE_NAME = "recent_view" //page url
        const val PAGE_NAME_DELETE = "recent_view/delete" //page url - delete popup

        /**
         * Same value as the list section ids in the promotion, location and map events.
         */
        const val SECTION_LIST_SEC = "list_sec" //section id
        const val SECTION_HEADER_SEC = "header_sec" //section id
        const val SECTION_RECENT_VIEW = "recent_view_sec" //section id
        const val BOTTOM_BTN_SEC = "btm_btn_sec" //section id
        const val ITEM_RECENT_CONFIRM = "delete_btn" //item id
        const val ITEM_RECENT_CANCEL = "cancel_btn" //item id
        const val ITEM_LOOKING_BTN = "looking_btn" //item id
    }
}
