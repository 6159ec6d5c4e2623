package kr.solvavik.abouthere.base.ui.delegate

interface IScreenActivity {
    fun hideKeyboard()

    /**
     * A null callback clears the custom back handling.
     */
    fun setOnBackPressed(callback: (() -> Unit)?)
    fun getOnBackPressed() : (() -> Unit)?
    fun setBackPressedCallbackEnabled(enabled: Boolean)
    fun getBackPressedCallbackEnabled() : Boolean
}
