/*
 * Sealed event set for the accommodation theme info page, holding only a singleton Load event and
 * its page name.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import androidx.compose.runtime.internal.StabilityInferred

sealed class BuildingThemeEvent private constructor() : BuildingEvent() {

    @StabilityInferred(parameters = 0)
    object Load: BuildingThemeEvent()

    companion object {
        const val PAGE_NAME = "detail/acm/theme_info"
    }
}
