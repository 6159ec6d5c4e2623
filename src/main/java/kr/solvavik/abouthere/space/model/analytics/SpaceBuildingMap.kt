/*
 * A single analytics event that marks a load of the building map page.
 */
package kr.solvavik.abouthere.space.model.analytics

sealed class SpaceBuildingMap : SpaceRental() {

    companion object {
        const val PAGE_NAME = "detail/villageplace/map_view"
    }

    object Load : SpaceBuildingMap()
}
