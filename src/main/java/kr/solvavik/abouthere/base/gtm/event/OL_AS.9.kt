package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for these tag events. Every field is an optional nullable string, so a value the caller
 * does not set stays null rather than empty. Counts and prices such as roomCount or itemTotalPrice
 * are held as text too, so any formatting must happen before they are assigned.
 */
sealed class OL_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    open var title: String? = null,
    open var page : String? = null,
    open var action: String? = null,
    open var funnel: String? = null,
    open var service: String? = null,
    open var section: String? = null,
    open var item: String? = null,
    open var itemType: String? = null,
    open var dateText : String? = null,
    open var startDate: String? = null,
    open var endDate: String? = null,
    open var night: String? = null,
    open var supplierCode: String? = null,
    open var itemIndex: String? = null,
    open var itemRemain : String? = null,
    open var parentId: String? = null,
    open var parentName: String? = null,
    open var parentNameEn: String? = null,
    open var childId: String? = null,
    open var childName: String? = null,
    open var childNameEn: String? = null,
    open var roomCount: String? = null,
    open var people: String? = null,
    open var peopleAdult: String? = null,
    open var peopleChild: String? = null,
    open var sort: String? = null,
    open var filterActive: String? = null,
    open var couponPrice: String? = null,
    open var cancelInfo: String? = null,
    open var itemPriceLabel : String? = null,
    open var itemStrikePrice : String? = null,
    open var itemTotalPrice : String? = null,
    open var itemLabel : String? = null,
): TagCode(trigger, actionType) {

    /**
     * Each subclass picks its own trigger and action type and passes every field on to the base
     * constructor by name. A field left out of the call keeps the base default of null, so the
     * base's copy and the subclass's copy can differ.
     */
    data class OL_AS_8(
        override var title: String? = null,
        override var page: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var section: String? = null,
        override var item: String? = null,
        override var itemType: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var supplierCode: String? = null,
        override var itemIndex: String? = null,
        override var itemRemain: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var parentNameEn: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var childNameEn: String? = null,
        override var roomCount: String? = null,
        override var people: String? = null,
        override var peopleAdult: String? = null,
        override var peopleChild: String? = null,
        override var sort: String? = null,
        override var filterActive: String? = null,
        override var couponPrice: String? = null,
        override var cancelInfo: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemTotalPrice: String? = null,
        override var itemLabel: String? = null,
    ) : OL_AS(TagTrigger.OL_AS_8, TagActionType.CLICK_OL, title = title, page = page, action = action, funnel = funnel, service = service, section = section, item = item, itemType = itemType, dateText = dateText, startDate = startDate, endDate = endDate, night = night, supplierCode = supplierCode, itemIndex = itemIndex, itemRemain = itemRemain, parentId = parentId, parentName = parentName, parentNameEn = parentNameEn, childId = childId, childName = childName, childNameEn = childNameEn, roomCount = roomCount, people = people, peopleAdult = peopleAdult, peopleChild = peopleChild, sort = sort, filterActive = filterActive, couponPrice = couponPrice, cancelInfo = cancelInfo, itemPriceLabel = itemPriceLabel, itemStrikePrice = itemStrikePrice, itemTotalPrice = itemTotalPrice, itemLabel = itemLabel)

    /* CLICK */
    data class OL_AS_9(
        override var title: String? = null,
        override var page: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var section: String? = null,
        override var item: String? = null,
        override var itemType: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var parentNameEn: String? = null
    ): OL_AS(TagTrigger.OL_AS_9, TagActionType.CLICK_OL, title = title, page = page, action = action, funnel = funnel, service = service, section = section, item = item, itemType = itemType, parentId = parentId, parentName = parentName, parentNameEn = parentNameEn)

}
