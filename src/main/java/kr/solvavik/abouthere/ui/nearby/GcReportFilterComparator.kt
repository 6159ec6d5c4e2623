package kr.solvavik.abouthere.ui.nearby

import kr.solvavik.abouthere.base.extension.toIntOrNull

// Orders string keys by their integer value.
class GcReportFilterComparator : Comparator<String> {
    override fun compare(o1: String?, o2: String?): Int {
        // Keys that are not integers give null, and compareValues sorts null before any number.
        return compareValues(o1.toIntOrNull(), o2.toIntOrNull())
    }
}
