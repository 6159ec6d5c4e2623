/*
 * Defines the analytics events for the accommodation detail screen as one sealed hierarchy under
 * BuildingEvent, so a `when` over BuildingDetailEvent can be exhaustive. Events without data are
 * singleton objects. Events that carry a payload, such as the loaded detail, the favourite state
 * or a tapped room, are classes created for each occurrence. The companion gathers the page,
 * popup, section and item name strings.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.base.remote.model.response.PlaceDetailResponse
import kr.solvavik.abouthere.model.external.response.NearbyMango

/**
 * Together with sealing, the private constructor limits subclasses to the ones nested here, so
 * adding one makes every exhaustive `when` over this type need a new branch.
 */
sealed class BuildingDetailEvent private constructor() : BuildingEvent(){

    @StabilityInferred(parameters = 0)
    class Load(val detail: PlaceDetailResponse?, val price: Double = -1.0): BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object LoadEvent: BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object LoadPrice: BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object LoadAllReview: BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    class ClickFavor(val isFavor: Boolean): BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object ClickShare: BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object ClickVR: BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object ClickCall: BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object ClickHeaderReview: BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    class ClickAllReview(val itemName: String): BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object ClickVoucher: BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object ClickScrollRoom: BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    class ClickRoomDetail(val placeId: Int, val space: Room, val position: Int): BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object ClickMapDetail: BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object AppearMp: BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object ClickSeeAllMp: BuildingDetailEvent()

    @StabilityInferred(parameters = 0)
    class ClickSeeMp(val item: NearbyMango.RestaurantData): BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object ClickMapView: BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object PopUpChangeDate: BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object ClickPopUpChange: BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object ClickPopUpClose: BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object PopUpVoucher: BuildingDetailEvent()
    @StabilityInferred(parameters = 0)
    object ClickEditorNote: BuildingDetailEvent()

    companion object {
        // Page names are slash paths, and the sub-page ones extend PAGE_NAME with one more
        // segment, e.g. PAGE_NAME_PRICE adds price_info.
        const val PAGE_NAME = "detail/acm"
        const val PAGE_NAME_PRICE = "detail/acm/price_info"
        const val PAGE_NAME_EVENT = "detail/acm/event_info"
        const val PAGE_NAME_ALL_REVIEW = "detail/acm/all_reviews"

        // POP_UP_VOUCHER is the same string as BuildingVoucherEvent.PAGE_NAME.
        const val POP_UP_CHANGE_DATE = "popup/change_date"
        const val POP_UP_VOUCHER = "popup/voucher"

        const val SECTION_PHOTO = "photo_sec"
        const val SECTION_BASIC_INFO = "basic_info_sec"
        const val SECTION_REVIEW = "review_sec"
        const val SECTION_LIST = "list_sec"
        const val SECTION_DETAIL_INFO = "detail_info_sec"
        const val SECTION_BOT_BTN = "bot_btn_sec"
        const val SECTION_CROSS_MP = "cross_mp_sec"


        // ITEM_VR equals BuildingRoomEvent.ITEM_VR, so both screens use one string for the 360
        // view button.
        const val ITEM_SHARE = "share_btn"
        const val ITEM_REVIEW = "review_btn"
        const val ITEM_CALL = "call_btn"
        const val ITEM_REVIEW_MORE_TOP = "top_see_all_btn"
        const val ITEM_REVIEW_MORE_BOTTOM = "btm_see_all_btn"
        const val ITEM_VR = "360view_btn"
        const val ITEM_FAVOR = "wish_btn"
        const val ITEM_CHANGE_DATE_CHANGE = "change_btn"
        const val ITEM_CHANGE_DATE_CANCEL = "cancel_btn"
        const val ITEM_ROOM_INFO_BOTTOM = "view_room_info_btn"
        const val ITEM_VOUCHER = "voucher_btn"
        const val ITEM_MAP_VIEW = "map_view_btn"
        const val ITEM_SEE_ALL = "see_all_btn"
        const val ITEM_EDITOR_NOTE = "editor_note_btn"
    }
}
