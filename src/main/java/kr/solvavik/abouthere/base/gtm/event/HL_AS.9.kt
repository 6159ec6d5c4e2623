package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagCode

/**
 * Sealed, so every variant is one of the nested classes below, and a when over HL_AS can be
 * exhaustive without an else branch. All payload values are nullable Strings that default to null.
 * Numbers, flags and dates are therefore carried as text, and a caller must format them before
 * assigning.
 */
sealed class HL_AS : TagCode() {
    /**
     * The base members are open vars with null backing fields. Each data class overrides them with
     * its own constructor properties, so the base fields are never read through a variant, and a
     * variant instance reports only its own values.
     */
    open var availableCount: String? = null
    /**
     * category, itemIsStatus and title override members of TagCode rather than declaring new ones.
     * A subclass that sets them also changes what code typed as TagCode reads.
     */
    override var category: String? = null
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
    override var itemIsStatus: String? = null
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
    override var title: String? = null
    /**
     * Fields from here to the end of the class are also overridden by both variants, so removing
     * or renaming one means changing all three declarations together.
     */
    open var itemScheduleInfo: String? = null
    /**
     * The Rentinfo and Stayinfo groups mirror the plain item price fields (discount, strike price,
     * price, remain, schedule info, price label, status, name). That lets a single event carry two
     * parallel sets of item values side by side. Only the Rentinfo group has MaxUsing.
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
    open var itemStayinfoDiscount: String? = null
    open var itemStayinfoStrikePrice: String? = null
    open var itemStayinfoPrice: String? = null
    open var itemStayinfoRemain: String? = null
    open var itemStayinfoScheduleInfo: String? = null
    open var itemStayinfoPriceLabel: String? = null
    open var itemStayinfoStatus: String? = null
    open var itemStayinfoName: String? = null

    /**
     * Every payload property is a constructor parameter, so the generated equals, hashCode, copy
     * and toString cover all of them. Any field that is added to HL_AS and should appear in these
     * events must also be added here as an override, or it stays at the base default of null for
     * this variant.
     */
    data class HL_AS_18(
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
        override var itemStayinfoName: String? = null
    ) : HL_AS()

    /**
     * Same constructor field set as HL_AS_18, so code that fills one variant can fill the other
     * with identical named arguments. The only difference is the extra isAppearMode flag in the
     * body.
     */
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
        override var itemStayinfoName: String? = null
    ) : HL_AS() {

        // Declared in the class body rather than the constructor, so this flag is left out of
        // equals, hashCode, toString, copy and componentN. Two HL_AS_19 values that differ only
        // here compare equal, and copy() resets it to false instead of carrying it over.
        var isAppearMode: Boolean = false

    }

}
