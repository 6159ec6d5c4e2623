package kr.solvavik.abouthere.base.gtm.event

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode

// Tag event that holds nullable string details for items, stays, rentals, locations and searches,
// with their accessors. It also exposes the tag type.
@StabilityInferred(parameters = 0)
sealed class HD_AS(
    val type: TagActionType
): TagCode() {

    // list
    open var category: String? = null
    /**
     * Every field is a nullable String that starts as null, so subclasses only set what they use.
     * Counts and flags such as resultCount or isZzim are kept as text, not numbers or Booleans.
     */
    open var location: String? = null
    open var dateText: String? = null
    open var peopleCount: String? = null
    open var resultCount: String? = null
    open var isZzim: String? = null

    // item
    open var itemName: String? = null
    open var rate: String? = null
    open var reviewCount: String? = null
    open var title: String? = null
    open var itemPrice: String? = null
    open var grade: String? = null
    open var itemIndex: String? = null
    open var itemStatus: String? = null
    open var itemBadge: String? = null
    open var itemText: String? = null
    open var itemPriceLabel: String? = null
    open var itemPromotion: String? = null
    open var zoomLevel: String? = null
    open var startDate: String? = null
    open var endDate: String? = null
    open var isZzimAft: String? = null
    open var isMyLocationAft: String? = null
    open var isBlack: String? = null
    open var infantId: String? = null
    open var infantName: String? = null
    open var childId: String? = null
    open var childName: String? = null
    open var parentId: String? = null
    open var parentName: String? = null
    open var additionalOptionPrice : String? = null
    open var isDuplicate : String? = null

    open var couponId : String? = null

    // rentinfo
    open var itemRentinfoDiscount: String? = null
    open var itemRentinfoStrikePrice: String? = null
    open var itemRentinfoPrice: String? = null
    open var itemRentinfoRemain: String? = null
    open var itemRentinfoScheduleInfo: String? = null
    open var itemRentinfoPriceLabel: String? = null
    open var itemRentInfoBadge: String? = null
    open var itemRentinfoStatus: String? = null
    open var itemRentinfoName: String? = null

    // stayinfo
    open var itemStayinfoDiscount: String? = null
    open var itemStayinfoStrikePrice: String? = null
    open var itemStayinfoPrice: String? = null
    open var itemStayinfoRemain: String? = null
    open var itemStayinfoScheduleInfo: String? = null
    open var itemStayinfoPriceLabel: String? = null
    open var itemStayinfoStatus: String? = null
    open var itemStayinfoName: String? = null

    /**
     * These unprefixed fields are separate from the rentinfo and stayinfo variants. Nothing here
     * copies values between them, so each must be set on its own.
     */
    open var itemDiscount: String? = null
    open var itemStrikePrice : String? = null
    open var itemRemain: String? = null
    open var itemScheduleInfo: String? = null
    open var night: String? = null

    open var itemIsStatus: String? = null

    open var eliteBadge: String? = null

    open var gradeText: String? = null

    open var cancelInfo: String? = null
    open var cancelInfoDate: String? = null

    /**
     * This name likewise uses StayInfo casing, unlike the other stayinfo fields above.
     */
    open var itemStayInfoBadge: String? = null

    /**
     * The action type is fixed when the subclass is constructed, so changing any field below never
     * changes what tag() reports.
     */
    override fun tag(): TagActionType {
        return type
    }

}
