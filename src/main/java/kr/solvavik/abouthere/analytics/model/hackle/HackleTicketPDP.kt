/*
 * Defines the activity detail view event, keyed "view.detail-act", which reports the YG service
 * name together with the required category string.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.seltara.report.types.ServiceType

sealed class HackleTicketPDP(override var key: String) : HackleEvent(key) {
    class Load(
        category: String,
    ) : HackleTicketPDP("view.detail-act") {
        init {
            param {
                +("service" to ServiceType.YG.name)
                +("category" to category)
            }
        }
    }
}
