/*
 * Takes four Boolean flags, ignores all of them and returns Unit without any effect.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal object SearchDetailCalendarFourBooleanNoOp : (Boolean, Boolean, Boolean, Boolean) -> Unit {
	override fun invoke(
		first: Boolean,
		second: Boolean,
		third: Boolean,
		fourth: Boolean,
	) = Unit
}
