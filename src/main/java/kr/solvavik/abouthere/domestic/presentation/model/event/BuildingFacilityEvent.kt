/*
 * Facility (service info) page events, so far just a data-free Load, with that page's name kept in
 * the companion.
 */
package kr.solvavik.abouthere.domestic.presentation.model.event

sealed class BuildingFacilityEvent : BuildingEvent() {
    object Load: BuildingFacilityEvent()

    companion object {
        const val PAGE_NAME = "detail/acm/service_info"
    }
}
