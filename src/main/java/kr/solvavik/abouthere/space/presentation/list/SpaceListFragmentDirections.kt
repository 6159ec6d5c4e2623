/*
 * Describes the navigation action from the space list screen to home, packing its single optional
 * action argument into the Bundle that navigation reads.
 */
package kr.solvavik.abouthere.space.presentation.list

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.R

class SpaceListFragmentDirections {
    companion object {
        fun actionNavigationSpaceListToNavigationHome(action: String? = "null"):
                NavDirections = ActionNavigationSpaceListToNavigationHome(action)
    }

    data class ActionNavigationSpaceListToNavigationHome(
        val action: String? = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_space_list_to_navigation_home

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("action", this.action)
                return result
            }
    }
}
