/*
 * Analytics events for the accommodation detail page and its price, event and review sub-views,
 * all under BuildingEvent. Actions with no data are singleton objects, while the events that carry
 * data (Load, ClickFavor, ClickRoomDetail, ClickAllReview) are classes, so each one gets a new
 * instance with its own payload. The companion holds the string keys that name pages, popups,
 * sections and items.
 */
package kr.solvavik.abouthere.domestic.presentation.model.event

import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto

sealed class BuildingDetailEvent : BuildingEvent() {
    //Load
    class Load(val detail: PlaceDetailDto?, val price: Double = -1.0) : BuildingDetailEvent()

    object AppearMp: BuildingDetailEvent()

    //Favor
    class ClickFavor(val isFavor: Boolean) : BuildingDetailEvent()

    //공유하기
    object ClickShare : BuildingDetailEvent()

    object ClickMapDetail : BuildingDetailEvent()

    //지도보기 화면 이동
    object ClickMapView : BuildingDetailEvent()

    //전화걸기 화면 이동.
    object ClickCall : BuildingDetailEvent()

    object ClickEditorNote : BuildingDetailEvent()

    object ClickSeeAllMp : BuildingDetailEvent()

    //리뷰선택 화면으로 이동
    object ClickHeaderReview : BuildingDetailEvent()

    //룸상세보기.
    class ClickRoomDetail(val placeId:Int, val space: Room, val position:Int) : BuildingDetailEvent()

    //룸 가격 변경 요청
    object LoadPrice : BuildingDetailEvent()

    //할인and쿠폰 받아오기.
    object LoadEvent : BuildingDetailEvent()

    object ClickScrollRoom : BuildingDetailEvent()

    object ClickVoucher : BuildingDetailEvent()

    object PopUpVoucher : BuildingDetailEvent()

    object ClickVR : BuildingDetailEvent()

    object PopUpChangeDate : BuildingDetailEvent()

    object ClickPopUpChange : BuildingDetailEvent()

    /**
     * Carries the name of the review item that was tapped, as a free string.
     */
    class ClickAllReview(val itemName: String) : BuildingDetailEvent()


    object ClickPopUpClose : BuildingDetailEvent()

    object LoadAllReview : BuildingDetailEvent()






    /**
     * Sub-page names extend PAGE_NAME, so "detail/acm" plus "/price_info" gives PAGE_NAME_PRICE,
     * and PAGE_NAME_EVENT and PAGE_NAME_ALL_REVIEW follow the same pattern.
     */
    companion object {
        const val PAGE_NAME = "detail/acm"

        const val PAGE_NAME_PRICE = "detail/acm/price_info"
        const val PAGE_NAME_EVENT = "detail/acm/event_info"

        const val PAGE_NAME_ALL_REVIEW = "detail/acm/all_reviews"

        const val POP_UP_VOUCHER = "popup/voucher"

        const val POP_UP_CHANGE_DATE = "popup/change_date"

        const val SECTION_CROSS_MP = "cross_mp_sec"
        /**
         * It has the same value as BuildingCouponEvent.SECTION_MEMBERSHIP, so the two can only be
         * told apart by page.
         */
        const val SECTION_BOT_BTN = "bot_btn_sec"
        const val SECTION_BASIC_INFO = "basic_info_sec"
        const val SECTION_PHOTO = "photo_sec"
        const val SECTION_DETAIL_INFO = "detail_info_sec"
        const val SECTION_LIST = "list_sec"
        const val SECTION_REVIEW = "review_sec"


        /**
         * The top and bottom "see all" review buttons get different keys, so they can be logged
         * apart.
         */
        const val ITEM_REVIEW_MORE_TOP = "top_see_all_btn"
        const val ITEM_REVIEW_MORE_BOTTOM = "btm_see_all_btn"

        const val ITEM_ROOM_INFO_BOTTOM = "view_room_info_btn"

        const val ITEM_SHARE = "share_btn"
        const val ITEM_MAP_VIEW = "map_view_btn"
        const val ITEM_CALL = "call_btn"



        const val ITEM_EDITOR_NOTE = "editor_note_btn"

        const val ITEM_SEE_ALL = "see_all_btn"

        const val ITEM_FAVOR = "wish_btn"

        const val ITEM_VOUCHER = "voucher_btn"

        const val ITEM_CHANGE_DATE_CHANGE = "change_btn"

        /**
         * Its value "cancel_btn" is the same as BuildingCouponEvent.ITEM_MEMBERSHIP_CANCEL.
         */
        const val ITEM_CHANGE_DATE_CANCEL = "cancel_btn"

        const val ITEM_VR = "360view_btn"

        const val ITEM_REVIEW = "review_btn"

    }

}
