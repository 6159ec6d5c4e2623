/*
 * Adapts MainActivity.navigateTo into a function object that takes a tab index and optional
 * directions.
 */
package kr.solvavik.abouthere.ui.main

import androidx.navigation.NavDirections

internal class BottomSchemeNavigation (private val activity: MainActivity) : (Int, NavDirections?) -> Unit {

    override fun invoke(index: Int, direction: NavDirections?) {
        activity.navigateTo(index, direction)
    }
}
