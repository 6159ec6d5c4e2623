package kr.solvavik.abouthere.base.gtm.event

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for the HD_AS tag events. Each subclass fixes its own trigger and action type and passes
 * only the fields it overrides; any field a subclass does not pass stays null in the base.
 */
@StabilityInferred(parameters = 0)
public sealed class HD_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    public open var category: String? = null,
    public open var couponId: String? = null,
    public open var itemIndex: String? = null,
    public open var isDuplicate: String? = null,
    public open var parentId: String? = null,
    public open var parentName: String? = null,
    public open var resultCount: String? = null
) : TagCode(
    trigger = trigger,
    actionType = actionType
) {

    /**
     * Shares CLICK_HD with HD_AS_21 and HD_AS_24, so only the trigger tells these events apart.
     */
    @StabilityInferred(parameters = 0)
    public data class HD_AS_20(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null
    ) : kr.solvavik.abouthere.base.gtm.event.HD_AS(
        trigger = TagTrigger.HD_AS_20,
        actionType = TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName
    )

    @StabilityInferred(parameters = 0)
    public data class HD_AS_21(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null
    ) : kr.solvavik.abouthere.base.gtm.event.HD_AS(
        trigger = TagTrigger.HD_AS_21,
        actionType = TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName
    )

    /**
     * The only subclass using VIEW_VIEW_HD. It adds resultCount, which is kept as a String like
     * every other field.
     */
    @StabilityInferred(parameters = 0)
    public data class HD_AS_22(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var resultCount: String? = null
    ) : kr.solvavik.abouthere.base.gtm.event.HD_AS(
        trigger = TagTrigger.HD_AS_22,
        actionType = TagActionType.VIEW_VIEW_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
        resultCount = resultCount
    )

    /**
     * Same fields as HD_AS_22 but with BACK_HD. Copying one into the other keeps resultCount and
     * changes only the trigger and action type.
     */
    @StabilityInferred(parameters = 0)
    public data class HD_AS_23(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var resultCount: String? = null
    ) : kr.solvavik.abouthere.base.gtm.event.HD_AS(
        trigger = TagTrigger.HD_AS_23,
        actionType = TagActionType.BACK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
        resultCount = resultCount
    )

    /**
     * The only subclass carrying couponId, itemIndex and isDuplicate. It leaves resultCount null.
     */
    @StabilityInferred(parameters = 0)
    public data class HD_AS_24(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var couponId: String? = null,
        override var itemIndex: String? = null,
        override var isDuplicate: String? = null
    ) : kr.solvavik.abouthere.base.gtm.event.HD_AS(
        trigger = TagTrigger.HD_AS_24,
        actionType = TagActionType.CLICK_HD,
        category = category,
        couponId = couponId,
        itemIndex = itemIndex,
        isDuplicate = isDuplicate,
        parentId = parentId,
        parentName = parentName
    )
}
