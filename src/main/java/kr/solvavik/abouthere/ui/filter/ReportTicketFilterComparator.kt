/*
 * Orders strings by plain lexicographic comparison, so "10" sorts before "9".
 */
package kr.solvavik.abouthere.ui.filter

class ReportTicketFilterComparator<T> : Comparator<String> {
    override fun compare(p0: String, p1: String): Int {
        return compareValues(p0, p1)
    }
}
