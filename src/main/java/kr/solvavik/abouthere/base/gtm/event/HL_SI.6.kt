package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagCode

/**
 * Sealed base for HL_SI tag events: every field is a nullable String defaulting to null, so a
 * subclass sets only what it carries. HL_SI_13 is the only subclass declared here, so `when` over
 * HL_SI needs just that branch.
 */
sealed class HL_SI: TagCode() {
    /**
     * service is an open val, so a subclass may only override it with a val. HL_SI_13 does that
     * and cannot change service after construction.
     */
    open val service: String? = null
    /**
     * title is a val here, but HL_SI_13 overrides it with a var, which Kotlin allows. Through an
     * HL_SI reference it is read-only, and through HL_SI_13 it is writable.
     */
    open val title: String? = null
    /**
     * The remaining fields are open vars, so an override must also be a var. HL_SI_13 re-declares
     * them all in its constructor, where they have no defaults, and every argument must be passed,
     * even as null.
     */
    open var category: String? = null
    open var item: String? = null
    open var startDate: String? = null
    open var endDate: String? = null
    open var people: String? = null
    open var resultCount: String? = null
    open var isReservation: String? = null
    open var isEliteDiscount: String? = null
    open var sort: String? = null
    open var parentId: String? = null
    open var parentName: String? = null
    open var isZzim: String? = null
    open var itemStrikePrice: String? = null
    open var filterActive: String? = null
    open var itemAd: String? = null
    open var itemSubAd: String? = null
    open var itemGrade: String? = null
    open var itemGradeText: String? = null
    open var itemRate: String? = null
    open var itemReviewCount: String? = null
    open var itemLocation: String? = null
    open var itemIsNew: String? = null
    open var itemBadge: String? = null
    open var cancelInfo: String? = null

    open var itemPrice: String? = null

    open var itemRemain: String? = null

    open var itemPriceLabel: String? = null

    open var itemStatus: String? = null

    /**
     * The itemRentInfo* and itemStayInfo* groups are two separate sets of fields. One does not
     * fill in the other, and each one stays null unless a subclass sets it.
     */
    open var itemRentInfoStrikePrice: String? = null

    open var itemRentInfoPrice: String? = null

    open var itemRentInfoRemain: String? = null

    open var itemRentInfoScheduleInfo: String? = null

    open var itemRentInfoPriceLabel: String? = null

    open var itemRentInfoStatus: String? = null

    open var itemRentInfoMaxUsing: String? = null

    open var itemStayInfoStrikePrice: String? = null

    open var itemStayInfoPrice: String? = null

    open var itemStayInfoRemain: String? = null

    open var itemStayInfoScheduleInfo: String? = null

    open var itemStayInfoPriceLabel: String? = null

    open var itemStayInfoStatus: String? = null

    open var itemPromotion: String? = null

    open var itemIndex: String? = null

    data class HL_SI_13(
        override val service: String?,
        override var title: String?,
        override var category: String?,
        override var item: String?,
        override var startDate: String?,
        override var endDate: String?,
        override var people: String?,
        override var resultCount: String?,
        override var filterActive: String?,

        override var sort: String?,
        override var isReservation: String?,

        override var isEliteDiscount: String?,
        override var isZzim: String?,
        override var itemIndex: String?,
        override var parentId: String?,
        override var parentName: String?,
        override var itemAd: String?,
        override var itemSubAd: String?,
        override var itemGrade: String?,
        override var itemGradeText: String?,
        override var itemRate: String?,
        override var itemReviewCount: String?,
        override var itemLocation: String?,
        override var itemIsNew: String?,
        override var itemBadge: String?,
        override var cancelInfo: String?,
        override var itemStrikePrice: String?,
        override var itemPrice: String?,
        override var itemRemain: String?,
        override var itemPriceLabel: String?,
        override var itemStatus: String?,
        override var itemRentInfoStrikePrice: String?,
        override var itemRentInfoPrice: String?,
        override var itemRentInfoRemain: String?,
        override var itemRentInfoScheduleInfo: String?,
        override var itemRentInfoPriceLabel: String?,
        override var itemRentInfoStatus: String?,
        override var itemRentInfoMaxUsing: String?,
        override var itemStayInfoStrikePrice: String?,
        override var itemStayInfoPrice: String?,
        override var itemStayInfoRemain: String?,
        override var itemStayInfoScheduleInfo: String?,
        override var itemStayInfoPriceLabel: String?,
        override var itemStayInfoStatus: String?,
        override var itemPromotion: String?,
    ): HL_SI()

}
