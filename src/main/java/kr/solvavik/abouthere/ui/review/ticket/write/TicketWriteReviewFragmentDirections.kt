/*
 * Builds the navigation action action_ticket_write_to_ticket_edit and passes optional text under
 * the "content" key. A null content is still written, so the key is always present in the
 * arguments.
 */
package kr.solvavik.abouthere.ui.review.ticket.write

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.R

class TicketWriteReviewFragmentDirections private constructor() {
  data class ActionTicketWriteToTicketEdit(
    val content: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticket_write_to_ticket_edit

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content", this.content)
        return result
      }
  }

  companion object {
    fun actionTicketWriteToTicketEdit(content: String? = null): NavDirections =
        ActionTicketWriteToTicketEdit(content)
  }
}
