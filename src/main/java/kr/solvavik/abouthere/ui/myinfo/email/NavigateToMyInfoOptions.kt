/*
 * Navigation options that pop the back stack up to the navigation_myinfo destination and leave
 * that destination itself in place.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import androidx.navigation.NavOptionsBuilder
import kr.solvavik.abouthere.R

internal object NavigateToMyInfoOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(R.id.navigation_myinfo)
    }
}
