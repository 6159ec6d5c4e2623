package kr.solvavik.abouthere.base.gtm.event

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagCode

/**
 * The sealed hierarchy lets a when expression over an HD_AS be checked for exhaustiveness against
 * its two event types.
 */
@StabilityInferred(parameters = 0)
sealed class HD_AS : TagCode() {

    /**
     * copy carries over only the constructor properties, so the copy's isAppearMode starts again
     * at false whatever the source held.
     */
    @StabilityInferred(parameters = 0)
    data class HD_AS_16(
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var parentName: String? = null,
        override var itemName: String? = null,
        override var itemRemain: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemStatus: String? = null,
        override var itemBadge: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemScheduleInfo: String? = null,
        override var itemPromotion: String? = null,
        override var itemIsStatus: String? = null,
        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentInfoBadge: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayInfoBadge: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null,
        override var isBlack: String? = null,
        override var peopleCount: String? = null
    ) : HD_AS() {
        // Kept out of the constructor so it takes no part in hashCode and toString
        override var isAppearMode: Boolean = false

        // Hand-written rather than generated, this hash still walks every constructor property in
        // declaration order with the usual 31 multiplier, so it matches what the data class would
        // produce. The generated equals compares the same constructor properties, so the two stay
        // consistent. Adding or reordering a constructor property without updating this list
        // breaks the rule that equal objects hash alike.
        override fun hashCode(): Int {
            // A null property adds 0 instead of throwing, so an event with every field null hashes
            // to 0.
            var result = category?.hashCode() ?: 0
            result = 31 * result + (dateText?.hashCode() ?: 0)
            result = 31 * result + (startDate?.hashCode() ?: 0)
            result = 31 * result + (endDate?.hashCode() ?: 0)
            // Each value is a String, including night and resultCount, so the hash relies on text
            // equality: "2" and "02" hash differently.
            result = 31 * result + (night?.hashCode() ?: 0)
            result = 31 * result + (resultCount?.hashCode() ?: 0)
            result = 31 * result + (parentId?.hashCode() ?: 0)
            result = 31 * result + (childId?.hashCode() ?: 0)
            result = 31 * result + (parentName?.hashCode() ?: 0)
            result = 31 * result + (itemName?.hashCode() ?: 0)
            result = 31 * result + (itemRemain?.hashCode() ?: 0)
            result = 31 * result + (itemDiscount?.hashCode() ?: 0)
            result = 31 * result + (itemStrikePrice?.hashCode() ?: 0)
            result = 31 * result + (itemPrice?.hashCode() ?: 0)
            result = 31 * result + (itemStatus?.hashCode() ?: 0)
            result = 31 * result + (itemBadge?.hashCode() ?: 0)
            result = 31 * result + (itemPriceLabel?.hashCode() ?: 0)
            result = 31 * result + (itemScheduleInfo?.hashCode() ?: 0)
            result = 31 * result + (itemPromotion?.hashCode() ?: 0)
            result = 31 * result + (itemIsStatus?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoDiscount?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoStrikePrice?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoPrice?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoRemain?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoScheduleInfo?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoPriceLabel?.hashCode() ?: 0)
            result = 31 * result + (itemRentInfoBadge?.hashCode() ?: 0)
            result = 31 * result + (itemRentinfoStatus?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoDiscount?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoStrikePrice?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoPrice?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoRemain?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoScheduleInfo?.hashCode() ?: 0)
            result = 31 * result + (itemStayInfoBadge?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoPriceLabel?.hashCode() ?: 0)
            result = 31 * result + (itemStayinfoStatus?.hashCode() ?: 0)
            // isBlack and peopleCount come last, matching their constructor position, so any
            // property inserted earlier shifts every hash that follows it.
            result = 31 * result + (isBlack?.hashCode() ?: 0)
            result = 31 * result + (peopleCount?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Unlike the sibling event, equality here is by identity, and its constructor puts itemBadge
     * before itemName, so positional construction differs between the two types.
     */
    @StabilityInferred(parameters = 0)
    class HD_AS_17(
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override var parentName: String? = null,
        override var itemBadge: String? = null,
        override var itemName: String? = null,
        override var itemRemain: String? = null,
        override var itemDiscount: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemPrice: String? = null,
        override var itemStatus: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemScheduleInfo: String? = null,
        override var itemPromotion: String? = null,
        override var itemIsStatus: String? = null,
        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentInfoBadge: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayInfoBadge: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null,
        override var isBlack: String? = null,
        override var peopleCount: String? = null
    ) : HD_AS() {
        // With no data class features, the default reference equals and hashCode apply, so two
        // instances with identical fields never compare equal and each one counts as distinct in a
        // set or map.
        override var isAppearMode: Boolean = false
    }

    /**
     * Both subclasses override every one of these, so the base backing fields are never read
     * through a subclass instance; the defaults only matter for a subclass that declines to
     * override.
     */
    open var category: String? = null
    open var dateText: String? = null
    open var startDate: String? = null
    open var endDate: String? = null
    open var night: String? = null
    open var resultCount: String? = null
    open var parentId: String? = null
    open var childId: String? = null
    open var parentName: String? = null
    open var itemName: String? = null
    open var itemRemain: String? = null
    open var itemDiscount: String? = null
    open var itemStrikePrice: String? = null
    open var itemPrice: String? = null
    open var itemStatus: String? = null
    open var itemBadge: String? = null
    open var itemPriceLabel: String? = null
    open var itemScheduleInfo: String? = null
    open var itemPromotion: String? = null
    open var itemIsStatus: String? = null
    open var itemRentinfoDiscount: String? = null
    open var itemRentinfoStrikePrice: String? = null
    open var itemRentinfoPrice: String? = null
    open var itemRentinfoRemain: String? = null
    open var itemRentinfoScheduleInfo: String? = null
    open var itemRentinfoPriceLabel: String? = null
    open var itemRentInfoBadge: String? = null
    open var itemRentinfoStatus: String? = null
    open var itemStayinfoDiscount: String? = null
    open var itemStayinfoStrikePrice: String? = null
    open var itemStayinfoPrice: String? = null
    open var itemStayinfoRemain: String? = null
    open var itemStayinfoScheduleInfo: String? = null
    open var itemStayInfoBadge: String? = null
    open var itemStayinfoPriceLabel: String? = null
    open var itemStayinfoStatus: String? = null
    open var isBlack: String? = null
    open var peopleCount: String? = null

    /**
     * Being abstract, this forces each subclass to keep its own flag outside the constructor, so
     * it never takes part in the data class equality or copy.
     */
    abstract var isAppearMode: Boolean
}
