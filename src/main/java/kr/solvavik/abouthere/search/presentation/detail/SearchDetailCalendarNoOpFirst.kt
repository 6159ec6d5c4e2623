/*
 * A () -> Unit callback that returns Unit and does nothing.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal object SearchDetailCalendarNoOpFirst : () -> Unit {
	override fun invoke() = Unit
}
