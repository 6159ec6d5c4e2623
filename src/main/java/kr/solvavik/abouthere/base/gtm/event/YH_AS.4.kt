package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Sealed base for this tag group: each parameter is forwarded to TagCode in the same position, so
 * the order of the super-call arguments must match TagCode's constructor exactly. Parameters
 * declared "open val" can be overridden by subclasses; the rest reach TagCode only through this
 * call and are left null unless a subclass passes them.
 */
sealed class YH_AS(trigger: TagTrigger, actionType: TagActionType, open val item: String? = null, getItem : (() -> String?)? = null, getPartnerId : (() -> String?)? = null ,
    open val itemName : String? = null, open val itemLabel : String? = null, adName : String? = null, campaignId : String? = null,
    open val itemRate : String? = null, open val itemReviewCount : String? = null, open val itemLocation : String? = null, open val itemDiscount : String? = null,
    open val itemStrikePrice : String? = null, open val itemPrice : String? = null, modules : String? = null, quantity : String? = null,
    open val itemIndex : String? = null, promotions : String? = null, valueScore : String? = null, open val modulesId : String? = null,
    components : String? = null, open val componentsId : String? = null, cartList : String? = null, wishlistId : String? = null,
    open val parentId : String? = null, viewWaterfall : String? = null, replacedDest : String? = null, replacedSgg : String? = null,
    open val title : String? = null, open val subTitle : String? = null, open val page: String? = null, open val section: String? = null,
    open val action : String? = null, open val funnel : String? = null, open val service : String? = null, campaign : String? = null,
    domain : String? = null, tabPosition : String? = null, tabPage : String? = null, filter : String? = null,
    filterStayType : String? = null, sortList : String? = null, logCode : String? = null,
    open val itemType : String? = null, availableCoupon : String? = null, bestFlag : String? = null, momentsFlag : String? = null,
    reviewScore : String? = null, ticketDeal : String? = null, dealDisplay : String? = null, exposureFlag : String? = null,
    minStock : String? = null, roomName : String? = null, avgPricePerNight : String? = null
) : TagCode(
    trigger, actionType, item, getItem, getPartnerId, itemName, itemLabel, adName, campaignId,
    itemRate, itemReviewCount, itemLocation, itemDiscount, itemStrikePrice, itemPrice, modules, quantity,
    itemIndex, promotions, valueScore, modulesId, components, componentsId, cartList, wishlistId,
    parentId, viewWaterfall, replacedDest, replacedSgg, title, subTitle, page, section,
    action, funnel, service, campaign, domain, tabPosition, tabPage, filter,
    filterStayType, sortList, logCode, itemType, availableCoupon, bestFlag, momentsFlag, reviewScore,
    ticketDeal, dealDisplay, exposureFlag, minStock, roomName, avgPricePerNight
) {

    /**
     * <br>Description : 숙소 Appear</br>
     * 빈 값은 빈 문자열로 전달된다.
     */
    data class YH_AS_105(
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
        override val parentId: String? = null,
    ) : YH_AS(
        trigger = TagTrigger.YH_AS_105,
        actionType = TagActionType.APPEAR_YH,
        item = item ?: "",
        itemName = itemName ?: "",
        itemLabel = itemLabel ?: "",
        itemRate = itemRate ?: "",
        itemReviewCount = itemReviewCount ?: "",
        itemLocation = itemLocation ?: "",
        itemDiscount = itemDiscount ?: "",
        itemStrikePrice = itemStrikePrice ?: "",
        itemPrice = itemPrice ?: "",
        itemIndex = itemIndex ?: "",
        modulesId = modulesId ?: "",
        componentsId = componentsId ?: "",
        parentId = parentId,
        title = title,
        subTitle = subTitle ?: "",
        action = action,
        page = page,
        section = section,
        funnel = funnel,
        service = service,
        itemType = itemType
    ) {
        // Marks this event as an appear event rather than a click. In YH_AS_105, the properties
        // the data class exposes keep the caller's raw values, which may be null, while the copies
        // handed to the base constructor replace null with "" for the item, module and component
        // fields and subTitle. For example, YH_AS_105(itemPrice = null) reads back itemPrice as
        // null but passes "" up to TagCode. parentId, title, action, page, section, funnel,
        // service and itemType are passed through unchanged and may stay null, so the comment
        // saying empty values become "" covers only part of the fields. YH_AS_12 is a single
        // shared instance with no item data, and every field except trigger and actionType stays
        // at its default.
        override var isAppearMode: Boolean = true
    }

    /**
     * <br>Description : 숙소 클릭</br>
     */
    object YH_AS_12 : YH_AS(
        trigger = TagTrigger.YH_AS_12,
        actionType = TagActionType.CLICK_YH
    )
}
