/*
 * Request body holding one nullable rental car use info string.
 */
package kr.solvavik.abouthere.ticket.model.request

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class TicketRentalCarUseInfoRequest(
    val rentalCarUseInfo: String?
) : Serializable
