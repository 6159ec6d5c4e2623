/*
 * FilterPersonViewModel calls this after every refresh, with the display label and the current
 * count.
 */
package kr.solvavik.abouthere.ui.widget.component.filter

interface OnPersonalChanged {
    fun change(label: String?, personal: Int)
}
