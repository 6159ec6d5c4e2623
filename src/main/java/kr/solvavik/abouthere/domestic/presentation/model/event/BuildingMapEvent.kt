/*
 * Map view page events, so far just a data-free Load, with that page's name kept in the companion.
 */
package kr.solvavik.abouthere.domestic.presentation.model.event

sealed class BuildingMapEvent : BuildingEvent() {
    object Load: BuildingMapEvent()

    companion object {
        const val PAGE_NAME = "detail/acm/map_view"
    }
}
