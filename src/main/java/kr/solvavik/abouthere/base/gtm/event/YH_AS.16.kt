package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for these tag events. Each subclass fixes its own trigger and action type, and only the
 * values passed up here reach TagCode. Fields a subclass does not pass stay null. Subclasses
 * override these open vals with their own constructor properties. Reading a field such as item
 * through a YH_AS or subclass reference therefore returns the subclass's raw value, which may be
 * null, while TagCode was built with the null-to-empty-string substitutes. The data class equals,
 * hashCode, copy and toString also use the raw values, not the substituted ones.
 */
sealed class YH_AS(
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
    open val modulesName: String? = null,
    open val componentsId: String? = null,
    open val parentId: String? = null,
    open val title: String? = null,
    open val subTitle: String? = null,
    open val page: String? = null,
    open val section: String? = null,
    open val action: String? = null,
    open val funnel: String? = null,
    open val service: String? = null,
    open val itemType: String? = null
) : TagCode(
    trigger = tagTrigger,
    actionType = tagActionType,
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
    modulesName = modulesName,
    componentsId = componentsId,
    parentId = parentId,
    title = title,
    subTitle = subTitle,
    page = page,
    section = section,
    action = action,
    funnel = funnel,
    service = service,
    itemType = itemType
) {

    // Click event with the YH_AS_2 trigger. All five arguments are required, with no defaults, but
    // any of them may be null. Each one reaches TagCode as an empty string when null. For example,
    // YH_AS_2(null, "A", "3", null, null) sends item "" and modulesId "". Every other TagCode
    // field stays null.
    data class YH_AS_2(
        override val item: String?,
        override val itemName: String?,
        override val itemIndex: String?,
        override val modulesId: String?,
        override val modulesName: String?
    ) : YH_AS(
        tagTrigger = TagTrigger.YH_AS_2,
        tagActionType = TagActionType.CLICK_YH,
        item = item ?: "", itemName = itemName ?: "",
        itemIndex = itemIndex ?: "",
        modulesId = modulesId ?: "", modulesName = modulesName ?: ""
    )

    // Item fields are sent as empty strings when missing; parentId, title and the page fields stay nullable.
    data class YH_AS_19(

        override val item: String? = null,
        override val itemName: String? = null,
        override val itemLabel: String? = null,
        override val itemRate: String? = null,
        override val itemReviewCount: String? = null,
        override val itemLocation: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,

        override val componentsId: String? = null,
        override val itemIndex: String? = null,
        override val subTitle: String? = null,
        override val modulesId: String? = null,
        override val title: String? = null,
        override val page: String? = null,
        override val section: String? = null,
        override val action: String? = null,
        override val funnel: String? = null,
        override val service: String? = null,
        override val itemType: String? = null,
        override val parentId: String? = null

    ) : YH_AS(
        tagTrigger = TagTrigger.YH_AS_19,
        tagActionType = TagActionType.CLICK_YH,
        item = item ?: "", itemName = itemName ?: "",
        itemLabel = itemLabel ?: "", itemRate = itemRate ?: "",
        itemReviewCount = itemReviewCount ?: "", itemLocation = itemLocation ?: "",
        itemDiscount = itemDiscount ?: "",
        itemStrikePrice = itemStrikePrice ?: "", itemPrice = itemPrice ?: "",
        itemIndex = itemIndex ?: "",
        modulesId = modulesId ?: "", componentsId = componentsId ?: "",
        parentId = parentId,
        title = title, subTitle = subTitle ?: "",
        page = page, section = section, action = action, funnel = funnel, service = service,
        itemType = itemType
    )

}
