package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for the HL_SI tag events. Only a fixed subset of values is forwarded to TagCode: trigger,
 * actionType, category, listType, listSection, eventAction, pageName, reserved3, plus a literal
 * null in the eighth position. Every other parameter is held in a private field on this class.
 * reserved1 and reserved2 are accepted but never read, and title and service are never forwarded
 * to TagCode.
 */
sealed class HL_SI constructor(
    trigger: TagTrigger,
    actionType: TagActionType,
    category: String,
    title: String?,
    listType: String,
    listSection: String,
    eventAction: String?,
    pageName: String,
    service: String?,
    item: String?,
    dimensionA: String?, // 카테고리
    reserved1: String? = null,
    startDate: String?,
    endDate: String?,
    people: String?,
    resultCount: String?, // 결과 개수
    filterActive: String?, // 필터 사용 여부
    isReservation: String?,
    isEliteDiscount: String?,
    sort: String?, // 정렬 타입
    reserved2: String? = null,
    parentId: String?, // 상위 카테고리
    parentName: String?, // 상위 카테고리
    isZzim: String?,
    reserved3: String? = null,
    itemIndex: String?, // 아이템 인덱스
    itemAd: String?, // 광고 상품 여부
    itemSubAd: String?, // 광고 유형
    itemGrade: String?, // 아이템 등급
    itemGradeText: String?,
    itemRate: String?, // 평점
    itemReviewCount: String?, // 리뷰 개수
    itemLocation: String?, // 지역 (STN, 서울, 대전 등)
    itemIsNew: String?, // 새로 등록 여부
    itemBadge: String?,
    cancelInfo: String?, // 무료 / 유료 취소
    itemStrikePrice: String?, // 아이템 할인전 가격
    itemPrice: String?, // 아이템 할인 후 최저 가격
    itemRemain: String?, // 남은 객실수
    itemPriceLabel: String?, // 1박 / 1시간
    itemStatus: String?,
    itemRentInfoStrikePrice: String?,
    itemRentInfoPrice: String?,
    itemRentInfoRemain: String?,
    itemRentInfoScheduleInfo: String?,
    itemRentInfoPriceLabel: String?,
    itemRentInfoStatus: String?,
    itemRentInfoMaxUsing: String?,
    itemStayInfoStrikePrice: String?,
    itemStayInfoPrice: String?,
    itemStayInfoRemain: String?,
    itemStayInfoScheduleInfo: String?,
    itemStayInfoPriceLabel: String?,
    itemStayInfoStatus: String?,
    dimensionC: String?,
) : TagCode(trigger, actionType, category, listType, listSection, eventAction, pageName, null, reserved3) {


    // title and service are fixed at construction; the remaining fields are vars but are private
    // and assigned only from constructor parameters here.
    private val title: String? = title
    private val service: String? = service
    private var item: String? = item
    // The private field named category holds dimensionA, not the category constructor parameter.
    // The category parameter goes only to TagCode (HL_SI_12 passes "sellercard"), while the
    // caller's category value arrives here through dimensionA. Renaming either side without
    // following this mapping would swap the two values.
    private var category: String? = dimensionA
    private var startDate: String? = startDate
    private var endDate: String? = endDate
    private var people: String? = people
    private var resultCount: String? = resultCount
    private var filterActive: String? = filterActive
    private var isReservation: String? = isReservation
    private var isEliteDiscount: String? = isEliteDiscount
    private var sort: String? = sort
    private var parentId: String? = parentId
    private var parentName: String? = parentName
    private var isZzim: String? = isZzim
    private var itemIndex: String? = itemIndex
    private var itemAd: String? = itemAd
    private var itemSubAd: String? = itemSubAd
    private var itemGrade: String? = itemGrade
    private var itemGradeText: String? = itemGradeText
    private var itemRate: String? = itemRate
    private var itemReviewCount: String? = itemReviewCount
    private var itemLocation: String? = itemLocation
    private var itemIsNew: String? = itemIsNew
    private var itemBadge: String? = itemBadge
    private var cancelInfo: String? = cancelInfo // 무료 / 유료 취소
    private var itemStrikePrice: String? = itemStrikePrice
    private var itemPrice: String? = itemPrice
    private var itemRemain: String? = itemRemain
    private var itemPriceLabel: String? = itemPriceLabel
    private var itemStatus: String? = itemStatus
    private var itemRentInfoStrikePrice: String? = itemRentInfoStrikePrice
    private var itemRentInfoPrice: String? = itemRentInfoPrice
    private var itemRentInfoRemain: String? = itemRentInfoRemain
    private var itemRentInfoScheduleInfo: String? = itemRentInfoScheduleInfo
    private var itemRentInfoPriceLabel: String? = itemRentInfoPriceLabel
    private var itemRentInfoStatus: String? = itemRentInfoStatus
    private var itemRentInfoMaxUsing: String? = itemRentInfoMaxUsing
    private var itemStayInfoStrikePrice: String? = itemStayInfoStrikePrice
    private var itemStayInfoPrice: String? = itemStayInfoPrice
    private var itemStayInfoRemain: String? = itemStayInfoRemain
    private var itemStayInfoScheduleInfo: String? = itemStayInfoScheduleInfo
    private var itemStayInfoPriceLabel: String? = itemStayInfoPriceLabel
    private var itemStayInfoStatus: String? = itemStayInfoStatus
    // itemPromotion is filled from dimensionC. HL_SI_12 maps its own itemPromotion property into
    // dimensionC, so the name changes twice on its way here.
    private var itemPromotion: String? = dimensionC


    // Click on a seller card in the category list on the plp page. The tag constants (trigger
    // HL_SI_12, CLICK_HL, "sellercard", "category_list", "list_sec", "click", "plp") are fixed by
    // this class, so callers supply only item and context values. Being a data class, equals and
    // hashCode cover only the properties declared here.
    data class HL_SI_12(
        val service: String? = null,
        var title: String? = null,
        var category: String? = null,
        var item: String? = null,
        var startDate: String? = null,
        var endDate: String? = null,
        var people: String? = null,
        var resultCount: String? = null,
        var filterActive: String? = null,
        var sort: String? = null,
        var isReservation: String? = null,
        var isEliteDiscount: String? = null,
        var isZzim: String? = "FALSE",
        var itemIndex: String? = null,
        var parentId: String? = null,
        var parentName: String? = null,
        var itemAd: String? = null,
        var itemSubAd: String? = null,
        var itemGrade: String? = null,
        var itemGradeText: String? = null,
        var itemRate: String? = null,
        var itemReviewCount: String? = null,
        var itemLocation: String? = null,
        var itemIsNew: String? = null,
        var itemBadge: String? = null,
        var cancelInfo: String? = null,
        var itemStrikePrice: String? = null,
        var itemPrice: String? = null,
        var itemRemain: String? = null,
        var itemPriceLabel: String? = null,
        var itemStatus: String? = null,
        var itemRentInfoStrikePrice: String? = null,
        var itemRentInfoPrice: String? = null,
        var itemRentInfoRemain: String? = null,
        var itemRentInfoScheduleInfo: String? = null,
        var itemRentInfoPriceLabel: String? = null,
        var itemRentInfoStatus: String? = null,
        var itemRentInfoMaxUsing: String? = null,
        var itemStayInfoStrikePrice: String? = null,
        var itemStayInfoPrice: String? = null,
        var itemStayInfoRemain: String? = null,
        var itemStayInfoScheduleInfo: String? = null,
        var itemStayInfoPriceLabel: String? = null,
        var itemStayInfoStatus: String? = null,
        var itemPromotion: String? = null,
    ) : HL_SI(
        trigger = TagTrigger.HL_SI_12,
        actionType = TagActionType.CLICK_HL,
        category = "sellercard",
        title = title,
        listType = "category_list",
        listSection = "list_sec",
        eventAction = "click",
        pageName = "plp",
        service = service,
        item = item,
        dimensionA = category,
        startDate = startDate,
        endDate = endDate,
        people = people,
        resultCount = resultCount,
        filterActive = filterActive,
        isReservation = isReservation,
        isEliteDiscount = isEliteDiscount,
        sort = sort,
        parentId = parentId,
        parentName = parentName,
        isZzim = isZzim,
        itemIndex = itemIndex,
        itemAd = itemAd,
        itemSubAd = itemSubAd,
        itemGrade = itemGrade,
        itemGradeText = itemGradeText,
        itemRate = itemRate,
        itemReviewCount = itemReviewCount,
        itemLocation = itemLocation,
        itemIsNew = itemIsNew,
        itemBadge = itemBadge,
        cancelInfo = cancelInfo,
        itemStrikePrice = itemStrikePrice,
        itemPrice = itemPrice,
        itemRemain = itemRemain,
        itemPriceLabel = itemPriceLabel,
        itemStatus = itemStatus,
        itemRentInfoStrikePrice = itemRentInfoStrikePrice,
        itemRentInfoPrice = itemRentInfoPrice,
        itemRentInfoRemain = itemRentInfoRemain,
        itemRentInfoScheduleInfo = itemRentInfoScheduleInfo,
        itemRentInfoPriceLabel = itemRentInfoPriceLabel,
        itemRentInfoStatus = itemRentInfoStatus,
        itemRentInfoMaxUsing = itemRentInfoMaxUsing,
        itemStayInfoStrikePrice = itemStayInfoStrikePrice,
        itemStayInfoPrice = itemStayInfoPrice,
        itemStayInfoRemain = itemStayInfoRemain,
        itemStayInfoScheduleInfo = itemStayInfoScheduleInfo,
        itemStayInfoPriceLabel = itemStayInfoPriceLabel,
        itemStayInfoStatus = itemStayInfoStatus,
        dimensionC = itemPromotion,
    )
}
