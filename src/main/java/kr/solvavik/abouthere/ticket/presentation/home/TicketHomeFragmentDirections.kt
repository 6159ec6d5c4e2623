/*
 * Describes the two navigation actions that leave the ticket home screen. Each is a NavDirections
 * value that pairs an action id with an argument bundle. The outer class cannot be constructed, so
 * callers use the companion factory functions.
 */
package kr.solvavik.abouthere.ticket.presentation.home

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import kr.solvavik.abouthere.R

@StabilityInferred(parameters = 0)
class TicketHomeFragmentDirections private constructor() {
  data class ActionTicketHomeToTicketCategory(
    public val categoryId: Int,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_ticket_home_to_ticket_category

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so callers can change the result without altering
        // this action.
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        return result
      }
  }

  public data class ActionNavigationTicketHomeToNavigationHome(
    public val action: String? = "null",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_ticket_home_to_navigation_home

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The action string is stored under the key "action" even when it is null.
        result.putString("action", this.action)
        return result
      }
  }

  public companion object {
    public fun actionTicketHomeToTicketCategory(categoryId: Int): NavDirections =
        ActionTicketHomeToTicketCategory(categoryId)

    public fun actionNavigationTicketHomeToNavigationHome(action: String? = "null"): NavDirections
        =
        ActionNavigationTicketHomeToNavigationHome(action)
  }
}
