package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

abstract class OL_AS(
    trigger: TagTrigger,
    tagAction: TagActionType,
    open var title: String? = null, // 페이지명
    open var page: String? = null,
    open var action: String? = null,
    open var funnel: String? = null,
    open var service: String? = null,
    open var section: String? = null,
    open var item: String? = null,
    open var itemType: String? = null,
    open var dateText: String? = null, // 날짜영역 텍스트
    open var startDate: String? = null, // 입실일
    open var endDate: String? = null, // 퇴실일
    open var night: String? = null, // 박수
    open var supplierCode: String? = null,
    open var itemIndex: String? = null,
    open var itemRemain: String? = null, // 남은객실수
    open var parentId: String? = null, // 숙박 상품 ID
    open var parentName: String? = null, // 숙박 상품 명
    open var parentNameEn: String? = null, // 숙박 상품 영문 명
    open var childId: String? = null, // 객실 상품 ID
    open var childName: String? = null, // 객실 상품 명
    open var childNameEn: String? = null, // 객실 상품 영문 명
    open var roomCount: String? = null, // 방 개수
    open var people: String? = null, // 인원수
    open var peopleAdult: String? = null, // 성인
    open var peopleChild: String? = null, // 아동
    open var sort: String? = null, // 정렬기준
    open var filterActive: String? = null, // 필터적용
    open var couponPrice: String? = null, // 쿠폰가격
    open var cancelInfo: String? = null,
    open var itemPriceLabel: String? = null, // 가격라벨
    open var itemStrikePrice: String? = null,
    open var itemTotalPrice: String? = null, // 최종가
    open var itemLabel: String? = null,
    open var resultCount: String? = null, // L결과수 숫자
    open var recommendResultCount: String? = null, // 추천검색어 결과수 숫자
) : TagCode(trigger, tagAction, title, page, action, funnel, service, section, item, itemType, dateText, startDate, endDate, night, supplierCode, itemIndex, itemRemain, parentId, parentName, parentNameEn, childId, childName, childNameEn, roomCount,people, peopleAdult, peopleChild, sort, filterActive, couponPrice, cancelInfo, itemPriceLabel, itemStrikePrice, itemTotalPrice, itemLabel, resultCount, recommendResultCount) {

    // 검색
    data class OL_AS_4(
        override var title: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var parentNameEn: String? = null,
        override var roomCount: String? = null,
        override var people: String? = null,
        override var peopleAdult: String? = null,
        override var peopleChild: String? = null,
        override var sort: String? = null,
        override var filterActive: String? = null,
        override var couponPrice: String? = null,
        override var resultCount: String? = null,
        override var recommendResultCount: String? = null,
    ) : OL_AS(
        trigger = TagTrigger.OL_AS_4,
        tagAction = TagActionType.VIEW_API_OL,
        title = title,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        parentId = parentId,
        parentName = parentName,
        parentNameEn = parentNameEn,
        roomCount = roomCount,
        people = people,
        peopleAdult = peopleAdult,
        peopleChild = peopleChild,
        sort = sort,
        filterActive = filterActive,
        couponPrice = couponPrice,
        resultCount = resultCount,
        recommendResultCount = recommendResultCount,
    )

    // 상품 클릭
    class OL_AS_5(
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
    ) : OL_AS(
        trigger = TagTrigger.OL_AS_5,
        tagAction = TagActionType.CLICK_OL,
        title = title,
        page = page,
        action = action,
        funnel = funnel,
        service = service,
        section = section,
        item = item,
        itemType = itemType,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        supplierCode = supplierCode,
        itemIndex = itemIndex,
        itemRemain = itemRemain,
        parentId = parentId,
        parentName = parentName,
        parentNameEn = parentNameEn,
        childId = childId,
        childName = childName,
        childNameEn = childNameEn,
        roomCount = roomCount,
        people = people,
        peopleAdult = peopleAdult,
        peopleChild = peopleChild,
        sort = sort,
        filterActive = filterActive,
        couponPrice = couponPrice,
        cancelInfo = cancelInfo,
        itemPriceLabel = itemPriceLabel,
        itemStrikePrice = itemStrikePrice,
        itemTotalPrice = itemTotalPrice,
        itemLabel = itemLabel,
    )
}
