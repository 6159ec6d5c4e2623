package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Each variant forwards its trigger, action type and values to the shared tag fields.
sealed class BD_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    open val availableCount: String? = null,
    open val cancelInfo: String? = null,
    open val childId: String? = null,
    open val childName: String? = null,
    open val dateText: String? = null,
    open val endDate: String? = null,
    open val itemIndex: String? = null,
    open val night: String? = null,
    open val parentId: String? = null,
    open val parentName: String? = null,
    open val resultCount: String? = null,
    open val startDate: String? = null,
    open val title: String? = null
): TagCode(trigger, actionType) {

    /**
     * Fires TagTrigger.BD_AS_37 as BACK_BD, the only variant here that is not CLICK_BD. It carries
     * the date, night and count fields, and title, parentName and itemIndex stay null.
     */
    data class BD_AS_37(
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val resultCount: String? = null,
        override val availableCount: String? = null,
        override val parentId: String? = null,
        override val childId: String? = null,
        override val childName: String? = null,
        override val cancelInfo: String? = null
    ): BD_AS(
        trigger = TagTrigger.BD_AS_37,
        actionType = TagActionType.BACK_BD,
        availableCount = availableCount,
        cancelInfo = cancelInfo,
        childId = childId,
        childName = childName,
        dateText = dateText,
        endDate = endDate,
        night = night,
        parentId = parentId,
        resultCount = resultCount,
        startDate = startDate
    )

    /**
     * Sends CLICK_BD with parentId, childId, childName and itemIndex. Every value is a nullable
     * String, so a numeric index has to be converted by the caller, and an omitted one reaches the
     * tag as null.
     */
    data class BD_AS_38(
        override val parentId: String? = null,
        override val childId: String? = null,
        override val childName: String? = null,
        override val itemIndex: String? = null
    ): BD_AS(
        trigger = TagTrigger.BD_AS_38,
        actionType = TagActionType.CLICK_BD,
        childId = childId,
        childName = childName,
        itemIndex = itemIndex,
        parentId = parentId
    )

    /**
     * Same fields and action as BD_AS_38 but without itemIndex, so that field is always null for
     * this trigger.
     */
    data class BD_AS_39(
        override val parentId: String? = null,
        override val childId: String? = null,
        override val childName: String? = null
    ): BD_AS(
        trigger = TagTrigger.BD_AS_39,
        actionType = TagActionType.CLICK_BD,
        childId = childId,
        childName = childName,
        parentId = parentId
    )

    /**
     * Identifies the parent by parentId and parentName plus a title. The child fields stay null.
     */
    data class BD_AS_4(
        override val title: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null
    ): BD_AS(
        trigger = TagTrigger.BD_AS_4,
        actionType = TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
        title = title
    )
}
