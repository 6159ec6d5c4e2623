/*
 * Orders strings by the integer each converts to.
 */
package kr.solvavik.abouthere.ui.filter

import kr.solvavik.abouthere.base.extension.toIntOrNull

class GcReportFilterComparator<T> : Comparator<String?> {
    override fun compare(p0: String?, p1: String?): Int {
        // compareValues ranks null first, so strings that convert to null sort before numeric
        // ones.
        return compareValues(p0?.toIntOrNull(), p1?.toIntOrNull())
    }
}
