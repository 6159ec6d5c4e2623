/*
 * Runs the optional callback if given; a null callback does nothing.
 */
package kr.solvavik.abouthere.base.ui.calendar

internal fun invokePersonSuccess(personSuccess: (() -> Unit)?) {
    personSuccess?.invoke()
}
