package kr.solvavik.abouthere.base.gtm.event

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Sealed base for the HL_AS tag events. Every field is a nullable String that defaults to null, so
 * a subclass fills only the keys its event uses and the rest stay null. Numbers, flags and prices
 * are passed in already formatted as text. The rent fields and the stay fields sit beside the
 * generic item fields rather than replacing them, so one event can carry all three groups at once.
 * Each field is an open var so a subclass can redeclare it as its own constructor property.
 */
@StabilityInferred(parameters = 0)
sealed class HL_AS(
    override val tagTrigger: TagTrigger,
    override val actionType: TagActionType = TagActionType.CLICK_HL,
    override val version: String? = null,
    open var availableCount: String? = null,
    open var category: String? = null,
    open var dateText: String? = null,
    open var endDate: String? = null,
    open var filterAc: String? = null,
    open var filterAgodamap: String? = null,
    open var filterActive: String? = null,
    open var filterTitle: String? = null,
    open var isCondition: String? = null,
    open var isIntro: String? = null,
    open var isReservation: String? = null,
    open var isSygc: String? = null,
    open var isZzim: String? = null,
    open var isZerok: String? = null,
    open var itemType: String? = null,
    open var itemAd: String? = null,
    open var itemSubAd: String? = null,
    open var itemDiscount: String? = null,
    open var itemDistance: String? = null,
    open var itemGrade: String? = null,
    open var itemGradeText: String? = null,
    open var itemIndex: String? = null,
    open var itemIsNew: String? = null,
    open var itemBadge: String? = null,
    open var cancelInfo: String? = null,
    open var itemIsStatus: String? = null,
    open var itemLabel: String? = null,
    open var itemLocation: String? = null,
    open var itemName: String? = null,
    open var itemPrice: String? = null,
    open var itemPriceLabel: String? = null,
    open var itemPromotion: String? = null,
    open var itemRate: String? = null,
    open var itemRemain: String? = null,
    open var itemReviewCount: String? = null,
    open var itemStatus: String? = null,
    open var itemStrikePrice: String? = null,
    open var itemTag: String? = null,
    open var notice: String? = null,
    open var parentId: String? = null,
    open var people: String? = null,
    open var resultCount: String? = null,
    open var sort: String? = null,
    open var sortType: String? = null,
    open var startDate: String? = null,
    open var title: String? = null,
    open var itemScheduleInfo: String? = null,
    // 렌트
    open var itemRentinfoDiscount: String? = null,
    open var itemRentinfoStrikePrice: String? = null,
    open var itemRentinfoPrice: String? = null,
    open var itemRentinfoRemain: String? = null,
    open var itemRentinfoScheduleInfo: String? = null,
    open var itemRentinfoPriceLabel: String? = null,
    open var itemRentinfoStatus: String? = null,
    open var itemRentinfoName: String? = null,
    open var itemRentinfoMaxUsing: String? = null,
    //숙박
    open var itemStayinfoDiscount: String? = null,
    open var itemStayinfoStrikePrice: String? = null,
    open var itemStayinfoPrice: String? = null,
    open var itemStayinfoRemain: String? = null,
    open var itemStayinfoScheduleInfo: String? = null,
    open var itemStayinfoPriceLabel: String? = null,
    open var itemStayinfoStatus: String? = null,
    open var itemStayinfoName: String? = null,
) : TagCode() {

    // Event for the HL_AS_18 trigger. Its tagTrigger and actionType are fixed in the superclass
    // call below, so callers cannot change them. The version is never passed, so it always keeps
    // the base default of null. Base fields that are not redeclared here stay null for this event:
    // filterAc, filterAgodamap, isCondition, isIntro, isSygc, isZerok, itemType and sortType. As a
    // data class, equals, hashCode, copy and toString cover only the properties declared in this
    // constructor. Two instances that differ only in a base field outside that list compare equal.
    // Such a field can only differ after a later assignment, because every instance starts with it
    // set to null.
    data class HL_AS_18
    // Every parameter overrides a base property, and its value is also passed up to the base
    // constructor. Reads and writes on an instance go through the overriding property declared
    // here. A later assignment, for example event.itemPrice = "12000", changes what this property
    // returns. The base constructor receives only the value given at construction. For a new
    // property to be recorded by this event, it has to be added in three places. It must be
    // declared in the sealed base, overridden in this parameter list, and forwarded in the
    // superclass call. If the override is left out, the field always stays null for this event.
    // Parameters are named, so their order may differ from the base class without swapping any
    // values.
    constructor(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var notice: String? = null,
        override var resultCount: String? = null,
        override var availableCount: String? = null,

        override var filterTitle: String? = null,
        override var filterActive: String? = null,

        override var sort: String? = null,
        override var isReservation: String? = null,
        override var isZzim: String? = null,

        override var itemIndex: String? = null,
        override var parentId: String? = null,
        override var itemAd: String? = null,
        override var itemSubAd: String? = null,
        override var itemLabel: String? = null,
        override var itemGrade: String? = null,
        override var itemGradeText: String? = null,
        override var itemName: String? = null,
        override var itemRate: String? = null,
        override var itemReviewCount: String? = null,
        override var itemLocation: String? = null,
        override var itemDistance: String? = null,
        override var itemIsNew: String? = null,
        override var itemBadge: String? = null,
        override var cancelInfo: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemRemain: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemStatus: String? = null,
        override var itemTag: String? = null,
        override var itemPromotion: String? = null,
        override var itemIsStatus: String? = null,
        override var itemScheduleInfo: String? = null,
        // 렌트
        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemRentinfoName: String? = null,
        override var itemRentinfoMaxUsing: String? = null,
        //숙박
        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null,
        override var itemStayinfoName: String? = null
    ) : HL_AS(
        tagTrigger = TagTrigger.HL_AS_18,
        actionType = TagActionType.CLICK_HL,
        availableCount = availableCount,
        category = category,
        dateText = dateText,
        endDate = endDate,
        filterActive = filterActive,
        filterTitle = filterTitle,
        isReservation = isReservation,
        isZzim = isZzim,
        itemAd = itemAd,
        itemSubAd = itemSubAd,
        itemDiscount = itemDiscount,
        itemDistance = itemDistance,
        itemGrade = itemGrade,
        itemGradeText = itemGradeText,
        itemIndex = itemIndex,
        itemIsNew = itemIsNew,
        itemBadge = itemBadge,
        cancelInfo = cancelInfo,
        itemIsStatus = itemIsStatus,
        itemLabel = itemLabel,
        itemLocation = itemLocation,
        itemName = itemName,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemPromotion = itemPromotion,
        itemRate = itemRate,
        itemRemain = itemRemain,
        itemReviewCount = itemReviewCount,
        itemStatus = itemStatus,
        itemStrikePrice = itemStrikePrice,
        itemTag = itemTag,
        notice = notice,
        parentId = parentId,
        people = people,
        resultCount = resultCount,
        sort = sort,
        startDate = startDate,
        title = title,
        itemScheduleInfo = itemScheduleInfo,
        // 렌트
        itemRentinfoDiscount = itemRentinfoDiscount,
        itemRentinfoStrikePrice = itemRentinfoStrikePrice,
        itemRentinfoPrice = itemRentinfoPrice,
        itemRentinfoRemain = itemRentinfoRemain,
        itemRentinfoScheduleInfo = itemRentinfoScheduleInfo,
        itemRentinfoPriceLabel = itemRentinfoPriceLabel,
        itemRentinfoStatus = itemRentinfoStatus,
        itemRentinfoName = itemRentinfoName,
        itemRentinfoMaxUsing = itemRentinfoMaxUsing,
        //숙박
        itemStayinfoDiscount = itemStayinfoDiscount,
        itemStayinfoStrikePrice = itemStayinfoStrikePrice,
        itemStayinfoPrice = itemStayinfoPrice,
        itemStayinfoRemain = itemStayinfoRemain,
        itemStayinfoScheduleInfo = itemStayinfoScheduleInfo,
        itemStayinfoPriceLabel = itemStayinfoPriceLabel,
        itemStayinfoStatus = itemStayinfoStatus,
        itemStayinfoName = itemStayinfoName,
    )
}
