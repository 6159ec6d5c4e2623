package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for YC_AS tag events: each subclass fixes the TagTrigger and TagActionType, and only the
 * review fields and the listed common fields vary. The elementTitle parameter is passed straight
 * to TagCode and gets no override here.
 */
sealed class YC_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    title: String? = null,
    service: String? = null,
    category: String? = null,
    itemIndex: String? = null,
    parentId: String? = null,
    elementTitle: String? = null,
    reviewId: String? = null,
    reviewerReviewCount: String? = null,
    reviewerPictureCount: String? = null,
    reviewerPlaceCount: String? = null,
    reviewerIsTripHolic: String? = null,
    reviewRate: String? = null,
    reviewWrittenDate: String? = null,
    reviewPictureCount: String? = null,
    reviewText: String? = null,
    reviewRecommendCount: String? = null,
    reviewIsRecommend: String? = null,
    reviewOaCategory: String? = null,
) : TagCode(
    trigger,
    actionType,
    title,
    service,
    category,
    itemIndex,
    parentId,
    elementTitle,
    reviewId = reviewId,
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
) {

    /**
     * These overrides make the fields mutable after construction. The constructor values also go
     * to TagCode, so TagCode receives the initial values and the overrides hold later changes.
     */
    override var title: String? = title
    override var service: String? = service
    override var category: String? = category
    override var itemIndex: String? = itemIndex
    override var parentId: String? = parentId
    /**
     * The review fields stay nullable Strings even for counts and flags, so callers convert
     * numbers and booleans before setting them. A null value is passed through as it is.
     */
    override var reviewId: String? = reviewId
    override var reviewerReviewCount: String? = reviewerReviewCount
    override var reviewerPictureCount: String? = reviewerPictureCount
    override var reviewerPlaceCount: String? = reviewerPlaceCount
    override var reviewerIsTripHolic: String? = reviewerIsTripHolic
    override var reviewRate: String? = reviewRate
    override var reviewWrittenDate: String? = reviewWrittenDate
    override var reviewPictureCount: String? = reviewPictureCount
    override var reviewText: String? = reviewText
    override var reviewRecommendCount: String? = reviewRecommendCount
    override var reviewIsRecommend: String? = reviewIsRecommend
    override var reviewOaCategory: String? = reviewOaCategory

    /**
     * Data class fields override the base properties again. equals, hashCode and copy use only
     * these constructor fields, not the trigger or action type, which are fixed as YC_AS_25 and
     * CLICK_YC.
     */
    data class YC_AS_25(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var itemIndex: String? = null, // 상품 리스트 인덱스
        override var parentId: String? = null,
        override var reviewId: String? = null,
        override var reviewerReviewCount: String? = null, // 작성자 리뷰 작성갯수
        override var reviewerPictureCount: String? = null, // 작성자 사진 작성개수
        override var reviewerPlaceCount: String? = null, // 작성자 가본곳 작성 개수
        override var reviewerIsTripHolic: String? = null, // 작성자 트리퍼홀릭 여부
        override var reviewRate: String? = null,
        override var reviewWrittenDate: String? = null,
        override var reviewPictureCount: String? = null, // 리뷰 사진 개수
        override var reviewText: String? = null,
        override var reviewRecommendCount: String? = null, // 리뷰 추천 개수
        override var reviewIsRecommend: String? = null, // 추천 했나?
        override var reviewOaCategory: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_25,
        TagActionType.CLICK_YC,
        title,
        service,
        category,
        itemIndex,
        parentId,
        reviewId = reviewId,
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
    )
}
