package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Sealed, so every variant of this event family is one of the nested classes below and a `when`
 * over them can be exhaustive. All fields are nullable strings, numbers and flags included, and
 * default to null, so a variant leaves unset any field it does not declare.
 */
sealed class YC_AS(
    eventType: String,
    gtmEvent: TagActionType,
    open var title: String? = null, // 상품명
    open var service: String? = null, // 영역
    open var category: String? = null, // 카테고리
    open var parentId: String? = null, // 상위 상품 번호
    open var reservationNo: String? = null, // 예약 번호
    open var userRate: String? = null, // 후기 별점 점수
    open var userCleanRate: String? = null, // 청결도 별점 점수
    open var userFacilityRate: String? = null, // 시설 및 환경 별점 점수
    open var userServiceRate: String? = null, // 서비스 별점 점수
    open var userPictureCount: String? = null, // 사진 등록 개수
    open var isReviewPush: String? = null, // 푸시 여부
    open var reviewId: String? = null, // 후기 번호
) : TagCode(
    eventType,
    gtmEvent
) {

    /**
     * Each variant overrides only the fields it carries and passes them up by name; positional
     * passing would bind values to the wrong slots once a field is skipped. Overridden open
     * properties mean getters read the subclass value.
     */
    data class YC_AS_5(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var reservationNo: String? = null,
    ) : YC_AS(
        TagTrigger.YC_AS_5, TagActionType.VIEW_VIEW_YC,
        title, service, category, reservationNo = reservationNo
    )

    /**
     * The only variant sent with BACK_YC; it carries the review ratings, photo count and push
     * flag.
     */
    data class YC_AS_4(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var reservationNo: String? = null,
        override var userRate: String? = null,
        override var userCleanRate: String? = null,
        override var userFacilityRate: String? = null,
        override var userServiceRate: String? = null,
        override var userPictureCount: String? = null,
        override var isReviewPush: String? = null,
    ) : YC_AS(
        TagTrigger.YC_AS_4, TagActionType.BACK_YC,
        title, service, category, parentId = parentId, reservationNo = reservationNo,
        userRate = userRate, userCleanRate = userCleanRate, userFacilityRate=userFacilityRate, userServiceRate = userServiceRate,
        userPictureCount = userPictureCount, isReviewPush = isReviewPush
    )

    /**
     * Same fields as YC_AS_5 plus reviewId, under a different trigger with the same action type.
     */
    data class YC_AS_6(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var reservationNo: String? = null,
        override var reviewId: String? = null,
    ) : YC_AS(
        TagTrigger.YC_AS_6, TagActionType.VIEW_VIEW_YC,
        title, service, category, reservationNo = reservationNo, reviewId = reviewId
    )
}
