package kr.solvavik.abouthere.space.model.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.lib.braze.model.BrazeEventProperties

/**
 * Each subclass fixes its event name and always reports it under the SPACE_RENTAL service type.
 */
sealed class BrazeSpaceRental(override var name: String) : BrazeEvent(ServiceType.SPACE_RENTAL.name, name) {

    class ViewSpaceRentPLP(
        // 컴포넌트 이름
        private val srComponentName: String? = null,
    ) : BrazeSpaceRental("view_plp_SR") {

        override fun getEventProperties(): BrazeEventProperties {
                // The property is added only when a component name was given, so a null leaves the
                // base properties unchanged.
                return super.getEventProperties().also { properties ->
                    srComponentName?.let { properties.addProperty("componentName_SR", it) }
                }
            }
    }
}
