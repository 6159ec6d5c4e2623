/*
 * Compares two nullable strings by the integers that the imported toIntOrNull extension yields.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.base.extension.toIntOrNull

// Orders strings by their integer value.
internal class IntStringComparator : Comparator<String> {
    override fun compare(o1: String?, o2: String?): Int {
        // compareValues orders null before any number.
        return compareValues(o1?.toIntOrNull(), o2?.toIntOrNull())
    }
}
