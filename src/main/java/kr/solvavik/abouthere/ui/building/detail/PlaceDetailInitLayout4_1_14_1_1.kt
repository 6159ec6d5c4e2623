/*
 * Opens the review write screen in modify mode for an existing review, converting its data with
 * the YEOGI type and MODIFY mode ordinals.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.base.model.internal.ReviewMode
import kr.solvavik.abouthere.base.model.internal.ReviewType
import kr.solvavik.abouthere.model.internal.RealReviewUiData
import kr.solvavik.abouthere.ui.review.ReviewActivity

class PlaceDetailInitLayout4_1_14_1_1(private val fragment: PlaceDetailFragment, private val review: RealReviewUiData.Review) :
    () -> Unit {
    override fun invoke() {
        ReviewActivity.startActivityToReviewWrite(
            fragment.requireActivity(),
            0,
            fragment.viewModel.getPlaceDetailResponse()?.item?.meta?.location?.toLocation(),
            review.data.convertToReviewWriteData(ReviewType.YEOGI.ordinal, ReviewMode.MODIFY.ordinal)
        )
    }

}
