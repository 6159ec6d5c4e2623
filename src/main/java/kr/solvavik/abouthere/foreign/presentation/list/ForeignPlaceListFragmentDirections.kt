/*
 * Builds the navigation directions that take the foreign place list to its detail destination,
 * passing no arguments.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.foreign.R

class ForeignPlaceListFragmentDirections {
  companion object {
    /**
     * Each call returns a new directions object that holds only the action id.
     */
    fun actionNavigationForeignBuildingListToNavigationForeignBuildingDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_foreign_building_list_to_navigation_foreign_building_detail)
  }
}
