/*
 * Pairs an original and a later value, and compares them once, when the object is built.
 */
package kr.solvavik.abouthere.base.model

data class ComparableObject<out T : Comparable<*>?>(
    val origin: T?,
    val later: T?
) {

    /**
     * If either value is null the result is CANNOT_CHECK. The cast needs origin to accept later as
     * an argument: for example, origin 3 and later 5 give LATER_IS_BIG.
     */
    val compareResult = when {
        origin != null && later != null -> {
            when {
                (origin as Comparable<Any?>) < later -> CompareResult.LATER_IS_BIG
                (origin as Comparable<Any?>) > later -> CompareResult.ORIGIN_IS_BIG
                else -> CompareResult.SAME
            }
        }
        else -> CompareResult.CANNOT_CHECK
    }

    val isSame: Boolean = compareResult == CompareResult.SAME

    enum class CompareResult {
        SAME,
        ORIGIN_IS_BIG,
        LATER_IS_BIG,
        CANNOT_CHECK
    }
}
