/*
 * Builds a sample review from the AGODA supplier for ReviewItemForeignSupplier. It has a
 * partner-customer nickname and a traveler type in its addition, with no room name.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

internal object ReviewItemForeignSupplierComposables {
	@Composable
	@Suppress("ktlint:standard:function-naming")
	fun `lambda-1`() {
		ReviewItemForeignSupplier(
			reviewItem = ReviewItemUiData(
				review = ReviewItem(
					supplierKey = ReviewItem.SupplierKey.AGODA,
					isBestReview = true,
					writtenBy = ReviewItem.WrittenBy(nickName = "파트너사 고객"),
					title = "깨끗하고 좋았어요",
					addition = ReviewItem.Addition(
						travelerTypeName = "나홀로 여행",
					),
				),
			),
		)
	}
}
