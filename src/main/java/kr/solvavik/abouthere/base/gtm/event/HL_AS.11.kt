package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagCode

/**
 * Base for this tag's payloads: every field defaults to null, so a subclass only overrides the
 * ones it fills and the rest stay null. HL_AS_19 is the only subclass shown, and it is a sealed
 * class, so new variants must be declared in this file.
 */
sealed class HL_AS : TagCode() {
    /**
     * All fields are nullable strings, including counts, flags and prices, so callers format
     * numbers and booleans to text before building the event, and a missing value is null rather
     * than an empty string.
     */
    open val title: String? = null
    open val category: String? = null
    open val dateText: String? = null
    open val startDate: String? = null
    open val endDate: String? = null

    open val people: String? = null
    open val notice: String? = null
    open val resultCount: String? = null
    open val availableCount: String? = null
    open val filterTitle: String? = null
    open val filterActive: String? = null
    open val sort: String? = null
    open val isReservation: String? = null
    open val isZzim: String? = null

    open val itemIndex: String? = null
    open val parentId: String? = null
    open val itemAd: String? = null
    open val itemSubAd: String? = null
    open val itemLabel: String? = null
    open val itemGrade: String? = null
    open val itemGradeText: String? = null
    open val itemName: String? = null
    open val itemRate: String? = null

    open val itemReviewCount: String? = null
    open val itemLocation: String? = null

    open val itemDistance: String? = null
    open val itemIsNew: String? = null
    open val itemBadge: String? = null
    open val cancelInfo: String? = null
    open val itemDiscount: String? = null
    open val itemStrikePrice: String? = null
    open val itemPrice: String? = null
    open val itemRemain: String? = null
    open val itemPriceLabel: String? = null
    open val itemStatus: String? = null
    open val itemTag: String? = null
    open val itemPromotion: String? = null

    /**
     * itemIsStatus sits apart from itemStatus; the two are separate fields and setting one does
     * not fill the other.
     */
    open val itemIsStatus: String? = null

    open val itemScheduleInfo: String? = null
    /**
     * The Rentinfo and Stayinfo groups repeat the price, remain, schedule, label, status and name
     * fields of the plain item group, so one item can carry both sets side by side. Only the
     * Rentinfo group has a MaxUsing field.
     */
    open val itemRentinfoDiscount: String? = null
    open val itemRentinfoStrikePrice: String? = null
    open val itemRentinfoPrice: String? = null
    open val itemRentinfoRemain: String? = null
    open val itemRentinfoScheduleInfo: String? = null
    open val itemRentinfoPriceLabel: String? = null
    open val itemRentinfoStatus: String? = null
    open val itemRentinfoName: String? = null
    open val itemRentinfoMaxUsing: String? = null
    open val itemStayinfoDiscount: String? = null
    open val itemStayinfoStrikePrice: String? = null
    open val itemStayinfoPrice: String? = null
    open val itemStayinfoRemain: String? = null
    open val itemStayinfoScheduleInfo: String? = null
    open val itemStayinfoPriceLabel: String? = null
    open val itemStayinfoStatus: String? = null
    open val itemStayinfoName: String? = null


    /**
     * Takes every field of the base class with no defaults, so each constructor call must pass all
     * 56 values, passing null where a field does not apply. Being a data class, two events with
     * the same values compare equal.
     */
    data class HL_AS_19(
        override val title: String?,
        override val category: String?,
        override val dateText: String?,
        override val startDate: String?,
        override val endDate: String?,
        override val people: String?,
        override val notice: String?,
        override val resultCount: String?,
        override val availableCount: String?,
        override val filterTitle: String?,
        override val filterActive: String?,
        override val sort: String?,
        override val isReservation: String?,
        override val isZzim: String?,
        override val itemIndex: String?,
        override val parentId: String?,
        override val itemAd: String?,
        override val itemSubAd: String?,
        override val itemLabel: String?,
        override val itemGrade: String?,
        override val itemGradeText: String?,
        override val itemName: String?,
        override val itemRate: String?,
        override val itemReviewCount: String?,
        override val itemLocation: String?,
        override val itemDistance: String?,
        override val itemIsNew: String?,
        override val itemBadge: String?,
        override val cancelInfo: String?,
        override val itemDiscount: String?,
        override val itemStrikePrice: String?,
        override val itemPrice: String?,
        override val itemRemain: String?,
        override val itemPriceLabel: String?,
        override val itemStatus: String?,
        override val itemTag: String?,
        override val itemPromotion: String?,
        override val itemIsStatus: String?,
        override val itemScheduleInfo: String?,
        override val itemRentinfoDiscount: String?,
        override val itemRentinfoStrikePrice: String?,
        override val itemRentinfoPrice: String?,
        override val itemRentinfoRemain: String?,
        override val itemRentinfoScheduleInfo: String?,
        override val itemRentinfoPriceLabel: String?,
        override val itemRentinfoStatus: String?,
        override val itemRentinfoName: String?,
        override val itemRentinfoMaxUsing: String?,
        override val itemStayinfoDiscount: String?,
        override val itemStayinfoStrikePrice: String?,
        override val itemStayinfoPrice: String?,
        override val itemStayinfoRemain: String?,
        override val itemStayinfoScheduleInfo: String?,
        override val itemStayinfoPriceLabel: String?,
        override val itemStayinfoStatus: String?,
        override val itemStayinfoName: String?
    ) :
        HL_AS()
}
