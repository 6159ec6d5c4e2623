/*
 * Keeps a review list's saved Parcelable state and the items shown before an update; onSaveState
 * copies both from another instance, and lookups and replacement act on that stored list.
 */
package kr.solvavik.abouthere.ui.widget.ext.recyclerview.review

import android.os.Parcelable
import kr.solvavik.abouthere.model.internal.RealReviewUiData

/**
 * RealReviewList 색션 저장(유지) 클래스
 */
class RealReviewSaveState {

    var saveInstanceState: Parcelable? = null

    /**
     * RealReviewList 상태 저장(이전 State / 목록) 설정
     */
    var onSaveState: (RealReviewSaveState) -> Unit = {
        saveInstanceState = it.saveInstanceState
        lastItems = it.lastItems
    }

    /**
     * RealReviewList 업데이트 전 List
     */
    var lastItems: MutableList<RealReviewUiData> = ArrayList()

    /**
     * Linear scan that returns the position of the first matching item, or -1 when nothing matches
     * or the list is empty.
     */
    fun indexOfFirst(predicate: (RealReviewUiData?) -> Boolean): Int {

        var index = 0
        for (data in lastItems) {
            if (predicate(data))
                return index

            index++
        }

        return -1
    }

    /**
     * Refills the same list object in place, so holders of lastItems see the new contents.
     */
    fun replace(list: List<RealReviewUiData>) {
        lastItems.clear()
        lastItems.addAll(list)
    }
}
