/*
 * Contract for one hook, restartAppWhenDifferentDate, which takes no arguments.
 */
package kr.solvavik.abouthere.base.ui.delegate

interface IScreenRestart {
    fun restartAppWhenDifferentDate()
}
