/*
 * Wraps fixed NavDirections in a function object that navigates any NavController it receives to
 * those directions.
 */
package kr.solvavik.abouthere.ui.main

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

internal class ChangeNavigationAction(
    private val directions: NavDirections
) : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        navController.navigate(
            directions,
            null as NavOptions?
        )
    }
}
