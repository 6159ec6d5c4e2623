package kr.solvavik.abouthere.base.gtm.event

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagCode

// HD_AS_38 is a data class that holds a set of item and schedule strings and exposes
// them through the overridden accessors of HD_AS.
@StabilityInferred(parameters = 0)
sealed class HD_AS(
    override open val category: String? = null,
    override open val childId: String? = null,
    override open val childName: String? = null,
    override open val dateText: String? = null,
    override open val endDate: String? = null,
    override open val infantId: String? = null,
    override open val infantName: String? = null,
    override open val itemDiscount: String? = null,
    override open val itemIndex: String? = null,
    override open val itemIsStatus: String? = null,
    override open val itemPrice: String? = null,
    override open val itemPriceLabel: String? = null,
    override open val itemPromotion: String? = null,
    override open val itemRemain: String? = null,
    override open val itemScheduleInfo: String? = null,
    override open val itemStatus: String? = null,
    override open val itemBadge: String? = null,
    override open val itemStrikePrice: String? = null,
    override open val night: String? = null,
    override open val parentId: String? = null,
    override open val resultCount: String? = null,
    override open val startDate: String? = null,
    override open val itemRentinfoDiscount: String? = null,
    override open val itemRentinfoStrikePrice: String? = null,
    override open val itemRentinfoPrice: String? = null,
    override open val itemRentinfoRemain: String? = null,
    override open val itemRentinfoScheduleInfo: String? = null,
    override open val itemRentinfoPriceLabel: String? = null,
    override open val itemRentInfoBadge: String? = null,
    override open val itemRentinfoStatus: String? = null,
    override open val itemRentinfoName: String? = null,
    override open val itemStayinfoDiscount: String? = null,
    override open val itemStayinfoStrikePrice: String? = null,
    override open val itemStayinfoPrice: String? = null,
    override open val itemStayinfoRemain: String? = null,
    override open val itemStayInfoBadge: String? = null,
    override open val itemStayinfoScheduleInfo: String? = null,
    override open val itemStayinfoPriceLabel: String? = null,
    override open val itemStayinfoStatus: String? = null,
    override open val itemStayinfoName: String? = null
) : TagCode() {
    // Builds the tag event for this variant by passing the tag code inherited from TagCode along
    // with the caller's session and page values. The first element of the returned pair is
    // nullable, so callers must handle a missing parameter array. Only deviceId has a default; the
    // other arguments must be supplied on every call.
    fun toTagEvent(
        userId: String,
        deviceId: String? = null,
        dpUserId: String,
        pageName: String,
        pageIndex: Int,
        revision: String
    ): Pair<Array<Pair<String, String>>?, String> {
        // Every field declared on this class is open and overridden in each variant. Reads
        // therefore go through the variant's own properties, so the constructor arguments need not
        // be read here.
        return generateTagEvent(
            tagCode = codeString,
            userId = userId,
            deviceId = deviceId,
            dpUserId = dpUserId,
            pageName = pageName,
            pageIndex = pageIndex,
            revision = revision
        )
    }

    // Every parameter is nullable and has no default, so callers must list all forty fields,
    // passing null where a value is absent. Because the data class generates equals, hashCode,
    // copy and toString only from these constructor parameters, two instances compare by exactly
    // this field set. Each value is stored both in this class and in the HD_AS base through the
    // super call, but reads resolve to this class's overrides. The super call uses named
    // arguments, so its order differs from the parameter list without effect. The blank lines
    // split the parameters into shared, item, Rentinfo and Stayinfo groups. Adding a field to
    // HD_AS means adding it here and to the super call too, or the base copy keeps its null
    // default while the override stays unset.
    @StabilityInferred(parameters = 0)
    data class HD_AS_38(
        override val dateText: String?,
        override val category: String?,
        override val startDate: String?,
        override val endDate: String?,
        override val night: String?,
        override val resultCount: String?,
        override val parentId: String?,
        override val childId: String?,
        override val childName: String?,
        override val infantId: String?,
        override val infantName: String?,
        override val itemRemain: String?,

        override val itemDiscount: String?,
        override val itemStrikePrice: String?,
        override val itemPrice: String?,
        override val itemBadge: String?,
        override val itemScheduleInfo: String?,
        override val itemPriceLabel: String?,
        override val itemPromotion: String?,
        override val itemStatus: String?,
        override val itemIsStatus: String?,
        override val itemIndex: String?,

        override val itemRentinfoDiscount: String?,
        override val itemRentinfoStrikePrice: String?,
        override val itemRentinfoPrice: String?,
        override val itemRentinfoRemain: String?,
        override val itemRentInfoBadge: String?,
        override val itemRentinfoScheduleInfo: String?,
        override val itemRentinfoPriceLabel: String?,
        override val itemRentinfoStatus: String?,
        override val itemRentinfoName: String?,

        override val itemStayinfoDiscount: String?,
        override val itemStayinfoStrikePrice: String?,
        override val itemStayinfoPrice: String?,
        override val itemStayinfoRemain: String?,
        override val itemStayInfoBadge: String?,
        override val itemStayinfoScheduleInfo: String?,
        override val itemStayinfoPriceLabel: String?,
        override val itemStayinfoStatus: String?,
        override val itemStayinfoName: String?,
    ) : HD_AS(
        category = category,
        startDate = startDate,
        endDate = endDate,
        night = night,
        resultCount = resultCount,
        parentId = parentId,
        childId = childId,
        childName = childName,
        infantId = infantId,
        infantName = infantName,
        itemRemain = itemRemain,
        itemDiscount = itemDiscount,
        itemStrikePrice = itemStrikePrice,
        itemPrice = itemPrice,
        itemBadge = itemBadge,
        itemScheduleInfo = itemScheduleInfo,
        itemPriceLabel = itemPriceLabel,
        itemPromotion = itemPromotion,
        itemStatus = itemStatus,
        itemIsStatus = itemIsStatus,
        itemIndex = itemIndex,
        
        itemRentinfoDiscount = itemRentinfoDiscount,
        itemRentinfoStrikePrice = itemRentinfoStrikePrice,
        itemRentinfoPrice = itemRentinfoPrice,
        itemRentinfoRemain = itemRentinfoRemain,
        itemRentInfoBadge = itemRentInfoBadge,
        itemRentinfoScheduleInfo = itemRentinfoScheduleInfo,
        itemRentinfoPriceLabel = itemRentinfoPriceLabel,
        itemRentinfoStatus = itemRentinfoStatus,
        itemRentinfoName = itemRentinfoName,
        
        itemStayinfoDiscount = itemStayinfoDiscount,
        itemStayinfoStrikePrice = itemStayinfoStrikePrice,
        itemStayinfoPrice = itemStayinfoPrice,
        itemStayinfoRemain = itemStayinfoRemain,
        itemStayInfoBadge = itemStayInfoBadge,
        itemStayinfoScheduleInfo = itemStayinfoScheduleInfo,
        itemStayinfoPriceLabel = itemStayinfoPriceLabel,
        itemStayinfoStatus = itemStayinfoStatus,
        itemStayinfoName = itemStayinfoName,
        dateText = dateText,
    )
}
