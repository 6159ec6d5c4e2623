/*
 * Orders strings by their integer conversions; a null string or a null conversion sorts before any
 * number, because compareValues puts null first.
 */
package kr.solvavik.abouthere.ui.map.list

import kr.solvavik.abouthere.base.extension.toIntOrNull

internal class IntStringComparator : Comparator<String> {
        override fun compare(left: String?, right: String?): Int {
            val leftInt = left?.toIntOrNull()
            val rightInt = right?.toIntOrNull()

            return compareValues(leftInt, rightInt)
        }
    }
