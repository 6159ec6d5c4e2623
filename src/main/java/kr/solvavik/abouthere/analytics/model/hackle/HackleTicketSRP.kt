/*
 * Defines a single search-list view event, taking no arguments, that reports the AT service name
 * under its fixed key.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.seltara.report.types.ServiceType

sealed class HackleTicketSRP(override var key: String) : HackleEvent(key) {
    object Load : HackleTicketSRP("view.list-act-search") {
        init {
            param {
                +("service" to ServiceType.AT.name)
            }
        }
    }
}
