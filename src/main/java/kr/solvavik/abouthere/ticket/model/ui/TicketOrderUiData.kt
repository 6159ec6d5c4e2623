/*
 * Bundles a ticket order's detail with gift, option, e-ticket and extension-notice flags, plus an
 * optional list of ticket codes.
 */
package kr.solvavik.abouthere.ticket.model.ui

import java.io.Serializable
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse

data class TicketOrderUiData(
    val data: TicketDetailResponse.Order,
    val isGift: Boolean,
    val hasOption: Boolean,
    val isETicket: Boolean,
    val isShowNoExtensionMessage: Boolean,
    val list: List<TicketCodeUiData>?,
) : Serializable
