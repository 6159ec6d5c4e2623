package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for HL_AS tag events. Every field is an optional String, and a null field is simply left
 * unset. The TagCode arguments are computed once, from the constructor arguments, when the object
 * is built. Some TagCode fields take the first non-null value from a chain of fields, so the order
 * of each chain decides which field wins. For example, with sort = null and itemIndex = "3",
 * TagCode gets sort = "3". With resultCount = "120" and people = "2", tcOriginStatus gets "120",
 * and people is used only when resultCount is null. Changing a var after construction does not
 * update the TagCode values that were already passed up. Subclasses override these vars with their
 * own properties, so reading or setting one on a subclass touches only the subclass field.
 */
sealed class HL_AS(
    // common
    tagTrigger: TagTrigger,
    val type: TagActionType,
    val tag1: String? = null,
    open var sort: String? = null,
    open var category: String? = null,

    // search area
    val originItemName: String? = null,
    open var dateText: String? = null,
    open var endDate: String? = null,
    open var people: String? = null,
    open var startDate: String? = null,
    open var resultCount: String? = null,
    val lastItemName: String? = null,
    open var availableCount: String? = null,
    open var filterActive: String? = null,
    open var filterTitle: String? = null,

    open var isReservation: String? = null,
    open var isZzim: String? = null,
    open var isEliteDiscount: String? = null,
    open var title: String? = null,
    open var notice: String? = null,

    // item
    open var parentId: String? = null,
    open var itemIndex: String? = null,
    open var itemName: String? = null,
    open var itemAd: String? = null,
    open var itemSubAd: String? = null,
    open var itemLabel: String? = null,
    open var itemGrade: String? = null,
    open var itemGradeText: String? = null,
    open var itemRate: String? = null,
    open var itemReviewCount: String? = null,
    open var itemLocation: String? = null,
    open var itemDistance: String? = null,

    open var itemIsNew: String? = null,
    open var itemBadge: String? = null,
    open var cancelInfo: String? = null,
    open var itemStrikePrice: String? = null,
    open var itemDiscount: String? = null,
    open var itemPrice: String? = null,
    open var itemRemain: String? = null,
    open var itemPriceLabel: String? = null,
    open var itemStatus: String? = null,
    open var itemTag: String? = null,
    open var itemPromotion: String? = null,
    open var itemIsStatus: String? = null,

    // schedule
    open var itemScheduleInfo: String? = null,

    // 대실상품
    open var itemRentinfoDiscount: String? = null,
    open var itemRentinfoStrikePrice: String? = null,
    open var itemRentinfoPrice: String? = null,
    open var itemRentinfoRemain: String? = null,
    open var itemRentinfoScheduleInfo: String? = null,
    open var itemRentinfoPriceLabel: String? = null,
    open var itemRentinfoStatus: String? = null,
    open var itemRentinfoName: String? = null,
    open var itemRentinfoMaxUsing: String? = null,

    // 숙박상품
    open var itemStayinfoDiscount: String? = null,
    open var itemStayinfoStrikePrice: String? = null,
    open var itemStayinfoPrice: String? = null,
    open var itemStayinfoRemain: String? = null,
    open var itemStayinfoScheduleInfo: String? = null,
    open var itemStayinfoPriceLabel: String? = null,
    open var itemStayinfoStatus: String? = null,
    open var itemStayinfoName: String? = null,
) : TagCode(
    tag1 = tag1,
    ecomCategory = category,
    sort = sort ?: itemIndex,
    trigger = tagTrigger.code,
    tgParent = parentId,
    tcDiscount = itemDiscount ?: itemRentinfoDiscount ?: itemStayinfoDiscount,
    tcOptionItem = itemIsNew,
    tcOptionItemSale = itemIsStatus,
    tcOptionItemTag = itemTag,
    tcOriginLabel = originItemName ?: title,
    tcOriginItemIdx = lastItemName ?: notice,
    tcOriginStatus = resultCount ?: people,
    tcResultCount = availableCount ?: itemLocation ?: itemStayinfoName ?: itemScheduleInfo,
    tgPrice = itemPrice ?: itemRentinfoPrice ?: itemStayinfoPrice,
    tgRemain = itemRemain ?: itemRentinfoRemain ?: itemStayinfoRemain,
) {

    // Search-area event that uses the VIEW_API_HL action with TagTrigger.HL_AS_2. Only the listed
    // properties reach the base, and every other base field is null. Because of that,
    // tcOriginLabel is always title, tcOriginItemIdx is always notice, and tcOriginStatus is
    // resultCount, or people when resultCount is null. Item fields are never passed, so
    // tcResultCount, tgPrice, tgRemain, tcDiscount and tgParent are always null for this event.
    // sort gets no itemIndex fallback here, so a null sort stays null. dateText, startDate,
    // endDate, filterTitle, filterActive, isReservation and isEliteDiscount are kept on the object
    // but feed no TagCode field in this mapping.
    data class HL_AS_2(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var notice: String? = null,
        override var resultCount: String? = null,
        override var filterTitle: String? = null,
        override var filterActive: String? = null,
        override var isReservation: String? = null,
        override var isEliteDiscount: String? = null,
        override var sort: String? = null,
    ) : HL_AS(
        tagTrigger = TagTrigger.HL_AS_2,
        type = TagActionType.VIEW_API_HL,
        filterTitle = filterTitle,
        filterActive = filterActive,
        category = category,
        sort = sort,
        isReservation = isReservation,
        isEliteDiscount = isEliteDiscount,
        title = title,
        notice = notice,
        people = people,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        resultCount = resultCount
    )


    // Item-level event that uses the VIEW_API_HL action with TagTrigger.HL_AS_19. It forwards
    // every constructor property to the base, so all of the fallback chains are live here. For
    // example, tcDiscount takes itemDiscount first, then itemRentinfoDiscount, then
    // itemStayinfoDiscount. tcResultCount takes availableCount, then itemLocation, then
    // itemStayinfoName, then itemScheduleInfo. With availableCount = null and itemLocation =
    // "Seoul", tcResultCount is "Seoul". tg1, originItemName and lastItemName are not constructor
    // properties, so they stay null. As a result, tcOriginLabel falls back to title and
    // tcOriginItemIdx falls back to notice. When adding a property here, it has to be passed to
    // the base as well. Otherwise the base copy stays null, and any TagCode field fed from it
    // loses that value.
    data class HL_AS_19(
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
        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemRentinfoName: String? = null,
        override var itemRentinfoMaxUsing: String? = null,
        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null,
        override var itemStayinfoName: String? = null,
    ) : HL_AS(
        tagTrigger = TagTrigger.HL_AS_19,
        type = TagActionType.VIEW_API_HL,
        category = category,
        title = title,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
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
        parentId = parentId,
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
        itemRentinfoMaxUsing = itemRentinfoMaxUsing,
        itemStayinfoDiscount = itemStayinfoDiscount,
        itemStayinfoStrikePrice = itemStayinfoStrikePrice,
        itemStayinfoPrice = itemStayinfoPrice,
        itemStayinfoRemain = itemStayinfoRemain,
        itemStayinfoScheduleInfo = itemStayinfoScheduleInfo,
        itemStayinfoPriceLabel = itemStayinfoPriceLabel,
        itemStayinfoStatus = itemStayinfoStatus,
        itemStayinfoName = itemStayinfoName,

        ) {

        // Lists each constructor property by hand, in declaration order. A property added to
        // HL_AS_19 will not show up here until it is also added to this string. Equality and
        // hashing still come from the data class and cover every constructor property, whether or
        // not it appears in this text.
        override fun toString(): String {
            return "HL_AS_19(title=$title, category=$category, dateText=$dateText, startDate=$startDate, endDate=$endDate, people=$people, notice=$notice, resultCount=$resultCount, availableCount=$availableCount, filterTitle=$filterTitle, filterActive=$filterActive, sort=$sort, isReservation=$isReservation, isZzim=$isZzim, itemIndex=$itemIndex, parentId=$parentId, itemAd=$itemAd, itemSubAd=$itemSubAd, itemLabel=$itemLabel, itemGrade=$itemGrade, itemGradeText=$itemGradeText, itemName=$itemName, itemRate=$itemRate, itemReviewCount=$itemReviewCount, itemLocation=$itemLocation, itemDistance=$itemDistance, itemIsNew=$itemIsNew, itemBadge=$itemBadge, cancelInfo=$cancelInfo, itemDiscount=$itemDiscount, itemStrikePrice=$itemStrikePrice, itemPrice=$itemPrice, itemRemain=$itemRemain, itemPriceLabel=$itemPriceLabel, itemStatus=$itemStatus, itemTag=$itemTag, itemPromotion=$itemPromotion, itemIsStatus=$itemIsStatus, itemScheduleInfo=$itemScheduleInfo, itemRentinfoDiscount=$itemRentinfoDiscount, itemRentinfoStrikePrice=$itemRentinfoStrikePrice, itemRentinfoPrice=$itemRentinfoPrice, itemRentinfoRemain=$itemRentinfoRemain, itemRentinfoScheduleInfo=$itemRentinfoScheduleInfo, itemRentinfoPriceLabel=$itemRentinfoPriceLabel, itemRentinfoStatus=$itemRentinfoStatus, itemRentinfoName=$itemRentinfoName, itemRentinfoMaxUsing=$itemRentinfoMaxUsing, itemStayinfoDiscount=$itemStayinfoDiscount, itemStayinfoStrikePrice=$itemStayinfoStrikePrice, itemStayinfoPrice=$itemStayinfoPrice, itemStayinfoRemain=$itemStayinfoRemain, itemStayinfoScheduleInfo=$itemStayinfoScheduleInfo, itemStayinfoPriceLabel=$itemStayinfoPriceLabel, itemStayinfoStatus=$itemStayinfoStatus, itemStayinfoName=$itemStayinfoName)"
        }


    }
}
