/*
 * Draws one item of the place detail screen by matching its PlaceDetailUiData variant and calling
 * the composable for that module. The caller passes each list item in turn, and this function
 * decides which composable to use, how much spacing goes around it, and which callbacks from the
 * OnClick and OnListener holders reach it. Only the PaymentBenefits and ReviewItem branches use
 * onListener. Every other branch uses only onClick handlers or no callbacks at all. A null item
 * draws nothing.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.converter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.PlaceDetailSellerCard
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailContract
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.BillInfo
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.BlackInstagram
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.BlackSimilarPlace
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.DomesticHostComment
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.EditorNote
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.Facility
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.Map
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.MoreInfoItem
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.PDPMembershipBanner
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.PaymentBenefit
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.PaymentBenefits
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.PlaceEvent
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.PlaceTitle
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.QuickCoupon
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.RecommendNudge
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.RoomEmpty
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.RoomPersonCondition
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.SellerInfo
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.SellerNotice
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.Theme
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.VoucherCoupon
import kr.solvavik.abouthere.review.presentation.ui.components.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.ui.pdp.components.ReviewPDPBTFPlaceRating
import kr.solvavik.abouthere.review.presentation.ui.pdp.components.ReviewPDPListMore

/**
 * Emits UI and returns nothing, so any space between modules comes from the Modifier padding
 * picked in each branch or from explicit Spacer items.
 */
@Composable
fun PlaceDetailModuleConverter(
    data: PlaceDetailUiData?,
    onClick: PlaceDetailContract.OnClick,
    onListener: PlaceDetailContract.OnListener,
) {
    // Most branches test the item's class with is. SellerInfo and ReviewListMore have no is, so
    // they are matched by equality as single values. Null and the variants with no drawing code
    // fall to the empty last branch.
    when(data) {
        is PlaceDetailUiData.VoucherCoupon -> VoucherCoupon(uiData = data, onClickButton = onClick.voucherCoupon)
        is PlaceDetailUiData.QuickCoupon -> QuickCoupon(uiData = data, onClick = onClick.quickCoupon)
        is PlaceDetailUiData.PlaceEvent -> PlaceEvent(
            Modifier.padding(bottom = 10.dp), data, onClick.event
        )
        is PlaceDetailUiData.PlaceTitle -> PlaceTitle(
            uiData = data, onClickMap = onClick.mapTitle, onClickReview = onClick.reviewAtf
        )
        is PlaceDetailUiData.EditorNote -> EditorNote(
            Modifier.padding(bottom = 10.dp), data, onClick.editorNote
        )
        is PlaceDetailUiData.PaymentBenefits -> {
            // The variation string decides the layout. With "B", the list version with an appear
            // listener is used. Any other value, for example "A", falls to the single-benefit
            // composable, which gets no appear callback.
            if (data.variation == "B") {
                // Padding of 10dp at the top and 10dp at the bottom adds 20dp of vertical space
                // around this module. Most other modules here get only a top gap.
                PaymentBenefits(
                    Modifier.padding(top = 10.dp, bottom = 10.dp),
                    data,
                    onListener.paymentBenefitsAppear,
                    onClick.paymentBenefits
                )
            } else {
                // Reuses the same PaymentBenefits data and click handler as the "B" branch but
                // skips the appear listener.
                PaymentBenefit(
                    Modifier.padding(top = 10.dp, bottom = 10.dp), data, onClick.paymentBenefits
                )
            }
        }
        is PlaceDetailUiData.MembershipBanner -> PDPMembershipBanner(uiData = data.uiData)
        is PlaceDetailUiData.RoomItem -> {
            // Both lambdas capture the matched item, so the room and reservation handlers learn
            // which room was tapped. The card supplies isSoldOut when reservation is tapped, and
            // it is passed on unchanged.
            PlaceDetailSellerCard(
                uiData = data.uiData,
                onRoomClick = { onClick.roomItem(data) },
                onReservationClick = { isSoldOut ->
                    onClick.roomReservation(data, isSoldOut)
                }
            )
        }
        is PlaceDetailUiData.RoomPersonCondition -> {
            // Passes the three fields one by one instead of the whole item, and adds no padding.
            RoomPersonCondition(data.isShowIcon, data.title, data.description)
        }
        is PlaceDetailUiData.RoomEmpty ->  {
            // Only a top gap is added here. The room cards above it get no padding from this
            // function.
            RoomEmpty(
                Modifier.padding(top = 10.dp), data
            )
        }
        is PlaceDetailUiData.HostComment -> {
            // Receives the moreComment handler so the comment can be expanded from inside the
            // module.
            DomesticHostComment(
                Modifier.padding(top = 10.dp),
                data,
                onClick.moreComment
            )
        }
        is PlaceDetailUiData.Facility -> {
            Facility(
                Modifier.padding(top = 10.dp),
                uiData = data,
                onClick = onClick.facility
            )
        }
        // Matched as a single value with no fields, so the composable gets only a modifier and the
        // click handler.
        PlaceDetailUiData.SellerInfo -> {
            // Positional arguments: the first is the Modifier and the second is the sellerInfo
            // handler.
            SellerInfo(
                Modifier.padding(top = 10.dp),
                onClick.sellerInfo
            )
        }
        is PlaceDetailUiData.BillInfo -> {
            // Gets the whole item together with its click handler, after a 10dp top gap.
            BillInfo(
                Modifier.padding(top = 10.dp),
                data,
                onClick.billInfo
            )
        }
        is PlaceDetailUiData.Map -> {
            // Uses mapDetail here, while the title module uses mapTitle, so map taps from the two
            // places reach different handlers.
            Map(
                Modifier.padding(top = 10.dp),
                data,
                onClick.mapDetail
            )
        }
        is PlaceDetailUiData.RecommendNudge -> RecommendNudge()
        is PlaceDetailUiData.Theme -> Theme(uiData = data, onClick = onClick.theme)
        is PlaceDetailUiData.MoreInfoItem -> MoreInfoItem(uiData = data)
        is PlaceDetailUiData.BlackInstagram -> {
            // Has two separate handlers: one for the "more" action and one for tapping an image.
            BlackInstagram(
                Modifier.padding(top = 10.dp),
                uiData = data,
                onClickMore = onClick.blackInstagramMore,
                onClickImage = onClick.blackInstagramImage
            )
        }
        is PlaceDetailUiData.BlackSimilarPlace -> {
            // Wraps the handler in a lambda that forwards the chosen place unchanged.
            BlackSimilarPlace(
                Modifier.padding(top = 10.dp), data, onClickPlace = { place ->
                    onClick.blackSimilarPlace(place)
                }
            )
        }
        is PlaceDetailUiData.SellerNotice -> {
            // Display only: no callbacks and no padding.
            SellerNotice(uiData = data)
        }
        is PlaceDetailUiData.ReviewItem -> {
            // Takes userId from the item itself. All review actions go to separate OnClick
            // handlers, and disposal goes to onListener.
            ReviewItem(
                userId = data.userId,
                reviewItem = data.uiData,
                onClickReviewMore = onClick.reviewMore,
                onClickReviewImage = onClick.reviewImage,
                onClickReviewRecommend = onClick.reviewRecommend,
                onClickExpandReviewUserComment = onClick.reviewMoreUserComment,
                onClickExpandReviewOwnerReply = onClick.reviewMoreOwnerReply,
                onDisposeReviewItem = onListener.disposeReviewItem
            )
        }
        is PlaceDetailUiData.ReviewBtf -> {
            //리뷰 BTF
            ReviewPDPBTFPlaceRating(
                modifier = Modifier.padding(top = 10.dp),
                rating = data.rating,
                ratingCount = data.ratingCount,
                reviewCount = data.reviewCount,
                onClick = onClick.btfPlaceRating
            )
        }
        // Matched by equality like SellerInfo, so it carries no data and forwards only the click.
        PlaceDetailUiData.ReviewListMore -> {
            //리뷰 더 보러가기
            ReviewPDPListMore(onClick = onClick.reviewListMore)
        }
        is PlaceDetailUiData.Spacer -> {
            // Adds a blank gap of the item's own height. This lets the list control spacing
            // without a drawing module.
            Spacer(modifier = Modifier.height(data.height))
        }
        // The screen draws Date itself as the sticky header, and no list builds PaymentBenefit rows.
        is PlaceDetailUiData.Date, is PlaceDetailUiData.PaymentBenefit, null -> {}
    }
}
