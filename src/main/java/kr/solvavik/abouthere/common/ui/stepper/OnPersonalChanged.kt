/*
 * Callback receiving a count together with a label that may be null.
 */
package kr.solvavik.abouthere.common.ui.stepper

interface OnPersonalChanged {
    fun change(label: String?, count: Int)
}
