/*
 * Holds the push-click event, pushClick. ClickPush starts from BrazeSearch's getEventProperties
 * and adds whichever of category id, title, campaign name and step were supplied, each as a
 * string.
 */
package kr.solvavik.abouthere.analytics.model.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.lib.braze.model.BrazeEventProperties
import kr.seltara.report.types.ServiceType

sealed class BrazePush(override var name: String) :
    BrazeEvent(serviceType = ServiceType.YG.name, name = name) {

    class ClickPush(
        private val categoryId: String? = null,
        private val title: String? = null,
        private val campaignName: String? = null,
        private val step: String? = null
    ) :
        BrazeSearch("pushClick") {
        override fun getEventProperties(): BrazeEventProperties {
            val properties = super.getEventProperties()

            // A null value adds no key. Here category_id stays a String, while the page events
            // store it as an Int.
            categoryId?.let { properties.addProperty("category_id", it) }
            title?.let { properties.addProperty("title", it) }
            campaignName?.let { properties.addProperty("campaignName", it) }
            step?.let { properties.addProperty("step", it) }

            return properties
        }
    }
}
