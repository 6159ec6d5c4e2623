package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each subclass passes its own TagTrigger with the shared VIEW_VIEW_YC action type to TagCode.
 * Base properties are open so the data-class subclasses can override the ones they use, which puts
 * those fields into their equals, hashCode and copy. A base field a subclass does not pass, such
 * as reservationNo in YC_AS_8, stays null. All values are nullable strings, so ratings and counts
 * arrive already formatted as text, and null means the field is not set.
 */
sealed class YC_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    open var title: String? = null, //타이틀명
    open var service: String? = null,
    open var category: String? = null,
    open var parentId: String? = null,
    open var reservationNo: String? = null, //예약번호

    open var parentRate: String? = null, //평점
    open var parentReviewCount: String? = null, //리뷰 개수
    open var parentCommentCount: String? = null, //댓글 개수
    open var isPicture: String? = null, //사진첨부 여부
    open var sort: String? = null, //정렬
) : TagCode(trigger, actionType) {

    /**
     * 예약번호를 포함한 조회 이벤트
     */
    data class YC_AS_7(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var reservationNo: String? = null //예약번호
    ) : YC_AS(
        trigger = TagTrigger.YC_AS_7,
        actionType = TagActionType.VIEW_VIEW_YC,
        title = title,
        service = service,
        category = category,
        parentId = parentId,
        reservationNo = reservationNo
    )

    /**
     * 평점, 리뷰/댓글 개수, 정렬을 포함한 조회 이벤트
     */
    data class YC_AS_8(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentRate: String? = null, //평점
        override var parentReviewCount: String? = null, //리뷰 개수
        override var parentCommentCount: String? = null, //댓글 개수
        override var isPicture: String? = null, //사진첨부 여부
        override var sort: String? = null //정렬
    ) : YC_AS(
        trigger = TagTrigger.YC_AS_8,
        actionType = TagActionType.VIEW_VIEW_YC,
        title = title,
        service = service,
        category = category,
        parentId = parentId,
        parentRate = parentRate,
        parentReviewCount = parentReviewCount,
        parentCommentCount = parentCommentCount,
        isPicture = isPicture,
        sort = sort
    )
}
