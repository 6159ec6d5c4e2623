package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Base for the YH_AS tag events. Subclasses keep their item fields as given and pass
// them to this class with nulls replaced by empty strings.
sealed class YH_AS(
    trigger: TagTrigger,
    val type: TagActionType,
    open val itemAd: String? = null,
    open val itemCategory: String? = null,
    open val itemName: String? = null,
    open val itemIsNew: String? = null,
    open val itemRate: String? = null,
    open val itemReviewCount: String? = null,
    open val itemLocation: String? = null,
    open val itemDiscount: String? = null,
    open val itemStrikePrice: String? = null,
    open val itemPrice: String? = null,
    open val itemPriceLabel: String? = null,
    open val itemPromotion: String? = null,
    open val itemIndex: String? = null,
    open val itemStatus: String? = null,
    open val modulesId: String? = null,
    open val componentsId: String? = null,
    open val parentId: String? = null,
    open val subTitle: String? = null,
    open val tap: String? = null,
    open val resultCount: String? = null,
    open val clickTrackers: String? = null,
    open val impTrackers: String? = null
) : TagCode(trigger) {

    /**
     * Click event fixed to trigger YH_AS_141 and action type CLICK_YH; callers supply only the
     * item fields. Because every field overrides the base property, reading it through either this
     * class or a YH_AS reference runs the override getter and returns the value as passed, null
     * included. The empty-string substitutes go only into the base's own backing fields. equals,
     * hashCode, toString, copy and componentN use these constructor properties in this declaration
     * order, which differs from the base class order. Reordering them breaks positional
     * destructuring and positional calls. The named arguments to the base constructor keep each
     * field matched to its counterpart whatever the order.
     */
    data class YH_AS_141(
        override val subTitle: String? = null,
        override val modulesId: String? = null,
        override val componentsId: String? = null,
        override val tap: String? = null,
        override val resultCount: String? = null,
        override val itemIndex: String? = null,
        override val itemAd: String? = null,
        override val parentId: String? = null,
        override val itemCategory: String? = null,
        override val itemName: String? = null,
        override val itemLocation: String? = null,
        override val itemRate: String? = null,
        override val itemReviewCount: String? = null,
        override val itemIsNew: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val itemPriceLabel: String? = null,
        override val itemStatus: String? = null,
        override val itemPromotion: String? = null,
        override val clickTrackers: String? = null,
        override val impTrackers: String? = null,
    ) : YH_AS(
        trigger = TagTrigger.YH_AS_141,
        type = TagActionType.CLICK_YH,
        itemAd = itemAd ?: "",
        itemCategory = itemCategory ?: "",
        itemName = itemName ?: "",
        itemIsNew = itemIsNew ?: "",
        itemRate = itemRate ?: "",
        itemReviewCount = itemReviewCount ?: "",
        itemLocation = itemLocation ?: "",
        itemDiscount = itemDiscount ?: "",
        itemStrikePrice = itemStrikePrice ?: "",
        itemPrice = itemPrice ?: "",
        itemPriceLabel = itemPriceLabel ?: "",
        itemPromotion = itemPromotion ?: "",
        itemIndex = itemIndex ?: "",
        itemStatus = itemStatus ?: "",
        modulesId = modulesId ?: "",
        componentsId = componentsId ?: "",
        parentId = parentId ?: "",
        subTitle = subTitle ?: "",
        tap = tap ?: "",
        resultCount = resultCount ?: "",
        clickTrackers = clickTrackers ?: "",
        impTrackers = impTrackers ?: "",
    )
}
