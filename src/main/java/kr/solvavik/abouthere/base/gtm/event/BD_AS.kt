/*
 * Defines analytics tag events, each of which pairs one TagTrigger code with one TagActionType and
 * carries some string-valued properties, all read by a single Bundle builder. The abstract base
 * declares every possible property as a nullable open val that defaults to null. Each nested data
 * class, plus one object, fixes its own trigger and action type and overrides only the properties
 * it reports. When params() runs, the base reads every property through its getter, so an override
 * supplies the value and any property a nested type does not override stays null. tag() returns
 * the action type chosen at construction.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Base of every event here: code goes straight to TagCode, type is kept for tag(), and the 40 open
 * properties map one to one onto the pairs in params(). A nested type that forwards a value to
 * this constructor also stores it in a base backing field, but that field is shadowed because the
 * nested type's override getter is what params() calls. Adding a property means adding it here,
 * adding one TagProperty pair in params() and overriding it in the nested types that should report
 * it. Generated equals, hashCode and toString of each data class cover only that class's own
 * constructor properties.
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

    // Returns the action type exactly as given to the constructor, with no mapping; for example,
    // BD_AS_42 yields CLICK_BL and BD_AS_3 yields BACK_BD.
    override fun tag(): TagActionType = type

    // Builds the event payload from all 40 properties in a fixed order, one TagProperty column per
    // property, whether or not a value is set. Each read goes through the open getter, so a nested
    // type's override wins over the base field. For example, BD_AS_9(reviewCount = "12", parentId
    // = "A", parentName = "B") produces the review-count column paired with "12", the parent id
    // and name columns paired with "A" and "B", and the other 37 columns paired with null.
    override fun params(): Bundle {
        // tagBundle is called afresh with the current getter values on every call. For BD_AS_15
        // and BD_AS_40, whose stay and result fields are var, a change made after construction
        // therefore appears in the next params() result.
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

    // Click event that carries an item text with the parent id and name. BD_AS_13 has the same
    // three fields and the same CLICK_BD type, so the two differ only in the trigger code handed
    // to TagCode.
    data class BD_AS_10(
        override val itemText:String? = null,
        override val parentId: String? = null,
        override val parentName:String? = null
    ): BD_AS(
        code = TagTrigger.BD_AS_10,
        type = TagActionType.CLICK_BD,
        itemText = itemText,
        parentId = parentId,
        parentName = parentName,
    )

    // View event with the full stay-search context: date text, start and end, nights, result and
    // available counts, parent id and name, emblem, location, rate, review count, isZzim, isBlack
    // and people count. BD_AS_2 reports the same 15 fields under VIEW_API_BD, and BD_AS_3 reports
    // the same set minus isZzim under BACK_BD.
    data class BD_AS_1(
    override val dateText:String? = null,
    override val startDate:String? = null,
    override val endDate:String? = null,
    override val night:String? = null,
    override val resultCount:String? = null,
    override val availableCount : String? = null,
    override val parentId: String? = null,
    override val parentName:String? = null,
    override val emblem:String? = null,
    override val location:String? = null,
    override val rate:String? = null,
    override val reviewCount:String? = null,
    override val isZzim:String? = null,
    override val isBlack:String? = null,
    override val peopleCount:String? = null
        ) : BD_AS(
        code = TagTrigger.BD_AS_1,
        type = TagActionType.VIEW_VIEW_BD,
        availableCount = availableCount,
        dateText = dateText,
        emblem = emblem,
        endDate = endDate,
        isBlack = isBlack,
        isZzim = isZzim,
        location = location,
        night = night,
        parentId = parentId,
        parentName = parentName,
        rate = rate,
        resultCount = resultCount,
        reviewCount = reviewCount,
        startDate = startDate,
        peopleCount = peopleCount
    )

    // Click event that reports only parentId and parentName. BD_AS_12, BD_AS_17, BD_AS_18,
    // BD_AS_20, BD_AS_7 and BD_AS_8 have this exact shape and action type, so choosing between
    // them changes only the trigger code.
    data class BD_AS_11(
        override val parentId: String? = null,
        override val parentName:String? = null
    ): BD_AS(
        code = TagTrigger.BD_AS_11,
        type = TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
    )

    // Same two fields and CLICK_BD as BD_AS_11; only TagTrigger.BD_AS_12 sets it apart.
    data class BD_AS_12(
        override val parentId: String? = null,
        override val parentName:String? = null
    ): BD_AS(
        code = TagTrigger.BD_AS_12,
        type = TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
    )

    // Shares its field set with BD_AS_10 and forwards all three fields to the base, so the bundle
    // gets item text, parent id and parent name.
    data class BD_AS_13(
        override val itemText: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null
    ) : BD_AS(
        code = TagTrigger.BD_AS_13,
        type = TagActionType.CLICK_BD,
        itemText = itemText,
        parentId = parentId,
        parentName = parentName
    )

    // Click event carrying a title, the stay period (date text, start, end, nights), the parent id
    // and name, and the people count. It carries no result counts or item fields, so those columns
    // stay null.
    data class BD_AS_14(
        override val title: String? = null,
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val peopleCount: String? = null
    ) : BD_AS(
        code = TagTrigger.BD_AS_14,
        type = TagActionType.CLICK_BD,
        title = title,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        parentId = parentId,
        parentName = parentName,
        peopleCount = peopleCount
    )

    // Item click event with the widest item set among the CLICK_BD types. The first nine
    // properties are var, so callers can update the title, stay period, counts, parentId and
    // childId on an existing instance, and the next params() call reports the new values. Because
    // this is a data class, mutating those var fields also changes its equals and hashCode
    // results, which matters if an instance is kept as a map key or in a set. Code and type are
    // passed by position, so they must stay the first two arguments.
    data class BD_AS_15(
        override var title: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var availableCount: String? = null,
        override var parentId: String? = null,
        override var childId: String? = null,
        override val itemName: String? = null,
        override val itemRemain: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val itemScheduleInfo: String? = null,
        override val itemPriceLabel: String? = null,
        override val itemPromotion: String? = null,
        override val itemIndex: String? = null,
        override val isBlack: String? = null,
        override val peopleCount: String? = null
    ) : BD_AS(
        TagTrigger.BD_AS_15,
        TagActionType.CLICK_BD,
        availableCount = availableCount,
        childId = childId,
        dateText = dateText,
        endDate = endDate,
        itemDiscount = itemDiscount,
        itemIndex = itemIndex,
        itemName = itemName,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemPromotion = itemPromotion,
        itemRemain = itemRemain,
        itemScheduleInfo = itemScheduleInfo,
        itemStrikePrice = itemStrikePrice,
        isBlack = isBlack,
        night = night,
        parentId = parentId,
        resultCount = resultCount,
        startDate = startDate,
        title = title,
        peopleCount = peopleCount
    ) {
        // Overrides an isAppearMode flag declared above BD_AS in the type hierarchy and starts
        // every instance at true, even though the action type is CLICK_BD. The flag is a
        // per-instance var, so turning it off on one event does not affect others.
        override var isAppearMode: Boolean = true
    }

    // Appear event that carries the item fields of BD_AS_15 without the stay period, result counts
    // or people count. Every property is val, so the reported values are fixed once the instance
    // is built.
    data class BD_AS_16(
        override val title: String? = null,
        override val parentId: String? = null,
        override val childId: String? = null,
        override val itemName: String? = null,
        override val itemRemain: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val itemScheduleInfo: String? = null,
        override val itemPriceLabel: String? = null,
        override val itemPromotion: String? = null,
        override val itemIndex: String? = null,
        override val isBlack: String? = null,
    ) : BD_AS(
        TagTrigger.BD_AS_16,
        TagActionType.APPEAR_BD,
        childId = childId,
        itemDiscount = itemDiscount,
        itemIndex = itemIndex,
        itemName = itemName,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemPromotion = itemPromotion,
        itemRemain = itemRemain,
        itemScheduleInfo = itemScheduleInfo,
        itemStrikePrice = itemStrikePrice,
        isBlack = isBlack,
        parentId = parentId,
        title = title,
    ) {
        /**
         * Starts this appear-type event with isAppearMode set to true, the same setting BD_AS_15
         * uses under CLICK_BD.
         */
        override var isAppearMode: Boolean = true
    }

    // Parent-only click event with the same fields as BD_AS_18; the trailing commas in both lists
    // have no effect on behaviour.
    data class BD_AS_17(
        override val parentId: String? = null,
        override val parentName: String? = null,
    ) : BD_AS(
        TagTrigger.BD_AS_17,
        TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
    )

    // Same shape as BD_AS_17; both forward parentId and parentName to the base constructor and
    // differ only by trigger.
    data class BD_AS_18(
        override val parentId: String? = null,
        override val parentName: String? = null,
    ) : BD_AS(
        TagTrigger.BD_AS_18,
        TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
    )

    // Unlike BD_AS_17 and BD_AS_18, these values are not passed on to the base tag.
    data class BD_AS_19(
        override val parentId: String? = null,
        override val parentName: String? = null,
    ) : BD_AS(
        TagTrigger.BD_AS_19,
        TagActionType.CLICK_BD,
    )

    /**
     * @param dateText 날짜텍스트
     * @param startDate startDate
     * @param endDate endDate
     * @param night night
     * @param resultCount 결과 건수
     * @param availableCount 예매가능 건수
     * @param parentId 숙소 ID
     * @param parentName 숙소명
     * @param emblem Emblem
     * @param location 숙소위치
     * @param rate 평점
     * @param reviewCount 리뷰수
     * @param isZzim 찜여부
     * @param isBlack 블랙딜전용여부
     * @param peopleCount 선택된 인원 수
     */
    data class BD_AS_2(
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val resultCount: String? = null,
        override val availableCount: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val emblem: String? = null,
        override val location: String? = null,
        override val rate: String? = null,
        override val reviewCount: String? = null,
        override val isZzim: String? = null,
        override val isBlack: String? = null,
        override val peopleCount: String? = null,
    ): BD_AS(
        TagTrigger.BD_AS_2,
        TagActionType.VIEW_API_BD,
        availableCount = availableCount,
        dateText = dateText,
        emblem = emblem,
        endDate = endDate,
        isBlack = isBlack,
        isZzim = isZzim,
        location = location,
        night = night,
        parentId = parentId,
        parentName = parentName,
        rate = rate,
        resultCount = resultCount,
        reviewCount = reviewCount,
        startDate = startDate,
        peopleCount = peopleCount,
    )

    /**
     * 블랙딜 탭 진입시
     * @param parentId 숙소 ID
     * @param parentName 숙소명
     */
    data class BD_AS_20(
        override val parentId: String? = null,
        override val parentName: String? = null,
    ): BD_AS(
        TagTrigger.BD_AS_20,
        TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
    )

    /**
     * 블랙딜 탭 조회시
     * @param parentId 숙소 ID
     * @param parentName 숙소명
     * @param resultCount 결과 건수
     */
    data class BD_AS_21(
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val resultCount: String? = null,
    ): BD_AS(
        TagTrigger.BD_AS_21,
        TagActionType.VIEW_VIEW_BD,
        parentId = parentId,
        parentName = parentName,
        resultCount = resultCount,
    )

    /**
     * 블랙딜 탭 이탈시
     */
    data class BD_AS_22(
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val resultCount: String? = null,
    ): BD_AS(
        TagTrigger.BD_AS_22,
        TagActionType.BACK_BD,
        parentId = parentId,
        parentName = parentName,
        resultCount = resultCount,
    )

    // Coupon click event: the coupon id, the item index and the isDuplicate flag travel with the
    // parent id and name, and every other column stays null.
    data class BD_AS_23(
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val couponId: String? = null,
        override val itemIndex: String? = null,
        override val isDuplicate: String? = null,
    ) : BD_AS(
        code = TagTrigger.BD_AS_23,
        type = TagActionType.CLICK_BD,
        couponId = couponId,
        itemIndex = itemIndex,
        isDuplicate = isDuplicate,
        parentId = parentId,
        parentName = parentName,
    )

    // Coupon click event like BD_AS_23 but without the item index or duplicate flag.
    data class BD_AS_24(
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val couponId: String? = null,
    ): BD_AS(
        code = TagTrigger.BD_AS_24,
        type = TagActionType.CLICK_BD,
        couponId = couponId,
        parentId = parentId,
        parentName = parentName,
    )

    // A single shared instance, because it carries no data: every property keeps its null default
    // and params() pairs all 40 columns with null. Being an object, it is referenced as
    // BD_AS.BD_AS_27 and never constructed.
    object BD_AS_27 : BD_AS(
        code = TagTrigger.BD_AS_27,
        type = TagActionType.CLICK_BD,
    )

    // View event carrying a title, date text, start and end dates, and the parent id and name,
    // without nights. BD_AS_29 (BACK_BD) and BD_AS_30 (CLICK_BD) take the same six fields, so the
    // three cover view, leave and click on the same data.
    data class BD_AS_28(
        override val title: String? = null,
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
    ): BD_AS(
        code = TagTrigger.BD_AS_28,
        type = TagActionType.VIEW_VIEW_BD,
        dateText = dateText,
        endDate = endDate,
        parentId = parentId,
        parentName = parentName,
        startDate = startDate,
        title = title,
    )

    // Back event with exactly the fields of BD_AS_28; only the trigger and the BACK_BD action type
    // differ.
    data class BD_AS_29(
        override val title: String? = null,
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
    ): BD_AS(
        code = TagTrigger.BD_AS_29,
        type = TagActionType.BACK_BD,
        dateText = dateText,
        endDate = endDate,
        parentId = parentId,
        parentName = parentName,
        startDate = startDate,
        title = title,
    )

    // Back event with the BD_AS_1 field set minus isZzim; because isZzim is not overridden here,
    // its column is always null for this event.
    @StabilityInferred(parameters = 0)
    data class BD_AS_3(
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val resultCount: String? = null,
        override val availableCount: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val emblem: String? = null,
        override val location: String? = null,
        override val rate: String? = null,
        override val reviewCount: String? = null,
        override val isBlack: String? = null,
        override val peopleCount: String? = null,
    ): BD_AS(code = TagTrigger.BD_AS_3, type = TagActionType.BACK_BD,
        availableCount = availableCount, dateText = dateText, emblem = emblem,
        endDate = endDate, isBlack = isBlack,
        location = location, night = night, parentId = parentId, parentName = parentName,
        rate = rate, reviewCount = reviewCount, resultCount = resultCount, startDate = startDate,
        peopleCount = peopleCount
    )

    // Click counterpart of BD_AS_28 and BD_AS_29 with the same six fields, written on fewer lines
    // but forwarding the same values.
    @StabilityInferred(parameters = 0)
    data class BD_AS_30(
        override val title: String? = null,
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null
    ): BD_AS(
        code = TagTrigger.BD_AS_30, type = TagActionType.CLICK_BD, dateText = dateText, endDate = endDate, parentId = parentId,
        parentName = parentName, startDate = startDate, title = title)

    // Map-style view event carrying location, zoom level and the parent id and name. BD_AS_32
    // (BACK_BD) and BD_AS_33 (CLICK_BD) take the same four fields.
    @StabilityInferred(parameters = 0)
    data class BD_AS_31(
        override val location: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val zoomLevel: String? = null,
    ): BD_AS(
        code = TagTrigger.BD_AS_31, type = TagActionType.VIEW_VIEW_BD, location = location, parentId = parentId, parentName = parentName,
        zoomLevel = zoomLevel)

    // Back event with the BD_AS_31 fields; only the trigger and action type change.
    data class BD_AS_32(
        override val location: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val zoomLevel: String? = null,
    ) : BD_AS(
        code = TagTrigger.BD_AS_32,
        type = TagActionType.BACK_BD,
        location = location,
        parentId = parentId,
        parentName = parentName,
        zoomLevel = zoomLevel
    )

    // Click event with the BD_AS_31 fields.
    data class BD_AS_33(
        override val location: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val zoomLevel: String? = null,
    ) : BD_AS(
        code = TagTrigger.BD_AS_33,
        type = TagActionType.CLICK_BD,
        location = location,
        parentId = parentId,
        parentName = parentName,
        zoomLevel = zoomLevel
    )

    // Click event that adds isMyLocationAft to the location, zoom-level and parent fields of
    // BD_AS_33.
    data class BD_AS_34(
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val isMyLocationAft: String? = null,
        override val location: String? = null,
        override val zoomLevel: String? = null,
    ) : BD_AS(
        code = TagTrigger.BD_AS_34,
        type = TagActionType.CLICK_BD,
        isMyLocationAft = isMyLocationAft,
        location = location,
        parentId = parentId,
        parentName = parentName,
        zoomLevel = zoomLevel
    )

    // Click event for a child item within the stay context. It reports the child id and name and
    // the cancel info along with the period and counts, and it reports parentId but not
    // parentName, so the parent-name column is null. BD_AS_36 is identical, and BD_AS_37 swaps the
    // action type to BACK_BD.
    data class BD_AS_35(
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val resultCount: String? = null,
        override val availableCount: String? = null,
        override val parentId: String? = null,
        override val childId: String? = null,
        override val childName: String? = null,
        override val cancelInfo: String? = null

    ) : BD_AS(
        code = TagTrigger.BD_AS_35,
        type = TagActionType.CLICK_BD,
        availableCount = availableCount,
        cancelInfo = cancelInfo,
        childId = childId,
        childName = childName,
        dateText = dateText,
        endDate = endDate,
        night = night,
        parentId = parentId,
        resultCount = resultCount,
        startDate = startDate
    )

    // Same ten fields and CLICK_BD as BD_AS_35, told apart only by TagTrigger.BD_AS_36.
    data class BD_AS_36(
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val resultCount: String? = null,
        override val availableCount: String? = null,
        override val parentId: String? = null,
        override val childId: String? = null,
        override val childName: String? = null,
        override val cancelInfo: String? = null
    ) : BD_AS(
        code = TagTrigger.BD_AS_36,
        type = TagActionType.CLICK_BD,
        availableCount = availableCount,
        cancelInfo = cancelInfo,
        childId = childId,
        childName = childName,
        dateText = dateText,
        endDate = endDate,
        night = night,
        parentId = parentId,
        resultCount = resultCount,
        startDate = startDate
    )

    // Back event with the BD_AS_35 field set, including cancelInfo; cancelInfoDate is not part of
    // it.
    data class BD_AS_37(
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val resultCount: String? = null,
        override val availableCount: String? = null,
        override val parentId: String? = null,
        override val childId: String? = null,
        override val childName: String? = null,
        override val cancelInfo: String? = null
    ): BD_AS(
        code = TagTrigger.BD_AS_37,
        type = TagActionType.BACK_BD,
        availableCount = availableCount,
        cancelInfo = cancelInfo,
        childId = childId,
        childName = childName,
        dateText = dateText,
        endDate = endDate,
        night = night,
        parentId = parentId,
        resultCount = resultCount,
        startDate = startDate
    )

    // Click event for a child item at a given index: child id and name, item index and parentId,
    // with no parent name.
    data class BD_AS_38(
        override val parentId: String? = null,
        override val childId: String? = null,
        override val childName: String? = null,
        override val itemIndex: String? = null
    ): BD_AS(
        code = TagTrigger.BD_AS_38,
        type = TagActionType.CLICK_BD,
        childId = childId,
        childName = childName,
        itemIndex = itemIndex,
        parentId = parentId
    )

    // Like BD_AS_38 but without the item index.
    data class BD_AS_39(
        override val parentId: String? = null,
        override val childId: String? = null,
        override val childName: String? = null
    ): BD_AS(
        code = TagTrigger.BD_AS_39,
        type = TagActionType.CLICK_BD,
        childId = childId,
        childName = childName,
        parentId = parentId
    )

    // Click event carrying a title with the parent id and name.
    data class BD_AS_4(
        override val title: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null
    ): BD_AS(
        code = TagTrigger.BD_AS_4,
        type = TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
        title = title
    )

    // Item click event at the infant level. The first ten properties (title, stay period, counts,
    // parent and child ids, child name) are var and the remaining ones are val. Unlike BD_AS_15,
    // it reports infant id and name and item status but no item name, isBlack or people count.
    // Mutating the var fields changes what params() returns and also the data-class hash.
    data class BD_AS_40(

        override var title : String? = null,
        override var dateText : String? = null,
        override var startDate : String? = null,
        override var endDate : String? = null,
        override var night : String? = null,
        override var resultCount : String? = null,
        override var availableCount : String? = null,
        override var parentId : String? = null,
        override var childId : String? = null,
        override var childName : String? = null,

        override val infantId : String? = null,
        override val infantName : String? = null,
        override val itemRemain : String? = null,
        override val itemDiscount : String? = null,
        override val itemStrikePrice : String? = null,
        override val itemPrice : String? = null,
        override val itemScheduleInfo : String? = null,
        override val itemPriceLabel : String? = null,
        override val itemPromotion : String? = null,
        override val itemIndex : String? = null,
        override val itemStatus : String? = null,
    ): BD_AS(
        TagTrigger.BD_AS_40, TagActionType.CLICK_BD,
        availableCount = availableCount,
        childId = childId,
        childName = childName,
        dateText = dateText,
        endDate = endDate,
        infantId = infantId,
        infantName = infantName,
        itemDiscount = itemDiscount,
        itemIndex = itemIndex,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemPromotion = itemPromotion,
        itemRemain = itemRemain,
        itemScheduleInfo = itemScheduleInfo,
        itemStatus = itemStatus,
        itemStrikePrice = itemStrikePrice,
        night = night,
        parentId = parentId,
        resultCount = resultCount,
        startDate = startDate,
        title = title,
    ) {
        // Starts each instance with isAppearMode set to true, as BD_AS_15 does for its CLICK_BD
        // item event.
        override var isAppearMode: Boolean = true
    }

    /**
     * 아이템 상태 태깅
     * @param title 타이틀
     * @param parentId 상위아이템 ID
     * @param childId 하위아이템 ID
     * @param childName 하위아이템 이름
     * @param infantId 최하위아이템 ID
     * @param infantName 최하위아이템 이름
     * @param itemRemain 아이템 잔여갯수
     * @param itemDiscount 아이템 할인율
     * @param itemStrikePrice 아이템 할인 전 가격
     * @param itemPrice 아이템 할인 후 가격
     * @param itemScheduleInfo 아이템 일정
     * @param itemPriceLabel 아이템 가격정책
     * @param itemPromotion 아이템 프로모션
     * @param itemIndex 아이템 순번
     * @param itemStatus 아이템 상태
     */
    data class BD_AS_41(
        override val title: String? = null,
        override val parentId: String? = null,
        override val childId: String? = null,
        override val childName: String? = null,
        override val infantId: String? = null,
        override val infantName: String? = null,
        override val itemRemain: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val itemScheduleInfo: String? = null,
        override val itemPriceLabel: String? = null,
        override val itemPromotion: String? = null,
        override val itemIndex: String? = null,
        override val itemStatus: String? = null,
    ) : BD_AS(
        code = TagTrigger.BD_AS_41,
        type = TagActionType.APPEAR_BD,
        childId = childId,
        childName = childName,
        infantId = infantId,
        infantName = infantName,
        itemDiscount = itemDiscount,
        itemIndex = itemIndex,
        itemPrice = itemPrice,
        itemPriceLabel = itemPriceLabel,
        itemPromotion = itemPromotion,
        itemRemain = itemRemain,
        itemScheduleInfo = itemScheduleInfo,
        itemStatus = itemStatus,
        itemStrikePrice = itemStrikePrice,
        parentId = parentId,
        title = title,
    ) {

        /**
         * Starts each instance with isAppearMode set to true; the type is inferred as Boolean from
         * the literal, which has the same effect as the explicit declarations on the other
         * appear-mode events.
         */
        override var isAppearMode = true
    }

	// The only event here with the CLICK_BL action type and the only one that sets
	// additionalOptionPrice. It combines the stay period, counts, child and infant ids, the full
	// item set and item text, all as val. It does not override isAppearMode, so it keeps whatever
	// value the supertype provides.
	data class BD_AS_42(
		override val title: String? = null,

		override val dateText: String? = null,
		override val startDate: String? = null,
		override val endDate: String? = null,
		override val night: String? = null,

		override val resultCount: String? = null,
		override val availableCount: String? = null,

		override val parentId: String? = null,

		override val childId: String? = null,
		override val childName: String? = null,

		override val infantId: String? = null,
		override val infantName: String? = null,

		override val itemRemain: String? = null,
		override val itemDiscount: String? = null,
		override val itemStrikePrice: String? = null,
		override val itemPrice: String? = null,
		override val itemScheduleInfo: String? = null,
		override val itemPriceLabel: String? = null,
		override val itemPromotion: String? = null,
		override val itemIndex: String? = null,
		override val itemStatus: String? = null,
		override val itemText: String? = null,

		override val additionalOptionPrice: String? = null,
	): BD_AS(
		code = TagTrigger.BD_AS_42,

		type = TagActionType.CLICK_BL,

		availableCount = availableCount,
		childId = childId,
		childName = childName,
		dateText = dateText,
		endDate = endDate,
		infantId = infantId,
		infantName = infantName,
		itemDiscount = itemDiscount,
		itemIndex = itemIndex,
		itemPrice = itemPrice,
		itemPriceLabel = itemPriceLabel,
		itemPromotion = itemPromotion,
		itemRemain = itemRemain,
		itemScheduleInfo = itemScheduleInfo,
		itemStatus = itemStatus,
		itemStrikePrice = itemStrikePrice,
		itemText = itemText,
		night = night,
		parentId = parentId,
		resultCount = resultCount,
		startDate = startDate,
		title = title,
		additionalOptionPrice = additionalOptionPrice,
	)

    // Click event reporting isZzimAft next to the title and parent fields; the zzim state before
    // the click (isZzim) is not part of this event.
    data class BD_AS_5(
        override val title: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val isZzimAft: String? = null,
    ) : BD_AS(
        code = TagTrigger.BD_AS_5,
        type = TagActionType.CLICK_BD,
        isZzimAft = isZzimAft,
        parentId = parentId,
        parentName = parentName,
        title = title,
    )

    // Click event reporting an item index with the parent id and name.
    data class BD_AS_6(
        override val itemIndex: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
    ) : BD_AS(
        code = TagTrigger.BD_AS_6,
        type = TagActionType.CLICK_BD,
        itemIndex = itemIndex,
        parentId = parentId,
        parentName = parentName,
    )

    // Parent-only click event; same shape as BD_AS_8 and BD_AS_11.
    data class BD_AS_7(
        override val parentId: String? = null,
        override val parentName: String? = null
    ) : BD_AS(
        code = TagTrigger.BD_AS_7,
        type = TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
    )

    // Parent-only click event; same shape as BD_AS_7.
    data class BD_AS_8(
        override val parentId: String? = null,
        override val parentName: String? = null
    ) : BD_AS(
        code = TagTrigger.BD_AS_8,
        type = TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
    )

    // Click event reporting the review count with the parent id and name; the rate and the other
    // stay fields stay null.
    data class BD_AS_9(
        override val reviewCount: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
    ) : BD_AS(
        code = TagTrigger.BD_AS_9,
        type = TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
        reviewCount = reviewCount,
    )
}
