package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for the HD_AS tag family: each subclass passes its TagTrigger, and channelType defaults to
 * APPEAR_HD unless a subclass supplies another.
 */
abstract class HD_AS(
    val tagName: TagTrigger,
    val channelType: TagActionType = TagActionType.APPEAR_HD,
) : TagCode() {
    /**
     * Every field defaults to null, so a subclass overrides only the ones its tag carries and the
     * rest stay null. Values are kept as strings even for counts, prices and dates.
     */
    open val category: String? = null
    open val childId: String? = null
    open val dateText: String? = null
    open val endDate: String? = null
    open val itemBadge: String? = null
    open val itemDiscount: String? = null
    open val itemIsStatus: String? = null
    open val itemName: String? = null
    open val itemPrice: String? = null
    open val itemPriceLabel: String? = null
    open val itemPromotion: String? = null
    open val itemRemain: String? = null
    open val itemRentinfoDiscount: String? = null
    open val itemRentinfoPrice: String? = null
    open val itemRentinfoPriceLabel: String? = null
    open val itemRentinfoRemain: String? = null
    open val itemRentinfoScheduleInfo: String? = null
    open val itemRentinfoStatus: String? = null
    open val itemRentInfoBadge: String? = null
    open val itemRentinfoStrikePrice: String? = null
    open val itemScheduleInfo: String? = null
    open val itemStatus: String? = null
    open val itemStayinfoDiscount: String? = null
    open val itemStayinfoPrice: String? = null
    open val itemStayinfoPriceLabel: String? = null
    open val itemStayinfoRemain: String? = null
    /**
     * Same capitalization difference as itemRentInfoBadge; keep the spelling in step with
     * overriding subclasses.
     */
    open val itemStayInfoBadge: String? = null
    open val itemStayinfoScheduleInfo: String? = null
    open val itemStayinfoStatus: String? = null
    open val itemStayinfoStrikePrice: String? = null
    open val itemStrikePrice: String? = null
    /**
     * Flag held as a String like the rest, not a Boolean.
     */
    open val isBlack: String? = null
    open val night: String? = null
    open val parentId: String? = null
    open val parentName: String? = null
    open val peopleCount: String? = null
    open val resultCount: String? = null
    open val startDate: String? = null

    // HD_AS_17 tag, sent as an appear event
    data class HD_AS_17(
        override val category: String?,
        override val dateText: String?,
        override val startDate: String?,
        override val endDate: String?,
        override val night: String?,
        override val resultCount: String?,
        override val parentId: String?,
        override val childId: String?,
        override val parentName: String?,
        override val itemBadge: String?,
        override val itemName: String?,
        override val itemRemain: String?,
        override val itemDiscount: String?,
        override val itemStrikePrice: String?,
        override val itemPrice: String?,
        override val itemStatus: String?,
        override val itemPriceLabel: String?,
        override val itemScheduleInfo: String?,
        override val itemPromotion: String?,
        override val itemIsStatus: String?,
        override val itemRentinfoDiscount: String?,
        override val itemRentinfoStrikePrice: String?,
        override val itemRentinfoPrice: String?,
        override val itemRentinfoRemain: String?,
        override val itemRentinfoScheduleInfo: String?,
        override val itemRentinfoPriceLabel: String?,
        override val itemRentInfoBadge: String?,
        override val itemRentinfoStatus: String?,
        override val itemStayinfoDiscount: String?,
        override val itemStayinfoStrikePrice: String?,
        override val itemStayinfoPrice: String?,
        override val itemStayinfoRemain: String?,
        override val itemStayinfoScheduleInfo: String?,
        override val itemStayInfoBadge: String?,
        override val itemStayinfoPriceLabel: String?,
        override val itemStayinfoStatus: String?,
        override val isBlack: String?,
        override val peopleCount: String?,
    ) : HD_AS(
        tagName = TagTrigger.HD_AS_17,
    ) {
        // Marks this tag as an appear (impression) event; the flag is declared by TagCode, so its
        // effect on sending is decided there, not here.
        override val isAppearMode: Boolean = true
    }
}
