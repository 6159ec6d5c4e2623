/*
 * Supplies a callback with no parameters that does nothing when it is invoked.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule.components

private fun ForeignPersonRoomAction5(): () -> Unit =
    {}
