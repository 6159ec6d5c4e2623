/*
 * Activity contract for hiding the keyboard and for a replaceable back-press handler with an
 * enable flag.
 */
package kr.solvavik.abouthere.base.ui.delegate

interface IScreenActivity {
    fun hideKeyboard()

    var onBackPressed: (() -> Unit)?
    var backPressedCallbackEnabled: Boolean
}
