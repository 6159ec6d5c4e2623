/*
 * Orders Calendar values newest first by comparing their Date instants in swapped order.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import java.util.Calendar

class CalendarDescendingComparator<T> : Comparator<Calendar> {
    override fun compare(o1: Calendar, o2: Calendar): Int {
        return compareValues(o2.time, o1.time)
    }

}
