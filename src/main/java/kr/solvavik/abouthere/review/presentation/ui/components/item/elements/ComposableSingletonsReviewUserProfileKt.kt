/*
 * Stores a composable lambda that renders ReviewUserProfile with a sample nickname and isTripHolic
 * set. The more icon and best-review flag are on, masking is off, and the supplier key is GC.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem

/** Singleton composable lambda showing [ReviewUserProfile] with sample data. */
object ComposableSingletonsReviewUserProfileKt {
    internal var lambda_1: @Composable () -> Unit = {
        ReviewUserProfile(
            writtenBy =
                ReviewItem.WrittenBy(
                    isTripHolic = true,
                    nickName =
                        "닉네임",
                ),
            isShowMoreIcon = true,
            isUserMasked = false,
            supplierKey = ReviewItem.SupplierKey.GC,
            isBestReview = true,
        )
    }
}
