/*
 * Sorts option groups by step in ascending order, using compareValues, which places nulls first.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import kotlin.comparisons.compareValues

import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse

class OptionGroupStepComparator : Comparator<TicketOptionSelectResponse.OptionGroup> {
    override fun compare(
        o1: TicketOptionSelectResponse.OptionGroup,
        o2: TicketOptionSelectResponse.OptionGroup
    ): Int {
        return compareValues(o1.step,o2.step)
    }

}
