package kr.solvavik.abouthere.base.gtm.event

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Item-level tag fields and the YH_AS_104 variant that carries them into the base tag.
sealed class YH_AS(
    override val item: String?,
    override val itemName: String?,
    override val itemIndex: String?,
    override val itemLabel: String?,
    override val itemRate: String?,
    override val itemReviewCount: String?,
    override val itemDiscount: String?,
    override val itemStrikePrice: String?,
    override val itemLocation: String?,
    override val itemPrice: String?,
    override val itemType: String?,
    override val componentsId: String?,
    override val modulesId: String?,
    override val parentId: String?,
    override val title: String?,
    override val subTitle: String?,
    override val page: String?,
    override val section: String?,
    override val action: String?,
    override val funnel: String?,
    override val service: String?,
    tagTrigger: TagTrigger,
    tagActionType: TagActionType
) : TagCode(
    tagTrigger = tagTrigger,
    tagActionType = tagActionType,
    item = item,
    itemName = itemName,
    itemIndex = itemIndex,
    itemLabel = itemLabel,
    itemRate = itemRate,
    itemReviewCount = itemReviewCount,
    itemDiscount = itemDiscount,
    itemStrikePrice = itemStrikePrice,
    itemPrice = itemPrice,
    componentsId = componentsId,
    modulesId = modulesId,
    parentId = parentId,
    title = title,
    subTitle = subTitle,
    page = page,
    section = section,
    action = action,
    funnel = funnel,
    service = service,
    itemType = itemType,
    itemLocation = itemLocation
) {

    /**
     * Fixed to trigger YH_AS_104 with APPEAR_YH. Null item fields, plus componentsId, modulesId
     * and subTitle, reach the base constructor as "", while parentId, title, page, section,
     * action, funnel, service and itemType pass through unchanged and may stay null. The
     * overriding properties of this class still hold the raw arguments, so reading item on an
     * instance built with no item gives null, not "". As a data class, equality, hashCode and
     * copy() use only these constructor properties.
     */
    @StabilityInferred(parameters = 0)
    data class YH_AS_104 constructor(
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
        tagTrigger = TagTrigger.YH_AS_104,
        tagActionType = TagActionType.APPEAR_YH,
        item = item ?: "",
        itemName = itemName ?: "",
        itemIndex = itemIndex ?: "",
        itemLabel = itemLabel ?: "",
        itemRate = itemRate ?: "",
        itemReviewCount = itemReviewCount ?: "",
        itemDiscount = itemDiscount ?: "",
        itemStrikePrice = itemStrikePrice ?: "",
        itemPrice = itemPrice ?: "",
        componentsId = componentsId ?: "",
        modulesId = modulesId ?: "",
        parentId = parentId,
        title = title,
        subTitle = subTitle ?: "",
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        itemType = itemType,
        itemLocation = itemLocation ?: ""
    ) {
        // Declared in the body rather than the constructor, so it is left out of equals, hashCode,
        // toString and copy(). Two events that differ only in this flag compare equal, and copy()
        // resets it to true even if it was set to false. It is a var, so a caller can change it
        // after the event is built.
        override var isAppearMode: Boolean = true
    }
}
