/*
 * Navigation contract for a screen. It covers navigating, popping the back stack with or without a
 * result, observing a result, back-press handling and deep-link handling.
 */
package kr.solvavik.abouthere.base.ui.delegate

import android.annotation.SuppressLint
import android.app.Activity
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

interface IScreenFragment {

    /**
     * The OK and CANCELED codes reuse Activity's result constants, so navigation results use the
     * same values as activity results.
     */
    companion object {
        const val NAVIGATION_RESULT = "navigation_result"
        const val NAVIGATION_RESULT_OK = Activity.RESULT_OK
        const val NAVIGATION_RESULT_CANCELED = Activity.RESULT_CANCELED
    }

    // Navigation
    fun navigate(navDirections: NavDirections, navOptions: NavOptions? = null)

    fun popBackStack(onFalse: () -> Unit = {}): Boolean

    /**
     * The sender and the observer both default to NAVIGATION_RESULT as the key, so a result only
     * reaches observeNavResult when the two requestCode values match.
     */
    fun <T> popBackStackWithResult(requestCode: String = NAVIGATION_RESULT, result: T)

    @SuppressLint("UseRequireInsteadOfGet")
    fun <T> observeNavResult(
        requestCode: String = NAVIGATION_RESULT,
        onEventUnhandledContent: (T) -> Unit
    )

    // Back Press
    var onBackPressed: (() -> Unit)?
    var backPressedCallbackEnabled: Boolean

    fun handleDeepLink(url: String?)
}
