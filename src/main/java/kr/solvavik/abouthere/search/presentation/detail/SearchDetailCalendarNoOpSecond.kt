/*
 * A () -> Unit callback whose invoke has no effect.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal object SearchDetailCalendarNoOpSecond : () -> Unit {
	override fun invoke() = Unit
}
