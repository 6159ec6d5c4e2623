package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Review tag events: the review-related values are passed on to the tag and exposed as open properties.
sealed class YC_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    open var title: String? = null,
    open var service: String? = null,
    open var category: String? = null,
    open var itemIndex: String? = null,
    open var parentId: String? = null,
    open var reviewId: String? = null,
    open var parentRate: String? = null,        // 상위 상품 평점
    open var parentReviewCount: String? = null, // 상위 상품 리뷰 수
    open var parentCommentCount: String? = null,
    open var reviewerReviewCount: String? = null,
    open var reviewerPictureCount: String? = null,
    open var reviewerPlaceCount: String? = null,
    open var reviewerIsTripHolic: String? = null,
    open var reviewRate: String? = null,
    open var reviewWrittenDate: String? = null,
    open var reviewPictureCount: String? = null,
    open var reviewText: String? = null,
    open var reviewRecommendCount: String? = null,
    open var reviewIsRecommend: String? = null,
    open var reviewOaCategory: String? = null,
) : TagCode(trigger, actionType) {

    /**
     * Each value is passed to the YC_AS constructor and also overridden here, so YC_AS keeps its
     * own backing copy and reads of a property see only this class's field. Setting a property
     * after construction therefore changes the override, never the value handed to the base
     * constructor. Only these constructor properties take part in equals, hashCode, copy and
     * toString, so two events with the same review values compare equal whatever the base holds.
     * Every field is a nullable String, numbers and flags included, and null is the default for
     * any value left out. The trigger is fixed to TagTrigger.YC_AS_10 and the action to
     * TagActionType.CLICK_YC.
     */
    data class YC_AS_10(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var itemIndex: String? = null,
        override var parentId: String? = null, // 상위 상품 ID
        override var reviewId: String? = null,
        override var parentRate: String? = null, // 상위 상품 평점
        override var parentReviewCount: String? = null, // 상위 상품 리뷰 수
        override var parentCommentCount: String? = null,
        override var reviewerReviewCount: String? = null,
        override var reviewerPictureCount: String? = null,
        override var reviewerPlaceCount: String? = null,
        override var reviewerIsTripHolic: String? = null,
        override var reviewRate: String? = null,
        override var reviewWrittenDate: String? = null,
        override var reviewPictureCount: String? = null,
        override var reviewText: String? = null,
        override var reviewRecommendCount: String? = null,
        override var reviewIsRecommend: String? = null,
        override var reviewOaCategory: String? = null,
    ) : YC_AS(
        TagTrigger.YC_AS_10, TagActionType.CLICK_YC,
        title,
        service,
        category,
        itemIndex,
        parentId,
        reviewId,
        parentRate,
        parentReviewCount,
        parentCommentCount,
        reviewerReviewCount,
        reviewerPictureCount,
        reviewerPlaceCount,
        reviewerIsTripHolic,
        reviewRate,
        reviewWrittenDate,
        reviewPictureCount,
        reviewText,
        reviewRecommendCount,
        reviewIsRecommend,
        reviewOaCategory,
    )
}
