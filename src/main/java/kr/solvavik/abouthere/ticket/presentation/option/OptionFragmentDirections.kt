/*
 * Builds the navigation action from the option screen to the option list screen, carrying the step
 * and group uid as Int arguments. The private constructor leaves the companion factory as the only
 * entry point, and that factory returns the action typed as NavDirections.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.ticket.R

class OptionFragmentDirections private constructor() {
    data class ActionNavigationOptionToNavigationOptionList(
        val ticketOptionStep: Int,
        val ticketOptionGroupUid: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_option_to_navigation_option_list

        /**
         * Each access builds a new Bundle, so changing one returned Bundle does not affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("ticket_option_step", this.ticketOptionStep)
                result.putInt("ticket_option_group_uid", this.ticketOptionGroupUid)
                return result
            }
    }

    companion object {
        fun actionNavigationOptionToNavigationOptionList(ticketOptionStep: Int,
                ticketOptionGroupUid: Int): NavDirections =
                ActionNavigationOptionToNavigationOptionList(ticketOptionStep, ticketOptionGroupUid)
    }
}
