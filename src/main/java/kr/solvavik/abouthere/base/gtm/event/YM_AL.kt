/*
 * Defines a closed family of analytics tag events. Each subclass fixes a TagTrigger code, which
 * goes up to TagCode, and a TagActionType, which tag() returns. Each subclass overrides only the
 * properties it reports. params() then turns the full property set into a Bundle by pairing every
 * property with its TagProperty column through tagBundle. Properties a subclass leaves alone stay
 * at the base default of null, and the object subclasses carry none at all; callers build an
 * instance and read tag() and params() from it.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Being sealed, every subclass lives in this file, so a when over YM_AL can be exhaustive. The
 * code argument is not kept as a property here; it is only handed to TagCode. Every reportable
 * property is open and defaults to null, so a data subclass can redeclare just the ones it needs
 * as its own constructor properties.
 */
sealed class YM_AL(
    code: TagTrigger,
    val type: TagActionType,
    open val childId: String? = null,
    open val endDate: String? = null,
    open val event: String? = null,
    open val filterActive: String? = null,
    open val filterBedtype: String? = null,
    open val filterCampingtype: String? = null,
    open val filterDiscount: String? = null,
    open val filterDiscountRoomtype: String? = null,
    open val filterFacility: String? = null,
    open val filterFacilityEtc: String? = null,
    open val filterFacilityPublic: String? = null,
    open val filterFacilityRec: String? = null,
    open val filterGrade: String? = null,
    open val filterPrice: String? = null,
    open val filterReservation: String? = null,
    open val filterReservationAft: String? = null,
    open val filterRoomtype: String? = null,
    open val filterSort: String? = null,
    open val filterTaste: String? = null,
    open val filterTitle: String? = null,
    open val filterType: String? = null,
    open val item: String? = null,
    open val itemAd: String? = null,
    open val itemCategory: String? = null,
    open val itemDiscount: String? = null,
    open val itemFreeCancel: String? = null,
    open val itemGrade: String? = null,
    open val itemIndex: String? = null,
    open val itemIsZzim: String? = null,
    open val itemName: String? = null,
    open val itemPrice: String? = null,
    open val itemReviewCount: String? = null,
    open val itemRoomCoupon: String? = null,
    open val itemRoomRemaining: String? = null,
    open val itemStrikePrice: String? = null,
    open val itemText: String? = null,
    open val locationLat: String? = null,
    open val locationLon: String? = null,
    open val parentId: String? = null,
    open val people: String? = null,
    open val resultCount: String? = null,
    open val resultCountAvailable: String? = null,
    open val resultCountAvailablePin: String? = null,
    open val resultCountPin: String? = null,
    open val scheduleText: String? = null,
    open val searchWord: String? = null,
    open val section: String? = null,
    open val sevice: String? = null,
    open val startDate: String? = null,
    open val tap: String? = null,
    open val tapAft: String? = null,
    open val title: String? = null,
    open val zoomLevel: String? = null
) : TagCode(code) {
    // Builds the pair list from all optional properties, not just the ones a subclass sets, so
    // unset ones go to tagBundle as null and their handling is left to it. Properties are read
    // through their getters, so a subclass override is what gets read. A new property reaches the
    // bundle only if it is added both to the constructor and as a pair here. Column names come
    // from TagProperty, with sevice used as spelled.
    override fun params(): Bundle = tagBundle(
        TagProperty.NEARBY_CHILD_ID.column to childId,
        TagProperty.NEARBY_END_DATE.column to endDate,
        TagProperty.NEARBY_EVENT.column to event,
        TagProperty.NEARBY_FILTER_ACTIVE.column to filterActive,
        TagProperty.NEARBY_FILTER_BEDTYPE.column to filterBedtype,
        TagProperty.NEARBY_FILTER_CAMPINGTYPE.column to filterCampingtype,
        TagProperty.NEARBY_FILTER_DISCOUNT.column to filterDiscount,
        TagProperty.NEARBY_FILTER_DISCOUNT_ROOMTYPE.column to filterDiscountRoomtype,
        TagProperty.NEARBY_FILTER_FACILITY.column to filterFacility,
        TagProperty.NEARBY_FILTER_FACILITY_ETC.column to filterFacilityEtc,
        TagProperty.NEARBY_FILTER_FACILITY_PUBLIC.column to filterFacilityPublic,
        TagProperty.NEARBY_FILTER_FACILITY_REC.column to filterFacilityRec,
        TagProperty.NEARBY_FILTER_GRADE.column to filterGrade,
        TagProperty.NEARBY_FILTER_PRICE.column to filterPrice,
        TagProperty.NEARBY_FILTER_RESERVATION.column to filterReservation,
        TagProperty.NEARBY_FILTER_RESERVATION_AFT.column to filterReservationAft,
        TagProperty.NEARBY_FILTER_ROOMTYPE.column to filterRoomtype,
        TagProperty.NEARBY_FILTER_SORT.column to filterSort,
        TagProperty.NEARBY_FILTER_TASTE.column to filterTaste,
        TagProperty.NEARBY_FILTER_TITLE.column to filterTitle,
        TagProperty.NEARBY_FILTER_TYPE.column to filterType,
        TagProperty.NEARBY_ITEM.column to item,
        TagProperty.NEARBY_ITEM_AD.column to itemAd,
        TagProperty.NEARBY_ITEM_CATEGORY.column to itemCategory,
        TagProperty.NEARBY_ITEM_DISCOUNT.column to itemDiscount,
        TagProperty.NEARBY_ITEM_FREE_CANCEL.column to itemFreeCancel,
        TagProperty.NEARBY_ITEM_GRADE.column to itemGrade,
        TagProperty.NEARBY_ITEM_INDEX.column to itemIndex,
        TagProperty.NEARBY_ITEM_IS_ZZIM.column to itemIsZzim,
        TagProperty.NEARBY_ITEM_NAME.column to itemName,
        TagProperty.NEARBY_ITEM_PRICE.column to itemPrice,
        TagProperty.NEARBY_ITEM_REVIEW_COUNT.column to itemReviewCount,
        TagProperty.NEARBY_ITEM_ROOM_COUPON.column to itemRoomCoupon,
        TagProperty.NEARBY_ITEM_ROOM_REMAINING.column to itemRoomRemaining,
        TagProperty.NEARBY_ITEM_STRIKE_PRICE.column to itemStrikePrice,
        TagProperty.NEARBY_ITEM_TEXT.column to itemText,
        TagProperty.NEARBY_LOCATION_LAT.column to locationLat,
        TagProperty.NEARBY_LOCATION_LON.column to locationLon,
        TagProperty.NEARBY_PARENT_ID.column to parentId,
        TagProperty.NEARBY_PEOPLE.column to people,
        TagProperty.NEARBY_RESULT_COUNT.column to resultCount,
        TagProperty.NEARBY_RESULT_COUNT_AVAILABLE.column to resultCountAvailable,
        TagProperty.NEARBY_RESULT_COUNT_AVAILABLE_PIN.column to resultCountAvailablePin,
        TagProperty.NEARBY_RESULT_COUNT_PIN.column to resultCountPin,
        TagProperty.NEARBY_SCHEDULE_TEXT.column to scheduleText,
        TagProperty.NEARBY_SEARCH_WORD.column to searchWord,
        TagProperty.NEARBY_SECTION.column to section,
        TagProperty.NEARBY_SEVICE.column to sevice,
        TagProperty.NEARBY_START_DATE.column to startDate,
        TagProperty.NEARBY_TAP.column to tap,
        TagProperty.NEARBY_TAP_AFT.column to tapAft,
        TagProperty.NEARBY_TITLE.column to title,
        TagProperty.NEARBY_ZOOM_LEVEL.column to zoomLevel
    )

    // Returns the type fixed by each subclass. Several subclasses share CLICK_YM and differ only
    // in their trigger code, so the type alone does not identify the event.
    override fun tag(): TagActionType = type

    // Reports search, schedule, map position, filter and result count values under trigger YM_AL_1
    // with type VIEW_VIEW_YM. All fifteen parameters are nullable but have no defaults, so a
    // caller must pass each one, writing null when it has no value. Each argument is also sent to
    // the base constructor with null turned into an empty string. Generated equals, hashCode and
    // copy use only these fifteen properties.
    data class YM_AL_1(
        override val searchWord: String?,
        override val scheduleText: String?,
        override val startDate: String?,
        override val endDate: String?,
        override val people: String?,
        override val tap: String?,
        override val zoomLevel: String?,
        override val locationLat: String?,
        override val locationLon: String?,
        override val filterTitle: String?,
        override val filterActive: String?,
        override val resultCountPin: String?,
        override val resultCountAvailablePin: String?,
        override val resultCount: String?,
        override val resultCountAvailable: String?
    ) : YM_AL(
        code = TagTrigger.YM_AL_1,
        type = TagActionType.VIEW_VIEW_YM,
        searchWord = searchWord ?: "",
        scheduleText = scheduleText ?: "",
        startDate = startDate ?: "",
        endDate = endDate ?: "",
        people = people ?: "",
        tap = tap ?: "",
        zoomLevel = zoomLevel ?: "",
        locationLat = locationLat ?: "",
        locationLon = locationLon ?: "",
        filterTitle = filterTitle ?: "",
        filterActive = filterActive ?: "",
        resultCountPin = resultCountPin ?: "",
        resultCountAvailablePin = resultCountAvailablePin ?: "",
        resultCount = resultCount ?: "",
        resultCountAvailable = resultCountAvailable ?: ""
    )

    // Takes exactly the same fifteen properties as YM_AL_1 and differs only in trigger YM_AL_2 and
    // type VIEW_API_YM. A change to one parameter list usually needs the same change in the other.
    data class YM_AL_2(
        override val searchWord: String?,
        override val scheduleText: String?,
        override val startDate: String?,
        override val endDate: String?,
        override val people: String?,
        override val tap: String?,
        override val zoomLevel: String?,
        override val locationLat: String?,
        override val locationLon: String?,
        override val filterTitle: String?,
        override val filterActive: String?,
        override val resultCountPin: String?,
        override val resultCountAvailablePin: String?,
        override val resultCount: String?,
        override val resultCountAvailable: String?
    ) : YM_AL(
        code = TagTrigger.YM_AL_2,
        type = TagActionType.VIEW_API_YM,
        searchWord = searchWord ?: "",
        scheduleText = scheduleText ?: "",
        startDate = startDate ?: "",
        endDate = endDate ?: "",
        people = people ?: "",
        tap = tap ?: "",
        zoomLevel = zoomLevel ?: "",
        locationLat = locationLat ?: "",
        locationLon = locationLon ?: "",
        filterTitle = filterTitle ?: "",
        filterActive = filterActive ?: "",
        resultCountPin = resultCountPin ?: "",
        resultCountAvailablePin = resultCountAvailablePin ?: "",
        resultCount = resultCount ?: "",
        resultCountAvailable = resultCountAvailable ?: ""
    )

    // Carries only the search word under trigger YM_AL_3, so every other column in params() is
    // paired with null.
    data class YM_AL_3(
        override val searchWord: String?
    ) : YM_AL(
        code = TagTrigger.YM_AL_3,
        type = TagActionType.CLICK_YM,
        searchWord = searchWord ?: ""
    )

    // Carries the schedule text, start and end dates and people value under trigger YM_AL_7; the
    // other properties keep their null defaults.
    data class YM_AL_7(
        override val scheduleText: String?,
        override val startDate: String?,
        override val endDate: String?,
        override val people: String?
    ) : YM_AL(
        code = TagTrigger.YM_AL_7,
        type = TagActionType.CLICK_YM,
        scheduleText = scheduleText ?: "",
        startDate = startDate ?: "",
        endDate = endDate ?: "",
        people = people ?: ""
    )

    // Carries the tap and tapAft values together under trigger YM_AL_13. Because both are
    // constructor properties, two instances are equal only when both values match.
    data class YM_AL_13(
        override val tap: String?,
        override val tapAft: String?
    ) : YM_AL(
        code = TagTrigger.YM_AL_13,
        type = TagActionType.CLICK_YM,
        tap = tap ?: "",
        tapAft = tapAft ?: ""
    )

    // Carries a latitude and longitude pair under trigger YM_AL_14. YM_AL_18 has the same shape,
    // but generated equals also checks the class, so an instance of one is never equal to an
    // instance of the other.
    data class YM_AL_14(
        override val locationLat: String?,
        override val locationLon: String?
    ) : YM_AL(
        code = TagTrigger.YM_AL_14,
        type = TagActionType.CLICK_YM,
        locationLat = locationLat ?: "",
        locationLon = locationLon ?: ""
    )

    // A singleton with no properties, so params() pairs every column with null and tag() gives
    // CLICK_YM. Equality is by identity, and there is only one instance.
    object YM_AL_15 : YM_AL(
        code = TagTrigger.YM_AL_15,
        type = TagActionType.CLICK_YM
    )

    // Carries an item, its price and text, and a child id under trigger YM_AL_16. All four
    // parameters are required positionally or by name; none of them has a default.
    data class YM_AL_16(
        override val item: String?,
        override val itemPrice: String?,
        override val itemText: String?,
        override val childId: String?
    ) : YM_AL(
        code = TagTrigger.YM_AL_16,
        type = TagActionType.CLICK_YM,
        item = item ?: "",
        itemPrice = itemPrice ?: "",
        itemText = itemText ?: "",
        childId = childId ?: ""
    )

    // Carries the widest set of item details among the click events: the item, child id, grade,
    // review count, category, name, discount, strike price, price and index, under trigger
    // YM_AL_17. Named arguments guard against mixing up its ten same-typed String parameters.
    data class YM_AL_17(
        override val item: String?,
        override val childId: String?,
        override val itemGrade: String?,
        override val itemReviewCount: String?,
        override val itemCategory: String?,
        override val itemName: String?,
        override val itemDiscount: String?,
        override val itemStrikePrice: String?,
        override val itemPrice: String?,
        override val itemIndex: String?
    ) : YM_AL(
        code = TagTrigger.YM_AL_17,
        type = TagActionType.CLICK_YM,
        item = item ?: "",
        childId = childId ?: "",
        itemGrade = itemGrade ?: "",
        itemReviewCount = itemReviewCount ?: "",
        itemCategory = itemCategory ?: "",
        itemName = itemName ?: "",
        itemDiscount = itemDiscount ?: "",
        itemStrikePrice = itemStrikePrice ?: "",
        itemPrice = itemPrice ?: "",
        itemIndex = itemIndex ?: ""
    )

    // Same latitude and longitude shape as YM_AL_14 but sent under trigger YM_AL_18, so choose the
    // subclass by the trigger that is wanted.
    data class YM_AL_18(
        override val locationLat: String?,
        override val locationLon: String?
    ) : YM_AL(
        code = TagTrigger.YM_AL_18,
        type = TagActionType.CLICK_YM,
        locationLat = locationLat ?: "",
        locationLon = locationLon ?: ""
    )

    // Property-less singleton like YM_AL_15, distinguished only by trigger YM_AL_33.
    object YM_AL_33 : YM_AL(
        code = TagTrigger.YM_AL_33,
        type = TagActionType.CLICK_YM
    )

    // Property-less singleton under trigger YM_AL_27. Its place among the subclasses has no effect
    // on behaviour.
    object YM_AL_27 : YM_AL(
        code = TagTrigger.YM_AL_27,
        type = TagActionType.CLICK_YM
    )

    // Carries just the item value under trigger YM_AL_35. The remaining columns, including the
    // other item details, stay null.
    data class YM_AL_35(
        override val item: String?
    ) : YM_AL(
        code = TagTrigger.YM_AL_35,
        type = TagActionType.CLICK_YM,
        item = item ?: ""
    )
}
