/*
 * Defines the review list sort options as data classes, each with a fixed key, a display label and
 * an isDefault flag. The companion maps a key back to an option and picks the option list offered
 * for each review service.
 */
package kr.solvavik.abouthere.review.presentation.model.data.list

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey

@Keep
sealed class ReviewListSortType(
	val key: String,
	val displayText: String,
	open val isDefault: Boolean,
) {

	@Keep
	@Immutable
	data class Recommend(
		override val isDefault: Boolean = false
	): ReviewListSortType(key = "highRankingScoreFirst", displayText = "추천순", isDefault)

	@Keep
	@Immutable
	data class Latest(
		override val isDefault: Boolean = false
	): ReviewListSortType(key = "latestFirst", displayText = "최신순", isDefault)

	@Keep
	@Immutable
	data class HighRating(
		override val isDefault: Boolean = false
	): ReviewListSortType(key = "highRatingFirst", displayText = "평점 높은순", isDefault)

	@Keep
	@Immutable
	data class RowRating(
		override val isDefault: Boolean = false
	): ReviewListSortType(key = "lowRatingFirst", displayText = "평점 낮은순", isDefault)

	companion object {
		/**
		 * Compares the key with each option's key and returns a new instance with isDefault false.
		 * Data class equality includes isDefault, so the result is not equal to the default-marked
		 * entry in the lists below. An unknown key gives null.
		 */
		fun getType(key: String): ReviewListSortType? {
			return when (key) {
				Recommend().key -> Recommend()
				Latest().key -> Latest()
				HighRating().key -> HighRating()
				RowRating().key -> RowRating()
				else -> null
			}
		}

		/**
		 * All three lists hold the same four options in the same order, with Recommend marked as
		 * the default.
		 */
		private val spaceReviewSortTypes: PersistentList<ReviewListSortType> = persistentListOf(
			Recommend(isDefault = true),
			Latest(),
			HighRating(),
			RowRating()
		)

		private val foreignReviewSortTypes: PersistentList<ReviewListSortType> = persistentListOf(
			Recommend(isDefault = true),
			Latest(),
			HighRating(),
			RowRating()
		)

		private val domesticReviewSortTypes: PersistentList<ReviewListSortType> = persistentListOf(
			Recommend(isDefault = true),
			Latest(),
			HighRating(),
			RowRating()
		)

		/**
		 * Null and ACTIVITY get an empty list, so no sort options are offered. Any other key not
		 * named here falls back to the domestic list.
		 */
		fun getTypes(serviceKey: ReviewServiceKey? = null): ImmutableList<ReviewListSortType> {
			return when(serviceKey) {
				null -> persistentListOf()
				ReviewServiceKey.RENT_PLACE -> spaceReviewSortTypes
				ReviewServiceKey.STAY_OVERSEA -> foreignReviewSortTypes
				ReviewServiceKey.ACTIVITY -> persistentListOf()
				else -> domesticReviewSortTypes
			}
		}
	}
}
