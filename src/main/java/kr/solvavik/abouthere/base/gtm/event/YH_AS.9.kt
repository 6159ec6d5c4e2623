package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for tag events that carry one item's display fields; every field is an optional string and
 * defaults to null. The trigger and action type go to TagCode, and subclasses fix both.
 */
abstract class YH_AS(
    tagTrigger: TagTrigger,
    tagActionType: TagActionType,
    open val item: String? = null,
    open val itemName: String? = null,
    open val itemLabel: String? = null,
    open val itemRate: String? = null,
    open val itemReviewCount: String? = null,
    open val itemLocation: String? = null,
    open val itemDiscount: String? = null,
    open val itemStrikePrice: String? = null,
    open val itemPrice: String? = null,
    open val itemIndex: String? = null,
    open val modulesId: String? = null,
    open val componentsId: String? = null,
    open val parentId: String? = null,
    open val title: String? = null,
    open val subTitle: String? = null,
    open val page: String? = null,
    open val section: String? = null,
    open val action: String? = null,
    open val funnel: String? = null,
    open val service: String? = null,
    open val dateText: String? = null,
    open val startDate: String? = null,
    open val endDate: String? = null,
    open val itemGradeText: String? = null,
    open val itemType: String? = null
) : TagCode(tagTrigger, tagActionType) {

    /**
     * Each subclass must supply this flag. It is a var, so callers can flip it after construction,
     * and data class equality does not cover it.
     */
    abstract var isAppearMode: Boolean

    /**
     * Redeclares every field as an override so that it joins this data class's equals, hashCode,
     * copy and toString. The same values are also handed up to the base constructor.
     */
    data class YH_AS_146(
        override val subTitle: String? = null,
        override val item: String? = null,
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val itemGradeText: String? = null,
        override val itemName: String? = null,
        override val itemLabel: String? = null,
        override val itemRate: String? = null,
        override val itemReviewCount: String? = null,
        override val itemLocation: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val modulesId: String? = null,
        override val componentsId: String? = null,
        override val itemIndex: String? = null,
        override val title: String? = null,
        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val itemType: String? = null,
        override val parentId: String? = null
    ) : YH_AS(
        tagTrigger = TagTrigger.YH_AS_146,
        tagActionType = TagActionType.APPEAR_YH,
        item = item,
        itemName = itemName,
        itemLabel = itemLabel,
        itemRate = itemRate,
        itemReviewCount = itemReviewCount,
        itemLocation = itemLocation,
        itemDiscount = itemDiscount,
        itemStrikePrice = itemStrikePrice,
        itemPrice = itemPrice,
        itemIndex = itemIndex,
        modulesId = modulesId,
        componentsId = componentsId,
        parentId = parentId,
        title = title,
        subTitle = subTitle,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        itemGradeText = itemGradeText,
        itemType = itemType
    ) {
        // Starts true because this event is built with the APPEAR_YH action type. It sits outside
        // the primary constructor, so copy() resets it to true.
        override var isAppearMode: Boolean = true
    }
}
