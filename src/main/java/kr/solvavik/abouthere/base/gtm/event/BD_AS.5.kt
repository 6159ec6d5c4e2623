package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Base of the BD_AS tags: each subclass passes its trigger, action type and the values it reports.
abstract class BD_AS(
    tagTrigger: TagTrigger?,
    actionType: TagActionType,
    open val childId: String? = null,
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
    open val parentId: String? = null,
    open val parentName: String? = null,
    open val title: String? = null,
) : TagCode(tagTrigger, actionType) {

    /**
     * The only tag here that fills every base value except parentName. The parameter order differs
     * from the base, but the named arguments keep each value in its matching base slot.
     */
    data class BD_AS_16(
        override val title: String? = null,
        override val parentId: String? = null,
        override val childId: String? = null,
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
    ) : BD_AS(
        TagTrigger.BD_AS_16,
        TagActionType.APPEAR_BD,
        childId = childId,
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
        parentId = parentId,
        title = title,
    ) {
        /**
         * Marks this tag as an appear tag, matching its APPEAR_BD action type. None of the click
         * tags in this file set this flag.
         */
        override var isAppearMode: Boolean = true
    }

    /**
     * Passes only the parent id and name to the base tag. Every other base value keeps its null
     * default.
     */
    data class BD_AS_17(
        override val parentId: String? = null,
        override val parentName: String? = null,
    ) : BD_AS(
        TagTrigger.BD_AS_17,
        TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
    )

    /**
     * Has the same fields and action type as BD_AS_17; only the trigger differs. If the two should
     * keep reporting the same values, change them together.
     */
    data class BD_AS_18(
        override val parentId: String? = null,
        override val parentName: String? = null,
    ) : BD_AS(
        TagTrigger.BD_AS_18,
        TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
    )

    // Unlike BD_AS_17 and BD_AS_18, these values are not passed on to the base tag.
    data class BD_AS_19(
        override val parentId: String? = null,
        override val parentName: String? = null,
    ) : BD_AS(
        TagTrigger.BD_AS_19,
        TagActionType.CLICK_BD,
    )
}
