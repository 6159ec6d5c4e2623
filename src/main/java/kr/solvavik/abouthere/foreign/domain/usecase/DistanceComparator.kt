/*
 * Sorts items by their numeric distance. Each item must be an AroundLocation, or compare throws
 * ClassCastException.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import kotlin.comparisons.compareValues
import kr.solvavik.abouthere.base.extension.toDoubleOrDefault
import kr.solvavik.abouthere.foreign.model.data.AroundLocation

/**
 * 거리 오름차순 Comparator
 */
internal class DistanceComparator<T : Any> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val value1 = (o1 as AroundLocation).distance?.toDoubleOrDefault(number = Double.MAX_VALUE)
        val value2 = (o2 as AroundLocation).distance?.toDoubleOrDefault(number = Double.MAX_VALUE)

        // compareValues treats null as smaller than any number, so items whose distance is null
        // sort first.
        return compareValues(value1, value2)
    }
}
