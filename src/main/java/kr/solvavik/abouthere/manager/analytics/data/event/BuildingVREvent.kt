/*
 * Sealed event set for the accommodation 360 view page, holding only a singleton Load event and
 * its page name.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import androidx.compose.runtime.internal.StabilityInferred

sealed class BuildingVREvent private constructor() : BuildingEvent() {

    @StabilityInferred(parameters = 0)
    object Load : BuildingVREvent()

    companion object {
        const val PAGE_NAME = "detail/acm/360_view"
    }
}
