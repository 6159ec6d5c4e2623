package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each subclass fixes its own trigger and action type; only the fields a subclass overrides and
 * passes up are set here, and every other field stays null. All values are strings, so indexes and
 * flags must be converted by the caller.
 */
internal sealed class BD_AS(
    override val trigger: TagTrigger,
    override val actionType: TagActionType,
    open val couponId: String? = null,
    open val dateText: String? = null,
    open val endDate: String? = null,
    open val itemIndex: String? = null,
    open val isDuplicate: String? = null,
    open val parentId: String? = null,
    open val parentName: String? = null,
    open val startDate: String? = null,
    open val title: String? = null,
) : TagCode() {
    /**
     * Overrides must also be forwarded to the super constructor, or the base fields read through
     * BD_AS stay null while the subclass property holds the value.
     */
    data class BD_AS_23(
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val couponId: String? = null,
        override val itemIndex: String? = null,
        override val isDuplicate: String? = null,
    ) : BD_AS(
        trigger = TagTrigger.BD_AS_23,
        actionType = TagActionType.CLICK_BD,
        couponId = couponId,
        itemIndex = itemIndex,
        isDuplicate = isDuplicate,
        parentId = parentId,
        parentName = parentName,
    )

    data class BD_AS_24(
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val couponId: String? = null,
    ): BD_AS(
        trigger = TagTrigger.BD_AS_24,
        actionType = TagActionType.CLICK_BD,
        couponId = couponId,
        parentId = parentId,
        parentName = parentName,
    )

    /**
     * Carries no fields, so a single shared instance is used for every occurrence of this event.
     */
    object BD_AS_27 : BD_AS(
        trigger = TagTrigger.BD_AS_27,
        actionType = TagActionType.CLICK_BD,
    )

    data class BD_AS_28(
        override val title: String? = null,
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
    ): BD_AS(
        trigger = TagTrigger.BD_AS_28,
        actionType = TagActionType.VIEW_VIEW_BD,
        dateText = dateText,
        endDate = endDate,
        parentId = parentId,
        parentName = parentName,
        startDate = startDate,
        title = title,
    )

    /**
     * Takes the same fields as BD_AS_28 but reports a back action instead of a view.
     */
    data class BD_AS_29(
        override val title: String? = null,
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
    ): BD_AS(
        trigger = TagTrigger.BD_AS_29,
        actionType = TagActionType.BACK_BD,
        dateText = dateText,
        endDate = endDate,
        parentId = parentId,
        parentName = parentName,
        startDate = startDate,
        title = title,
    )
}
