/*
 * Single-method callback through which edit layouts report their current validity.
 */
package kr.solvavik.abouthere.ui.widget.component.editlayout

fun interface OnCheckValidListener {
    fun onValid(isValid:Boolean)
}
