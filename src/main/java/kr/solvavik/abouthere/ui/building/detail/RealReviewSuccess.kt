/*
 * Fills the first RealReview entry of the view model's detail list from the response, leaving out
 * blocked reviews and users, then runs the optional follow-up.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.base.model.external.response.RealReviewResponse
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.model.internal.RealReviewUiData
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData

internal class RealReviewSuccess(
    private val model: PlaceDetailViewModel,
    private val onAfterSuccess: (() -> Unit)?,
    private val blockReviewIds: List<Int>,
    private val blockUserIds: List<Int>,
) : (RealReviewResponse) -> Unit {
    override fun invoke(result: RealReviewResponse) {
        Logger.d("jamie RealReviewResponse $result")
        // With no RealReview entry, takeIf rejects the -1 index and only the callback runs.
        model.placeDetailModule.value?.indexOfFirst { it is PlaceDetailUiData.RealReview }?.takeIf { it >= 0 }?.let { index ->
            (model.placeDetailModule.value?.get(index) as? PlaceDetailUiData.RealReview)?.apply {
                // Null items leave reviews null. Otherwise, for example, review ids 1, 2 and 3
                // with blockReviewIds [2] keep 1 and 3, each wrapped with isOwner from the view
                // model.
                reviews = result.items
                    ?.filter { !blockReviewIds.contains(it.reviewId) }
                    ?.filter { !blockUserIds.contains(it.userId) }
                    ?.map {
                        RealReviewUiData.Review(
                            review = it,
                            isOwner = model.isOwner(it.userId)
                        )
                    }
            }
        }
        onAfterSuccess?.invoke()
    }
}
