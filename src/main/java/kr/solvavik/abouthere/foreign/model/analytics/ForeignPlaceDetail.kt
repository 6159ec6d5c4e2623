/*
 * Defines the analytics events for the overseas place detail screen as a sealed hierarchy under
 * ForeignEvent, along with string constants naming its page, sections and clickable items. Load
 * carries the context captured when the screen opens. The click events carry only the values that
 * identify what was tapped. Nested sealed classes group the page names of sub-screens, and the
 * objects inside them are ForeignPlaceDetail subtypes. The companion also holds mutable coupon and
 * room-filter state that is shared by every caller.
 */
package kr.solvavik.abouthere.foreign.model.analytics

import android.location.Location
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

sealed class ForeignPlaceDetail : ForeignEvent() {

    companion object {
        const val PAGE_NAME = "detail/overseas"

        const val SECTION_HEADER = "header_sec"
        const val SECTION_PHOTO = "photo_sec"
        const val SECTION_BASIC_INFO = "basic_info_sec"
        const val SECTION_REVIEW = "review_sec"
        const val SECTION_SUB_INFO = "subInfo_sec"
        const val SECTION_LIST = "list_sec"
        const val SECTION_BTM_BTN = "btm_btn_sec"


        const val ITEM_WISH = "wish_btn"
        const val ITEM_SHARE = "share_btn"
        const val ITEM_REVIEW = "review_btn"
        const val ITEM_CALENDAR = "calendar_btn"
        const val ITEM_TOP_SEE_ALL = "top_see_all_btn"
        const val ITEM_BTM_SEE_ALL = "btm_see_all_btn"
        const val ITEM_VIEW_ROOM_INFO = "view_room_info_btn"
        const val ITEM_MAP_VIEW = "map_view_btn"
        const val ITEM_ATTRACTION = "attraction_btn"
        const val ITEM_FACILITIES = "facilities_btn"
        const val ITEM_ADDRESS_COPY = "addr_copy_btn"

        const val ITEM_COUPON_PRICE = "couponPrice_btn"
        const val ITEM_VOUCHER_COUPON = "vouchercoupon_btn"

        /**
         * Maps a referrer module code to the entry-path string. For example, 3 yields
         * "overseas/theme" and 6 yields "recent". Any unmapped code, such as 0, yields an empty
         * string.
         */
        fun getType(referrerModuleType: Int) = when (referrerModuleType) {
            1 -> "overseas/search"
            2 -> "overseas/recent" // 최근 본 숙소에서 진입
            4 -> "overseas/btm_theme" // 하단 테마 진입
            3 -> "overseas/theme" // 상단 테마 진입
            5 -> "overseas/zzim"
            6 -> "recent"
            7 -> "my"
            else -> ""
        }

        /**
         * These companion vars are single process-wide values that any code can overwrite, unlike
         * the per-event copies held by Load and ClickRoomFilter.
         */
        var isCoupon: Boolean = false
        var roomFiltersParam: HashMap<String, Any> = hashMapOf()
    }

    /**
     * Snapshots the coupon flag, the room filters, the referrer code, the schedule, the guest
     * counts and the location at the moment the detail page loads.
     */
    class Load(
        val isCoupon: Boolean,
        val roomFiltersParam: HashMap<String, Any>,
        val referrerModuleType: Int,
        val schedule: Schedule,
        val countInfo: CountInfo,
        val location: Location,
    ) : ForeignPlaceDetail()

    object ClickReviewMore : ForeignPlaceDetail()
    object ClickRoomSelect : ForeignPlaceDetail()
    /**
     * isOn is the wish state that results from the click.
     */
    class ClickWish(val isOn: Boolean) : ForeignPlaceDetail()
    object ClickSchedule : ForeignPlaceDetail()

    object ClickMapView : ForeignPlaceDetail() // 지도 보기
    object ClickAttractionsDetail : ForeignPlaceDetail() // 주변 관광지
    object ClickFacilitiesDetail : ForeignPlaceDetail() // 주변 편의시설
    object ClickCopyAddress : ForeignPlaceDetail() // 주소 복사
    object ClickShare : ForeignPlaceDetail()
    object ClickTopLookReview : ForeignPlaceDetail()
    object ClickBottomLookReview : ForeignPlaceDetail()

    /**
     * Serves only as a namespace for the map page name and its events. Its nested objects extend
     * ForeignPlaceDetail, so they match ForeignPlaceDetail checks, not MapView checks.
     */
    sealed class MapView : ForeignEvent() {

        companion object {
            const val PAGE_NAME = "detail/overseas.map"
        }

        /** 지도 로드 */
        object Load : ForeignPlaceDetail()

        /** 객실 선택 */
        object ClickRoomSelect : ForeignPlaceDetail()
    }

    sealed class Coupon : ForeignEvent() {

        companion object {
            const val PAGE_NAME = "coupon/detail/overseas"

            const val ITEM_COUPON_DOWNLOAD = "coupon_download_btn"                // 상품별 다운로드
            const val ITEM_COUPON_ALL_DOWNLOAD = "coupon_all_down_btn"              // 전체 다운로드
        }

        object Load : ForeignPlaceDetail()
        object ClickMultiDownload : ForeignPlaceDetail()
        /**
         * index identifies which coupon in the list was downloaded individually.
         */
        class ClickSingleDownload(val index: Int): ForeignPlaceDetail()
    }

    class ClickPlacePhoto(val index: Int) : ForeignPlaceDetail()
    /**
     * imageId may be null, so the photo can be identified by index alone.
     */
    class ClickRoomPhoto(val imageId: String?, val index: Int) : ForeignPlaceDetail()
    class ClickRoomDetail(val roomId: String) : ForeignPlaceDetail()
    /**
     * Carries the filter map in effect after the tap, alongside the position and name of the
     * tapped filter.
     */
    class ClickRoomFilter(
        val index: Int,
        val filterTypeName: String,
        val roomFiltersParam: HashMap<String, Any>
    ) : ForeignPlaceDetail()

    class ClickRoomReservation(val roomId: String, val index: Int) : ForeignPlaceDetail()

    object ClickDownloadCoupon : ForeignPlaceDetail()

    sealed class RoomDetail : ForeignEvent() {

        companion object {
            const val PAGE_NAME = "room_detail/detail/overseas"
        }

        /** 객실상세 로드 */
        object Load : ForeignPlaceDetail()
    }

    /**
     * isCoupon is the checkbox state after the click.
     */
    class ClickCouponCheckBox(val isCoupon: Boolean) : ForeignPlaceDetail()

    sealed class Attractions : ForeignEvent() {

        companion object {
            const val PAGE_NAME = "sight_detail/detail/overseas"
        }

        /** 주변관광지 로드 */
        object Load : ForeignPlaceDetail()
    }

    /**
     * Like Attractions and RoomDetail, groups only a page name and a Load event for its
     * sub-screen.
     */
    sealed class Facilities : ForeignEvent() {

        companion object {
            const val PAGE_NAME = "facilities_detail/detail/overseas"
        }

        /** 주변편의시설 로드 */
        object Load : ForeignPlaceDetail()
    }
}
