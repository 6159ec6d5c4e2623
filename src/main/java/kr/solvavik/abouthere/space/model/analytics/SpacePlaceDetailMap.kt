/*
 * Holds the single load event for the detail map page, with its page name.
 */
package kr.solvavik.abouthere.space.model.analytics

sealed class SpacePlaceDetailMap : SpaceRental() {

    companion object {
        const val PAGE_NAME = "detail/villageplace/map_view"
    }

    object Load : SpacePlaceDetailMap()
}
