package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Every field is a nullable String that defaults to null, so a subclass passes only the fields its
 * event reports. Each subclass fixes its own TagTrigger and TagActionType pair when it calls this
 * constructor.
 */
sealed class BD_AS(
    tag: TagTrigger,
    type: TagActionType,
    open val availableCount : String? = null,
    open val childId : String? = null,
    open val childName : String? = null,
    open val dateText : String? = null,
    open val endDate : String? = null,
    open val infantId : String? = null,
    open val infantName : String? = null,
    open val itemDiscount : String? = null,
    open val itemIndex : String? = null,
    open val itemPrice : String? = null,
    open val itemPriceLabel : String? = null,
    open val itemPromotion : String? = null,
    open val itemRemain : String? = null,
    open val itemScheduleInfo : String? = null,
    open val itemStatus : String? = null,
    open val itemStrikePrice : String? = null,
    open val night : String? = null,
    open val parentId : String? = null,
    open val resultCount : String? = null,
    open val startDate : String? = null,
    open val title : String? = null,
): TagCode(tag, type) {

    /**
     * The first ten fields are var so they can be filled in after construction, while the item
     * fields are fixed at creation. Because the overrides are virtual, anything reading through a
     * BD_AS or TagCode reference sees the updated values. Since this is a data class, changing a
     * var also changes equals and hashCode, so don't mutate an instance while it sits in a
     * hash-based collection.
     */
    data class BD_AS_40(

        override var title : String? = null,
        override var dateText : String? = null,
        override var startDate : String? = null,
        override var endDate : String? = null,
        override var night : String? = null,
        override var resultCount : String? = null,
        override var availableCount : String? = null,
        override var parentId : String? = null,
        override var childId : String? = null,
        override var childName : String? = null,

        override val infantId : String? = null,
        override val infantName : String? = null,
        override val itemRemain : String? = null,
        override val itemDiscount : String? = null,
        override val itemStrikePrice : String? = null,
        override val itemPrice : String? = null,
        override val itemScheduleInfo : String? = null,
        override val itemPriceLabel : String? = null,
        override val itemPromotion : String? = null,
        override val itemIndex : String? = null,
        override val itemStatus : String? = null,
    ): BD_AS(
        TagTrigger.BD_AS_40, TagActionType.CLICK_BD,
        availableCount = availableCount,
        childId = childId,
        childName = childName,
        dateText = dateText,
        endDate = endDate,
        infantId = infantId,
        infantName = infantName,
        itemDiscount = itemDiscount,
        itemIndex = itemIndex,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemPromotion = itemPromotion,
        itemRemain = itemRemain,
        itemScheduleInfo = itemScheduleInfo,
        itemStatus = itemStatus,
        itemStrikePrice = itemStrikePrice,
        night = night,
        parentId = parentId,
        resultCount = resultCount,
        startDate = startDate,
        title = title,
    ) {
        // Overrides the TagCode default for this event only. Other BD_AS events keep whatever
        // TagCode sets.
        override var isAppearMode: Boolean = true
    }

}
