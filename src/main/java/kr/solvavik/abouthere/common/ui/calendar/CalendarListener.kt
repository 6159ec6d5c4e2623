/*
 * Callback contract for a calendar: one signal once set up, then the selection mode with nullable
 * start and end days on each change.
 */
package kr.solvavik.abouthere.common.ui.calendar

import java.util.Calendar

import kr.solvavik.abouthere.common.ui.model.type.SelectMode

interface CalendarListener {

    fun initialized()

    fun notifyDataChanged(mode : SelectMode, start: Calendar?, end: Calendar?)
}
