/*
 * A no-argument callback that evaluates OptionTab.Person, discards it, and returns Unit.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule

import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab

private object ForeignCalendarTopBarPreviewAction2 : () -> Unit { override fun invoke() { OptionTab.Person } }
