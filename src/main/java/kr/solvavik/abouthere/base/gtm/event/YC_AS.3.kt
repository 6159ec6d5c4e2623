package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Review event variants; each passes its trigger, action type and own fields up to the shared tag code.
sealed class YC_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    override var title: String? = null,
    override var service: String? = null,
    override var category: String? = null,
    override var reviewId: String? = null,
    override var itemText: String? = null
) : TagCode(trigger, actionType, title, service, category, reviewId = reviewId, itemText = itemText) {

    /**
     * Page-view event with TagActionType.VIEW_VIEW_YC; it carries no title or itemText, so both
     * reach TagCode as null.
     */
    data class YC_AS_11(
        override var service: String? = null,
        override var category: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_11,
        TagActionType.VIEW_VIEW_YC,
        service = service,
        category = category,
        reviewId = reviewId
    )


    /**
     * Click event with TagActionType.CLICK_YC that adds itemText; leaving title out means it
     * always reaches TagCode as null.
     */
    data class YC_AS_12(
        override var service: String? = null,
        override var category: String? = null,
        override var itemText: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_12,
        TagActionType.CLICK_YC,
        service = service,
        category = category,
        reviewId = reviewId,
        itemText = itemText
    )

    /**
     * Click event with the same action type as YC_AS_12 but no itemText; only the trigger tells
     * the two apart.
     */
    data class YC_AS_13(
        override var service: String? = null,
        override var category: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_13,
        TagActionType.CLICK_YC,
        service = service,
        category = category,
        reviewId = reviewId
    )

    /**
     * View event like YC_AS_11 plus a title; itemText is left out, so it stays null.
     */
    data class YC_AS_14(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_14,
        TagActionType.VIEW_VIEW_YC,
        title = title,
        service = service,
        category = category,
        reviewId = reviewId
    )


    /**
     * The only variant that fills every field: title, service, category, reviewId and itemText.
     */
    data class YC_AS_15(
        override var title: String? = null,
        override var service: String? = null,
        override var category: String? = null,
        override var itemText: String? = null,
        override var reviewId: String? = null
    ) : YC_AS(
        TagTrigger.YC_AS_15,
        TagActionType.CLICK_YC,
        title = title,
        service = service,
        category = category,
        reviewId = reviewId,
        itemText = itemText
    )
}
