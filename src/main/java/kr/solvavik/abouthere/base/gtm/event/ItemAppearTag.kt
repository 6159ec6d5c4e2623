package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Click tag events; missing values are handed to the base class as empty strings.
sealed class YH_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    override val item: String? = null,
    override val itemName: String? = null,
    override val itemIndex: String? = null,
    override val modulesId: String? = null,
    override val componentsId: String? = null,
    override val landingValue: String? = null,
    override val subTitle: String? = null,
) : TagCode(trigger, actionType) {

    /**
     * Each property here overrides the base one, so reading item through any YH_AS reference
     * returns this class's own value, which may still be null. The empty-string copies passed to
     * the base constructor sit in the base fields and are not what the getters return.
     */
    data class YH_AS_25(
        override val item: String? = null,
        override val itemName: String? = null,
        override val itemIndex: String? = null,
        override val componentsId: String? = null,
        override val subTitle: String? = null,
        override val modulesId: String? = null,
    ) : YH_AS(
        trigger = TagTrigger.YH_AS_25,
        actionType = TagActionType.CLICK_YH,
        item = item.orEmpty(),
        itemName = itemName.orEmpty(),
        itemIndex = itemIndex.orEmpty(),
        modulesId = modulesId.orEmpty(),
        componentsId = componentsId.orEmpty(),
        subTitle = subTitle.orEmpty()
    )

    /**
     * These singletons pass no values, so every base property keeps its null default; one shared
     * instance serves every click.
     */
    object YH_AS_4 : YH_AS(trigger = TagTrigger.YH_AS_4, actionType = TagActionType.CLICK_YH)
    object YH_AS_6 : YH_AS(trigger = TagTrigger.YH_AS_6, actionType = TagActionType.CLICK_YH)
    object YH_AS_8 : YH_AS(trigger = TagTrigger.YH_AS_8, actionType = TagActionType.CLICK_YH)
    object YH_AS_79 : YH_AS(trigger = TagTrigger.YH_AS_79, actionType = TagActionType.CLICK_YH)

    /**
     * As a data class, two YH_AS_5 events with equal item, itemName and itemIndex compare equal
     * and hash alike, whatever their trigger data.
     */
    data class YH_AS_5(
        override val item: String? = null,
        override val itemName: String? = null,
        override val itemIndex: String? = null,
    ) : YH_AS(
        trigger = TagTrigger.YH_AS_5,
        actionType = TagActionType.CLICK_YH,
        item = item.orEmpty(),
        itemName = itemName.orEmpty(),
        itemIndex = itemIndex.orEmpty(),
    )

    data class YH_AS_9(
        override val item: String? = null,
        override val itemIndex: String? = null,
        override val componentsId: String? = null,
    ) : YH_AS(
        trigger = TagTrigger.YH_AS_9,
        actionType = TagActionType.CLICK_YH,
        item = item.orEmpty(),
        itemIndex = itemIndex.orEmpty(),
        componentsId = componentsId.orEmpty()
    )

    data class YH_AS_7(
        override val item: String? = null,
        override val itemIndex: String? = null,
        override val componentsId: String? = null,
        override val landingValue: String? = null,
    ) : YH_AS(
        trigger = TagTrigger.YH_AS_7,
        actionType = TagActionType.CLICK_YH,
        item = item.orEmpty(),
        itemIndex = itemIndex.orEmpty(),
        componentsId = componentsId.orEmpty(),
        landingValue = landingValue.orEmpty()
    )

    /**
     * Only itemName is overridden; the other properties read the base defaults, which are null
     * because nothing else is passed.
     */
    data class YH_AS_26(
        override val itemName: String? = null,
    ) : YH_AS(
        trigger = TagTrigger.YH_AS_26,
        actionType = TagActionType.CLICK_YH,
        itemName = itemName.orEmpty()
    )
}
