package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/*
 * Review tag events. Each data subclass carries the review's title, service, category and
 * review id, and is bound to its own tag trigger and action type.
 */
sealed class YC_AS(
    tagTrigger: TagTrigger,
    actionType: TagActionType,
    override var title: String? = null,
    override var service: String? = null,
    override var category: String? = null,
    override var reviewId: String? = null
) : TagCode(
    tagTrigger = tagTrigger,
    actionType = actionType,
    title = title,
    service = service,
    category = category,
    reviewId = reviewId
) {

    /**
     * Tracks a click on a review. It shares the CLICK_YC action type with YC_AS_19, so the trigger
     * is the only thing that tells the two events apart. All four fields are optional, and any
     * that are left null are passed on to TagCode as null.
     */
    data class YC_AS_16(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        tagTrigger = TagTrigger.YC_AS_16,
        actionType = TagActionType.CLICK_YC,
        title = title,
        service = service,
        category = category,
        reviewId = reviewId
    )

    /**
     * Tracks a review being viewed, bound to VIEW_VIEW_YC. Because the fields are mutable vars,
     * they can be filled in after the event is constructed.
     */
    data class YC_AS_17(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        tagTrigger = TagTrigger.YC_AS_17,
        actionType = TagActionType.VIEW_VIEW_YC,
        title = title,
        service = service,
        category = category,
        reviewId = reviewId
    )

    /**
     * Tracks a back action taken from the review, bound to BACK_YC.
     */
    data class YC_AS_18(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        tagTrigger = TagTrigger.YC_AS_18,
        actionType = TagActionType.BACK_YC,
        title = title,
        service = service,
        category = category,
        reviewId = reviewId
    )

    /**
     * A second click event that reuses the CLICK_YC action type and is told apart by the YC_AS_19
     * trigger.
     */
    data class YC_AS_19(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        tagTrigger = TagTrigger.YC_AS_19,
        actionType = TagActionType.CLICK_YC,
        title = title,
        service = service,
        category = category,
        reviewId = reviewId
    )
}
