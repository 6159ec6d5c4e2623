/*
 * 360-view screen events: a single Load singleton plus the page name string.
 */
package kr.solvavik.abouthere.domestic.presentation.model.event

sealed class BuildingVREvent : BuildingEvent() {

    companion object {
        // region Screen
        const val PAGE_NAME = "detail/acm/360_view"
        // endregion
    }

    object Load : BuildingVREvent()
}
