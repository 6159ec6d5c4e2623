/*
 * A (Boolean) -> Unit callback that ignores its flag and does nothing.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal object SearchDetailCalendarBooleanNoOp : (Boolean) -> Unit {
	override fun invoke(isChecked: Boolean) = Unit
}
