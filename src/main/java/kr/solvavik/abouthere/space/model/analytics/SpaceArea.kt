/*
 * Analytics events for the area page: its load, a location-button click, and an area click that
 * carries its address pair and area code.
 */
package kr.solvavik.abouthere.space.model.analytics

sealed class SpaceArea : SpaceRental() {

    companion object {
        const val PAGE_NAME = "categories/villageplace"
        const val SECTION_AREA = "area_sec"
        const val ITEM_SET_LOCATION = "set_location_btn"
    }

    object Load : SpaceArea()

    object ClickLocation : SpaceArea()

    class ClickArea(val topAddr: String, val addr: String, val areaCode: Int) : SpaceArea()

}
