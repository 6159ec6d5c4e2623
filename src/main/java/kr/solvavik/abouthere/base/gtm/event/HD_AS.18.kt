package kr.solvavik.abouthere.base.gtm.event

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * HD_AS and its subclasses are Compose stability-inferred; parameters = 0 means no type parameters
 * affect stability, but every field is a mutable var, so instances can change after construction.
 */
@StabilityInferred(parameters = 0)
sealed class HD_AS(
    tagTrigger: TagTrigger,
    actionType: TagActionType
) : TagCode(tagTrigger = tagTrigger, actionType = actionType) {

    /**
     * Each TagCode field is overridden here as a nullable String defaulting to null, so a subclass
     * only needs to redeclare the fields it wants to fill through its constructor. Any field left
     * unset stays null.
     */
    override var category: String? = null
    override var childId: String? = null
    override var childName: String? = null
    override var dateText: String? = null
    override var endDate: String? = null
    override var infantId: String? = null
    override var infantName: String? = null
    override var itemDiscount: String? = null
    override var itemIndex: String? = null
    override var itemIsStatus: String? = null
    override var itemPrice: String? = null
    override var itemPriceLabel: String? = null
    override var itemPromotion: String? = null
    override var itemRemain: String? = null
    override var itemScheduleInfo: String? = null
    override var itemStatus: String? = null
    override var itemBadge: String? = null
    override var itemStrikePrice: String? = null
    override var night: String? = null
    override var parentId: String? = null
    override var resultCount: String? = null
    override var startDate: String? = null

    /**
     * Rentinfo fields mirror the plain item fields for a rent-info variant. Note the badge field
     * is spelled itemRentInfoBadge with a capital I, unlike its siblings, so lookups by name must
     * match that exact casing.
     */
    override var itemRentinfoDiscount: String? = null
    override var itemRentinfoStrikePrice: String? = null
    override var itemRentinfoPrice: String? = null
    override var itemRentinfoRemain: String? = null
    override var itemRentinfoScheduleInfo: String? = null
    override var itemRentinfoPriceLabel: String? = null
    override var itemRentInfoBadge: String? = null
    override var itemRentinfoStatus: String? = null
    override var itemRentinfoName: String? = null

    /**
     * Stayinfo fields mirror the Rentinfo group; again the badge is itemStayInfoBadge with a
     * capital I, differing from the other itemStayinfo names.
     */
    override var itemStayinfoDiscount: String? = null
    override var itemStayinfoStrikePrice: String? = null
    override var itemStayinfoPrice: String? = null
    override var itemStayinfoRemain: String? = null
    override var itemStayInfoBadge: String? = null
    override var itemStayinfoScheduleInfo: String? = null
    override var itemStayinfoPriceLabel: String? = null
    override var itemStayinfoStatus: String? = null
    override var itemStayinfoName: String? = null


    /**
     * HD_AS_38 redeclares every field as a constructor property, so data-class equals, hashCode,
     * copy and toString cover all of them. Two events with the same field values compare equal
     * regardless of when they were created. Its trigger is TagTrigger.HD_AS_38 with action
     * APPEAR_HD.
     */
    @StabilityInferred(parameters = 0)
    data class HD_AS_38 (
        override var dateText: String? = null,
        override var category: String? = null,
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

        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentInfoBadge: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemRentinfoName: String? = null,

        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayInfoBadge: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null,
        override var itemStayinfoName: String? = null,
    ) : HD_AS(tagTrigger = TagTrigger.HD_AS_38, actionType = TagActionType.APPEAR_HD)

    /**
     * HD_AS_37 carries the same field set as HD_AS_38 but with category and dateText swapped in
     * parameter order, so positional arguments are not interchangeable between the two classes;
     * pass fields by name. Its constructor is internal, so only this module can build one, while
     * HD_AS_38 is public. It reports TagTrigger.HD_AS_37 with action APPEAR_HD.
     */
    @StabilityInferred(parameters = 0)
    data class HD_AS_37 internal constructor(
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

        override var itemRentinfoDiscount: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoRemain: String? = null,
        override var itemRentInfoBadge: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoPriceLabel: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemRentinfoName: String? = null,

        override var itemStayinfoDiscount: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoRemain: String? = null,
        override var itemStayInfoBadge: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayinfoPriceLabel: String? = null,
        override var itemStayinfoStatus: String? = null,
        override var itemStayinfoName: String? = null
    ) : HD_AS(
        tagTrigger = TagTrigger.HD_AS_37,
        actionType = TagActionType.APPEAR_HD
    )
}
