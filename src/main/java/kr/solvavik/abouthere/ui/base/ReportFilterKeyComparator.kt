package kr.solvavik.abouthere.ui.base

import kr.solvavik.abouthere.base.extension.toIntOrNull

/**
 * Orders report filter keys by their numeric value.
 */
class ReportFilterKeyComparator<T> : Comparator<String?> {
    /**
     * Keys that are null or not numeric become null, and compareValues orders null before every
     * number.
     */
    override fun compare(left: String?, right: String?): Int = compareValues(left?.toIntOrNull(), right?.toIntOrNull())
}
