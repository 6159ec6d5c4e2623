package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Sealed root for the HD_AS tags: each subclass fixes its trigger and action type and passes its
 * fields up to TagCode. The constructor parameters here only feed TagCode. They never set the open
 * properties below, which share their names, so an override in the subclass is the only way those
 * properties hold a value.
 */
sealed class HD_AS(
    tagTrigger: TagTrigger,
    actionType: TagActionType,
    page_img: String? = null,
    page_list: String? = null,
    category: String? = null,
    childId: String? = null,
    childName: String? = null,
    citiesName: String? = null,
    dateText: String? = null,
    endDate: String? = null,
    flightAgg: String? = null,
    flightDepart: String? = null,
    flightReturn: String? = null,
    infantId: String? = null,
    infantName: String? = null,
    isSb: String? = null,
    itemArrTime: String? = null,
    itemBadge: String? = null,
    itemDiscount: String? = null,
    itemDspType: String? = null,
    itemIsStatus: String? = null,
    itemName: String? = null,
    itemOriginPrice: String? = null,
    itemPrice: String? = null,
    itemPriceLabel: String? = null,
    itemPromotion: String? = null,
    itemRemain: String? = null,
    itemScheduleInfo: String? = null,
    itemStatus: String? = null,
    itemStrikePrice: String? = null,
    keyword: String? = null,
    longDate: String? = null,
    marine: String? = null,
    night: String? = null,
    paxInfo: String? = null,
    paxAdult: String? = null,
    paxChild: String? = null,
    paxInfant: String? = null,
    paxRoom: String? = null,
    parentId: String? = null,
    promotionTitle: String? = null,
    resultCount: String? = null,
    section: Section? = null,
    selectArea: String? = null,
    shortDate: String? = null,
    startDate: String? = null,
    timeDiv: Float? = null,
    childGender: String? = null,
    itemRentinfoDiscount: String? = null,
    itemRentinfoStrikePrice: String? = null,
    itemRentinfoPrice: String? = null,
    itemRentinfoRemain: String? = null,
    itemRentinfoScheduleInfo: String? = null,
    itemRentinfoPriceLabel: String? = null,
    itemRentinfoType: String? = null,
    itemRentinfoStatus: String? = null,
    itemRentinfoName: String? = null,
    itemStayinfoDiscount: String? = null,
    itemStayinfoStrikePrice: String? = null,
    itemStayinfoPrice: String? = null,
    itemStayinfoRemain: String? = null,
    itemStayinfoType: String? = null,
    itemStayinfoScheduleInfo: String? = null,
    itemStayinfoPriceLabel: String? = null,
    itemStayinfoStatus: String? = null,
    itemStayinfoName: String? = null,
    page_section: String? = null,
    item_id: String? = null,
    area: String? = null,
    promotionType: String? = null
) : TagCode(
    tagTrigger = tagTrigger,
    actionType = actionType,
    page_img = page_img,
    page_list = page_list,
    category = category,
    childId = childId,
    childName = childName,
    citiesName = citiesName,
    dateText = dateText,
    endDate = endDate,
    flightAgg = flightAgg,
    flightDepart = flightDepart,
    flightReturn = flightReturn,
    infantId = infantId,
    infantName = infantName,
    isSb = isSb,
    itemArrTime = itemArrTime,
    itemBadge = itemBadge,
    itemDiscount = itemDiscount,
    itemDspType = itemDspType,
    keyword = keyword,
    itemIsStatus = itemIsStatus,
    itemName = itemName,
    itemOriginPrice = itemOriginPrice,
    itemPrice = itemPrice,
    itemPriceLabel = itemPriceLabel,
    itemPromotion = itemPromotion,
    itemRemain = itemRemain,
    itemScheduleInfo = itemScheduleInfo,
    itemStatus = itemStatus,
    itemStrikePrice = itemStrikePrice,
    longDate = longDate,
    marine = marine,
    night = night,
    paxInfo = paxInfo,
    paxAdult = paxAdult,
    paxChild = paxChild,
    paxInfant = paxInfant,
    paxRoom = paxRoom,
    parentId = parentId,
    promotionTitle = promotionTitle,
    resultCount = resultCount,
    section = section,
    selectArea = selectArea,
    shortDate = shortDate,
    startDate = startDate,
    timeDiv = timeDiv,
    childGender = childGender,
    itemRentinfoDiscount = itemRentinfoDiscount,
    itemRentinfoStrikePrice = itemRentinfoStrikePrice,
    itemRentinfoPrice = itemRentinfoPrice,
    itemRentinfoRemain = itemRentinfoRemain,
    itemRentinfoScheduleInfo = itemRentinfoScheduleInfo,
    itemRentinfoPriceLabel = itemRentinfoPriceLabel,
    itemRentinfoType = itemRentinfoType,
    itemRentinfoStatus = itemRentinfoStatus,
    itemRentinfoName = itemRentinfoName,
    itemStayinfoDiscount = itemStayinfoDiscount,
    itemStayinfoStrikePrice = itemStayinfoStrikePrice,
    itemStayinfoPrice = itemStayinfoPrice,
    itemStayinfoRemain = itemStayinfoRemain,
    itemStayinfoType = itemStayinfoType,
    itemStayinfoScheduleInfo = itemStayinfoScheduleInfo,
    itemStayinfoPriceLabel = itemStayinfoPriceLabel,
    itemStayinfoStatus = itemStayinfoStatus,
    itemStayinfoName = itemStayinfoName,
    page_section = page_section,
    area = area,
    promotionType = promotionType
) {
    // Holds null for any subclass that does not override it. Reassigning it later does not change
    // the value that was handed to TagCode at construction.
    open var category: String? = null

    open var childId: String? = null

    open var childName: String? = null

    open var dateText: String? = null

    open var endDate: String? = null

    open var infantId: String? = null

    open var infantName: String? = null

    open var itemDiscount: String? = null

    // There is no constructor parameter for this one, so it never reaches TagCode. It lives only
    // on the subclass that overrides it.
    open var itemIndex: String? = null

    open var itemIsStatus: String? = null

    open var itemPrice: String? = null

    open var itemPriceLabel: String? = null

    open var itemPromotion: String? = null

    open var itemRemain: String? = null

    open var itemScheduleInfo: String? = null

    open var itemStatus: String? = null

    open var itemBadge: String? = null

    open var itemStrikePrice: String? = null

    open var night: String? = null

    open var parentId: String? = null

    open var resultCount: String? = null

    open var startDate: String? = null

    // The Rentinfo group mirrors the plain item fields for a rent entry. Each of these is
    // forwarded to TagCode under the same name, except the badge.
    open var itemRentinfoDiscount: String? = null

    open var itemRentinfoStrikePrice: String? = null

    open var itemRentinfoPrice: String? = null

    open var itemRentinfoRemain: String? = null

    open var itemRentinfoScheduleInfo: String? = null

    open var itemRentinfoPriceLabel: String? = null

    open var itemRentInfoBadge: String? = null

    open var itemRentinfoStatus: String? = null

    open var itemRentinfoName: String? = null

    // The Stayinfo group mirrors the plain item fields for a stay entry, with the same naming and
    // forwarding rules as the Rentinfo group.
    open var itemStayinfoDiscount: String? = null

    open var itemStayinfoStrikePrice: String? = null

    open var itemStayinfoPrice: String? = null

    open var itemStayinfoRemain: String? = null

    open var itemStayInfoBadge: String? = null

    open var itemStayinfoScheduleInfo: String? = null

    open var itemStayinfoPriceLabel: String? = null

    open var itemStayinfoStatus: String? = null

    open var itemStayinfoName: String? = null

    // Badges and the item index are kept on the tag but not forwarded to the base tag.
    data class HD_AS_37(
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
        override var itemBadge: String? = null,
        override var itemScheduleInfo: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemPromotion: String? = null,
        override var itemStatus: String? = null,
        override var itemIsStatus: String? = null,
        override var itemIndex: String? = null,
        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentInfoBadge: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemRentinfoName: String? = null,
        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayInfoBadge: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null,
        override var itemStayinfoName: String? = null
    ) : HD_AS(
        tagTrigger = TagTrigger.HD_AS_37,
        actionType = TagActionType.CLICK_HD,
        category = category,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        resultCount = resultCount,
        parentId = parentId,
        childId = childId,
        childName = childName,
        infantId = infantId,
        infantName = infantName,
        itemRemain = itemRemain,
        itemDiscount = itemDiscount,
        itemStrikePrice = itemStrikePrice,
        itemPrice = itemPrice,
        itemScheduleInfo = itemScheduleInfo,
        itemPriceLabel = itemPriceLabel,
        itemPromotion = itemPromotion,
        itemStatus = itemStatus,
        itemIsStatus = itemIsStatus,
        itemRentinfoDiscount = itemRentinfoDiscount,
        itemRentinfoStrikePrice = itemRentinfoStrikePrice,
        itemRentinfoPrice = itemRentinfoPrice,
        itemRentinfoRemain = itemRentinfoRemain,
        itemRentinfoScheduleInfo = itemRentinfoScheduleInfo,
        itemRentinfoPriceLabel = itemRentinfoPriceLabel,
        itemRentinfoStatus = itemRentinfoStatus,
        itemRentinfoName = itemRentinfoName,
        itemStayinfoDiscount = itemStayinfoDiscount,
        itemStayinfoStrikePrice = itemStayinfoStrikePrice,
        itemStayinfoPrice = itemStayinfoPrice,
        itemStayinfoRemain = itemStayinfoRemain,
        itemStayinfoScheduleInfo = itemStayinfoScheduleInfo,
        itemStayinfoPriceLabel = itemStayinfoPriceLabel,
        itemStayinfoStatus = itemStayinfoStatus,
        itemStayinfoName = itemStayinfoName
    ) {
        // Declared in the body rather than the primary constructor, so the data class's equals,
        // hashCode, toString and copy ignore it. A copied tag comes back with true here whatever
        // the source held.
        var isAppearMode = true
    }
}
