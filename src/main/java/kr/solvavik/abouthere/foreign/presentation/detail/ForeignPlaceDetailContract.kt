/*
 * Defines the contract for a foreign place detail screen, kept in one MVI-style container. UiEvent
 * variants carry data that updates the screen. UiEffect variants describe one-shot actions such as
 * navigation, dialogs and toasts. UiState is the immutable snapshot the UI renders. OnClick
 * gathers nullable click callbacks that a screen can fill in and pass down to its composables.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.foreign.model.data.ForeignMapData
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignVoucherCouponResponse
import kr.solvavik.abouthere.foreign.model.ui.DateUiData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

/**
 * Serves only as a namespace for the nested contract types and has no members of its own.
 */
class ForeignPlaceDetailContract {
    /**
     * Sealed, so a `when` over UiEvent must cover every variant, and adding one forces each
     * handler to be updated.
     */
    sealed class UiEvent : IUiEvent {
        data class LoadForeignPlaceDetailComposeUiData(val foreignPlaceDetailComposeUiData: List<ForeignPlaceDetailComposeUiData>) : UiEvent()
        data class UpdateLike(val isLike: Boolean)                                                                                 : UiEvent()
        data class ScrollToPosition(val index: Int)                                                                                : UiEvent()
        data class UpdateCoupon(val couponId: Long)                                                                                : UiEvent()
        /**
         * Carries the whole VoucherCouponAndRoom item. UpdateCoupon carries only a coupon id, and
         * UpdateCouponVoucher carries a complete coupon state.
         */
        data class UpdateCouponAndRoom(val uiData: ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom)                          : UiEvent()
        data class UpdateCouponVoucher(val coupon: UiState.CouponUiState)                                                          : UiEvent()
        data class UpdateTopNavigationTitle(val title: String)                                                                     : UiEvent()
        data class UpdateDate(val date: ForeignPlaceDetailComposeUiData.Date)                                                      : UiEvent()
        data class UpdateComment(val comment: ForeignPlaceDetailComposeUiData.Comment)                                             : UiEvent()
        data class UpdateReview(val review: ForeignPlaceDetailComposeUiData.Review)                                                : UiEvent()
        data class UpdateAllDownload(val isAllDownload: Boolean)                                                                   : UiEvent()
    }

    /**
     * Sealed like UiEvent; these values describe actions to perform rather than state to render.
     */
    sealed class UiEffect : IUiEffect {
        data class OnLike(val isLike: Boolean)                                                                   : UiEffect()
        data class OpenMap(val foreignMapData: ForeignMapData?)                                                  : UiEffect()
        data class CopyAddress(val address: String)                                                              : UiEffect()
        /**
         * The callback takes part in data-class equality by reference. Two OpenCalendar values
         * with the same date and tab but different lambdas are therefore not equal.
         */
        data class OpenCalendar(val date: DateUiData, val optionTab: OptionTab, val callback: (Schedule, CountInfo, List<Int>) -> Unit) : UiEffect()
        data class ShowToast(val msg: String?)                                                                   : UiEffect()
        data class OpenAttractionDetail(val uiData: ForeignPlaceDetailComposeUiData.Attractions)                : UiEffect()
        data class OpenFacilityDetail(val uiData: ForeignPlaceDetailComposeUiData.Facility)                      : UiEffect()
        data class OpenReviewList(val type: Int)                                                                 : UiEffect()
        data class OpenReviewReport(val reviewId: Int)                                                           : UiEffect()
        data class OpenReviewImagePager(val index: Int, val images: List<ReviewItem.Image>)                      : UiEffect()
        data class OpenReviewMoreDialog(val review: ReviewItemUiData)                                            : UiEffect()
        /**
         * Every parameter has a default, so OpenLoginDialog() is valid on its own. The
         * doAfterLogin value is optional and may be null.
         */
        data class OpenLoginDialog(val titleTextRes: Int? = null, val negativeTextRes: Int? = null, val positiveTextRes: Int? = null, val isReview: Boolean = false, val doAfterLogin: (() -> Unit)? = null) : UiEffect()
        data class OpenImageList(val data: ForeignPlaceDetailComposeUiData.TopImageBanner, val position: Int)    : UiEffect()

        /**
         * Effects without data are data objects, so each has a single instance and a readable
         * toString.
         */
        data object OpenShareDialog   : UiEffect()
        data object OnBack            : UiEffect()
        data object OpenItemCardList  : UiEffect()
    }

    @Immutable
    data class UiState(
        val foreignPlaceDetailComposeUiData: ImmutableList<ForeignPlaceDetailComposeUiData> = persistentListOf(),
        val isLike: Boolean = false,
        val topNavigationTitle: String = "",
        val scrollToPosition: ScrollToPosition? = null,
        val couponUiState: CouponUiState? = null,
    ) : IUiState {

        /**
         * A plain class rather than a data class, so equality is by identity. ScrollToPosition(3)
         * does not equal ScrollToPosition(3), and a copy of UiState with a new instance compares
         * unequal even when the index repeats.
         */
        class ScrollToPosition(val index: Int? = null)

        /**
         * Defaults start with isAllDownload set to true and both voucher visibility flags set to
         * false.
         */
        @Immutable
        data class CouponUiState(
            val isAllDownload: Boolean = true,
            val isVoucherShow: Boolean = false,
            val isVoucherDupShow: Boolean = false,
            val voucherList: VoucherList = VoucherList()
        ) {
            /**
             * Holds two separate lists, one for normal vouchers and one for dup vouchers, and both
             * default to empty persistent lists.
             */
            @Immutable
            data class VoucherList(
                val normalVoucherList: ImmutableList<ForeignVoucherCouponResponse.Voucher> = persistentListOf(),
                val dupVoucherList: ImmutableList<ForeignVoucherCouponResponse.Voucher> = persistentListOf(),
            )
        }
    }

    /**
     * A mutable holder whose callbacks all start as null. A call site must use a safe call, and an
     * unassigned handler does nothing.
     */
    class OnClick {
        var back: (() -> Unit)? = null
        var share: (() -> Unit)? = null
        var like: ((Boolean) -> Unit)? = null

        var lookReview: ((Int) -> Unit)? = null
        var map: ((ForeignMapData) -> Unit)? = null
        var addressCopy: ((String) -> Unit)? = null
        /**
         * Receives the date data and option tab needed to open a calendar, matching the first two
         * fields of UiEffect.OpenCalendar.
         */
        var scheduleInfo: ((DateUiData, OptionTab) -> Unit)? = null
        var topBanner: ((ForeignPlaceDetailComposeUiData.TopImageBanner, Int) -> Unit)? = null

        var viewAllRoom: (() -> Unit)? = null
        var moreText: ((ForeignPlaceDetailComposeUiData.Comment) -> Unit)? = null
        var attractionDetail: ((ForeignPlaceDetailComposeUiData.Attractions) -> Unit)? = null
        var facilityDetail: ((ForeignPlaceDetailComposeUiData.Facility) -> Unit)? = null
        var reviewRatingPDPBTF: (() -> Unit)? = null
        var reviewMore: ((ReviewItemUiData) -> Unit)? = null
        var reviewImage: ((Int, List<ReviewItem.Image>) -> Unit)? = null
        var reviewRecommend: ((ReviewItemUiData) -> Unit)? = null
        var reviewTranslate: ((ReviewItemUiData) -> Unit)? = null
        var reviewListMore: (() -> Unit)? = null
        var expandReviewUserComment: ((Int) -> Unit)? = null
        var expandReviewOwnerReply: ((Int) -> Unit)? = null
        /**
         * The handler receives a () -> Unit as its argument and may invoke it, for example after
         * an intermediate step such as login.
         */
        var voucherCoupon: ((() -> Unit) -> Unit)? = null
        var lowestPriceRoom: (() -> Unit)? = null

        var onAllDownLoad : (() -> Unit)? = null

        /**
         * Receives an Int together with the Voucher to download.
         */
        var onCouponDownload : ((Int, ForeignVoucherCouponResponse.Voucher) -> Unit)? = null

    }

}
