/*
 * Orders options by optionName using compareValues, which ranks a null name before any non-null
 * name.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse

class OptionNameComparator<T> : Comparator<TicketOptionSelectResponse.Option> {
  override fun compare(
    first: TicketOptionSelectResponse.Option,
    second: TicketOptionSelectResponse.Option
  ) = compareValues(first.optionName, second.optionName)
}
