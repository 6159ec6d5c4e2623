package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base of the HD_AS tag events. The nested HD_AS_39 data class carries the
 * event's text, date and item values.
 */
sealed class HD_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    category: String? = null,
    childId: String? = null,
    childName: String? = null,
    dateText: String? = null,
    endDate: String? = null,
    infantId: String? = null,
    infantName: String? = null,
    itemDiscount: String? = null,
    itemPrice: String? = null,
    itemPriceLabel: String? = null,
    itemPromotion: String? = null,
    itemRemain: String? = null,
    itemScheduleInfo: String? = null,
    itemStatus: String? = null,
    itemStrikePrice: String? = null,
    itemText: String? = null,
    night: String? = null,
    parentId: String? = null,
    resultCount: String? = null,
    startDate: String? = null,
    title: String? = null,
    additionalOptionPrice: String? = null,
) : TagCode(trigger, actionType) {

    /**
     * Every property is open so that a subclass can redeclare it as a data-class constructor
     * property. Any property added here must also be added to HD_AS_39's parameters and forwarded
     * in its super call, or it stays null there.
     */
    open var title: String? = title

    open var category: String? = category

    open var dateText: String? = dateText

    open var startDate: String? = startDate

    open var endDate: String? = endDate

    open var night: String? = night

    open var resultCount: String? = resultCount

    open var parentId: String? = parentId

    open var childId: String? = childId

    open var childName: String? = childName

    open var infantId: String? = infantId

    open var infantName: String? = infantName

    open var itemRemain: String? = itemRemain

    open var itemDiscount: String? = itemDiscount

    open var itemStrikePrice: String? = itemStrikePrice

    open var itemPrice: String? = itemPrice

    open var itemScheduleInfo: String? = itemScheduleInfo

    open var itemPriceLabel: String? = itemPriceLabel

    open var itemPromotion: String? = itemPromotion

    open var itemStatus: String? = itemStatus

    open var itemText: String? = itemText

    /**
     * All values are nullable Strings that default to null, including prices, counts and dates.
     * Callers format numbers and dates themselves before setting them.
     */
    open var additionalOptionPrice: String? = additionalOptionPrice

    /**
     * HD_AS_39 overrides every open property, so each value lives twice: once in the base class's
     * backing field, set through the constructor, and once in this data class's own field. Reads
     * always go to the override, and assigning after construction changes only that override.
     */
    data class HD_AS_39(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var infantId: String? = null,
        override var infantName: String? = null,
        override var itemRemain: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemScheduleInfo: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemPromotion: String? = null,
        override var itemStatus: String? = null,
        override var itemText: String? = null,
        override var additionalOptionPrice: String? = null,
    ) : HD_AS(
        trigger = TagTrigger.HD_AS_39,
        actionType = TagActionType.CLICK_HD,
        category = category,
        childId = childId,
        childName = childName,
        dateText = dateText,
        endDate = endDate,
        infantId = infantId,
        infantName = infantName,
        itemDiscount = itemDiscount,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemPromotion = itemPromotion,
        itemRemain = itemRemain,
        itemScheduleInfo = itemScheduleInfo,
        itemStatus = itemStatus,
        itemStrikePrice = itemStrikePrice,
        itemText = itemText,
        night = night,
        parentId = parentId,
        resultCount = resultCount,
        startDate = startDate,
        title = title,
        additionalOptionPrice = additionalOptionPrice,
    )
}
