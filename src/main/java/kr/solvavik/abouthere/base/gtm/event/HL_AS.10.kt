package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * This is the base for HL_AS tag events. It carries the tag code and action type to TagCode and
 * holds every optional field an HL list item event may report. Every field is a nullable String
 * that defaults to null, so a subclass passes only what it knows and the rest stay null. Numbers,
 * flags and dates all arrive as text, and any formatting is left to the caller. Because the class
 * is sealed, every subtype lives in this file. Adding a field means adding it to this parameter
 * list, to a private var below, and to each subclass's super call; otherwise it stays null.
 */
sealed class HL_AS(
    code: TagTrigger,
    type: TagActionType,
    availableCount: String? = null,
    category: String? = null,
    dateText: String? = null,
    endDate: String? = null,
    filterActive: String? = null,
    filterTitle: String? = null,
    isReservation: String? = null,
    isZzim: String? = null,
    itemAd: String? = null,
    itemSubAd: String? = null,
    itemDiscount: String? = null,
    itemDistance: String? = null,
    itemGrade: String? = null,
    itemGradeText: String? = null,
    itemIndex: String? = null,
    itemIsNew: String? = null,
    itemBadge: String? = null,
    cancelInfo: String? = null,
    itemIsStatus: String? = null,
    itemLabel: String? = null,
    itemLocation: String? = null,
    itemName: String? = null,
    itemPrice: String? = null,
    itemPriceLabel: String? = null,
    itemPromotion: String? = null,
    itemRate: String? = null,
    itemRemain: String? = null,
    itemReviewCount: String? = null,
    itemStatus: String? = null,
    itemStrikePrice: String? = null,
    itemTag: String? = null,
    notice: String? = null,
    parentId: String? = null,
    people: String? = null,
    resultCount: String? = null,
    sort: String? = null,
    startDate: String? = null,
    title: String? = null,
    itemScheduleInfo: String? = null,
    itemRentinfoDiscount: String? = null,
    itemRentinfoStrikePrice: String? = null,
    itemRentinfoPrice: String? = null,
    itemRentinfoRemain: String? = null,
    itemRentinfoScheduleInfo: String? = null,
    itemRentinfoPriceLabel: String? = null,
    itemRentinfoStatus: String? = null,
    itemRentinfoName: String? = null,
    itemRentinfoMaxUsing: String? = null,
    itemStayinfoDiscount: String? = null,
    itemStayinfoStrikePrice: String? = null,
    itemStayinfoPrice: String? = null,
    itemStayinfoRemain: String? = null,
    itemStayinfoScheduleInfo: String? = null,
    itemStayinfoPriceLabel: String? = null,
    itemStayinfoStatus: String? = null,
    itemStayinfoName: String? = null,
) : TagCode(code, type) {
    // Each constructor argument is copied into a private var of the same name, so the values are
    // fixed when the subclass calls super. Later writes to a subclass property such as
    // HL_AS_19.title change only the subclass copy, not this field. If both copies must stay in
    // step after a change, set the field here too or rebuild the event.
    private var parentId: String? = parentId
    private var title: String? = title
    private var dateText: String? = dateText
    private var startDate: String? = startDate
    private var endDate: String? = endDate
    private var people: String? = people
    private var notice: String? = notice
    private var category: String? = category
    private var resultCount: String? = resultCount
    private var availableCount: String? = availableCount
    private var filterTitle: String? = filterTitle
    private var filterActive: String? = filterActive
    private var sort: String? = sort
    private var isReservation: String? = isReservation
    private var isZzim: String? = isZzim
    private var itemIndex: String? = itemIndex
    private var itemName: String? = itemName
    private var itemLocation: String? = itemLocation
    private var itemReviewCount: String? = itemReviewCount
    private var itemRate: String? = itemRate
    private var itemDiscount: String? = itemDiscount
    private var itemStrikePrice: String? = itemStrikePrice
    private var itemPrice: String? = itemPrice
    private var itemRemain: String? = itemRemain
    private var itemStatus: String? = itemStatus
    private var itemPriceLabel: String? = itemPriceLabel
    private var itemPromotion: String? = itemPromotion
    private var itemTag: String? = itemTag
    private var itemLabel: String? = itemLabel
    private var itemGrade: String? = itemGrade
    private var itemGradeText: String? = itemGradeText
    private var itemAd: String? = itemAd
    private var itemSubAd: String? = itemSubAd
    private var itemIsStatus: String? = itemIsStatus
    private var cancelInfo: String? = cancelInfo
    private var itemBadge: String? = itemBadge
    private var itemDistance: String? = itemDistance
    private var itemIsNew: String? = itemIsNew
    // The Rentinfo and Stayinfo groups repeat the same item fields (discount, strike price, price,
    // remain, price label, status, name, schedule info), so two offers can be reported for one
    // item without overwriting the plain item fields. Only the Rentinfo group has MaxUsing.
    private var itemRentinfoDiscount: String? = itemRentinfoDiscount
    private var itemRentinfoStrikePrice: String? = itemRentinfoStrikePrice
    private var itemRentinfoPrice: String? = itemRentinfoPrice
    private var itemRentinfoRemain: String? = itemRentinfoRemain
    private var itemRentinfoPriceLabel: String? = itemRentinfoPriceLabel
    private var itemRentinfoStatus: String? = itemRentinfoStatus
    private var itemRentinfoName: String? = itemRentinfoName
    private var itemRentinfoScheduleInfo: String? = itemRentinfoScheduleInfo
    private var itemRentinfoMaxUsing: String? = itemRentinfoMaxUsing
    private var itemStayinfoDiscount: String? = itemStayinfoDiscount
    private var itemStayinfoStrikePrice: String? = itemStayinfoStrikePrice
    private var itemStayinfoPrice: String? = itemStayinfoPrice
    private var itemStayinfoRemain: String? = itemStayinfoRemain
    private var itemStayinfoPriceLabel: String? = itemStayinfoPriceLabel
    private var itemStayinfoStatus: String? = itemStayinfoStatus
    private var itemStayinfoName: String? = itemStayinfoName
    private var itemStayinfoScheduleInfo: String? = itemStayinfoScheduleInfo
    // itemScheduleInfo is declared last here but appears among the item fields in the constructor.
    // The order of these declarations only fixes the order in which they are initialised, and
    // every initialiser reads only its own parameter.
    private var itemScheduleInfo: String? = itemScheduleInfo

    // Appear tag for an HL list item; switches the event into appear mode.
    data class HL_AS_19(
        var title: String?,
        var category: String?,
        var dateText: String?,
        var startDate: String?,
        var endDate: String?,
        var people: String?,
        var notice: String?,
        var resultCount: String?,
        var availableCount: String?,
        var filterTitle: String?,
        var filterActive: String?,
        var sort: String?,
        var isReservation: String?,
        var isZzim: String?,
        var itemIndex: String?,
        var parentId: String?,
        var itemAd: String?,
        var itemSubAd: String?,
        var itemLabel: String?,
        var itemGrade: String?,
        var itemGradeText: String?,
        var itemName: String?,
        var itemRate: String?,
        var itemReviewCount: String?,
        var itemLocation: String?,
        var itemDistance: String?,
        var itemIsNew: String?,
        var itemBadge: String?,
        var cancelInfo: String?,
        var itemDiscount: String?,
        var itemStrikePrice: String?,
        var itemPrice: String?,
        var itemRemain: String?,
        var itemPriceLabel: String?,
        var itemStatus: String?,
        var itemTag: String?,
        var itemPromotion: String?,
        var itemIsStatus: String?,
        var itemScheduleInfo: String?,
        var itemRentinfoDiscount: String?,
        var itemRentinfoStrikePrice: String?,
        var itemRentinfoPrice: String?,
        var itemRentinfoRemain: String?,
        var itemRentinfoScheduleInfo: String?,
        var itemRentinfoPriceLabel: String?,
        var itemRentinfoStatus: String?,
        var itemRentinfoName: String?,
        var itemRentinfoMaxUsing: String?,
        var itemStayinfoDiscount: String?,
        var itemStayinfoStrikePrice: String?,
        var itemStayinfoPrice: String?,
        var itemStayinfoRemain: String?,
        var itemStayinfoScheduleInfo: String?,
        var itemStayinfoPriceLabel: String?,
        var itemStayinfoStatus: String?,
        var itemStayinfoName: String?,
    ): HL_AS(
        code = TagTrigger.HL_AS_19,
        type = TagActionType.APPEAR_HL,
        parentId = parentId,
        title = title,
        category = category,
        startDate = startDate,
        endDate = endDate,
        dateText = dateText,
        people = people,
        notice = notice,
        resultCount = resultCount,
        availableCount = availableCount,
        filterTitle = filterTitle,
        filterActive = filterActive,
        sort = sort,
        isReservation = isReservation,
        isZzim = isZzim,
        itemIndex = itemIndex,
        itemAd = itemAd,
        itemSubAd = itemSubAd,
        itemLabel = itemLabel,
        itemGrade = itemGrade,
        itemGradeText = itemGradeText,
        itemName = itemName,
        itemRate = itemRate,
        itemReviewCount = itemReviewCount,
        itemLocation = itemLocation,
        itemDistance = itemDistance,
        itemIsNew = itemIsNew,
        itemBadge = itemBadge,
        cancelInfo = cancelInfo,
        itemDiscount = itemDiscount,
        itemStrikePrice = itemStrikePrice,
        itemPrice = itemPrice,
        itemRemain = itemRemain,
        itemPriceLabel = itemPriceLabel,
        itemStatus = itemStatus,
        itemTag = itemTag,
        itemPromotion = itemPromotion,
        itemIsStatus = itemIsStatus,
        itemScheduleInfo = itemScheduleInfo,
        itemRentinfoDiscount = itemRentinfoDiscount,
        itemRentinfoStrikePrice = itemRentinfoStrikePrice,
        itemRentinfoPrice = itemRentinfoPrice,
        itemRentinfoRemain = itemRentinfoRemain,
        itemRentinfoScheduleInfo = itemRentinfoScheduleInfo,
        itemRentinfoPriceLabel = itemRentinfoPriceLabel,
        itemRentinfoStatus = itemRentinfoStatus,
        itemRentinfoName = itemRentinfoName,
        itemRentinfoMaxUsing= itemRentinfoMaxUsing,
        itemStayinfoDiscount = itemStayinfoDiscount,
        itemStayinfoStrikePrice = itemStayinfoStrikePrice,
        itemStayinfoPrice = itemStayinfoPrice,
        itemStayinfoRemain = itemStayinfoRemain,
        itemStayinfoScheduleInfo = itemStayinfoScheduleInfo,
        itemStayinfoPriceLabel = itemStayinfoPriceLabel,
        itemStayinfoStatus = itemStayinfoStatus,
        itemStayinfoName = itemStayinfoName,
    ) {
        // isAppearMode is not declared in this file, so it comes from TagCode. Setting it in init
        // means every HL_AS_19 is in appear mode from construction onward, with no extra call
        // needed at the call site. HL_AS itself never sets it, so another subclass that leaves out
        // this block keeps whatever default TagCode gives.
        init {
            isAppearMode = true
        }
    }

}
