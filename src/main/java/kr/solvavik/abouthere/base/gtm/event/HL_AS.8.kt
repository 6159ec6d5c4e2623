package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagCode

/**
 * Base for the HL_AS tag events: every field is a nullable String, so numbers, flags and dates
 * reach the tag already formatted as text, and a field left null has no value for that event.
 */
abstract class HL_AS : TagCode() {
    /**
     * Fields default to null and are open so that each concrete event overrides only the ones it
     * reports; a field no subclass overrides stays null.
     */
    open var availableCount: String? = null
    open var category: String? = null
    open var dateText: String? = null
    open var endDate: String? = null
    open var filterActive: String? = null
    open var filterTitle: String? = null
    open var isReservation: String? = null
    open var isZzim: String? = null
    open var itemAd: String? = null
    open var itemSubAd: String? = null
    open var itemDiscount: String? = null
    open var itemDistance: String? = null
    open var itemGrade: String? = null
    open var itemGradeText: String? = null
    open var itemIndex: String? = null
    open var itemIsNew: String? = null
    open var itemBadge: String? = null
    open var cancelInfo: String? = null
    open var itemIsStatus: String? = null
    open var itemLabel: String? = null
    open var itemLocation: String? = null
    open var itemName: String? = null
    open var itemPrice: String? = null
    open var itemPriceLabel: String? = null
    open var itemPromotion: String? = null
    open var itemRate: String? = null
    open var itemRemain: String? = null
    open var itemReviewCount: String? = null
    open var itemStatus: String? = null
    open var itemStrikePrice: String? = null
    open var itemTag: String? = null
    open var notice: String? = null
    open var parentId: String? = null
    open var people: String? = null
    open var resultCount: String? = null
    open var sort: String? = null
    open var startDate: String? = null
    open var title: String? = null
    open var itemScheduleInfo: String? = null
    /**
     * The itemRentinfo group repeats the plain item price, discount, remain, schedule and status
     * fields, held apart so that one item can carry two sets of values side by side.
     */
    open var itemRentinfoDiscount: String? = null
    open var itemRentinfoStrikePrice: String? = null
    open var itemRentinfoPrice: String? = null
    open var itemRentinfoRemain: String? = null
    open var itemRentinfoScheduleInfo: String? = null
    open var itemRentinfoPriceLabel: String? = null
    open var itemRentinfoStatus: String? = null
    open var itemRentinfoName: String? = null
    open var itemRentinfoMaxUsing: String? = null

    /**
     * The itemStayinfo group mirrors the itemRentinfo group except for itemRentinfoMaxUsing, which
     * has no itemStayinfo counterpart here.
     */
    open var itemStayinfoDiscount: String? = null
    open var itemStayinfoStrikePrice: String? = null
    open var itemStayinfoPrice: String? = null
    open var itemStayinfoRemain: String? = null
    open var itemStayinfoScheduleInfo: String? = null
    open var itemStayinfoPriceLabel: String? = null
    open var itemStayinfoStatus: String? = null
    open var itemStayinfoName: String? = null

    /**
     * Concrete event overriding every field of HL_AS as a constructor property, so equals,
     * hashCode, toString and copy cover all of them. The constructor is internal, so code outside
     * this module cannot build one directly; copy shares that visibility. Its parameter order
     * differs from the declaration order above, so positional arguments must follow this list, and
     * named arguments avoid misplacing one of the many adjacent String parameters.
     */
    data class HL_AS_18 internal constructor(
        override var title: String?,
        override var category: String?,
        override var dateText: String?,
        override var startDate: String?,
        override var endDate: String?,
        override var people: String?,
        override var notice: String?,
        override var resultCount: String?,
        override var availableCount: String?,
        override var filterTitle: String?,
        override var filterActive: String?,
        override var sort: String?,
        override var isReservation: String?,
        override var isZzim: String?,
        override var itemIndex: String?,
        override var parentId: String?,
        override var itemAd: String?,
        override var itemSubAd: String?,
        override var itemLabel: String?,
        override var itemGrade: String?,
        override var itemGradeText: String?,
        override var itemName: String?,
        override var itemRate: String?,
        override var itemReviewCount: String?,
        override var itemLocation: String?,
        override var itemDistance: String?,
        override var itemIsNew: String?,
        override var itemBadge: String?,
        override var cancelInfo: String?,
        override var itemDiscount: String?,
        override var itemStrikePrice: String?,
        override var itemPrice: String?,
        override var itemRemain: String?,
        override var itemPriceLabel: String?,
        override var itemStatus: String?,
        override var itemTag: String?,
        override var itemPromotion: String?,
        override var itemIsStatus: String?,
        override var itemScheduleInfo: String?,
        override var itemRentinfoDiscount: String?,
        override var itemRentinfoStrikePrice: String?,
        override var itemRentinfoPrice: String?,
        override var itemRentinfoRemain: String?,
        override var itemRentinfoScheduleInfo: String?,
        override var itemRentinfoPriceLabel: String?,
        override var itemRentinfoStatus: String?,
        override var itemRentinfoName: String?,
        override var itemRentinfoMaxUsing: String?,
        override var itemStayinfoDiscount: String?,
        override var itemStayinfoStrikePrice: String?,
        override var itemStayinfoPrice: String?,
        override var itemStayinfoRemain: String?,
        override var itemStayinfoScheduleInfo: String?,
        override var itemStayinfoPriceLabel: String?,
        override var itemStayinfoStatus: String?,
        override var itemStayinfoName: String?
    ) : HL_AS()
}
