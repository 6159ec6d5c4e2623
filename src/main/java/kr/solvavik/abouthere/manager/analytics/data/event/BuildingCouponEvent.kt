/*
 * Defines the quick coupon detail page events, including the membership popup events, as data-free
 * singletons. Each one is also a BuildingEvent.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

sealed class BuildingCouponEvent : BuildingEvent() {
    /**
     * Constants for the page, the membership popup and its bottom button section.
     */
    companion object {
        const val PAGE_NAME = "detail/acm/quickcoupon_info"
        const val POP_UP_MEMBERSHIP = "popup/membership20"
        const val SECTION_MEMBERSHIP = "bot_btn_sec"
        const val ITEM_MEMBERSHIP_CANCEL = "cancel_btn"
        const val ITEM_MEMBERSHIP_JOIN = "join_btn"
        const val ITEM_MEMBERSHIP = "membership20"
    }

    object ClickPopUp : BuildingCouponEvent()

    object ClickPopUpClose : BuildingCouponEvent()

    object ClickPopUpJoin : BuildingCouponEvent()

    object Load : BuildingCouponEvent()

    object PopUpMembership20 : BuildingCouponEvent()

}
