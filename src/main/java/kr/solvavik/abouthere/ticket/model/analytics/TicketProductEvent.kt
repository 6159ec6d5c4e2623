/*
 * Defines the product detail screen's tracking events as a sealed hierarchy under TicketEvent, so
 * a `when` over TicketProductEvent is checked for exhaustiveness. Clicks that need no payload are
 * singleton objects. ClickBuy, ClickGift, Load and ClickNearbyProduct are classes that carry the
 * product id or product the event concerns. The companion holds string constants for the page,
 * section, item and sub-type names.
 */
package kr.solvavik.abouthere.ticket.model.analytics

import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct

sealed class TicketProductEvent : TicketEvent() {

    /**
     * Each object is a singleton, so these events carry no data and compare by identity.
     */
    object ClickShare : TicketProductEvent()
    object ClickCalendar : TicketProductEvent()
    object ClickLike : TicketProductEvent()
    object ClickMap : TicketProductEvent()
    object ClickReview : TicketProductEvent()
    object ClickReviewAllHeader : TicketProductEvent()
    object ClickReviewAllFooter : TicketProductEvent()
    object ClickOptionPreview : TicketProductEvent()
    class ClickBuy(val productId: Int) : TicketProductEvent()
    class ClickGift(val productId: Int) : TicketProductEvent()
    object ClickCategoryPopular : TicketProductEvent()
    object ClickBrandPopular : TicketProductEvent()
    /**
     * Unlike ClickBuy and ClickGift, productId is nullable here, so code that handles Load must
     * cope with a missing id.
     */
    class Load(val productId: Int?) : TicketProductEvent()

    /**
     * Carries the whole TicketProduct rather than just its id, together with an index supplied by
     * the caller.
     */
    class ClickNearbyProduct(val product: TicketProduct, val index: Int) : TicketProductEvent()
    object ClickNearbyStore : TicketProductEvent()
    object ClickCoupon : TicketProductEvent()

    companion object {
        const val PAGE_NAME = "detail/act"

        const val SECTION_HEADER = "header_sec"
        const val SECTION_BASIC = "basic_info_sec"
        const val SECTION_DETAIL = "detail_info_sec"
        const val SECTION_REVIEW = "review_sec"
        const val SECTION_OPTION = "option_preview_list"
        const val SECTION_RELATED = "related_product_sec"
        /**
         * SECTION_BOTTOM holds the same value as TicketRentalCar.SECTION_BOTTOM.
         */
        const val SECTION_BOTTOM = "btm_btn_sec"

        const val ITEM_NAME_SHARE = "share_btn"
        const val ITEM_NAME_CALENDAR = "calendar_btn"
        const val ITEM_NAME_LIKE = "wish_btn"
        const val ITEM_NAME_MAP = "mapview_btn"
        const val ITEM_NAME_MINI_MAP = "mini_mapview"
        const val ITEM_NAME_REVIEW = "all_reviews_btn"
        const val ITEM_NAME_REVIEW_ALL_TOP = "top_all_reviews_btn"
        const val ITEM_NAME_REVIEW_ALL_BOTTOM = "bot_all_reviews_btn"
        const val ITEM_NAME_OPTION = "all_options_btn"
        const val ITEM_NAME_BUY = "purchase_btn"
        const val ITEM_NAME_GIFT = "present_btn"
        const val ITEM_NAME_CATEGORY = "category_more_btn"
        const val ITEM_NAME_BRAND = "brand_more_btn"
        const val ITEM_NAME_COUPON = "coupon_btn"

        /**
         * Sub-type values start with a slash, unlike the section and item names.
         */
        const val SUB_TYPE_CATEGORY = "/category_more"
        const val SUB_TYPE_BRAND = "/brand_more"
        const val SUB_TYPE_AROUND = "/around"
    }

}
