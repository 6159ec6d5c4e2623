/*
 * A no-argument callback whose invoke does nothing when called.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule

private object ForeignCalendarTopBarPreviewAction1 : () -> Unit { override fun invoke() { } }
