package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Every field is a nullable String defaulting to null, so an event may leave any of them unset;
 * each subclass forwards its own values here by name, which keeps the order of the two lists free
 * to differ.
 */
sealed class BD_AS(
    triggerCode: TagTrigger,
    actionType: TagActionType,
    open val availableCount: String? = null,
    open val childId: String? = null,
    open val dateText: String? = null,
    open val endDate: String? = null,
    open val itemDiscount: String? = null,
    open val itemIndex: String? = null,
    open val itemName: String? = null,
    open val itemPrice: String? = null,
    open val itemPriceLabel: String? = null,
    open val itemPromotion: String? = null,
    open val itemRemain: String? = null,
    open val itemScheduleInfo: String? = null,
    open val itemStrikePrice: String? = null,
    open val isBlack: String? = null,
    open val night: String? = null,
    open val parentId: String? = null,
    open val resultCount: String? = null,
    open val startDate: String? = null,
    open val title: String? = null,
    open val peopleCount: String? = null
) : TagCode(triggerCode, actionType) {

    /**
     * The first nine fields are var, so they can still be set after construction, while the item
     * fields are val; being a data class, equality and copy() cover all twenty fields.
     */
    data class BD_AS_15(
        override var title: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var availableCount: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override val itemName: String? = null,
        override val itemRemain: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val itemScheduleInfo: String? = null,
        override val itemPriceLabel: String? = null,
        override val itemPromotion: String? = null,
        override val itemIndex: String? = null,
        override val isBlack: String? = null,
        override val peopleCount: String? = null
    ) : BD_AS(
        TagTrigger.BD_AS_15,
        TagActionType.CLICK_BD,
        availableCount = availableCount,
        childId = childId,
        dateText = dateText,
        endDate = endDate,
        itemDiscount = itemDiscount,
        itemIndex = itemIndex,
        itemName = itemName,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemPromotion = itemPromotion,
        itemRemain = itemRemain,
        itemScheduleInfo = itemScheduleInfo,
        itemStrikePrice = itemStrikePrice,
        isBlack = isBlack,
        night = night,
        parentId = parentId,
        resultCount = resultCount,
        startDate = startDate,
        title = title,
        peopleCount = peopleCount
    ) {
        // Overrides the TagCode flag to true for this event only; its effect is decided in
        // TagCode, not here.
        override var isAppearMode: Boolean = true
    }
}
