/*
 * Sorts room add-on option summaries by their index field.
 */
package kr.solvavik.abouthere.ui.building.detail.room

import kr.solvavik.abouthere.model.internal.RoomAddOptionItemSummary

/**
 * 애드온 인덱스 작은 값일수록 위에 나온다
 */
class RoomAddOptionIndexComparator<T> : Comparator<RoomAddOptionItemSummary> {
    override fun compare(o1: RoomAddOptionItemSummary, o2: RoomAddOptionItemSummary): Int {
        // For indices 1 and 3 this returns a negative value, so 1 sorts first.
        return compareValues(o1.index, o2.index)
    }
}
