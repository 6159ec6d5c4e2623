/*
 * A no-argument callback whose invoke does nothing when called.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule

private object ForeignCalendarBottomAction2 : () -> Unit { override fun invoke() { } }
