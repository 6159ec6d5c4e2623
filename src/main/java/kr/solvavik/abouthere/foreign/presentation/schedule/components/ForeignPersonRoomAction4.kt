/*
 * Supplies a do-nothing callback that takes two Ints and ignores both.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule.components

private fun ForeignPersonRoomAction4(): (Int, Int) -> Unit =
    { _: Int, _: Int -> }
