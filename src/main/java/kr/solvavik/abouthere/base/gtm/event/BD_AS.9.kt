package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Sealed so every event of this group is one of the nested cases; each case fixes its own trigger
 * and action type, and callers supply only the optional string fields, which default to null.
 */
sealed class BD_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    open val isMyLocationAft: String? = null,
    open val location: String? = null,
    open val parentId: String? = null,
    open val parentName: String? = null,
    open val zoomLevel: String? = null,
) : TagCode(trigger, actionType) {

    /**
     * Each property is overridden and also forwarded to the base constructor, so base-typed
     * readers and the data class see the same value.
     */
    data class BD_AS_32(
        override val location: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val zoomLevel: String? = null,
    ) : BD_AS(
        trigger = TagTrigger.BD_AS_32,
        actionType = TagActionType.BACK_BD,
        location = location,
        parentId = parentId,
        parentName = parentName,
        zoomLevel = zoomLevel
    )

    data class BD_AS_33(
        override val location: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val zoomLevel: String? = null,
    ) : BD_AS(
        trigger = TagTrigger.BD_AS_33,
        actionType = TagActionType.CLICK_BD,
        location = location,
        parentId = parentId,
        parentName = parentName,
        zoomLevel = zoomLevel
    )

    /**
     * Only this case passes isMyLocationAft up; the other two leave it null in the base class.
     */
    data class BD_AS_34(
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val isMyLocationAft: String? = null,
        override val location: String? = null,
        override val zoomLevel: String? = null,
    ) : BD_AS(
        trigger = TagTrigger.BD_AS_34,
        actionType = TagActionType.CLICK_BD,
        isMyLocationAft = isMyLocationAft,
        location = location,
        parentId = parentId,
        parentName = parentName,
        zoomLevel = zoomLevel
    )
}
