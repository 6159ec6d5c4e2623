/*
 * A click handler stored once that takes no arguments and does nothing when run.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard

internal val noOpClick: () -> Unit = {
}
