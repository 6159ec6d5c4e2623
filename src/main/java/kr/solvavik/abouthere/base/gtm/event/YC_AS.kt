package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for review-screen analytics events. Every value is a nullable String defaulting to null, so
 * a subclass sets only the fields its event reports and leaves the rest null.
 */
abstract class YC_AS(
    trigger: TagTrigger,
    val type: TagActionType,
    open var title: String? = null,
    open var service: String? = null,
    open var category: String? = null,
    open var itemIndex: String? = null,
    open var parentId: String? = null,
    open var reservationNo: String? = null,
    open var userRate: String? = null,
    open var userCleanRate: String? = null,
    open var userFacilityRate: String? = null,
    open var userServiceRate: String? = null,
    open var userPictureCount: String? = null,
    open var isReviewPush: String? = null,
    open var reviewId: String? = null,
    open var parentRate: String? = null,
    open var parentReviewCount: String? = null,
    open var parentCommentCount: String? = null,
    open var isPicture: String? = null,
    open var sort: String? = null,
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
    open var itemText: String? = null,
    open var isProfileOpen: String? = null,
) : TagCode(trigger) {

    /**
     * The action type is fixed at construction and never changes afterwards.
     */
    override fun tag(): TagActionType {
        return type
    }

    /**
     * Each pair maps one property to its tag column. userRate and reviewRate both map to the
     * REVIEW_REVIEW_RATE column, with userRate listed first.
     */
    override fun params(): Bundle {
        // REVIEW_REVIEW_RATE is used for both the user's rate and the review's rate
        return tagBundle(
            TagProperty.REVIEW_TITLE.column to title,
            TagProperty.REVIEW_SERVICE.column to service,
            TagProperty.REVIEW_CATEGORY.column to category,
            TagProperty.REVIEW_ITEM_INDEX.column to itemIndex,
            TagProperty.REVIEW_PARENT_ID.column to parentId,
            TagProperty.REVIEW_RESERVATION_NO.column to reservationNo,
            TagProperty.REVIEW_REVIEW_RATE.column to userRate,
            TagProperty.REVIEW_REVIEW_RATE_CLEAN.column to userCleanRate,
            TagProperty.REVIEW_REVIEW_RATE_FACILITIES.column to userFacilityRate,
            TagProperty.REVIEW_REVIEW_RATE_SERVICE.column to userServiceRate,
            TagProperty.REVIEW_PICTURE_COUNT.column to userPictureCount,
            TagProperty.REVIEW_IS_REVIEW_PUSH.column to isReviewPush,
            TagProperty.REVIEW_ID.column to reviewId,
            TagProperty.REVIEW_RATE.column to parentRate,
            TagProperty.REVIEW_COUNT.column to parentReviewCount,
            TagProperty.REVIEW_COUNT_HOST.column to parentCommentCount,
            TagProperty.REVIEW_IS_PICTURE.column to isPicture,
            TagProperty.REVIEW_SORT.column to sort,
            TagProperty.REVIEW_REVIEWER_REVIEW_COUNT.column to reviewerReviewCount,
            TagProperty.REVIEW_REVIEWER_REVIEW_PICTURE.column to reviewerPictureCount,
            TagProperty.REVIEW_REVIEWER_REVIEW_SITE.column to reviewerPlaceCount,
            TagProperty.REVIEW_REVIEWER_IS_TRIPHOLIC.column to reviewerIsTripHolic,
            TagProperty.REVIEW_REVIEW_RATE.column to reviewRate,
            TagProperty.REVIEW_DATE.column to reviewWrittenDate,
            TagProperty.REVIEW_REVIEW_PICTURE_COUNT.column to reviewPictureCount,
            TagProperty.REVIEW_TEXT.column to reviewText,
            TagProperty.REVIEW_RECOMMEND_COUNT.column to reviewRecommendCount,
            TagProperty.REVIEW_IS_RECOMMEND.column to reviewIsRecommend,
            TagProperty.REVIEW_OA_CATEGORY.column to reviewOaCategory,
            TagProperty.REVIEW_ITEM_TEXT.column to itemText,
            TagProperty.REVIEW_IS_PROFILE_PICTURE.column to isProfileOpen,
        )
    }


    /**
     * Overrides only title and service. Since the base properties are open, params() reads these
     * overriding getters, so later changes to title or service appear in the bundle. As a data
     * class, equals, hashCode and copy cover only these two fields; the trigger and action type
     * are the same for every instance.
     */
    data class YC_AS_1(
        override var title: String? = null,
        override var service: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_1,
        TagActionType.VIEW_VIEW_YC,
        title = title,
        service = service
    )

}
