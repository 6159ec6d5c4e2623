package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Values that are not kept as properties here are handed on to TagCode.
sealed class HL_SI(
    trigger: TagTrigger? = null,
    type: TagActionType? = null,
    appearEntity: String? = null,
    open val title: String? = null,
    service1: String? = null,
    service2: String? = null,
    service3: String? = null,
    hbPlatform: String? = null,
    open val service: String? = null,
    open var item: String? = null,
    open var category: String? = null,
    keyword: String? = null,
    open var startDate: String? = null,
    open var endDate: String? = null,
    open var people: String? = null,
    open var resultCount: String? = null,
    open var filterActive: String? = null,
    open var isReservation: String? = null,
    open var isEliteDiscount: String? = null,
    open var sort: String? = null,
    filter: String? = null,
    open var parentId: String? = null,
    open var parentName: String? = null,
    open var isZzim: String? = null,
    itemId: String? = null,
    open var itemIndex: String? = null,
    open var itemAd: String? = null,
    open var itemSubAd: String? = null,
    open var itemGrade: String? = null,
    open var itemGradeText: String? = null,
    open var itemRate: String? = null,
    open var itemReviewCount: String? = null,
    open var itemLocation: String? = null,
    open var itemIsNew: String? = null,
    open var itemBadge: String? = null,
    open var cancelInfo: String? = null,
    open var itemStrikePrice: String? = null,
    open var itemPrice: String? = null,
    open var itemRemain: String? = null,
    open var itemPriceLabel: String? = null,
    open var itemStatus: String? = null,
    open var itemRentInfoStrikePrice: String? = null,
    open var itemRentInfoPrice: String? = null,
    open var itemRentInfoRemain: String? = null,
    open var itemRentInfoScheduleInfo: String? = null,
    open var itemRentInfoPriceLabel: String? = null,
    open var itemRentInfoStatus: String? = null,
    open var itemRentInfoMaxUsing: String? = null,
    open var itemStayInfoStrikePrice: String? = null,
    open var itemStayInfoPrice: String? = null,
    open var itemStayInfoRemain: String? = null,
    open var itemStayInfoScheduleInfo: String? = null,
    open var itemStayInfoPriceLabel: String? = null,
    open var itemStayInfoStatus: String? = null,
    open var itemPromotion: String? = null,
): TagCode(trigger, type, appearEntity, service1, service2, service3, hbPlatform, keyword, filter, itemId) {

    // HL_SI_12 calls HL_SI() with no arguments. So trigger, type, appearEntity, service1,
    // service2, service3, hbPlatform, keyword, filter and itemId all reach TagCode as null, and
    // this event carries only the item fields it overrides. Because it is a data class, equals,
    // hashCode and copy cover every constructor field listed here. isReservation defaults to the
    // string "FALSE", not a Boolean, and every other field defaults to null.
    data class HL_SI_12(
        override val service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var item: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var resultCount: String? = null,
        override var filterActive: String? = null,
        override var sort: String? = null,
        override var isReservation: String? = "FALSE",
        override var isEliteDiscount: String? = null,
        override var isZzim: String? = null,
        override var itemIndex: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var itemAd: String? = null,
        override var itemSubAd: String? = null,
        override var itemGrade: String? = null,
        override var itemGradeText: String? = null,
        override var itemRate: String? = null,
        override var itemReviewCount: String? = null,
        override var itemLocation: String? = null,
        override var itemIsNew: String? = null,
        override var itemBadge: String? = null,
        override var cancelInfo: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemRemain: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemStatus: String? = null,
        override var itemRentInfoStrikePrice: String? = null,
        override var itemRentInfoPrice: String? = null,
        override var itemRentInfoRemain: String? = null,
        override var itemRentInfoScheduleInfo: String? = null,
        override var itemRentInfoPriceLabel: String? = null,
        override var itemRentInfoStatus: String? = null,
        override var itemRentInfoMaxUsing: String? = null,
        override var itemStayInfoStrikePrice: String? = null,
        override var itemStayInfoPrice: String? = null,
        override var itemStayInfoRemain: String? = null,
        override var itemStayInfoScheduleInfo: String? = null,
        override var itemStayInfoPriceLabel: String? = null,
        override var itemStayInfoStatus: String? = null,
        override var itemPromotion: String? = null,
    ): HL_SI()

    // HL_SI_13 fixes its tag identity in the superclass call. The trigger is TagTrigger.HL_SI_13
    // and the type is TagActionType.APPEAR_HL. appearEntity is "sellercard", service1 to service3
    // are "category_list", "list_sec" and "appear", and hbPlatform is "plp". Callers supply only
    // the item fields, so two instances differ only in those. keyword, filter and itemId are never
    // passed on, so TagCode always receives null for them. isZzim defaults to the string "FALSE"
    // here, while isReservation defaults to null, the opposite of HL_SI_12. Unlike HL_SI_12 this
    // is not a data class, so equality is by identity.
    class HL_SI_13(
        service: String? = null,
        title: String? = null,
        category: String? = null,
        item: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        people: String? = null,
        resultCount: String? = null,
        filterActive: String? = null,
        sort: String? = null,
        isReservation: String? = null,
        isEliteDiscount: String? = null,
        isZzim: String? = "FALSE",
        itemIndex: String? = null,
        parentId: String? = null,
        parentName: String? = null,
        itemAd: String? = null,
        itemSubAd: String? = null,
        itemGrade: String? = null,
        itemGradeText: String? = null,
        itemRate: String? = null,
        itemReviewCount: String? = null,
        itemLocation: String? = null,
        itemIsNew: String? = null,
        itemBadge: String? = null,
        cancelInfo: String? = null,
        itemStrikePrice: String? = null,
        itemPrice: String? = null,
        itemRemain: String? = null,
        itemPriceLabel: String? = null,
        itemStatus: String? = null,
        itemRentInfoStrikePrice: String? = null,
        itemRentInfoPrice: String? = null,
        itemRentInfoRemain: String? = null,
        itemRentInfoScheduleInfo: String? = null,
        itemRentInfoPriceLabel: String? = null,
        itemRentInfoStatus: String? = null,
        itemRentInfoMaxUsing: String? = null,
        itemStayInfoStrikePrice: String? = null,
        itemStayInfoPrice: String? = null,
        itemStayInfoRemain: String? = null,
        itemStayInfoScheduleInfo: String? = null,
        itemStayInfoPriceLabel: String? = null,
        itemStayInfoStatus: String? = null,
        itemPromotion: String? = null,
    ): HL_SI(TagTrigger.HL_SI_13, TagActionType.APPEAR_HL, appearEntity = "sellercard", title = title, service1 = "category_list", service2 = "list_sec", service3 = "appear", hbPlatform = "plp", service = service, item = item, category = category,  startDate = startDate, endDate = endDate, people = people, resultCount = resultCount , filterActive = filterActive, sort = sort, isReservation = isReservation, isEliteDiscount = isEliteDiscount, isZzim = isZzim, itemIndex = itemIndex, parentId = parentId, parentName = parentName, itemAd = itemAd, itemSubAd = itemSubAd, itemGrade = itemGrade, itemGradeText = itemGradeText, itemRate = itemRate, itemReviewCount = itemReviewCount, itemLocation = itemLocation, itemIsNew = itemIsNew, itemBadge = itemBadge, cancelInfo = cancelInfo, itemStrikePrice = itemStrikePrice, itemPrice = itemPrice, itemRemain = itemRemain, itemPriceLabel = itemPriceLabel, itemStatus = itemStatus, itemRentInfoStrikePrice = itemRentInfoStrikePrice, itemRentInfoPrice = itemRentInfoPrice, itemRentInfoRemain = itemRentInfoRemain, itemRentInfoScheduleInfo = itemRentInfoScheduleInfo, itemRentInfoPriceLabel = itemRentInfoPriceLabel, itemRentInfoStatus = itemRentInfoStatus, itemRentInfoMaxUsing = itemRentInfoMaxUsing, itemStayInfoStrikePrice = itemStayInfoStrikePrice, itemStayInfoPrice = itemStayInfoPrice, itemStayInfoRemain = itemStayInfoRemain, itemStayInfoScheduleInfo = itemStayInfoScheduleInfo, itemStayInfoPriceLabel = itemStayInfoPriceLabel, itemStayInfoStatus = itemStayInfoStatus, itemPromotion = itemPromotion
    ) {
        // Each private field below starts from the same constructor argument that was handed to
        // HL_SI. At construction the two copies therefore hold equal values, but they are separate
        // storage. A later assignment to one of them does not change the other.
        private val service: String? = service
        private var title: String? = title
        private var category: String? = category
        private var item: String? = item
        private var startDate: String? = startDate
        private var endDate: String? = endDate
        private var people: String? = people
        private var resultCount: String? = resultCount
        private var filterActive: String? = filterActive
        private var sort: String? = sort
        private var isReservation: String? = isReservation
        private var isEliteDiscount: String? = isEliteDiscount
        // isZzim falls back to "FALSE" when the caller omits it, so this field is non-null unless
        // null is passed explicitly.
        private var isZzim: String? = isZzim
        private var itemIndex: String? = itemIndex
        private var parentId: String? = parentId
        private var parentName: String? = parentName
        private var itemAd: String? = itemAd
        private var itemSubAd: String? = itemSubAd
        private var itemGrade: String? = itemGrade
        private var itemGradeText: String? = itemGradeText
        private var itemRate: String? = itemRate
        private var itemReviewCount: String? = itemReviewCount
        private var itemLocation: String? = itemLocation
        private var itemIsNew: String? = itemIsNew
        private var itemBadge: String? = itemBadge
        private var cancelInfo: String? = cancelInfo
        private var itemStrikePrice: String? = itemStrikePrice
        private var itemPrice: String? = itemPrice
        private var itemRemain: String? = itemRemain
        private var itemPriceLabel: String? = itemPriceLabel
        private var itemStatus: String? = itemStatus
        // The itemRentInfo fields and the itemStayInfo fields below are parallel groups. Each
        // group carries its own strike price, price, remain, schedule info, price label and
        // status, and only the rent group has maxUsing. Keep each field here matched by name to
        // the argument with the same name in the superclass call, or the value will reach the
        // wrong slot.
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
        private var itemPromotion: String? = itemPromotion

        // isAppearMode starts true, in line with the APPEAR_HL action type passed to the
        // superclass. Nothing in this class assigns it afterwards.
        private var isAppearMode: Boolean = true
    }
}
