/*
 * Builds the navigation directions that lead away from the user review screen. One action carries
 * no arguments. The other carries a TicketReviewBundle. The data class holds that bundle, and when
 * navigation asks for arguments it writes it under "ticket_review_bundle" as Parcelable or
 * Serializable, checking Parcelable first. The companion functions create these direction objects.
 */
package kr.solvavik.abouthere.ui.review.user

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.ticket.model.ui.TicketReviewBundle

class UserReviewFragmentDirections {

    data class ActionReviewUserToTicketWriteReview(
        val ticketReviewBundle: TicketReviewBundle
    ) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check is made on the declared class, so each call has the same outcome. If the
            // type implements neither interface, getArguments throws UnsupportedOperationException
            // at navigation time.
            if (Parcelable::class.java.isAssignableFrom(TicketReviewBundle::class.java)) {
                result.putParcelable("ticket_review_bundle", this.ticketReviewBundle as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TicketReviewBundle::class.java)) {
                result.putSerializable("ticket_review_bundle", this.ticketReviewBundle as Serializable)
            } else {
                throw UnsupportedOperationException(TicketReviewBundle::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun getActionId(): Int = R.id.action_review_user_to_ticket_write_review
    }

    companion object {
        fun actionNavigationReviewUserToNavigationReviewWrite(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_review_user_to_navigation_review_write)

        fun actionReviewUserToTicketWriteReview(ticketReviewBundle: TicketReviewBundle):
                NavDirections = ActionReviewUserToTicketWriteReview(ticketReviewBundle)
    }
}
