package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Shared string fields of the HD_AS events; each nested event overrides the fields it sends.
@Suppress("ClassName", "PropertyName")
abstract class HD_AS(
    triggerCode: String? = null,
    actionType: String? = null,
    open var cancelInfo: String? = null, // 예약 상태
    open var cancelInfoDate: String? = null, // 예약 날짜
    open var category: String? = null, // 카테고리
    open var childId : String? = null, // childName 상품ID
    open var childName : String? = null, // 하위 상품명
    open var dateText: String? = null,
    open var endDate: String? = null, // 체크아웃 시간
    open var itemIndex: String? = null, // 리스트 index
    open var night: String? = null,
    open var parentId : String? = null, // parentName 상품ID
    open var resultCount : String? = null,
    open var startDate: String? = null, // 체크인 시간
    open var infantId : String? = null,
    open var infantName : String? = null,
    open var itemRemain: String? = null, // 잔여
    open var itemDiscount : String? = null,
    open var itemStrikePrice: String? = null, // 취소선 가격
    open var itemPrice: String? = null, // 가격
    open var itemBadge: String? = null, // 배지명
    open var itemScheduleInfo: String? = null, // 퇴실/마감 상태
    open var itemPriceLabel: String? = null, // 가격 Label
    open var itemPromotion: String? = null, // 프로모션
    open var itemStatus: String? = null, // 상품 매진 상태
    open var itemIsStatus: String? = null, // 상품 상태
    open var itemRentinfoDiscount: String? = null, // 대실 할인율
    open var itemRentinfoStrikePrice: String? = null, // 대실 취소선 가격
    open var itemRentinfoPrice: String? = null, // 대실 가격
    open var itemRentinfoRemain: String? = null, // 대실 잔여
    open var itemRentInfoBadge: String? = null, // 대실 배지명
    open var itemRentinfoScheduleInfo: String? = null, // 대실 퇴실/마감 상태
    open var itemRentinfoPriceLabel: String? = null, // 대실 가격 Label
    open var itemRentinfoStatus: String? = null, // 대실 매진 상태
    open var itemRentinfoName: String? = null, // 대실 상품명
    open var itemStayinfoDiscount: String? = null, // 숙박 할인율
    open var itemStayinfoStrikePrice: String? = null, // 숙박 취소선 가격
    open var itemStayinfoPrice: String? = null, // 숙박 가격
    open var itemStayinfoRemain: String? = null, // 숙박 잔여
    open var itemStayInfoBadge: String? = null, // 숙박 배지명
    open var itemStayinfoScheduleInfo: String? = null, // 숙박 퇴실/마감 상태
) : TagCode(
    actionType = actionType,
    triggerCode = triggerCode,
    cancelInfo = cancelInfo,
    cancelInfoDate = cancelInfoDate,
    category = category,
    childId = childId,
    childName = childName,
    dateText = dateText,
    endDate = endDate,
    night = night,
    parentId = parentId,
    resultCount = resultCount,
    startDate = startDate,
    infantId = infantId,
    infantName = infantName,
    itemRemain = itemRemain,
    itemDiscount = itemDiscount,
    itemStrikePrice = itemStrikePrice,
    itemPrice = itemPrice,
    itemBadge = itemBadge,
    itemScheduleInfo = itemScheduleInfo,
    itemPriceLabel = itemPriceLabel,
    itemPromotion = itemPromotion,
    itemStatus = itemStatus,
    itemIsStatus = itemIsStatus,
    itemIndex = itemIndex,
    itemRentinfoDiscount = itemRentinfoDiscount,
    itemRentinfoStrikePrice = itemRentinfoStrikePrice,
    itemRentinfoPrice = itemRentinfoPrice,
    itemRentinfoRemain = itemRentinfoRemain,
    itemRentInfoBadge = itemRentInfoBadge,
    itemRentinfoScheduleInfo = itemRentinfoScheduleInfo,
    itemRentinfoPriceLabel = itemRentinfoPriceLabel,
    itemRentinfoStatus = itemRentinfoStatus,
    itemRentinfoName = itemRentinfoName,
    itemStayinfoDiscount = itemStayinfoDiscount,
    itemStayinfoStrikePrice = itemStayinfoStrikePrice,
    itemStayinfoPrice = itemStayinfoPrice,
    itemStayinfoRemain = itemStayinfoRemain,
    itemStayInfoBadge = itemStayInfoBadge,
    itemStayinfoScheduleInfo = itemStayinfoScheduleInfo
) {

    // This is a back event (BACK_HD) carrying the stay dates, night count, result count and cancel
    // fields, but no list index. Each override is also passed to HD_AS, so TagCode gets the value
    // as it stood when the object was built. Reassigning one of these vars later changes only the
    // override property, not the argument TagCode already received. Because it is a data class,
    // equals, hashCode, copy and toString cover only these eleven properties. Two events that
    // differ only in an inherited field the constructor does not list compare as equal.
    data class HD_AS_34 constructor(
        override var category: String? = null, // 카테고리
        override var dateText: String? = null,
        override var startDate: String? = null, // 체크인 시간
        override var endDate: String? = null, // 체크아웃 시간
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId : String? = null, // parentName 상품ID
        override var childId : String? = null, // childName 상품ID
        override var childName : String? = null, // 하위 상품명
        override var cancelInfo: String? = null,
        override var cancelInfoDate : String? = null
    ) : HD_AS(
        triggerCode = TagTrigger.HD_AS_34,
        actionType = TagActionType.BACK_HD,
        category = category,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        resultCount = resultCount,
        parentId = parentId,
        childId = childId,
        childName = childName,
        cancelInfo = cancelInfo,
        cancelInfoDate = cancelInfoDate
    )

    // This is a click event (CLICK_HD) carrying category, list index and parent/child IDs. Its
    // fields and action type are the same as HD_AS_36; only the trigger code tells them apart.
    // Data class equals also checks the runtime class, so an HD_AS_35 never equals an HD_AS_36
    // with the same values. Adding a field here without also passing it to HD_AS leaves TagCode
    // with null for that field.
    data class HD_AS_35 constructor(
        override var category: String? = null, // 카테고리
        override var itemIndex: String? = null, // 리스트 index
        override var parentId : String? = null, // parentName 상품ID
        override var childId : String? = null, // childName 상품ID
        override var childName : String? = null, // 하위 상품명
    ) : HD_AS(
        triggerCode = TagTrigger.HD_AS_35,
        actionType = TagActionType.CLICK_HD,
        category = category,
        itemIndex = itemIndex,
        parentId = parentId,
        childId = childId,
        childName = childName
    )

    // This event has the same shape as HD_AS_35 under the HD_AS_36 trigger. Keep the two parameter
    // lists in step if the click payload changes. Omitted parameters default to null and are
    // forwarded to TagCode as null.
    data class HD_AS_36 constructor(
        override var category: String? = null, // 카테고리
        override var itemIndex: String? = null, // 리스트 index
        override var parentId : String? = null, // parentName 상품ID
        override var childId : String? = null, // childName 상품ID
        override var childName : String? = null, // 하위 상품명
    ) : HD_AS(
        triggerCode = TagTrigger.HD_AS_36,
        actionType = TagActionType.CLICK_HD,
        category = category,
        itemIndex = itemIndex,
        parentId = parentId,
        childId = childId,
        childName = childName
    )

    // This event passes no arguments to HD_AS, so TagCode is built with all defaults: null trigger
    // code, null action type and null for every field. Its values exist only in the overriding
    // properties below, so anything that reads them through TagCode's constructor arguments sees
    // nothing. This is unlike the other events, which forward each field.
    data class HD_AS_37 constructor(
        override var category: String? = null, // 카테고리
        override var dateText: String? = null,
        override var startDate: String? = null, // 체크인 시간
        override var endDate: String? = null, // 체크아웃 시간
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId : String? = null, // parentName 상품ID
        override var childId : String? = null, // childName 상품ID
        override var childName : String? = null, // 하위 상품명
        override var infantId : String? = null,
        override var infantName : String? = null,
        override var itemRemain: String? = null, // 잔여
        override var itemDiscount : String? = null,
        override var itemStrikePrice: String? = null, // 취소선 가격
        override var itemPrice: String? = null, // 가격
        override var itemBadge: String? = null, // 배지명
        override var itemScheduleInfo: String? = null, // 퇴실/마감 상태
        override var itemPriceLabel: String? = null, // 가격 Label
        override var itemPromotion: String? = null, // 프로모션
        override var itemStatus: String? = null, // 상품 매진 상태
        override var itemIsStatus: String? = null, // 상품 상태
        override var itemIndex: String? = null, // 리스트 index
        override var itemRentinfoDiscount: String? = null, // 대실 할인율
        override var itemRentinfoStrikePrice: String? = null, // 대실 취소선 가격
        override var itemRentinfoPrice: String? = null, // 대실 가격
        override var itemRentinfoRemain: String? = null, // 대실 잔여
        override var itemRentInfoBadge: String? = null, // 대실 배지명
        override var itemRentinfoScheduleInfo: String? = null, // 대실 퇴실/마감 상태
        override var itemRentinfoPriceLabel: String? = null, // 대실 가격 Label
        override var itemRentinfoStatus: String? = null, // 대실 매진 상태
        override var itemRentinfoName: String? = null, // 대실 상품명
        override var itemStayinfoDiscount: String? = null, // 숙박 할인율
        override var itemStayinfoStrikePrice: String? = null, // 숙박 취소선 가격
        override var itemStayinfoPrice: String? = null, // 숙박 가격
        override var itemStayinfoRemain: String? = null, // 숙박 잔여
        override var itemStayInfoBadge: String? = null, // 숙박 배지명
        override var itemStayinfoScheduleInfo: String? = null, // 숙박 퇴실/마감 상태
    ) : HD_AS()
}
