/*
 * Sealed event set for the accommodation map view page, holding only a singleton Load event and
 * its page name.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import androidx.compose.runtime.internal.StabilityInferred

sealed class BuildingMapEvent private constructor() : BuildingEvent() {
    @StabilityInferred(parameters = 0)
    object Load: BuildingMapEvent()

    companion object {
        const val PAGE_NAME = "detail/acm/map_view"
    }
}
