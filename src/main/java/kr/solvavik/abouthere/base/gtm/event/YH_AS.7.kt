package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each constructor parameter overrides a member of TagCode, and subclasses override them again.
 * Because Kotlin properties dispatch virtually, every read of these properties, even from TagCode
 * or this class, goes to the subclass override. The values passed up here therefore sit only in
 * this class's own backing fields. Adding a property means adding it to TagCode, this constructor
 * and every subclass.
 */
sealed class YH_AS(
    trigger: TagTrigger,
    override val type: TagActionType,
    override val itemAd: String?,
    override val itemCategory: String?,
    override val itemName: String?,
    override val itemIsNew: String?,
    override val itemRate: String?,
    override val itemReviewCount: String?,
    override val itemLocation: String?,
    override val itemDiscount: String?,
    override val itemStrikePrice: String?,
    override val itemPrice: String?,
    override val itemPriceLabel: String?,
    override val itemPromotion: String?,
    override val itemIndex: String?,
    override val itemStatus: String?,
    override val modulesId: String?,
    override val componentsId: String?,
    override val parentId: String?,
    override val subTitle: String?,
    override val tap: String?,
    override val resultCount: String?,
    override val clickTrackers: String?,
    override val impTrackers: String?,
    override val category: String?,
) : TagCode(trigger = trigger) {

    // The subclass keeps the values as given; the base class gets empty strings for missing ones.
    data class YH_AS_142(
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
        override val category: String? = null,
    ): YH_AS(
        trigger = TagTrigger.YH_AS_142,
        type = TagActionType.APPEAR_YH,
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
        category = category ?: ""
    ) {
        // Set to true to match the APPEAR_YH action type passed above. It is declared in the body,
        // not the primary constructor, so the data class's equals, hashCode, copy and toString
        // ignore it. Two events that differ only here compare equal, and copy() resets it to true.
        // Being a var, it can also change after the event is built.
        override var isAppearMode: Boolean = true
    }
}
