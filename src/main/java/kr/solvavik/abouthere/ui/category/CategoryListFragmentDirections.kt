/*
 * Builds the navigation request from the category list screen to home, pairing a fixed action id
 * with an optional "action" string.
 */
package kr.solvavik.abouthere.ui.category

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.R

@StabilityInferred(parameters = 0)
class CategoryListFragmentDirections {
    data class ActionNavigationCategoryListToNavigationHome(
        val action: String? = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_category_list_to_navigation_home

        override val arguments: Bundle
            get() {
                val __outBundle = Bundle()
                __outBundle.putString("action", this.action)
                return __outBundle
            }
    }

    companion object {
        fun actionNavigationCategoryListToNavigationHome(action: String? = "null"): NavDirections =
                ActionNavigationCategoryListToNavigationHome(action)
    }
}
