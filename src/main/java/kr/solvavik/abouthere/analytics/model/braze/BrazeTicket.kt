/*
 * Ticket analytics events reported to Braze under the AT service type; LoadTicketPLP sends
 * view_plp_act with the base event properties.
 */
package kr.solvavik.abouthere.analytics.model.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.lib.braze.model.BrazeEventProperties
import kr.seltara.report.types.ServiceType

sealed class BrazeTicket(override var name: String): BrazeEvent(ServiceType.AT.name, name) {

    class LoadTicketPLP(
        private val actComponentName: String? = null
    ) : BrazeTicket("view_plp_act") {
        override fun getEventProperties(): BrazeEventProperties {
            val brazeProperties = super.getEventProperties()
            // componentName_act is added only when a component name was given; otherwise the base
            // properties go out unchanged.
            actComponentName?.let { brazeProperties.addProperty("componentName_act", it) }
            return brazeProperties
        }
    }
}
