/*
 * Describes analytics tag events as objects that turn their fields into a Bundle keyed by column
 * names. The abstract base OL_AS holds thirty-nine nullable String properties, a trigger code
 * handed to TagCode and an action type. params() reads every property through its open getter and
 * passes the pairs to tagBundle, while tag() returns the action type. Each nested subclass fixes
 * one TagTrigger and one TagActionType and redeclares, as constructor properties, only the fields
 * its event carries; every other field stays null unless it is assigned after construction. Eight
 * of the nine subclasses are data classes; OL_AS_5 is a plain class, so its equality is by
 * identity and it has no copy().
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Every property is open so a subclass can redeclare it. Because params() goes through the
 * getters, a redeclared property is read from the subclass's own field, not from the base field
 * that the super constructor call also fills. A property a subclass does not redeclare keeps the
 * base field, null by default. OL_AS_8, for example, passes only code and type to this
 * constructor, yet it still reports its 33 fields, because it redeclares all of them. None of the
 * nine subclasses redeclares or passes event, so for each of them event is null unless set on the
 * instance later.
 */
abstract class OL_AS(
    code: TagTrigger,
    val type: TagActionType,

    open var event: String? = null,
    open var title: String? = null,
    open var page: String? = null,
    open var action: String? = null,
    open var funnel: String? = null,
    open var service: String? = null,
    open var section: String? = null,
    open var item: String? = null,
    open var itemType: String? = null,
    open var dateText: String? = null,
    open var startDate: String? = null,
    open var endDate: String? = null,
    open var night: String? = null,
    open var supplierCode: String? = null,
    open var itemIndex: String? = null,
    open var itemRemain: String? = null,
    open var parentId: String? = null,
    open var parentName: String? = null,
    open var parentNameEn: String? = null,
    open var childId: String? = null,
    open var childName: String? = null,
    open var childNameEn: String? = null,
    open var roomCount: String? = null,
    open var people: String? = null,
    open var peopleAdult: String? = null,
    open var peopleChild: String? = null,
    open var sort: String? = null,
    open var filterActive: String? = null,
    open var couponPrice: String? = null,
    open var cancelInfo: String? = null,
    open var itemPriceLabel: String? = null,
    open var itemStrikePrice: String? = null,
    open var itemTotalPrice: String? = null,
    open var itemLabel: String? = null,
    open var resultCount: String? = null,
    open var recommendResultCount: String? = null,
    open var mapLocation: String? = null,
    open var zoomLevel: String? = null,
    open var resultCountPin: String? = null

) : TagCode(code){

    // Builds the Bundle at call time, so assigning a var after construction changes what the next
    // call reports. The 39 pairs follow the constructor order, and each key is the column of a
    // TagProperty entry. params() itself drops nothing, and a null value is passed as is. Example:
    // OL_AS_1(title = "A", filterActive = "1").params() hands tagBundle OL_TITLE's column with
    // "A", OL_FILTER_ACTIVE's column with "1" and null for the other 37 columns.
    override fun params(): Bundle {
        // A property added to the constructor is not reported until it gets its own pair here with
        // a matching TagProperty column, and a property with no pair here never reaches the
        // Bundle, whatever its value.
        return tagBundle(
            TagProperty.OL_EVENT.column to event,
            TagProperty.OL_TITLE.column to title,
            TagProperty.PAGE.column to page,
            TagProperty.ACTION.column to action,
            TagProperty.FUNNEL.column to funnel,
            TagProperty.SERVICE.column to service,
            TagProperty.SECTION.column to section,
            TagProperty.OL_ITEM.column to item,
            TagProperty.OL_ITEM_TYPE.column to itemType,
            TagProperty.OL_DATE_TEXT.column to dateText,
            TagProperty.OL_START_DATE.column to startDate,
            TagProperty.OL_END_DATE.column to endDate,
            TagProperty.OL_NIGHT.column to night,
            TagProperty.OL_SUPPLIER_CODE.column to supplierCode,
            TagProperty.OL_ITEM_INDEX.column to itemIndex,
            TagProperty.OL_ITEM_REMAIN.column to itemRemain,
            TagProperty.OL_PARENT_ID.column to parentId,
            TagProperty.OL_PARENT_NAME.column to parentName,
            TagProperty.OL_PARENT_NAME_EN.column to parentNameEn,
            TagProperty.OL_CHILD_ID.column to childId,
            TagProperty.OL_CHILD_NAME.column to childName,
            TagProperty.OL_CHILD_NAME_EN.column to childNameEn,
            TagProperty.OL_ROOM_COUNT.column to roomCount,
            TagProperty.OL_PEOPLE.column to people,
            TagProperty.OL_PEOPLE_ADULT.column to peopleAdult,
            TagProperty.OL_PEOPLE_CHILD.column to peopleChild,
            TagProperty.OL_SORT.column to sort,
            TagProperty.OL_FILTER_ACTIVE.column to filterActive,
            TagProperty.OL_COUPON_PRICE.column to couponPrice,
            TagProperty.OL_CANCEL_INFO.column to cancelInfo,
            TagProperty.OL_ITEM_PRICE_LABEL.column to itemPriceLabel,
            TagProperty.OL_ITEM_STRIKE_PRICE.column to itemStrikePrice,
            TagProperty.OL_ITEM_TOTAL_PRICE.column to itemTotalPrice,
            TagProperty.OL_ITEM_LABEL.column to itemLabel,
            TagProperty.OL_RESULT_COUNT.column to resultCount,
            TagProperty.OL_RECOMMEND_RESULT_COUNT.column to recommendResultCount,
            TagProperty.OL_MAP_LOCATION.column to mapLocation,
            TagProperty.OL_ZOOM_LEVEL.column to zoomLevel,
            TagProperty.OL_RESULT_COUNT_PIN.column to resultCountPin
        )
    }

    // Returns the type fixed by the subclass constructor and does not depend on any field value.
    // OL_AS_1, OL_AS_2 and OL_AS_3 give VIEW_VIEW_OL; OL_AS_4 and OL_AS_7 give VIEW_API_OL;
    // OL_AS_5, OL_AS_8 and OL_AS_9 give CLICK_OL; only OL_AS_6 gives APPEAR_OL.
    override fun tag(): TagActionType = type

    // Carries just title and filterActive, with trigger OL_AS_1 and type VIEW_VIEW_OL. As a data
    // class, its equals, hashCode, toString and copy use only these two properties. Two instances
    // with equal title and filterActive are therefore equal even if different base fields, such as
    // page, were assigned on them later; params() would still report those differing values.
    data class OL_AS_1(override var title: String? = null, override var filterActive: String? = null) 
        :OL_AS(TagTrigger.OL_AS_1, TagActionType.VIEW_VIEW_OL, title = title, filterActive = filterActive)

    // @Keep marks this class to be kept from removal or renaming during code shrinking; among
    // these subclasses only OL_AS_2 carries it. Its five fields are the same as OL_AS_7's, and the
    // two differ only in trigger and in type: VIEW_VIEW_OL here and VIEW_API_OL there. Every other
    // base field, including event, reports null.
    @Keep
    data class OL_AS_2(
        override var title: String? = null,
        override var mapLocation: String? = null,
        override var zoomLevel: String? = null,
        override var resultCountPin: String? = null,
        override var resultCount: String? = null,
    ) : OL_AS(
        code = TagTrigger.OL_AS_2,
        type = TagActionType.VIEW_VIEW_OL,
        title = title,
        resultCount = resultCount,
        mapLocation = mapLocation,
        zoomLevel = zoomLevel,
        resultCountPin = resultCountPin,
    )

    // Declares 21 fields. OL_AS_4 below has the same ones minus page, action, funnel and service,
    // and reports VIEW_API_OL instead of VIEW_VIEW_OL. The named arguments to OL_AS repeat each
    // field, but params() reads the redeclared properties. What an instance reports therefore
    // comes from these constructor fields and any later assignment to them. The names passed here
    // must still match the base parameter names, or the call will not compile.
    data class OL_AS_3 (
        override var title: String? = null,
        override var page: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var parentNameEn: String? = null,
        override var roomCount: String? = null,
        override var people: String? = null,
        override var peopleAdult: String? = null,
        override var peopleChild: String? = null,
        override var sort: String? = null,
        override var filterActive: String? = null,
        override var couponPrice: String? = null,
        override var resultCount: String? = null,
        override var recommendResultCount: String? = null,
    ): OL_AS(
        code = TagTrigger.OL_AS_3,
        type = TagActionType.VIEW_VIEW_OL,
        title = title,
        page = page,
        action = action,
        funnel = funnel,
        service = service,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        parentId = parentId,
        parentName = parentName,
        parentNameEn = parentNameEn,
        roomCount = roomCount,
        people = people,
        peopleAdult = peopleAdult,
        peopleChild = peopleChild,
        sort = sort,
        filterActive = filterActive,
        couponPrice = couponPrice,
        resultCount = resultCount,
        recommendResultCount = recommendResultCount,
    )

    // 검색
    data class OL_AS_4(
        override var title: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var parentNameEn: String? = null,
        override var roomCount: String? = null,
        override var people: String? = null,
        override var peopleAdult: String? = null,
        override var peopleChild: String? = null,
        override var sort: String? = null,
        override var filterActive: String? = null,
        override var couponPrice: String? = null,
        override var resultCount: String? = null,
        override var recommendResultCount: String? = null,
    ) : OL_AS(
        code = TagTrigger.OL_AS_4,
        type = TagActionType.VIEW_API_OL,
        title = title,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        parentId = parentId,
        parentName = parentName,
        parentNameEn = parentNameEn,
        roomCount = roomCount,
        people = people,
        peopleAdult = peopleAdult,
        peopleChild = peopleChild,
        sort = sort,
        filterActive = filterActive,
        couponPrice = couponPrice,
        resultCount = resultCount,
        recommendResultCount = recommendResultCount,
    )

    // 상품 클릭
    class OL_AS_5(
        override var title: String? = null,
        override var page: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var section: String? = null,
        override var item: String? = null,
        override var itemType: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var supplierCode: String? = null,
        override var itemIndex: String? = null,
        override var itemRemain: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var parentNameEn: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var childNameEn: String? = null,
        override var roomCount: String? = null,
        override var people: String? = null,
        override var peopleAdult: String? = null,
        override var peopleChild: String? = null,
        override var sort: String? = null,
        override var filterActive: String? = null,
        override var couponPrice: String? = null,
        override var cancelInfo: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemTotalPrice: String? = null,
        override var itemLabel: String? = null,
    ) : OL_AS(
        code = TagTrigger.OL_AS_5,
        type = TagActionType.CLICK_OL,
        title = title,
        page = page,
        action = action,
        funnel = funnel,
        service = service,
        section = section,
        item = item,
        itemType = itemType,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        supplierCode = supplierCode,
        itemIndex = itemIndex,
        itemRemain = itemRemain,
        parentId = parentId,
        parentName = parentName,
        parentNameEn = parentNameEn,
        childId = childId,
        childName = childName,
        childNameEn = childNameEn,
        roomCount = roomCount,
        people = people,
        peopleAdult = peopleAdult,
        peopleChild = peopleChild,
        sort = sort,
        filterActive = filterActive,
        couponPrice = couponPrice,
        cancelInfo = cancelInfo,
        itemPriceLabel = itemPriceLabel,
        itemStrikePrice = itemStrikePrice,
        itemTotalPrice = itemTotalPrice,
        itemLabel = itemLabel,
    )

    // Carries 33 fields: every base property except event, resultCount, recommendResultCount,
    // mapLocation, zoomLevel and resultCountPin. OL_AS_5 has the same list with type CLICK_OL,
    // while this class uses APPEAR_OL. Unlike OL_AS_5 it is a data class, so two instances with
    // equal field values compare equal and copy() is available.
    data class OL_AS_6(
        override var title: String? = null,
        override var page: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var section: String? = null,
        override var item: String? = null,
        override var itemType: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var supplierCode: String? = null,
        override var itemIndex: String? = null,
        override var itemRemain: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var parentNameEn: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var childNameEn: String? = null,
        override var roomCount: String? = null,
        override var people: String? = null,
        override var peopleAdult: String? = null,
        override var peopleChild: String? = null,
        override var sort: String? = null,
        override var filterActive: String? = null,
        override var couponPrice: String? = null,
        override var cancelInfo: String? = null,
        override var itemPriceLabel: String? = null,
        override var itemStrikePrice: String? = null,
        override var itemTotalPrice: String? = null,
        override var itemLabel: String? = null,
    ) : OL_AS(
        code = TagTrigger.OL_AS_6,
        type = TagActionType.APPEAR_OL,
        title = title,
        page = page,
        action = action,
        funnel = funnel,
        service = service,
        section = section,
        item = item,
        itemType = itemType,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        night = night,
        supplierCode = supplierCode,
        itemIndex = itemIndex,
        itemRemain = itemRemain,
        parentId = parentId,
        parentName = parentName,
        parentNameEn = parentNameEn,
        childId = childId,
        childName = childName,
        childNameEn = childNameEn,
        roomCount = roomCount,
        people = people,
        peopleAdult = peopleAdult,
        peopleChild = peopleChild,
        sort = sort,
        filterActive = filterActive,
        couponPrice = couponPrice,
        cancelInfo = cancelInfo,
        itemPriceLabel = itemPriceLabel,
        itemStrikePrice = itemStrikePrice,
        itemTotalPrice = itemTotalPrice,
        itemLabel = itemLabel
    ) {
        // The only override of isAppearMode among these subclasses. Because it is set in the body,
        // not the constructor, it stays out of equals, hashCode, toString and copy. Every new
        // instance, including one made by copy(), starts with it true, so a copy does not inherit
        // a false value assigned to the original.
        override var isAppearMode: Boolean = true
    }

    // Takes the same five map fields as OL_AS_2 but is reported with type VIEW_API_OL and trigger
    // OL_AS_7. The super call names resultCount before mapLocation. This has no effect, since
    // arguments are matched by name and params() fixes the Bundle order.
    data class OL_AS_7(
            override var title: String? = null,
            override var mapLocation: String? = null,
            override var zoomLevel: String? = null,
            override var resultCountPin: String? = null,
            override var resultCount: String? = null
    ) : OL_AS(
            code = TagTrigger.OL_AS_7,
            type = TagActionType.VIEW_API_OL,
            title = title,
            resultCount = resultCount,
            mapLocation = mapLocation,
            zoomLevel = zoomLevel,
            resultCountPin = resultCountPin
    )

    // Declares the same 33 fields as OL_AS_6. It differs from OL_AS_6 in trigger, in type
    // (CLICK_OL, as OL_AS_5) and in not overriding isAppearMode. An instance of each with equal field values is still
    // unequal, because data class equals also checks the class. Fields added to one of the two are
    // not mirrored in the other.
    data class OL_AS_8(
            override var title: String? = null,
            override var page: String? = null,
            override var action: String? = null,
            override var funnel: String? = null,
            override var service: String? = null,
            override var section: String? = null,
            override var item: String? = null,
            override var itemType: String? = null,
            override var dateText: String? = null,
            override var startDate: String? = null,
            override var endDate: String? = null,
            override var night: String? = null,
            override var supplierCode: String? = null,
            override var itemIndex: String? = null,
            override var itemRemain: String? = null,
            override var parentId: String? = null,
            override var parentName: String? = null,
            override var parentNameEn: String? = null,
            override var childId: String? = null,
            override var childName: String? = null,
            override var childNameEn: String? = null,
            override var roomCount: String? = null,
            override var people: String? = null,
            override var peopleAdult: String? = null,
            override var peopleChild: String? = null,
            override var sort: String? = null,
            override var filterActive: String? = null,
            override var couponPrice: String? = null,
            override var cancelInfo: String? = null,
            override var itemPriceLabel: String? = null,
            override var itemStrikePrice: String? = null,
            override var itemTotalPrice: String? = null,
            override var itemLabel: String? = null
    ) : OL_AS(code = TagTrigger.OL_AS_8, type = TagActionType.CLICK_OL)

    /* CLICK */
    data class OL_AS_9(
        override var title: String? = null,
        override var page: String? = null,
        override var action: String? = null,
        override var funnel: String? = null,
        override var service: String? = null,
        override var section: String? = null,
        override var item: String? = null,
        override var itemType: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var parentNameEn: String? = null
    ): OL_AS(TagTrigger.OL_AS_9, TagActionType.CLICK_OL, title = title, page = page, action = action, funnel = funnel, service = service, section = section, item = item, itemType = itemType, parentId = parentId, parentName = parentName, parentNameEn = parentNameEn)
}
