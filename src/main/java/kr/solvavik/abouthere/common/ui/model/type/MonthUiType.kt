/*
 * Lists the two ways a CalendarType can show its month.
 */
package kr.solvavik.abouthere.common.ui.model.type

enum class MonthUiType {
    IMAGE,
    TEXT
}
