/*
 * Defines the complete_search analytics event, a subclass of the sealed BrazeSearch that hands its
 * event name and the name of ServiceType.YG to BrazeEvent. getEventProperties copies each non-null
 * search field onto the base class's properties under a snake_case key.
 */
package kr.solvavik.abouthere.analytics.model.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.lib.braze.model.BrazeEventProperties
import kr.seltara.report.types.ServiceType

sealed class BrazeSearch(
    override var name: String,
) : BrazeEvent(
    serviceType = ServiceType.YG.name,
    name = name,
) {

    class CompleteSearch(
        val type: String? = null,
        val word: String? = null,
        val startDate: String? = null,
        val endDate: String? = null,
    ) : BrazeSearch(name = "complete_search") {
        /**
         * All four values are passed through as given strings. Nothing checks the date format or
         * that startDate comes before endDate, and a null field simply produces no key.
         */
        override fun getEventProperties(): BrazeEventProperties {
            return super.getEventProperties().apply {
                type?.let { addProperty("type", it) }
                word?.let { addProperty("word", it) }
                startDate?.let { addProperty("start_date", it) }
                endDate?.let { addProperty("end_date", it) }
            }
        }
    }

}
