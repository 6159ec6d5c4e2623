/*
 * Defines a sealed set of singleton analytics events under SpaceRental: one load event and two
 * click events, member and non-member, with name constants in the companion.
 */
package kr.solvavik.abouthere.space.model.analytics

sealed class SpaceOptionLogin : SpaceRental() {

    companion object {
        const val PAGE_NAME = "signin/villageplace"
        const val SECTION_BTN = "btn_sec"

        const val ITEM_MEMBER = "member_btn"
        const val ITEM_NON_MEMBER = "non_member_btn"
    }

    object Load : SpaceOptionLogin()

    object ClickLogin : SpaceOptionLogin()

    object ClickNotLogin : SpaceOptionLogin()
}
