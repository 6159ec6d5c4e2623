package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for review-list tag events. All fields are nullable strings, including counts, rates and
 * flags, so callers convert values to text before setting them; null means the value was not set.
 */
sealed class YC_AS(
    trigger: TagTrigger,
    actionType: TagActionType,

    // 컨텍스트 데이터
    open var title: String? = null,
    open var service: String? = null,
    open var category: String? = null,
    open var itemIndex: String? = null,
    open var parentId: String? = null,

    // 아이템 데이터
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
    open var reviewOaCategory: String? = null,

    ): TagCode(
) {

    /**
     * Parameter names for this event family. Each entry holds the exact key string, so renaming an
     * entry is safe, but changing its string changes the key name itself.
     */
    enum class Key(private val key: String) {
        PARENT_TYPE("group_type"),
        REVIEW_ID("review_id"),
        PARENT_RATE("parent_rate"),
        PARENT_REVIEW_COUNT("parent_review_count"),
        PARENT_COMMENT_COUNT("parent_comment_count"),
        REVIEWER_REVIEW_COUNT("reviewer_review_count"),
        REVIEWER_PICTURE_COUNT("reviewer_picture_count"),
        REVIEWER_PLACE_COUNT("reviewer_place_count"),
        REVIEWER_IS_TRIP_HOLIC("reviewer_is_triphollic_kr"),
        REVIEW_RATE("review_rate"),
        REVIEW_WRITTEN_DATE("review_written_date"),
        REVIEW_PICTURE_COUNT("review_picture_count"),
        REVIEW_TEXT("review_text"),
        REVIEW_RECOMMEND_COUNT("review_recommend_count"),
        REVIEW_IS_RECOMMEND("review_is_recommend"),
        /**
         * This key is camelCase, unlike the snake_case keys above. Keep it exactly as written.
         */
        REVIEW_OA_CATEGORY("oaCategory");

        /**
         * Lets a key be read by calling it, e.g. Key.REVIEW_ID() returns "review_id".
         */
        operator fun invoke(): String {
            return key
        }
    }

    /**
     * Data class that overrides every field. Because the fields are constructor properties,
     * equals, hashCode, toString and copy all include them. Each value is also passed up to YC_AS,
     * so the base and override parameters must stay in step when a field is added.
     */
    data class YC_AS_23(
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
        trigger = TagTrigger.YC_AS_23,
        actionType = TagActionType.APPEAR_YC,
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
        reviewOaCategory = reviewOaCategory,
        service = service,
        category = category,
        itemIndex = itemIndex,
        parentId = parentId,
        title = title
    ) {

        // Marks this event as an appear-type event, matching its APPEAR_YC action type.
        override var isAppearMode: Boolean = true
    }

}
