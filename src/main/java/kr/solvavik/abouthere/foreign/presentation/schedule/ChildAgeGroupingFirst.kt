/*
 * Presents children as a lazy Grouping keyed by age, so eachCount, fold or aggregate can then
 * tally them per age.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule

import kotlin.collections.Grouping

import kr.solvavik.abouthere.foreign.model.internal.ChildAgeInfo

/**
 *
 * 아동 정보를 나이 기준으로 그룹화한다.
 *
 */
class ChildAgeGroupingFirst(
    private val source: Iterable<ChildAgeInfo>
) : Grouping<ChildAgeInfo, Int> {
    /**
     * Ages 3, 5, 3 give eachCount {3=2, 5=1}.
     */
    override fun keyOf(element: ChildAgeInfo): Int {
        return element.age
    }

    override fun sourceIterator(): Iterator<ChildAgeInfo> {
        return source.iterator()
    }
}
