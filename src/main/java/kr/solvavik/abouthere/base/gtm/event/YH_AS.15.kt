package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each subtype fixes its own trigger and action type. The constructor values go only to TagCode
 * and are not stored here.
 */
sealed class YH_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    item: String? = null,
    itemName: String? = null,
    itemLabel: String? = null,
    itemIndex: String? = null,
    modulesId: String? = null,
    componentsId: String? = null,
    subTitle: String? = null,
) : TagCode(
    trigger = trigger,
    actionType = actionType,
    item = item,
    itemName = itemName,
    itemLabel = itemLabel,
    itemIndex = itemIndex,
    modulesId = modulesId,
    componentsId = componentsId,
    subTitle = subTitle,
) {
    /**
     * These open properties default to null and are overridden by the data subclasses. What the
     * tag receives is what each subclass passes to the constructor, not these values.
     */
    open val item: String? = null
    open val itemName: String? = null
    open val itemLabel: String? = null
    open val itemIndex: String? = null
    open val modulesId: String? = null
    open val componentsId: String? = null
    open val subTitle: String? = null

    // Missing values are sent to the tag as empty strings.
    data class YH_AS_17(
        override val item: String? = null,
        override val itemName: String? = null,
        override val itemLabel: String? = null,
        override val itemIndex: String? = null,
        override val componentsId: String? = null,
        override val modulesId: String? = null,
        override val subTitle: String? = null,
    ) : YH_AS(
        trigger = TagTrigger.YH_AS_17,
        actionType = TagActionType.CLICK_YH,
        item = item ?: "",
        itemName = itemName ?: "",
        itemLabel = itemLabel ?: "",
        itemIndex = itemIndex ?: "",
        componentsId = componentsId ?: "",
    )

    /**
     * Only modulesId and subTitle are forwarded, as empty strings when null. Every other TagCode
     * field is left null.
     */
    data class YH_AS_18(
        override val subTitle: String? = null,
        override val modulesId: String? = null
    ) : YH_AS(
        trigger = TagTrigger.YH_AS_18,
        actionType = TagActionType.CLICK_YH,
        modulesId = modulesId ?: "",
        subTitle = subTitle ?: "",
    )
}
