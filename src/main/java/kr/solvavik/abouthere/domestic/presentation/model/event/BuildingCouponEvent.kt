/*
 * Analytics events for the quick-coupon info page, each a data-free singleton under BuildingEvent,
 * together with the string keys that name its page, its membership popup, section and items.
 */
package kr.solvavik.abouthere.domestic.presentation.model.event

sealed class BuildingCouponEvent : BuildingEvent() {
    object Load: BuildingCouponEvent()

    object ClickPopUp: BuildingCouponEvent()

    object ClickPopUpClose: BuildingCouponEvent()

    object PopUpMembership20: BuildingCouponEvent()

    object ClickPopUpJoin: BuildingCouponEvent()

    /**
     * Keys are grouped as page, popup, section and item; "bot_btn_sec" and "cancel_btn" are the
     * same strings that BuildingDetailEvent uses.
     */
    companion object {
        const val PAGE_NAME = "detail/acm/quickcoupon_info"

        const val POP_UP_MEMBERSHIP = "popup/membership20"

        const val SECTION_MEMBERSHIP = "bot_btn_sec"

        const val ITEM_MEMBERSHIP = "membership20"
        const val ITEM_MEMBERSHIP_JOIN = "join_btn"
        const val ITEM_MEMBERSHIP_CANCEL = "cancel_btn"
    }
}
