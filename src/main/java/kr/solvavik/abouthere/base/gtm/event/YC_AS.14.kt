package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Review tag events; each subclass passes its trigger, action type and review fields to the base tag.
sealed class YC_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    open var title: String? = null,
    open var service: String? = null,
    open var category: String? = null,
    open var itemIndex: String? = null,
    open var parentId: String? = null,
    open var reviewId: String? = null,
    open var parentRate: String? = null,
    open var parentReviewCount: String? = null,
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
    open var reviewOaCategory: String? = null
) : TagCode(trigger, actionType) {
    /**
     * Concrete event for trigger YC_AS_9, always sent with action type CLICK_YC; callers supply
     * only the review fields. Every field is a nullable String defaulting to null, so numbers,
     * flags and dates must be formatted to text before construction. Each constructor parameter
     * overrides the matching open property of YC_AS and is also forwarded to the base constructor.
     * The override is what the data class members read, so equals, hashCode, copy and toString
     * cover all twenty fields. Because the properties are var, changing one after construction
     * alters equality and hash, so an instance used as a map key or set element must not be
     * mutated. Adding a field means adding it to YC_AS and to this subclass, both as a parameter
     * and in the forwarding call.
     */
    data class YC_AS_9(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var itemIndex: String? = null,
        override var parentId: String? = null,
        override var reviewId: String? = null,
        override var parentRate: String? = null,
        override var parentReviewCount: String? = null,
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
        override var reviewOaCategory: String? = null
    ) : YC_AS(
        trigger = TagTrigger.YC_AS_9,
        actionType = TagActionType.CLICK_YC,
        title = title,
        service = service,
        category = category,
        itemIndex = itemIndex,
        parentId = parentId,
        reviewId = reviewId,
        parentRate = parentRate,
        parentReviewCount = parentReviewCount,
        parentCommentCount = parentCommentCount,
        reviewerReviewCount = reviewerReviewCount,
        reviewerPictureCount = reviewerPictureCount,
        reviewerPlaceCount = reviewerPlaceCount,
        reviewerIsTripHolic = reviewerIsTripHolic,
        reviewRate = reviewRate,
        reviewWrittenDate = reviewWrittenDate,
        reviewPictureCount = reviewPictureCount,
        reviewText = reviewText,
        reviewRecommendCount = reviewRecommendCount,
        reviewIsRecommend = reviewIsRecommend,
        reviewOaCategory = reviewOaCategory
    )
}
