/*
 * Defines the analytics events for one group of tag triggers as subclasses of a sealed class. Each
 * subclass fixes a TagTrigger and a TagActionType and exposes only the fields it reports. The base
 * class owns the full set of 28 nullable string fields and the single params() mapping from fields
 * to TagProperty columns, so every subclass produces the same bundle shape. A caller builds a
 * subclass, may adjust its vars, and then calls params() and tag(). The code passed to TagCode and
 * the type returned by tag() are fixed per subclass and cannot be changed afterwards.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * The trigger code goes straight to TagCode and is kept nowhere here, while type is kept for
 * tag(). Every field is an open, nullable var defaulting to null, so a subclass can override any
 * subset. A field a subclass does not override still exists on it and can be set through the base
 * property, and params() will report it. Such a field is outside the data class constructor,
 * however, so equals, hashCode, toString and copy ignore it, and copy() resets it to null.
 */
sealed class HH_AS(
    code: TagTrigger,
    val type: TagActionType,

    open var title: String? = null,
    open var page: String? = null,
    open var section: String? = null,
    open var action: String? = null,
    open var funnel: String? = null,
    open var service: String? = null,
    open var item: String? = null,
    open var itemType: String? = null,
    open var itemText: String? = null,
    open var itemIndex: String? = null,
    open var subTitle: String? = null,
    open var area: String? = null,
    open var tab: String? = null,
    open var tabAft: String? = null,


    open var parentId: String? = null,
    open var parentName: String? = null,
    open var itemRate: String? = null,
    open var itemDistance: String? = null,
    open var itemRentinfoStrikePrice: String? = null,
    open var itemRentinfoPrice: String? = null,
    open var itemRentinfoRemain: String? = null,
    open var itemRentinfoScheduleInfo: String? = null,
    open var itemRentinfoStatus: String? = null,

    open var itemStayinfoStrikePrice: String? = null,
    open var itemStayinfoPrice: String? = null,
    open var itemStayinfoRemain: String? = null,
    open var itemStayinfoScheduleInfo: String? = null,
    open var itemStayinfoStatus: String? = null
) : TagCode(code) {

    /**
     * Builds the bundle from a fixed list of 28 column-to-value pairs, one for each base field, in
     * declaration order. Values are read through the property getters at call time, so an
     * overriding subclass's current value is used, including any change made after construction.
     * Fields a subclass never sets still produce a pair, with a null value; how tagBundle handles
     * that null is left to tagBundle. Title, page, section, action and funnel use the plain
     * TagProperty columns, while the remaining fields use the HH_ columns. A new base field must
     * be added here, or it is never reported.
     */
    override fun params(): Bundle = tagBundle(
        TagProperty.TITLE.column to title,
        TagProperty.PAGE.column to page,
        TagProperty.SECTION.column to section,
        TagProperty.ACTION.column to action,
        TagProperty.FUNNEL.column to funnel,
        TagProperty.HH_SERVICE.column to service,
        TagProperty.HH_ITEM.column to item,
        TagProperty.HH_ITEM_TYPE.column to itemType,
        TagProperty.HH_ITEM_TEXT.column to itemText,
        TagProperty.HH_ITEM_INDEX.column to itemIndex,
        TagProperty.HH_SUB_TITLE.column to subTitle,
        TagProperty.HH_AREA.column to area,
        TagProperty.HH_TAB.column to tab,
        TagProperty.HH_TAB_AFT.column to tabAft,
        TagProperty.HH_PARENT_ID.column to parentId,
        TagProperty.HH_PARENT_NAME.column to parentName,
        TagProperty.HH_ITEM_RATE.column to itemRate,
        TagProperty.HH_ITEM_DISTANCE.column to itemDistance,
        TagProperty.HH_ITEM_RENTINFO_STRIKE_PRICE.column to itemRentinfoStrikePrice,
        TagProperty.HH_ITEM_RENTINFO_PRICE.column to itemRentinfoPrice,
        TagProperty.HH_ITEM_RENTINFO_REMAIN.column to itemRentinfoRemain,
        TagProperty.HH_ITEM_RENTINFO_SCHEDULE_INFO.column to itemRentinfoScheduleInfo,
        TagProperty.HH_ITEM_RENTINFO_STATUS.column to itemRentinfoStatus,
        TagProperty.HH_ITEM_STAYINFO_STRIKE_PRICE.column to itemStayinfoStrikePrice,
        TagProperty.HH_ITEM_STAYINFO_PRICE.column to itemStayinfoPrice,
        TagProperty.HH_ITEM_STAYINFO_REMAIN.column to itemStayinfoRemain,
        TagProperty.HH_ITEM_STAYINFO_SCHEDULE_INFO.column to itemStayinfoScheduleInfo,
        TagProperty.HH_ITEM_STAYINFO_STATUS.column to itemStayinfoStatus
    )

    /**
     * Returns the action type that the subclass passed to the constructor. That type is a val, so
     * it stays fixed for the life of the instance.
     */
    override fun tag(): TagActionType = type

    /**
     * Uses TagTrigger.HH_AS_20 with VIEW_VIEW_HH and reports only the five core fields. For
     * example, HH_AS_20(title = "A").params() pairs the TITLE column with "A" and the SECTION
     * column with null.
     */
    data class HH_AS_20(
        override var title: String? = null,
        override var page: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
    ): HH_AS(
        code = TagTrigger.HH_AS_20,
        type = TagActionType.VIEW_VIEW_HH,
        title = title,
        page = page,
        action = action,
        funnel = funnel,
        service = service
    )

    /**
     * Uses TagTrigger.HH_AS_21 with BACK_HH. It is the only subclass with that action type, and it
     * adds item and itemType to the five core fields but has no section.
     */
    data class HH_AS_21(
        override var title: String? = null,
        override var page: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var item: String? = null,
        override var itemType: String? = null,
    ): HH_AS(
        code = TagTrigger.HH_AS_21,
        type = TagActionType.BACK_HH,
        title = title,
        page = page,
        action = action,
        funnel = funnel,
        service = service,
        item = item,
        itemType = itemType
    )

    /**
     * Uses TagTrigger.HH_AS_22 with CLICK_HH. It is the first subclass to carry section, alongside
     * the core fields, item and itemType.
     */
    data class HH_AS_22(
        override var title: String? = null,
        override var page: String? = null,
        override var section: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var item: String? = null,
        override var itemType: String? = null
    ): HH_AS(
        code = TagTrigger.HH_AS_22,
        type = TagActionType.CLICK_HH,
        title = title,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        item = item,
        itemType = itemType
    )

    /**
     * Has the same fields and action type as HH_AS_22 and differs only in its trigger, HH_AS_23.
     * Two instances with equal values still compare unequal, because data class equality also
     * requires the same class.
     */
    data class HH_AS_23(
        override var title: String? = null,
        override var page: String? = null,
        override var section: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var item: String? = null,
        override var itemType: String? = null
    ): HH_AS(
        code = TagTrigger.HH_AS_23,
        type = TagActionType.CLICK_HH,
        title = title,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        item = item,
        itemType = itemType
    )

    /**
     * Extends the HH_AS_22 field set with itemText, under trigger HH_AS_24 and CLICK_HH.
     */
    data class HH_AS_24(
        override var title: String? = null,
        override var page: String? = null,
        override var section: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var item: String? = null,
        override var itemType: String? = null,
        override var itemText: String? = null,
    ): HH_AS(
        code = TagTrigger.HH_AS_24,
        type = TagActionType.CLICK_HH,
        title = title,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        item = item,
        itemType = itemType,
        itemText = itemText
    )

    /**
     * Adds itemIndex to the HH_AS_24 fields. Like every field here, the index is a String, so any
     * number must be converted by the caller before it is set.
     */
    data class HH_AS_25(
        override var title: String? = null,
        override var page: String? = null,
        override var section: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var item: String? = null,
        override var itemType: String? = null,
        override var itemText: String? = null,
        override var itemIndex: String? = null,
    ): HH_AS(
        code = TagTrigger.HH_AS_25,
        type = TagActionType.CLICK_HH,
        title = title,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        item = item,
        itemType = itemType,
        itemText = itemText,
        itemIndex = itemIndex
    )

    /**
     * Declares the same fields as HH_AS_25 and differs only in its trigger, HH_AS_26. The fields
     * must stay in step with HH_AS_25 and HH_AS_27 by hand, because each subclass lists its own
     * overrides.
     */
    data class HH_AS_26(
        override var title: String? = null,
        override var page: String? = null,
        override var section: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var item: String? = null,
        override var itemType: String? = null,
        override var itemText: String? = null,
        override var itemIndex: String? = null,
    ): HH_AS(
        code = TagTrigger.HH_AS_26,
        type = TagActionType.CLICK_HH,
        title = title,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        item = item,
        itemType = itemType,
        itemText = itemText,
        itemIndex = itemIndex
    )

    /**
     * Is the third subclass with the HH_AS_25 field list, under trigger HH_AS_27 and CLICK_HH.
     */
    data class HH_AS_27(
        override var title: String? = null,
        override var page: String? = null,
        override var section: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var item: String? = null,
        override var itemType: String? = null,
        override var itemText: String? = null,
        override var itemIndex: String? = null,
    ): HH_AS(
        code = TagTrigger.HH_AS_27,
        type = TagActionType.CLICK_HH,
        title = title,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        item = item,
        itemType = itemType,
        itemText = itemText,
        itemIndex = itemIndex
    )

    /**
     * Adds subTitle, area and tab to the click fields, under trigger HH_AS_28. It keeps itemText
     * but has no itemIndex. In the constructor, subTitle comes second, so positional callers must
     * follow this order rather than the order of the base class.
     */
    data class HH_AS_28(
        override var title: String? = null,
        override var subTitle: String? = null,
        override var page: String? = null,
        override var section: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var item: String? = null,
        override var itemType: String? = null,
        override var itemText: String? = null,
        override var area: String? = null,
        override var tab: String? = null,
    ): HH_AS(
        code = TagTrigger.HH_AS_28,
        type = TagActionType.CLICK_HH,
        title = title,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        item = item,
        itemType = itemType,
        itemText = itemText,
        subTitle = subTitle,
        area = area,
        tab = tab
    )

    /**
     * Under trigger HH_AS_29, it adds tabAft and itemIndex but has no itemText. It is the only
     * subclass that overrides tabAft, so other events report that column as null unless the base
     * property is set directly.
     */
    data class HH_AS_29(
        override var title: String? = null,
        override var subTitle: String? = null,
        override var page: String? = null,
        override var section: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var item: String? = null,
        override var itemType: String? = null,
        override var area: String? = null,
        override var tab: String? = null,
        override var tabAft: String? = null,
        override var itemIndex: String? = null,
    ): HH_AS(
        code = TagTrigger.HH_AS_29,
        type = TagActionType.CLICK_HH,
        title = title,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        item = item,
        itemType = itemType,
        itemIndex = itemIndex,
        subTitle = subTitle,
        area = area,
        tab = tab,
        tabAft = tabAft
    )


    /**
     * Under trigger HH_AS_30 with CLICK_HH, it carries the parent, rate, distance and the rent and
     * stay price, schedule and status fields. It leaves out itemRentinfoRemain,
     * itemStayinfoRemain, itemText, subTitle and tabAft, so those columns report null unless the
     * base properties are set directly.
     */
    data class HH_AS_30(
        override var title: String? = null,
        override var page: String? = null,
        override var section: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var item: String? = null,
        override var itemType: String? = null,
        override var itemIndex: String? = null,
        override var area: String? = null,
        override var tab: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var itemRate: String? = null,
        override var itemDistance: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayinfoStatus: String? = null
    ): HH_AS(
        code = TagTrigger.HH_AS_30,
        type = TagActionType.CLICK_HH,
        title = title,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        item = item,
        itemType = itemType,
        itemIndex = itemIndex,
        area = area,
        tab = tab,
        parentId = parentId,
        parentName = parentName,
        itemRate = itemRate,
        itemDistance = itemDistance,
        itemRentinfoStrikePrice = itemRentinfoStrikePrice,
        itemRentinfoPrice = itemRentinfoPrice,
        itemRentinfoScheduleInfo = itemRentinfoScheduleInfo,
        itemRentinfoStatus = itemRentinfoStatus,
        itemStayinfoStrikePrice = itemStayinfoStrikePrice,
        itemStayinfoPrice = itemStayinfoPrice,
        itemStayinfoScheduleInfo = itemStayinfoScheduleInfo,
        itemStayinfoStatus = itemStayinfoStatus
    )

    /**
     * Has exactly the HH_AS_30 field list but uses trigger HH_AS_31 with APPEAR_HH, so it is the
     * appearance counterpart of that click event. The two lists are kept in step only by hand, so
     * a field added to one should be checked against the other.
     */
    data class HH_AS_31(
        override var title: String? = null,
        override var page: String? = null,
        override var section: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var item: String? = null,
        override var itemType: String? = null,
        override var itemIndex: String? = null,
        override var area: String? = null,
        override var tab: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var itemRate: String? = null,
        override var itemDistance: String? = null,
        override var itemRentinfoStrikePrice: String? = null,
        override var itemRentinfoPrice: String? = null,
        override var itemRentinfoScheduleInfo: String? = null,
        override var itemRentinfoStatus: String? = null,
        override var itemStayinfoStrikePrice: String? = null,
        override var itemStayinfoPrice: String? = null,
        override var itemStayinfoScheduleInfo: String? = null,
        override var itemStayinfoStatus: String? = null
    ): HH_AS(
        code = TagTrigger.HH_AS_31,
        type = TagActionType.APPEAR_HH,
        title = title,
        page = page,
        section = section,
        action = action,
        funnel = funnel,
        service = service,
        item = item,
        itemType = itemType,
        itemIndex = itemIndex,
        area = area,
        tab = tab,
        parentId = parentId,
        parentName = parentName,
        itemRate = itemRate,
        itemDistance = itemDistance,
        itemRentinfoStrikePrice = itemRentinfoStrikePrice,
        itemRentinfoPrice = itemRentinfoPrice,
        itemRentinfoScheduleInfo = itemRentinfoScheduleInfo,
        itemRentinfoStatus = itemRentinfoStatus,
        itemStayinfoStrikePrice = itemStayinfoStrikePrice,
        itemStayinfoPrice = itemStayinfoPrice,
        itemStayinfoScheduleInfo = itemStayinfoScheduleInfo,
        itemStayinfoStatus = itemStayinfoStatus
    )
}
