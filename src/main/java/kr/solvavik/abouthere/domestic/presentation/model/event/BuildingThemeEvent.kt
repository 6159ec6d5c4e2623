/*
 * Theme-info screen events: a single Load singleton plus the page name string.
 */
package kr.solvavik.abouthere.domestic.presentation.model.event

sealed class BuildingThemeEvent : BuildingEvent() {

    companion object {
        // region Screen
        const val PAGE_NAME = "detail/acm/theme_info"
        // endregion
    }

    object Load : BuildingThemeEvent()
}
