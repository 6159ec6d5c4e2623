/*
 * Extracts an item's nullable step2 value, for use wherever a selector function is expected.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse

internal object Step2Selector: (TicketOptionSelectResponse.Item) -> Int? {
    override fun invoke(item: TicketOptionSelectResponse.Item): Int? = item.step2
}
