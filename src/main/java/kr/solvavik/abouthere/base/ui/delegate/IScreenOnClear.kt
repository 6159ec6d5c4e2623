/*
 * Contract for one cleanup hook, onClear, which takes no arguments and returns nothing.
 */
package kr.solvavik.abouthere.base.ui.delegate

interface IScreenOnClear {
    fun onClear()
}
