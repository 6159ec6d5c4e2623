/*
 * Describes the two navigation actions that leave the ticket review screen. One goes to the review
 * policy screen with a boolean flag, and the other goes to the ticket write screen with a
 * TicketReviewBundle. The companion functions only wrap these data classes. The Navigation
 * controller uses actionId to pick the destination and passes the arguments Bundle along. The
 * Bundle keys must match the ones the receiving screens read.
 */
package kr.solvavik.abouthere.ui.review.ticket

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.internal.TicketReviewBundle

class TicketReviewFragmentDirections {
  data class ActionNavigationTicketReviewToNavigationReviewPolicy(
    val isTicketReview: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_navigation_ticket_review_to_navigation_review_policy

    /**
     * A new Bundle is built on every read, so changing the returned Bundle does not change the
     * action's fields.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // isTicketReview defaults to false, so a call with no argument still stores an explicit
        // false under "is_ticket_review".
        result.putBoolean("is_ticket_review", this.isTicketReview)
        return result
      }
  }

  data class ActionTicketToTicketWrite(
    val ticketReviewBundle: TicketReviewBundle
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticket_to_ticket_write

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same key and Parcelable-first order as TicketReviewFragmentArgs.toBundle, so
        // both write the bundle the same way.
        if (Parcelable::class.java.isAssignableFrom(TicketReviewBundle::class.java)) {
          result.putParcelable("ticket_review_bundle", this.ticketReviewBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketReviewBundle::class.java)) {
          result.putSerializable("ticket_review_bundle", this.ticketReviewBundle as Serializable)
        } else {
          throw UnsupportedOperationException(TicketReviewBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returning the NavDirections interface keeps callers working with any action type the
     * controller accepts.
     */
    fun actionNavigationTicketReviewToNavigationReviewPolicy(isTicketReview: Boolean = false):
        NavDirections = ActionNavigationTicketReviewToNavigationReviewPolicy(isTicketReview)

    fun actionTicketToTicketWrite(ticketReviewBundle: TicketReviewBundle): NavDirections =
        ActionTicketToTicketWrite(ticketReviewBundle)
  }
}
