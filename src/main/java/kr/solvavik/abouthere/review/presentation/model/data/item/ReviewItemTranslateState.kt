/*
 * Models the translate button of a review item as three fixed states, each pairing a string
 * resource for its label with whether a click is accepted. DoTranslate and ViewOriginal accept
 * clicks, while InTranslation keeps the button disabled until another state replaces it.
 */
package kr.solvavik.abouthere.review.presentation.model.data.item

import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import kr.solvavik.abouthere.review.presentation.R

@Keep
sealed class ReviewItemTranslateState(
	@StringRes
	val textResId: Int,
	val clickEnabled: Boolean
) {
	@Immutable
	@Keep
	data object DoTranslate: ReviewItemTranslateState(
		textResId = R.string.review_do_translate,
		clickEnabled = true
	)

	@Immutable
	@Keep
	data object InTranslation: ReviewItemTranslateState(
		textResId = R.string.review_in_translation,
		clickEnabled = false
	)

	@Immutable
	@Keep
	data object ViewOriginal: ReviewItemTranslateState(
		textResId = R.string.review_view_original,
		clickEnabled = true
	)
}
