/*
 * Turns a sort code entry into filter UI data; a null code throws NullPointerException, and a null
 * name becomes an empty string.
 */
package kr.solvavik.abouthere.ticket.model.ui

import kr.solvavik.abouthere.base.model.external.response.ticket.Code
import kr.solvavik.abouthere.base.model.external.response.ticket.SortCode

fun Code<SortCode>.convertUiData(): TicketFilterUiData {
    return this.code?.let { code ->
        TicketFilterUiData(
            sortCode = code,
            name = this.name ?: "",
        )
    } ?: throw NullPointerException("SortCode is null")
}
