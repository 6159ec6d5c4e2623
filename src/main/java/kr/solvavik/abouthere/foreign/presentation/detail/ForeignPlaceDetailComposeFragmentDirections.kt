/*
 * Builds the navigation action from building detail to the room list. The action carries no
 * arguments, and the private constructor leaves the companion function as the only way to get it.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import kr.solvavik.abouthere.foreign.R

@Suppress("UNCHECKED_CAST")
public class ForeignPlaceDetailComposeFragmentDirections private constructor() {
  public companion object {
    public fun actionNavigationForeignBuildingDetailToNavigationForeignRoomList():
        NavDirections = ActionOnlyNavDirections(R.id.action_navigation_foreign_building_detail_to_navigation_foreign_room_list)
  }
}
