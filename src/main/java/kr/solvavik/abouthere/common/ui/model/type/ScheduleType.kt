/*
 * Tells the start side of a schedule from its end side.
 */
package kr.solvavik.abouthere.common.ui.model.type

enum class ScheduleType {
    START, END
}
