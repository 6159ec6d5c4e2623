/*
 * Sealed event set for the accommodation service info page, holding only a singleton Load event
 * and that page's name.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import androidx.compose.runtime.internal.StabilityInferred

sealed class BuildingFacilityEvent private constructor() : BuildingEvent() {

    @StabilityInferred(parameters = 0)
    object Load: BuildingFacilityEvent()

    companion object {
        const val PAGE_NAME = "detail/acm/service_info"
    }
}
