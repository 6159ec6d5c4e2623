/*
 * Defines wishlist analytics events that carry a list position, plus two page names and one
 * section name.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class MyLikeEvent : AnalyticsLogEvent(ServiceType.YG.name) {

    class Load(val position: Int) : MyLikeEvent()
    /**
     * Because item is Any?, any object or null can ride along with the click.
     */
    class ClickMyLike(
        val position: Int,
        val itemName: String,
        val itemPosition: Int,
        val item: Any?) : MyLikeEvent()

    companion object {
        const val PAGE_NAME_ACT = "wishlist/act"
        const val PAGE_NAME_BUILDING = "wishlist/acm"

        const val SECTION_LIST = "list"
    }
}
