/*
 * Holds an empty no-argument callback that does nothing when invoked.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard

internal val ItemCardLambda11Action: () -> Unit = {

}
