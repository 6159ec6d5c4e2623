/*
 * Keeps an option only when its uid appears in filterStep1List, returning null otherwise; uid 5
 * with list [3, 5] is kept.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse

internal class FilterOptionsCallback(
    private val filterStep1List: List<Int?>
) {
    suspend operator fun invoke(option: TicketOptionSelectResponse.Option): TicketOptionSelectResponse.Option? =
        if (option.optionUid !in filterStep1List) null else option
}
