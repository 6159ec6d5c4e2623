/*
 * Sealed analytics events for the place detail page, all extending SpaceRental. The companion
 * holds the page name plus section and item names as constants. Events with no data are singleton
 * objects, so each is one shared instance. Events that carry data are classes, built anew for each
 * click.
 */
package kr.solvavik.abouthere.space.model.analytics

/**
 * 빌리지 플레이스 상세 페이지 로그
 */
sealed class SpacePlaceDetail : SpaceRental() {

    companion object {
        const val PAGE_NAME = "detail/villageplace"
        const val SECTION_HEADER = "header_sec"
        const val SECTION_LIST = "list_sec"
        const val SECTION_BASIC_INFO = "basic_info_sec"
        const val SECTION_BOTTOM_BTN = "btm_btn_sec"

        const val ITEM_DETAIL_INFO = "detail_info_btn"
        const val ITEM_VIEW_VILLAGEPLACE_INFO = "view_villageplace_info_btn"
        const val ITEM_MAP_VIEW = "map_view_btn"
        const val ITEM_SHARE = "share_btn"
        const val ITEM_WISH = "wish_btn"
        const val ITEM_REVIEW = "review_btn"
        const val ITEM_VOUCHER_COUPON = "vouchercoupon_btn"
        const val ITEM_QUICK_COUPON = "quickcoupon_btn"
        const val ITEM_CALENDAR = "calendar_btn"
        const val ITEM_CALL = "call_btn"
    }

    object Load : SpacePlaceDetail()

    object ClickSpaceView : SpacePlaceDetail()

    object ClickMap : SpacePlaceDetail()

    object ClickShare : SpacePlaceDetail()

    /**
     * isOn defaults to false, so ClickLike() with no argument records the off state, and
     * ClickLike(true) the on state.
     */
    class ClickLike(
        val isOn: Boolean = false
    ) : SpacePlaceDetail()

    object ClickVoucherCoupon : SpacePlaceDetail()

    object ClickQuickCoupon : SpacePlaceDetail()

    object ClickReview : SpacePlaceDetail()

    object ClickCellDetail : SpacePlaceDetail()

    /**
     * index and spaceId are always required. pricePlanUid and prodDetailData may be null, so a
     * cell click can be built without a price plan or a product payload.
     */
    class ClickSpaceCell(
        val index: Int,
        val spaceId: Long,
        val pricePlanUid: Long?,
        val prodDetailData: String?,
    ) : SpacePlaceDetail()

    object ClickCalendar : SpacePlaceDetail()

    object ClickCall : SpacePlaceDetail()

    object ClickChangeDate : SpacePlaceDetail()

    object ClickLocation : SpacePlaceDetail()

    object ClickVoucher : SpacePlaceDetail()

    object ClickOwnerInfo : SpacePlaceDetail()

    object ClickMoreInfo : SpacePlaceDetail()

    object ClickAdditionalPricing : SpacePlaceDetail()

    object ClickCellOption : SpacePlaceDetail()
}
