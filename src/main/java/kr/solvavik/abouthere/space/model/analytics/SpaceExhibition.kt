/*
 * An analytics event for the curation list page that fires when a wish button is clicked. It
 * carries the item's list index, an optional schedule, the people count and the wish flag.
 */
package kr.solvavik.abouthere.space.model.analytics

import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

sealed class SpaceExhibition : SpaceRental() {

    companion object {
        const val PAGE_NAME = "list/curation/villageplace"
        const val SECTION_LIST = "list_sec"
        const val ITEM_WISH = "wish_btn"
    }

    class ClickWish(
        val index: Int,
        val schedule: Schedule?,
        val people: Int,
        val isOn: Boolean,
    ) : SpaceExhibition()

}
