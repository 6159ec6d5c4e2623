/*
 * Analytics events for the area screen, covering loading it, tapping current location and choosing
 * an area, along with their page, section and item keys.
 */
package kr.solvavik.abouthere.mango.model.analytics

sealed class MangoArea : Mango() {
    object LoadArea : MangoArea()

    object ClickCurrentLocation : MangoArea()

    class ClickArea(
        val address: String,
        val areaId: Int,
    ) : MangoArea()


    companion object {
        const val PAGE_NAME = "categories/mp"

        const val SECTION_LOCATION = "location_sec"
        const val ITEM_NEARBY = "around_btn"

        const val SECTION_AREA = "area_sec"
    }
}
