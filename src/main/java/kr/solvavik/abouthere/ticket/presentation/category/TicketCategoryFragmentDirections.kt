package kr.solvavik.abouthere.ticket.presentation.category

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import kr.solvavik.abouthere.R

/**
 * Actions out of the ticket category screen: back to the ticket home, or back to the app's home.
 */
class TicketCategoryFragmentDirections private constructor() {
  public companion object {
    public fun actionNavigationTicketCategoryToNavigationTicketHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_ticket_category_to_navigation_ticket_home)

    public fun actionNavigationTicketCategoryToNavigationHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_ticket_category_to_navigation_home)
  }
}
