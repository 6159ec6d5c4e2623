package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for events that share one fixed set of parameter columns. Every value is a nullable String,
 * so counts, prices and flags must be formatted by the caller before they are passed in. A
 * subclass sets only the fields it needs, and the rest stay null. Adding a field here has no
 * effect on the output until it is also paired with a column in params().
 */
abstract class BD_AS(
    code: TagTrigger,
    val type: TagActionType,
    open val availableCount: String? = null,
    open val cancelInfo: String? = null,
    open val cancelInfoDate: String? = null,
    open val childId: String? = null,
    open val childName: String? = null,
    open val couponId: String? = null,
    open val dateText: String? = null,
    open val emblem: String? = null,
    open val endDate: String? = null,
    open val event: String? = null,
    open val infantId: String? = null,
    open val infantName: String? = null,
    open val isMyLocationAft: String? = null,
    open val isZzimAft: String? = null,
    open val itemDiscount: String? = null,
    open val itemIndex: String? = null,
    open val itemName: String? = null,
    open val itemPrice: String? = null,
    open val itemPriceLabel: String? = null,
    open val itemPromotion: String? = null,
    open val itemRemain: String? = null,
    open val itemScheduleInfo: String? = null,
    open val itemStatus: String? = null,
    open val itemStrikePrice: String? = null,
    open val itemText: String? = null,
    open val isBlack: String? = null,
    open val isDuplicate: String? = null,
    open val isZzim: String? = null,
    open val location: String? = null,
    open val night: String? = null,
    open val parentId: String? = null,
    open val parentName: String? = null,
    open val rate: String? = null,
    open val resultCount: String? = null,
    open val reviewCount: String? = null,
    open val startDate: String? = null,
    open val title: String? = null,
    open val zoomLevel: String? = null,
    open val peopleCount: String? = null,
    open val additionalOptionPrice: String? = null,
) : TagCode(code) {

    // The action type is supplied per instance through the constructor rather than fixed per
    // class, so one subclass can report different actions.
    override fun tag(): TagActionType = type

    // Builds the parameters afresh on each call from the current property values.
    override fun params(): Bundle {
        // Each pair maps a TagProperty column name to the current value of a property. Because the
        // properties are open and read through their getters here, a subclass override is what
        // lands in the bundle, not the constructor argument. This holds as long as params() is
        // called after the subclass has finished constructing. Any property left at its default
        // passes null, and what tagBundle does with null is up to tagBundle. The last key uses
        // BLACK_PDP_ADDITIONAL_OPTION_PRICE rather than the BLACK_PDP_RDP_ prefix, so renaming
        // keys by prefix would miss it.
        return tagBundle(
            TagProperty.BLACK_PDP_RDP_AVAILABLE_COUNT.column to availableCount,
            TagProperty.BLACK_PDP_RDP_CANCEL_INFO.column to cancelInfo,
            TagProperty.BLACK_PDP_RDP_CANCEL_INFO_DATE.column to cancelInfoDate,
            TagProperty.BLACK_PDP_RDP_CHILD_ID.column to childId,
            TagProperty.BLACK_PDP_RDP_CHILD_NAME.column to childName,
            TagProperty.BLACK_PDP_RDP_COUPON_ID.column to couponId,
            TagProperty.BLACK_PDP_RDP_DATE_TEXT.column to dateText,
            TagProperty.BLACK_PDP_RDP_EMBLEM.column to emblem,
            TagProperty.BLACK_PDP_RDP_END_DATE.column to endDate,
            TagProperty.BLACK_PDP_RDP_EVENT.column to event,
            TagProperty.BLACK_PDP_RDP_INFANT_ID.column to infantId,
            TagProperty.BLACK_PDP_RDP_INFANT_NAME.column to infantName,
            TagProperty.BLACK_PDP_RDP_IS_MY_LOCATION_AFT.column to isMyLocationAft,
            TagProperty.BLACK_PDP_RDP_IS_ZZIM_AFT.column to isZzimAft,
            TagProperty.BLACK_PDP_RDP_ITEM_DISCOUNT.column to itemDiscount,
            TagProperty.BLACK_PDP_RDP_ITEM_INDEX.column to itemIndex,
            TagProperty.BLACK_PDP_RDP_ITEM_NAME.column to itemName,
            TagProperty.BLACK_PDP_RDP_ITEM_PRICE.column to itemPrice,
            TagProperty.BLACK_PDP_RDP_ITEM_PRICE_LABEL.column to itemPriceLabel,
            TagProperty.BLACK_PDP_RDP_ITEM_PROMOTION.column to itemPromotion,
            TagProperty.BLACK_PDP_RDP_ITEM_REMAIN.column to itemRemain,
            TagProperty.BLACK_PDP_RDP_ITEM_SCHEDULE_INFO.column to itemScheduleInfo,
            TagProperty.BLACK_PDP_RDP_ITEM_STATUS.column to itemStatus,
            TagProperty.BLACK_PDP_RDP_ITEM_STRIKE_PRICE.column to itemStrikePrice,
            TagProperty.BLACK_PDP_RDP_ITEM_TEXT.column to itemText,
            TagProperty.BLACK_PDP_RDP_IS_BLACK.column to isBlack,
            TagProperty.BLACK_PDP_RDP_IS_DUPLICATE.column to isDuplicate,
            TagProperty.BLACK_PDP_RDP_IS_ZZIM.column to isZzim,
            TagProperty.BLACK_PDP_RDP_LOCATION.column to location,
            TagProperty.BLACK_PDP_RDP_NIGHT.column to night,
            TagProperty.BLACK_PDP_RDP_PARENT_ID.column to parentId,
            TagProperty.BLACK_PDP_RDP_PARENT_NAME.column to parentName,
            TagProperty.BLACK_PDP_RDP_RATE.column to rate,
            TagProperty.BLACK_PDP_RDP_RESULT_COUNT.column to resultCount,
            TagProperty.BLACK_PDP_RDP_REVIEW_COUNT.column to reviewCount,
            TagProperty.BLACK_PDP_RDP_START_DATE.column to startDate,
            TagProperty.BLACK_PDP_RDP_TITLE.column to title,
            TagProperty.BLACK_PDP_RDP_ZOOM_LEVEL.column to zoomLevel,
            TagProperty.BLACK_PDP_RDP_PEOPLE_COUNT.column to peopleCount,
            TagProperty.BLACK_PDP_ADDITIONAL_OPTION_PRICE.column to additionalOptionPrice
        )
    }
}
