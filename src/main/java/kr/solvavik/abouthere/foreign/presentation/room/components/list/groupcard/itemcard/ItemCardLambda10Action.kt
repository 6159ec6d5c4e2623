/*
 * Holds an empty callback, so any card action wired to it does nothing.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard

internal val ItemCardLambda10Action: () -> Unit = {

}
