package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagCode

// GTM event tag with text fields; each variant overrides them with its own stored values.
sealed class HD_AS : TagCode() {

    /**
     * Every field stays nullable and defaults to null; a caller building the event sets only the
     * values it knows and leaves the rest null.
     */
    open var resultCount: String? = null

    open var category: String? = null

    // 날짜 데이터
    open var dateText: String? = null

    /**
     * Kept as text like every other field here, so any date formatting has to happen before the
     * value is stored.
     */
    open var startDate: String? = null

    open var endDate: String? = null

    open var night: String? = null

    open var childId: String? = null

    open var childName: String? = null

    open var infantId: String? = null

    open var infantName: String? = null

    open var itemDiscount: String? = null

    open var itemIndex: String? = null

    open var itemIsStatus: String? = null

    open var itemPrice: String? = null

    open var itemPriceLabel: String? = null

    open var itemPromotion: String? = null

    open var itemRemain: String? = null

    open var itemScheduleInfo: String? = null

    open var itemStatus: String? = null

    open var itemBadge: String? = null

    open var itemStrikePrice: String? = null

    open var parentId: String? = null

    /**
     * The itemRentinfo and itemStayinfo groups mirror each other field for field; a field added to
     * one group needs its twin in the other and an override in HD_AS_37.
     */
    open var itemRentinfoDiscount: String? = null

    open var itemRentinfoStrikePrice: String? = null

    open var itemRentinfoPrice: String? = null

    open var itemRentinfoRemain: String? = null

    open var itemRentinfoScheduleInfo: String? = null

    open var itemRentinfoPriceLabel: String? = null

    /**
     * Spelled with a capital I, unlike its neighbours; renaming it changes the overriding property
     * in HD_AS_37 too.
     */
    open var itemRentInfoBadge: String? = null

    open var itemRentinfoStatus: String? = null

    open var itemRentinfoName: String? = null

    open var itemStayinfoDiscount: String? = null

    open var itemStayinfoStrikePrice: String? = null

    open var itemStayinfoPrice: String? = null

    open var itemStayinfoRemain: String? = null

    open var itemStayInfoBadge: String? = null

    open var itemStayinfoScheduleInfo: String? = null

    open var itemStayinfoPriceLabel: String? = null

    open var itemStayinfoStatus: String? = null

    open var itemStayinfoName: String? = null

    // 클릭하는지 화면에 보이는 상태인지
    abstract var isAppearMode: Boolean

    /**
     * Only variant shown; it overrides every text field except itemStayinfo/itemRentinfo ordering
     * quirks aside, so each base property is backed by the data class constructor and takes part
     * in equals, hashCode, copy and toString.
     */
    data class HD_AS_37(
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var infantId: String? = null,
        override var infantName: String? = null,
        override var itemRemain: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemBadge: String? = null,
        override var itemScheduleInfo: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemPromotion: String? = null,
        override var itemStatus: String? = null,
        override var itemIsStatus: String? = null,
        override var itemIndex: String? = null,

        // 대실
        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentInfoBadge: String? = null, // 대실 배지
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentinfoStatus: String? = null, // 대실 판매상태
        override var itemRentinfoName: String? = null, // 대실 명칭

        // 숙박
        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayInfoBadge: String? = null, // 숙박 배지
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null, // 숙박 판매상태
        override var itemStayinfoName: String? = null, // 숙박 명칭
    ) : HD_AS() {
        // Declared in the body, not the constructor, so two events differing only in this flag are
        // still equal and copy() resets it to false unless set again afterwards.
        override var isAppearMode: Boolean = false
    }
}
