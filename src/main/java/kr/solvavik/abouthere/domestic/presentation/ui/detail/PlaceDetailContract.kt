/*
 * Defines the screen contract for a place detail screen as plain types under one object. An
 * immutable UiState is what the screen renders, and each case of the sealed UiEvent family carries
 * the data for one state change. The sealed UiEffect family covers one-off actions such as
 * dialogs, sheets and navigation. No logic runs here: every type only holds values, and OnClick
 * and OnListener are mutable sets of callbacks whose slots all start as no-ops. Several callback
 * signatures match event or effect payloads; for example, reviewImage takes the same index and
 * image list that Navigation.ReviewImage holds.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.sellercard.Room
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.model.internal.RoomItemModel
import kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse
import kr.solvavik.abouthere.base.remote.model.response.data.SpecialDay
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.common.ui_compose.custom.top.TopNavigationPDPUiData
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.components.PlaceDetailBottomBarUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.components.PlaceThumbnailUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.BlackSimilarPlaceItemUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.FacilityItemUiData
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

/**
 * Groups the contract types under one object, so the short names UiState, UiEvent and UiEffect are
 * always written qualified by it.
 */
object PlaceDetailContract {

    @Immutable
    data class UiState(
        val topNavigation: TopNavigationPDPUiData = TopNavigationPDPUiData(),
        val placeThumbnail: PlaceThumbnailUiData = PlaceThumbnailUiData(),
        val modules: ImmutableList<PlaceDetailUiData> = persistentListOf(),
        val placeDetailBottomBar: PlaceDetailBottomBarUiData = PlaceDetailBottomBarUiData(),
        val paymentBenefits: PlaceDetailUiData.PaymentBenefits? = null,
        val scrollToPosition: ScrollToPosition? = null
    ) : IUiState {
        /**
         * This is a plain class, not a data class, so equality is by reference. Two requests for
         * the same index, say 3 and 3, still differ and make the enclosing UiState unequal to the
         * previous one. The index may also be null.
         */
        class ScrollToPosition(val index: Int? = null)
    }

    sealed class UiEvent : IUiEvent {
        /**
         * Replaces the four main screen parts in one event; paymentBenefits and scrollToPosition
         * are not part of this payload.
         */
        data class UpdatePlaceDetailScreen(
            val topNavigation: TopNavigationPDPUiData,
            val placeThumbnail: PlaceThumbnailUiData,
            val modules: ImmutableList<PlaceDetailUiData>,
            val placeDetailBottomBar: PlaceDetailBottomBarUiData
        ) : UiEvent()

        /**
         * Carries only the review items, typed as PlaceDetailUiData.ReviewItem, apart from the
         * full module list.
         */
        data class UpdateReviewItems(
            val reviewList: ImmutableList<PlaceDetailUiData.ReviewItem>
        ) : UiEvent()

        /**
         * Carries no data, so one shared singleton instance serves every dispatch.
         */
        data object UpdateMoreComment : UiEvent()

        data class UpdateQuickCoupon(
            val quickCoupon: PlaceDetailUiData.QuickCoupon
        ) : UiEvent()

        data class UpdateVoucherCoupon(
            val voucherCoupon: PlaceDetailUiData.VoucherCoupon
        ) : UiEvent()

        data class UpdateTopNavigationZzim(
            val isLiked: Boolean
        ) : UiEvent()

        data class UpdateReviewUserReadMore(
            val reviewId: Int
        ) : UiEvent()

        data class UpdateReviewOwnerReadMore(
            val reviewId: Int
        ) : UiEvent()

        /**
         * Holds both the new flag and the new count, so no count has to be derived from the flag.
         */
        data class UpdateReviewRecommend(
            val reviewId: Int,
            val isRecommended: Boolean,
            val recommendCount: Int
        ) : UiEvent()

        /**
         * Pairs a review id with a Compose LazyListState, which is a mutable state holder. This
         * event therefore hands over a live object by reference rather than a copy of the scroll
         * position.
         */
        data class UpdateUserImagesLazyListState(
            val reviewId: Int,
            val listState: LazyListState
        ) : UiEvent()

        data class UpdatePaymentBenefits(
            val paymentBenefits: PlaceDetailUiData.PaymentBenefits
        ) : UiEvent()

        /**
         * A payload-free request; unlike UiState.ScrollToPosition, it names no index.
         */
        data object ScrollToDate : UiEvent()
    }

    /**
     * One-off effects, kept apart from UiState, which holds what is displayed.
     */
    sealed class UiEffect : IUiEffect {
        data class ShowCallDialog(val telNum: String) : UiEffect()
        data object ShowNoCallDialog: UiEffect()

        /**
         * Nested inside UiEffect, so one branch on Navigation can cover every screen change while
         * when expressions stay checked for all cases.
         */
        sealed class Navigation : UiEffect() {
            data object Back : Navigation()
            data object Finish: Navigation()

            /**
             * calendarIdx is nullable, so a target may be given without one; both prices are
             * Double.
             */
            data class PlaceDetail(
                val placeId: Int,
                val placePrice: Double,
                val strikePrice: Double,
                val calendarIdx: Long?
            ) : Navigation()

            data class PlaceCoupon(
                val placeId: Int,
                val saleDay: String
            ) : Navigation()

            data class RoomDetail(
                val roomItemModel: RoomItemModel
            ) : Navigation()

            data class ReviewImage(
                val selectedIndex: Int,
                val images: List<ReviewItem.Image>
            ) : Navigation()

            data class ReviewList(
                val serviceKey: ReviewServiceKey?,
                val placeId: Int
            ) : Navigation()

            data class ImageList(
                val imageItem: ImageItemModel
            ): Navigation()

            data class DetailWebPage(
                val webRandingModel: WebRandingModel
            ) : Navigation()

            data class EditorNoteDetail(
                val name: String,
                val editorNoteUri: String,
                val imageUrl: String
            ) : Navigation()

            data class BlackInstagramImage(
                val image: ImageItemModel
            ) : Navigation()

            data class ThemeDetail(
                val placeId: Int
            ) : Navigation()

            data class FacilityDetail(
                val items: List<FacilityItemUiData>
            ) : Navigation()

            data class MapDetail(
                val mapData: MapData
            ) : Navigation()
            data class ReviewReport(val reviewId: Int) : Navigation()
            data class RoomReservation(val isRent: Boolean, val room: Room) : Navigation()

            /**
             * Requires an ArrayList, while OnClick.vrIcon hands out a List, so a conversion is
             * needed between the two.
             */
            data class VrImageList(val images: ArrayList<ImageItemModel.Image>) : Navigation()
        }

        /**
         * Carries the whole AffiliatesVouchersResponse together with the place and coupon fields;
         * couponValue is already a String here.
         */
        data class VoucherDupComposeBottomSheet(
            val response: AffiliatesVouchersResponse,
            val placeId: Int,
            val categoryId: Int,
            val placeName: String,
            val isBlack: Boolean,
            val couponName: String,
            val couponValue: String
        ) : UiEffect()

        data class ShowReviewMoreDialog(val reviewItem: ReviewItemUiData) : UiEffect()
        data class ShowSpecialDayDialog(val specialDay: SpecialDay) : UiEffect()
        /**
         * With no arguments, it uses false for isReview and login_need_service as the title.
         * doAfterLogin is optional. Because it is a lambda, two otherwise equal effects compare
         * unequal unless they hold the same function instance.
         */
        data class ShowLoginDialog(
            val isReview: Boolean = false,
            val titleTextRes: Int = R.string.login_need_service,
            val doAfterLogin: (() -> Unit)? = null
        ) :
            UiEffect()
        data object ShowShareSheet: UiEffect()

        /**
         * Bundles everything a calendar and person picker needs. The result comes back only
         * through dismissListener, which receives the chosen Schedule and FilterPersonModel. page
         * and placeName may be null.
         */
        data class ShowCalendarPerson(
            val page: Page?,
            val category: String,
            val serviceType: ServiceType,
            val calendarType: GCCalendarType,
            val selectMode: SelectMode,
            val schedule: Schedule,
            val personCount: Int,
            val placeId: Int,
            val placeName: String?,
            val tabType: OptionTab,
            val isShowPrice: Boolean,
            val dismissListener: (schedule: Schedule, personModel: FilterPersonModel) -> Unit
        ) : UiEffect()
    }

    /**
     * Every handler is a var with a no-op default, so any slot left unassigned silently swallows
     * its click. OnClick is a plain class shared by reference, so assignments made after
     * construction are seen by every holder of the same instance.
     */
    class OnClick {
        var back: () -> Unit = {}
        var share: () -> Unit = {}
        var like: (Boolean) -> Unit = {}
        /**
         * Passes both the tapped index and the whole thumbnail data, for example index 2 together
         * with its PlaceThumbnailUiData.
         */
        var placeThumbnail: (index: Int, item: PlaceThumbnailUiData) -> Unit = { _, _ ->}
        var vrIcon: (List<ImageItemModel.Image>) -> Unit = {}
        var call: () -> Unit = {}
        var roomSelect: () -> Unit = {}

        var mapTitle: (MapData) -> Unit = {}

        var mapDetail: (MapData) -> Unit = {}

        var quickCoupon: (PlaceDetailUiData.QuickCoupon) -> Unit = {}
        var voucherCoupon: (PlaceDetailUiData.VoucherCoupon) -> Unit = {}
        /**
         * Takes an Int, the same argument type that OnListener.paymentBenefitsAppear uses.
         */
        var paymentBenefits: (Int) -> Unit = {}
        var event: () -> Unit = {}
        var editorNote: (String) -> Unit = {}
        /**
         * Needs a Context, unlike the other handlers here, plus the OptionTab to use.
         */
        var date: (Context, OptionTab) -> Unit = { _, _ ->}
        var roomItem: (PlaceDetailUiData.RoomItem) -> Unit = {}
        /**
         * The Boolean comes second, the same position Navigation.RoomReservation gives isRent,
         * though that effect wants a Room rather than a RoomItem.
         */
        var roomReservation: (PlaceDetailUiData.RoomItem, Boolean) -> Unit = {_, _ ->}
        var moreComment: () -> Unit = {}
        var billInfo: () -> Unit = {}
        var theme: () -> Unit = {}
        var facility: () -> Unit = {}
        var sellerInfo: () -> Unit = {}
        var blackSimilarPlace: (BlackSimilarPlaceItemUiData) -> Unit = {}



        var reviewAtf: () -> Unit = {}
        var btfPlaceRating: () -> Unit = {}
        var reviewMore: (ReviewItemUiData) -> Unit = {}
        /**
         * Same shape as Navigation.ReviewImage: a selected index and the image list.
         */
        var reviewImage: (Int, List<ReviewItem.Image>) -> Unit = { _, _ -> }
        var reviewRecommend: (ReviewItemUiData) -> Unit = {}
        /**
         * This handler and reviewMoreOwnerReply each take one Int, the shape of the reviewId in
         * UpdateReviewUserReadMore and UpdateReviewOwnerReadMore.
         */
        var reviewMoreUserComment: (Int) -> Unit = {}
        var reviewMoreOwnerReply: (Int) -> Unit = {}
        var reviewListMore: () -> Unit = {}

        var blackInstagramMore: () -> Unit = {}
        var blackInstagramImage: (Int) -> Unit = {}
    }

    /**
     * Holds callbacks for signals other than taps, with the same no-op defaults as OnClick.
     */
    class OnListener {
        /**
         * Receives an Int and a LazyListState, the same pair that
         * UiEvent.UpdateUserImagesLazyListState carries.
         */
        var disposeReviewItem: (Int, LazyListState) -> Unit = {_, _ ->}

        /**
         * Gets a single Boolean; the default lambda ignores it.
         */
        var onStickyHeader: (Boolean) -> Unit = { }

        /**
         * Receives an Int; it does nothing until a handler is assigned.
         */
        var paymentBenefitsAppear: (Int) -> Unit = {}
    }
}
