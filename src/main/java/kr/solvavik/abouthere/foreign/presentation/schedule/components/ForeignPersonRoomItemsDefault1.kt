/*
 * Supplies a function that accepts any value, including null, and always returns null.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule.components

private fun ForeignPersonRoomItemsDefault1(): (Any?) -> Nothing? =
    { _: Any? -> null }
