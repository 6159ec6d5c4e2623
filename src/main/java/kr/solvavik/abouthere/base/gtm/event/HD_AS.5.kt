package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * HD_AS 태그 이벤트
 */
sealed class HD_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    open var areaEventLabel: String? = null,
    open var backKind: String? = null,
    open var category: String? = null,
    open var childId: String? = null,
    open var dateRoomCount: String? = null,
    open var itemCouponPrice: String? = null,
    open var dateText: String? = null,
    open var endDate: String? = null,
    open var itemPopRate: String? = null,
    open var itemSellCount: String? = null,
    open var facilities: String? = null,
    open var filters: String? = null,
    open var itemTags: String? = null,
    open var itemUpdateCount: String? = null,
    open var itemType: String? = null,
    open var itemDiscount: String? = null,
    open var itemIndex: String? = null,
    open var itemIsStatus: String? = null,
    open var itemName: String? = null,
    open var itemPrice: String? = null,
    open var itemPriceLabel: String? = null,
    open var itemPromotion: String? = null,
    open var itemRemain: String? = null,
    open var itemScheduleInfo: String? = null,
    open var itemStatus: String? = null,
    open var itemBadge: String? = null,
    open var itemStrikePrice: String? = null,
    open var itemSort: String? = null,
    open var isBlack: String? = null,
    open var layerType: String? = null,
    open var moveType: String? = null,
    open var night: String? = null,
    open var parentId: String? = null,
    open var parentName: String? = null,
    open var peopleTotalCount: String? = null,
    open var resultCount: String? = null,
    open var selType: String? = null,
    open var startDate: String? = null,
    open var stay: Boolean? = null,
    open var itemRentinfoPromotion: String? = null,
    open var itemRentinfoDiscount: String? = null,
    open var itemRentinfoStrikePrice: String? = null,
    open var itemRentinfoPrice: String? = null,
    open var itemRentinfoRemain: String? = null,
    open var itemRentinfoScheduleInfo: String? = null,
    open var itemRentinfoPriceLabel: String? = null,
    open var itemRentInfoBadge: String? = null,
    open var itemRentinfoStatus: String? = null,
    open var itemRentinfoIsStatus: String? = null,
    open var itemStayinfoDiscount: String? = null,
    open var itemStayinfoStrikePrice: String? = null,
    open var itemStayinfoPrice: String? = null,
    open var itemStayinfoRemain: String? = null,
    open var itemStayInfoBadge: String? = null,
    open var itemStayinfoScheduleInfo: String? = null,
    open var itemStayinfoPriceLabel: String? = null,
    open var itemStayinfoStatus: String? = null,
    open var itemStayinfoIsStatus: String? = null,
    open var peopleCount: String? = null,
    open var roomCount: String? = null,
    open var roomID: String? = null,
): TagCode(
    trigger,
    actionType,
) {

    // Click event sent with trigger HD_AS_15 and action type CLICK_HD. Only these eight fields are
    // declared here, so every other HD_AS field keeps its null default. As a data class, equals,
    // hashCode, copy and toString cover only these eight constructor values, not the base class
    // fields. Each parameter overrides the open base property and is also passed to the base
    // constructor, so reads through either an HD_AS reference or this type go to the overriding
    // property. A new field for this event must be added both as an override here and in the super
    // call. Otherwise the base class stores only its default.
    data class HD_AS_15(
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var peopleCount: String? = null,
    ): HD_AS(
        trigger = TagTrigger.HD_AS_15,
        actionType = TagActionType.CLICK_HD,
        category = category,
        dateText = dateText,
        endDate = endDate,
        night = night,
        parentId = parentId,
        parentName = parentName,
        startDate = startDate,
        peopleCount = peopleCount,
    )

    // Event with trigger HD_AS_16 that carries a result list entry: parent and child ids, item
    // price, stock and status fields, and parallel itemRentinfo and itemStayinfo groups for the
    // two kinds of stay. Several declared fields, such as itemBadge, itemPromotion and
    // itemIsStatus, are not in the super call. Because they are overrides, reading them on this
    // object still returns the value given here, while the base class's own backing field stays
    // null. The action type is CLICK_HD, but the isAppearMode override below sets it to true, so
    // both values reach TagCode together. As a data class, equality and copy depend on all
    // thirty-eight constructor values, so two events with the same item but a different price
    // label count as different objects.
    data class HD_AS_16(
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var parentName: String? = null,
        override var itemName: String? = null,
        override var itemRemain: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemStatus: String? = null,
        override var itemBadge: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemScheduleInfo: String? = null,
        override var itemPromotion: String? = null,
        override var itemIsStatus: String? = null,
        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentInfoBadge: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayInfoBadge: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null,
        override var isBlack: String? = null,
        override var peopleCount: String? = null,
    ): HD_AS(
        trigger = TagTrigger.HD_AS_16,
        actionType = TagActionType.CLICK_HD,
        category = category,
        childId = childId,
        dateText = dateText,
        endDate = endDate,
        itemDiscount = itemDiscount,
        itemName = itemName,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemRemain = itemRemain,
        itemScheduleInfo = itemScheduleInfo,
        itemStatus = itemStatus,
        itemStrikePrice = itemStrikePrice,
        isBlack = isBlack,
        night = night,
        parentId = parentId,
        parentName = parentName,
        resultCount = resultCount,
        startDate = startDate,
        itemRentinfoDiscount = itemRentinfoDiscount,
        itemRentinfoStrikePrice = itemRentinfoStrikePrice,
        itemRentinfoPrice = itemRentinfoPrice,
        itemRentinfoRemain = itemRentinfoRemain,
        itemRentinfoScheduleInfo = itemRentinfoScheduleInfo,
        itemRentinfoPriceLabel = itemRentinfoPriceLabel,
        itemRentInfoBadge = itemRentInfoBadge,
        itemRentinfoStatus = itemRentinfoStatus,
        itemStayinfoDiscount = itemStayinfoDiscount,
        itemStayinfoStrikePrice = itemStayinfoStrikePrice,
        itemStayinfoPrice = itemStayinfoPrice,
        itemStayinfoRemain = itemStayinfoRemain,
        itemStayInfoBadge = itemStayInfoBadge,
        itemStayinfoScheduleInfo = itemStayinfoScheduleInfo,
        itemStayinfoPriceLabel = itemStayinfoPriceLabel,
        itemStayinfoStatus = itemStayinfoStatus,
        peopleCount = peopleCount,
    ) {
        // 노출(appear) 이벤트로 전송
        override var isAppearMode: Boolean = true
    }
}
