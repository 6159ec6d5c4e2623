/*
 * Sealed analytics events for the people filter page: a singleton load event and a confirm click
 * carrying the chosen count.
 */
package kr.solvavik.abouthere.space.model.analytics

sealed class SpacePeople : SpaceRental() {

    companion object {
        const val PAGE_NAME = "filters.people/villageplace"
        const val SECTION_BOTTOM_BTN = "btm_btn_sec"

        const val ITEM_SET = "set_btn"
    }

    object Load : SpacePeople()

    /**
     * This is a class rather than an object, so each confirm creates a new instance with its own
     * people value.
     */
    class ClickConfirm(
        val people: Int
    ) : SpacePeople()
}
