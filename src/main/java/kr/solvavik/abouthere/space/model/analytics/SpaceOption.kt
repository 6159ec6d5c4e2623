/*
 * Analytics events for the item info page: its load and a reservation click. Constants name the
 * page, the bottom button section and the book button.
 */
package kr.solvavik.abouthere.space.model.analytics

sealed class SpaceOption : SpaceRental() {
    companion object {
        const val PAGE_NAME = "detail/villageplace/item_info"
        const val SECTION_BOTTOM_BTN = "btm_btn_sec"
        const val ITEM_BOOK = "item_book_btn"
    }

    object Load : SpaceOption()

    object ClickReservation : SpaceOption()
}
