/*
 * Analytics log events for the review screen. Objects cover entry and opening the sort menu;
 * classes carry a flag for the photo filter and like toggles and the name of the chosen sort
 * option. The companion holds page, section and item name strings.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class RealReviewEvent: AnalyticsLogEvent(ServiceType.YG.name) {

    companion object {
        const val PAGE_NAME = "review"
        const val PAGE_NAME_LIKE = "detail/act"
        const val PAGE_NAME_SORT = "sort.review/acm"

        const val SECTION_LIST = "list_sec"
        const val SECTION_LIKE = "review_sec"

        const val ITEM_PHOTO = "filter.photo_btn"
        const val ITEM_SORT = "sort_btn"
        const val ITEM_LIKE = "like_btn"
    }

    object Load: RealReviewEvent() // 리뷰 진입

    class PhotoClick(val isOn: Boolean) : RealReviewEvent() // 사진 클릭

    object SortClick : RealReviewEvent() // 정렬 순 클릭 버튼

    class SortItemClick(val sortName: String) : RealReviewEvent() // 정렬 순 클릭 버튼 -> 정렬 항목 선택

    class LikeClick(val isLike: Boolean) : RealReviewEvent() // 좋아요
}
