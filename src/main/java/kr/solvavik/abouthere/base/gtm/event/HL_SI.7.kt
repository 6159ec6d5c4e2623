package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagCode

/*
 * GTM tag values for list items. Each variant overrides the values it carries.
 */
sealed class HL_SI : TagCode() {
    /**
     * Declared val here, yet HL_SI_13 overrides it as var; Kotlin allows a var to override a val,
     * so setting title is possible only through the subclass type.
     */
    open val service : String? = null
    open val title : String? = null
    /**
     * All tag values are nullable strings, so numbers and flags must be formatted to text before
     * they are stored; null is the default for a value that was never set.
     */
    open var category : String? = null
    open var item : String? = null

    /**
     * Dates, people and resultCount are kept as given strings; no format or range check is made
     * here.
     */
    open var startDate : String? = null
    open var endDate : String? = null
    open var people : String? = null
    open var resultCount : String? = null
    open var filterActive : String? = null
    open var sort : String? = null



    open var isReservation : String? = null
    open var isEliteDiscount : String? = null
    open var isZzim : String? = null


    open var itemIndex : String? = null

    /* 아이템 */
    open var parentId : String? = null
    open var parentName : String? = null

    open var itemAd : String? = null
    open var itemSubAd : String? = null

    open var itemGrade : String? = null
    open var itemGradeText : String? = null
    open var itemRate : String? = null
    open var itemReviewCount : String? = null

    open var itemLocation : String? = null

    open var itemIsNew : String? = null
    open var itemBadge : String? = null
    open var cancelInfo : String? = null


    open var itemStrikePrice : String? = null
    open var itemPrice : String? = null
    open var itemRemain : String? = null
    open var itemPriceLabel : String? = null
    open var itemStatus : String? = null

    /**
     * The Rent and Stay groups each have their own price, remain, label and status values,
     * separate from the top-level item price values, so one item can carry both sets without
     * overwriting either.
     */
    open var itemRentInfoStrikePrice : String? = null
    open var itemRentInfoPrice : String? = null
    open var itemRentInfoRemain : String? = null
    open var itemRentInfoScheduleInfo : String? = null
    open var itemRentInfoPriceLabel : String? = null
    open var itemRentInfoStatus : String? = null
    open var itemRentInfoMaxUsing : String? = null

    open var itemStayInfoStrikePrice : String? = null
    open var itemStayInfoPrice : String? = null
    open var itemStayInfoRemain : String? = null
    open var itemStayInfoScheduleInfo : String? = null
    open var itemStayInfoPriceLabel : String? = null
    open var itemStayInfoStatus : String? = null


    open var itemPromotion : String? = null

    /**
     * The only non-string value and the only one that is not nullable; it defaults to false for
     * every variant.
     */
    open var isAppearMode:Boolean = false


    /**
     * Every base property is passed through the constructor, so all of them except isAppearMode
     * take part in equals, hashCode, toString and copy. Two events with equal values compare
     * equal.
     */
    data class HL_SI_13(
        override val service: String? = null,
        override var title : String? = null,
        override var category : String? = null,
        override var item : String? = null,

        override var startDate : String? = null,
        override var endDate : String? = null,
        override var people : String? = null,
        override var resultCount : String? = null,
        override var filterActive : String? = null,
        override var sort : String? = null,

        override var isReservation : String? = null,
        override var isEliteDiscount : String? = null,
        override var isZzim : String? = null,

        override var itemIndex : String? = null,

        /* 아이템 */
        override var parentId : String? = null,
        override var parentName : String? = null,

        override var itemAd : String? = null,
        override var itemSubAd : String? = null,

        override var itemGrade : String? = null,
        override var itemGradeText : String? = null,
        override var itemRate : String? = null,
        override var itemReviewCount : String? = null,

        override var itemLocation : String? = null,

        override var itemIsNew : String? = null,
        override var itemBadge : String? = null,
        override var cancelInfo : String? = null,


        override var itemStrikePrice : String? = null,
        override var itemPrice : String? = null,
        override var itemRemain : String? = null,
        override var itemPriceLabel : String? = null,
        override var itemStatus : String? = null,

        override var itemRentInfoStrikePrice : String? = null,
        override var itemRentInfoPrice : String? = null,
        override var itemRentInfoRemain : String? = null,
        override var itemRentInfoScheduleInfo : String? = null,
        override var itemRentInfoPriceLabel : String? = null,
        override var itemRentInfoStatus : String? = null,
        override var itemRentInfoMaxUsing : String? = null,

        override var itemStayInfoStrikePrice : String? = null,
        override var itemStayInfoPrice : String? = null,
        override var itemStayInfoRemain : String? = null,
        override var itemStayInfoScheduleInfo : String? = null,
        override var itemStayInfoPriceLabel : String? = null,
        override var itemStayInfoStatus : String? = null,

        override var itemPromotion : String? = null

    ) : HL_SI() {

        // Kept out of the constructor so it is not part of equals, hashCode or toString
        override var isAppearMode: Boolean = false

    }

}
