/*
 * Models the nearby-screen analytics events as a sealed hierarchy. Each subclass fixes a
 * TagTrigger, which goes to the TagCode constructor, and a TagActionType, which tag() returns.
 * Every field is a nullable String that defaults to null, and each subclass declares as overrides
 * only the fields its event carries. params() pairs all 42 fields with their TagProperty NEARBY
 * column names and passes them to tagBundle, so the list of pairs is the same for every subclass
 * and only which values are non-null changes. All fields are val, so an event's values are fixed
 * once it is constructed.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Nearby (YM) tag events; each subclass fills in its own subset of the NEARBY_* parameters.
 */
sealed class YM_SI(
    code: TagTrigger,
    val type: TagActionType,
    open val itemText: String? = null,
    open val category: String? = null,
    open val tap: String? = null,
    open val startDate: String? = null,
    open val endDate: String? = null,
    open val people: String? = null,
    open val listActive: String? = null,
    open val filterActive: String? = null,
    open val sort: String? = null,
    open val itemIndex: String? = null,
    open val parentId: String? = null,
    open val parentName: String? = null,
    open val pinType : String? = null,
    open val isAroundAd : String? = null,
    open val itemGradeText: String? = null,
    open val itemName : String? = null,
    open val itemRate : String? = null,
    open val itemReviewCount : String? = null,
    open val itemIsNew : String? = null,
    open val itemDiscount : String? = null,
    open val itemStrikePrice : String? = null,
    open val itemPrice : String? = null,
    open val itemRemain : String? = null,
    open val itemScheduleInfo : String? = null,
    open val itemPriceLabel : String? = null,
    open val itemStatus : String? = null,
    open val itemRentinfoDiscount : String? = null,
    open val itemRentinfoStrikePrice : String? = null,
    open val itemRentinfoPrice : String? = null,
    open val itemRentinfoRemain : String? = null,
    open val itemRentinfoScheduleInfo : String? = null,
    open val itemRentinfoPriceLabel : String? = null,
    open val itemRentinfoStatus : String? = null,
    open val itemRentinfoName : String? = null,
    open val itemStayinfoDiscount : String? = null,
    open val itemStayinfoStrikePrice : String? = null,
    open val itemStayinfoPrice : String? = null,
    open val itemStayinfoRemain : String? = null,
    open val itemStayinfoScheduleInfo : String? = null,
    open val itemStayinfoPriceLabel : String? = null,
    open val itemStayinfoStatus : String? = null,
    open val itemStayinfoName : String? = null,

) : TagCode(code){
    // Returns the action type that the subclass passed to the constructor. Several events share
    // one type: YM_SI_3, YM_SI_4 and YM_SI_6 through YM_SI_10 all pass CLICK_YM. Those events
    // differ only in their TagTrigger and in which fields they fill, so changing a type here
    // affects every event that shares it.
    override fun tag(): TagActionType {
        return type
    }

    // Builds the event's parameters as 42 column-to-value pairs, in the same order as the
    // constructor. Each field is read through its getter, which is virtual because the fields are
    // open. A subclass override therefore decides the value even when the subclass does not
    // forward it to this constructor, as with YM_SI_3's people. For example, YM_SI_7(category =
    // "a") yields the NEARBY_CATEGORY column paired with "a" and 41 other pairs with null. A new
    // field must be added both as a constructor parameter and as a pair here, or it never reaches
    // the bundle.
    override fun params(): Bundle = tagBundle(
        TagProperty.NEARBY_ITEM_TEXT.column to itemText,
        TagProperty.NEARBY_CATEGORY.column to category,
        TagProperty.NEARBY_TAP.column to tap,
        TagProperty.NEARBY_START_DATE.column to startDate,
        TagProperty.NEARBY_END_DATE.column to endDate,
        TagProperty.NEARBY_PEOPLE.column to people,
        TagProperty.NEARBY_LIST_ACTIVE.column to listActive,
        TagProperty.NEARBY_FILTER_ACTIVE.column to filterActive,
        TagProperty.NEARBY_SORT.column to sort,
        TagProperty.NEARBY_ITEM_INDEX.column to itemIndex,
        TagProperty.NEARBY_PARENT_ID.column to parentId,
        TagProperty.NEARBY_PARENT_NAME.column to parentName,
        TagProperty.NEARBY_PIN_TYPE.column to pinType,
        TagProperty.NEARBY_IS_AROUND_AD.column to isAroundAd,
        TagProperty.NEARBY_ITEM_GRADE_TEXT.column to itemGradeText,
        TagProperty.NEARBY_ITEM_NAME.column to itemName,
        TagProperty.NEARBY_ITEM_RATE.column to itemRate,
        TagProperty.NEARBY_ITEM_REVIEW_COUNT.column to itemReviewCount,
        TagProperty.NEARBY_ITEM_IS_NEW.column to itemIsNew,
        TagProperty.NEARBY_ITEM_DISCOUNT.column to itemDiscount,
        TagProperty.NEARBY_ITEM_STRIKE_PRICE.column to itemStrikePrice,
        TagProperty.NEARBY_ITEM_PRICE.column to itemPrice,
        TagProperty.NEARBY_ITEM_REMAIN.column to itemRemain,
        TagProperty.NEARBY_ITEM_SCHEDULE_INFO.column to itemScheduleInfo,
        TagProperty.NEARBY_ITEM_PRICE_LABEL.column to itemPriceLabel,
        TagProperty.NEARBY_ITEM_STATUS.column to itemStatus,
        TagProperty.NEARBY_ITEM_RENTINFO_DISCOUNT.column to itemRentinfoDiscount,
        TagProperty.NEARBY_ITEM_RENTINFO_STRIKE_PRICE.column to itemRentinfoStrikePrice,
        TagProperty.NEARBY_ITEM_RENTINFO_PRICE.column to itemRentinfoPrice,
        TagProperty.NEARBY_ITEM_RENTINFO_REMAIN.column to itemRentinfoRemain,
        TagProperty.NEARBY_ITEM_RENTINFO_SCHEDULE_INFO.column to itemRentinfoScheduleInfo,
        TagProperty.NEARBY_ITEM_RENTINFO_PRICE_LABEL.column to itemRentinfoPriceLabel,
        TagProperty.NEARBY_ITEM_RENTINFO_STATUS.column to itemRentinfoStatus,
        TagProperty.NEARBY_ITEM_RENTINFO_NAME.column to itemRentinfoName,
        TagProperty.NEARBY_ITEM_STAYINFO_DISCOUNT.column to itemStayinfoDiscount,
        TagProperty.NEARBY_ITEM_STAYINFO_STRIKE_PRICE.column to itemStayinfoStrikePrice,
        TagProperty.NEARBY_ITEM_STAYINFO_PRICE.column to itemStayinfoPrice,
        TagProperty.NEARBY_ITEM_STAYINFO_REMAIN.column to itemStayinfoRemain,
        TagProperty.NEARBY_ITEM_STAYINFO_SCHEDULE_INFO.column to itemStayinfoScheduleInfo,
        TagProperty.NEARBY_ITEM_STAYINFO_PRICE_LABEL.column to itemStayinfoPriceLabel,
        TagProperty.NEARBY_ITEM_STAYINFO_STATUS.column to itemStayinfoStatus,
        TagProperty.NEARBY_ITEM_STAYINFO_NAME.column to itemStayinfoName,
    )

    // Fires with VIEW_VIEW_YM and carries the 8 search-context fields: category, tap, the date
    // range, people, listActive, filterActive and sort. It has the same field set as YM_SI_2 and
    // differs only in its trigger and action type. Being a data class, its equals, hashCode,
    // toString and copy use only these 8 overrides, not the inherited fields that stay null.
    data class YM_SI_1(
        override val category: String? = null,
        override val tap: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
        override val listActive: String? = null,

        override val filterActive: String? = null,
        override val sort: String? = null,
    ) : YM_SI(
        TagTrigger.YM_SI_1, TagActionType.VIEW_VIEW_YM,
        category = category, tap = tap, startDate = startDate, endDate = endDate,
        people = people, listActive = listActive, filterActive = filterActive, sort = sort,
    )

    // Takes the same 8 fields as YM_SI_1 but is tagged VIEW_API_YM under its own trigger. That
    // lets one set of search values be logged twice, once per action type, by building each class
    // from the same arguments. Any field this class leaves out is sent as null under its NEARBY
    // column.
    data class YM_SI_2(
        override val category: String? = null,
        override val tap: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
        override val listActive: String? = null,
        override val filterActive: String? = null,
        override val sort: String? = null,
    ) : YM_SI(
        TagTrigger.YM_SI_2, TagActionType.VIEW_API_YM,
        category = category, tap = tap, startDate = startDate, endDate = endDate,
        people = people, listActive = listActive, filterActive = filterActive, sort = sort,
    )

    // Fires with CLICK_YM and carries 10 fields: itemText, the base search context without
    // filterActive and sort, plus parentId, pinType and isAroundAd. It is the only subclass that
    // sets pinType. people is declared but not forwarded to the superclass. params() still reports
    // it, because the getter it calls is this override.
    data class YM_SI_3(
        override val itemText: String? = null,
        override val category: String? = null,
        override val tap: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
        override val listActive: String? = null,
        override val parentId: String? = null,
        override val pinType: String? = null,
        override val isAroundAd: String? = null,
    ) : YM_SI(
        TagTrigger.YM_SI_3, TagActionType.CLICK_YM,
        itemText = itemText, category = category, tap = tap, startDate = startDate, endDate = endDate,
        listActive = listActive, parentId = parentId,
        pinType = pinType, isAroundAd = isAroundAd
    )

    // Fires with CLICK_YM and carries 40 fields: every field except itemText and pinType. Besides
    // the search context it holds the item's list position, its parent and the flat item price and
    // availability fields. It also holds two parallel groups of eight with the Rentinfo and
    // Stayinfo infixes, each giving a discount, strike price, price, remain, schedule info, price
    // label, status and name. All 40 are forwarded by name to the superclass, in the same order as
    // the parameters.
    data class YM_SI_4(
        override val category: String? = null,    //nullable
        override val tap: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
        override val listActive: String? = null,
        override val filterActive: String? = null,
        override val sort: String? = null,
        override val itemIndex: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val isAroundAd: String? = null,
        override val itemGradeText: String? = null,
        override val itemName: String? = null,
        override val itemRate: String? = null,
        override val itemReviewCount: String? = null,
        override val itemIsNew: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val itemRemain: String? = null,
        override val itemScheduleInfo: String? = null,
        override val itemPriceLabel: String? = null,
        override val itemStatus: String? = null,
        override val itemRentinfoDiscount: String? = null,
        override val itemRentinfoStrikePrice: String? = null,
        override val itemRentinfoPrice: String? = null,
        override val itemRentinfoRemain: String? = null,
        override val itemRentinfoScheduleInfo: String? = null,
        override val itemRentinfoPriceLabel: String? = null,
        override val itemRentinfoStatus: String? = null,
        override val itemRentinfoName: String? = null,
        override val itemStayinfoDiscount: String? = null,
        override val itemStayinfoStrikePrice: String? = null,
        override val itemStayinfoPrice: String? = null,
        override val itemStayinfoRemain: String? = null,
        override val itemStayinfoScheduleInfo: String? = null,
        override val itemStayinfoPriceLabel: String? = null,
        override val itemStayinfoStatus: String? = null,
        override val itemStayinfoName: String? = null,
    ) : YM_SI(
        TagTrigger.YM_SI_4, TagActionType.CLICK_YM,

        category = category, tap = tap, startDate = startDate, endDate = endDate, people = people, listActive = listActive,
        filterActive = filterActive, sort = sort, itemIndex = itemIndex, parentId = parentId, parentName = parentName,
        isAroundAd = isAroundAd, itemGradeText = itemGradeText, itemName = itemName, itemRate = itemRate,
        itemReviewCount = itemReviewCount, itemIsNew = itemIsNew, itemDiscount = itemDiscount, itemStrikePrice = itemStrikePrice,
        itemPrice = itemPrice, itemRemain = itemRemain, itemScheduleInfo = itemScheduleInfo, itemPriceLabel = itemPriceLabel,
        itemStatus = itemStatus, itemRentinfoDiscount = itemRentinfoDiscount, itemRentinfoStrikePrice = itemRentinfoStrikePrice,
        itemRentinfoPrice = itemRentinfoPrice, itemRentinfoRemain = itemRentinfoRemain,
        itemRentinfoScheduleInfo = itemRentinfoScheduleInfo, itemRentinfoPriceLabel = itemRentinfoPriceLabel, itemRentinfoStatus = itemRentinfoStatus,
        itemRentinfoName = itemRentinfoName, itemStayinfoDiscount = itemStayinfoDiscount, itemStayinfoStrikePrice = itemStayinfoStrikePrice,
        itemStayinfoPrice = itemStayinfoPrice, itemStayinfoRemain = itemStayinfoRemain, itemStayinfoScheduleInfo = itemStayinfoScheduleInfo,
        itemStayinfoPriceLabel = itemStayinfoPriceLabel, itemStayinfoStatus = itemStayinfoStatus, itemStayinfoName = itemStayinfoName
    )

    // Takes exactly the same 40 fields as YM_SI_4 but is tagged APPEAR_YM under its own trigger,
    // so one set of item values can be logged for a click and for an appearance. Keep the two
    // parameter lists identical when either one changes, because a field added to only one of them
    // is always sent as null by the other.
    data class YM_SI_5(
        override val category: String? = null,    //nullable
        override val tap: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
        override val listActive: String? = null,
        override val filterActive: String? = null,
        override val sort: String? = null,
        override val itemIndex: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val isAroundAd: String? = null,
        override val itemGradeText: String? = null,
        override val itemName: String? = null,
        override val itemRate: String? = null,
        override val itemReviewCount: String? = null,
        override val itemIsNew: String? = null,
        override val itemDiscount: String? = null,
        override val itemStrikePrice: String? = null,
        override val itemPrice: String? = null,
        override val itemRemain: String? = null,
        override val itemScheduleInfo: String? = null,
        override val itemPriceLabel: String? = null,
        override val itemStatus: String? = null,
        override val itemRentinfoDiscount: String? = null,
        override val itemRentinfoStrikePrice: String? = null,
        override val itemRentinfoPrice: String? = null,
        override val itemRentinfoRemain: String? = null,
        override val itemRentinfoScheduleInfo: String? = null,
        override val itemRentinfoPriceLabel: String? = null,
        override val itemRentinfoStatus: String? = null,
        override val itemRentinfoName: String? = null,
        override val itemStayinfoDiscount: String? = null,
        override val itemStayinfoStrikePrice: String? = null,
        override val itemStayinfoPrice: String? = null,
        override val itemStayinfoRemain: String? = null,
        override val itemStayinfoScheduleInfo: String? = null,
        override val itemStayinfoPriceLabel: String? = null,
        override val itemStayinfoStatus: String? = null,
        override val itemStayinfoName: String? = null,
    ) : YM_SI(
        TagTrigger.YM_SI_5, TagActionType.APPEAR_YM,

        category = category, tap = tap, startDate = startDate, endDate = endDate, people = people, listActive = listActive,
        filterActive = filterActive, sort = sort, itemIndex = itemIndex, parentId = parentId, parentName = parentName,
        isAroundAd = isAroundAd, itemGradeText = itemGradeText, itemName = itemName, itemRate = itemRate,
        itemReviewCount = itemReviewCount, itemIsNew = itemIsNew, itemDiscount = itemDiscount, itemStrikePrice = itemStrikePrice,
        itemPrice = itemPrice, itemRemain = itemRemain, itemScheduleInfo = itemScheduleInfo, itemPriceLabel = itemPriceLabel,
        itemStatus = itemStatus, itemRentinfoDiscount = itemRentinfoDiscount, itemRentinfoStrikePrice = itemRentinfoStrikePrice,
        itemRentinfoPrice = itemRentinfoPrice, itemRentinfoRemain = itemRentinfoRemain,
        itemRentinfoScheduleInfo = itemRentinfoScheduleInfo, itemRentinfoPriceLabel = itemRentinfoPriceLabel, itemRentinfoStatus = itemRentinfoStatus,
        itemRentinfoName = itemRentinfoName, itemStayinfoDiscount = itemStayinfoDiscount, itemStayinfoStrikePrice = itemStayinfoStrikePrice,
        itemStayinfoPrice = itemStayinfoPrice, itemStayinfoRemain = itemStayinfoRemain, itemStayinfoScheduleInfo = itemStayinfoScheduleInfo,
        itemStayinfoPriceLabel = itemStayinfoPriceLabel, itemStayinfoStatus = itemStayinfoStatus, itemStayinfoName = itemStayinfoName
    )

    // Fires with CLICK_YM and carries itemText plus the 6 base fields: category, tap, startDate,
    // endDate, people and listActive. It has the same field set as YM_SI_10 and differs only in
    // its trigger. The named arguments to the superclass are listed in a different order from the
    // parameters, which has no effect because they bind by name.
    data class YM_SI_6(
        override val itemText: String? = null,
        override val category: String? = null,
        override val tap: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
        override val listActive: String? = null,
    ) : YM_SI(
        TagTrigger.YM_SI_6, TagActionType.CLICK_YM,
        category = category, tap = tap, startDate = startDate, endDate = endDate,
        people = people, listActive = listActive, itemText = itemText
    )

    // Fires with CLICK_YM and carries only the 6 base fields, without itemText. YM_SI_8 and
    // YM_SI_9 have the identical field set and action type, so the three differ only by their
    // TagTrigger. Two instances of this class with equal field values compare equal, but they
    // never equal a YM_SI_8 built from the same values.
    data class YM_SI_7(
        override val category: String? = null,
        override val tap: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
        override val listActive: String? = null,
    ) : YM_SI(
        TagTrigger.YM_SI_7, TagActionType.CLICK_YM,
        category = category, tap = tap, startDate = startDate, endDate = endDate,
        people = people, listActive = listActive
    )

    // Has the same 6 fields and CLICK_YM action as YM_SI_7 and YM_SI_9, and only its trigger tells
    // it apart. All 36 item and parent fields stay null, so they are sent as null under their
    // NEARBY columns.
    data class YM_SI_8(
        override val category: String? = null,
        override val tap: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
        override val listActive: String? = null,
    ) : YM_SI(
        TagTrigger.YM_SI_8, TagActionType.CLICK_YM,
        category = category, tap = tap, startDate = startDate, endDate = endDate,
        people = people, listActive = listActive
    )

    // Has the same 6 fields and CLICK_YM action as YM_SI_7 and YM_SI_8, and is told apart only by
    // TagTrigger.YM_SI_9. Because the subclasses are data classes of a sealed parent, a when over
    // YM_SI must list this class separately even though its parameters match those of its two
    // siblings.
    data class YM_SI_9(
        override val category: String? = null,
        override val tap: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
        override val listActive: String? = null,
    ) : YM_SI(
        TagTrigger.YM_SI_9, TagActionType.CLICK_YM,
        category = category, tap = tap, startDate = startDate, endDate = endDate,
        people = people, listActive = listActive
    )

    // Has the same 7 fields as YM_SI_6, itemText plus the 6 base fields, and the same CLICK_YM
    // action, but its own trigger. Its itemText reaches params() through this override, and no
    // other field besides those 7 is ever set.
    data class YM_SI_10(
        override val itemText: String? = null,
        override val category: String? = null,
        override val tap: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
        override val listActive: String? = null,
    ) : YM_SI(
        TagTrigger.YM_SI_10, TagActionType.CLICK_YM,
        category = category, tap = tap, startDate = startDate, endDate = endDate,
        people =  people, listActive =  listActive, itemText = itemText
    )
}
