/*
 * Captures the full TicketOptionSelectResponse type so that Gson can deserialize it through the
 * type token, as loadOptionSelectData does.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import com.google.gson.reflect.TypeToken

import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse

class TicketOptionSelectTypeToken : TypeToken<TicketOptionSelectResponse>()
