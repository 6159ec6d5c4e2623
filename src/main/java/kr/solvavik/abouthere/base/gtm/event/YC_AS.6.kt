package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for the YC_AS tag events; each subclass fixes its own TagTrigger and TagActionType, and
 * only triggerCode, actionType and reviewCode reach TagCode. All other fields default to null, so
 * a subclass leaves unset whatever it doesn't pass.
 */
sealed class YC_AS(
    triggerCode: TagTrigger,
    actionType: TagActionType,
    open var title: String? = null,
    open var service: String? = null,
    open var category: String? = null,
    reviewCode: String? = null,
    open var parentId: String? = null,
    open var reservationNo: String? = null,
    open var userRate: String? = null,
    open var userCleanRate: String? = null, //호텔 청결도
    open var userFacilityRate: String? = null, //호텔 시설
    open var userServiceRate: String? = null, //호텔 서비스
    open var userPictureCount: String? = null, //리뷰 등록 사진 수
    open var isReviewPush: String? = null, //리뷰 알림 활성화 여부
    open var parentRate: String? = null,
    open var parentReviewCount: String? = null,
    open var parentCommentCount: String? = null,
    open var isPicture: String? = null,
    open var sort: String? = null //리뷰 정렬순서

) : TagCode(
    triggerCode,
    actionType,
    reviewCode) {

    /**
     * Click event carrying the reservation and the user's ratings. It passes no reviewCode, so
     * that stays null, and it leaves the parent rating fields null. The overridden vars hold their
     * own values, so changing one after construction doesn't update what was sent to the
     * constructor.
     */
    data class YC_AS_21(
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
        TagTrigger.YC_AS_21,
        TagActionType.CLICK_YC,
        title,
        service,
        category,
        parentId = parentId,
        reservationNo = reservationNo,
        userRate = userRate,
        userCleanRate = userCleanRate,
        userFacilityRate = userFacilityRate,
        userServiceRate = userServiceRate,
        userPictureCount = userPictureCount,
        isReviewPush = isReviewPush
    )

    /**
     * Back event carrying the parent's rating, review and comment counts plus sort order. It also
     * passes no reviewCode and leaves the user rating fields null.
     */
    data class YC_AS_22(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentRate: String? = null,
        override var parentReviewCount: String? = null,
        override var parentCommentCount: String? = null,
        override var isPicture: String? = null,
        override var sort: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_22,
        TagActionType.BACK_YC,
        title,
        service,
        category,
        parentId = parentId,
        parentRate = parentRate,
        parentReviewCount = parentReviewCount,
        parentCommentCount = parentCommentCount,
        isPicture = isPicture,
        sort = sort
    )
}
