/*
 * Defines analytics tag events built from nullable string properties. A sealed base class declares
 * all eighteen properties. Four data subclasses each fix a trigger and an action type, and each
 * exposes only the subset of properties it fills. Callers build a subclass, optionally reassign
 * its properties, and then call tag() and params(). params() always emits every property under its
 * TagProperty column, so any property a subclass does not expose reaches tagBundle as null.
 */
package kr.solvavik.abouthere.space.gtm

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each open property is read through its getter. When a subclass overrides a property, params()
 * sees the subclass's current value, including later reassignments. Properties a subclass does not
 * override keep the base default of null, and there is no setter on the subclass to change them.
 */
sealed class VD_AS(
    trigger: TagTrigger,
    val type: TagActionType,
    open var title: String? = null,
    open var parentId: String? = null,
    open var parentName: String? = null,
    open var isZzim: String? = null,
    open var location: String? = null,
    open var rate: String? = null,
    open var reviewCount: String? = null,
    open var reservationBadge: String? = null,
    open var childId: String? = null,
    open var childName: String? = null,
    open var infantId: String? = null,
    open var isPackage: String? = null,
    open var dateText: String? = null,
    open var startDate: String? = null,
    open var resultCount: String? = null,
    open var startTimestamp: String? = null,
    open var endTimestamp: String? = null,
    open var price: String? = null,
) : TagCode(trigger) {
    /**
     * Carries the same twelve properties as VD_AS_2 and differs only in its trigger (VD_AS_1) and
     * action type (VIEW_VIEW_VD). Because this is a data class, equals, hashCode and copy cover
     * only these twelve constructor properties.
     */
    data class VD_AS_1(
        override var title: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var infantId: String? = null,
        override var isPackage: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var startTimestamp: String? = null,
        override var endTimestamp: String? = null,
        override var price: String? = null,
    ) : VD_AS(
        TagTrigger.VD_AS_1,
        TagActionType.VIEW_VIEW_VD,
        title = title,
        parentId = parentId,
        parentName = parentName,
        childId = childId,
        childName = childName,
        infantId = infantId,
        isPackage = isPackage,
        dateText = dateText,
        startDate = startDate,
        startTimestamp = startTimestamp,
        endTimestamp = endTimestamp,
        price = price
    )

    /**
     * Carries the same fields as VD_AS_1 but reports trigger VD_AS_2 with action type VIEW_API_VD.
     * isZzim, location, rate, reviewCount, reservationBadge and resultCount therefore always go
     * out as null.
     */
    data class VD_AS_2(
        override var title: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var childId: String? = null,
        override var childName: String? = null,
        override var infantId: String? = null,
        override var isPackage: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var startTimestamp: String? = null,
        override var endTimestamp: String? = null,
        override var price: String? = null,
    ) : VD_AS(
        TagTrigger.VD_AS_2,
        TagActionType.VIEW_API_VD,
        title = title,
        parentId = parentId,
        parentName = parentName,
        childId = childId,
        childName = childName,
        infantId = infantId,
        isPackage = isPackage,
        dateText = dateText,
        startDate = startDate,
        startTimestamp = startTimestamp,
        endTimestamp = endTimestamp,
        price = price
    )

    /**
     * This is the only subclass that exposes isZzim, location, reservationBadge and resultCount.
     * It has no title, child, infant, package, timestamp or price fields, so those always go out
     * as null.
     */
    data class VD_AS_3(
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var isZzim: String? = null,
        override var location: String? = null,
        override var rate: String? = null,
        override var reviewCount: String? = null,
        override var reservationBadge: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var resultCount: String? = null,
    ) : VD_AS(
        TagTrigger.VD_AS_3,
        TagActionType.CLICK_VD,
        parentId = parentId,
        parentName = parentName,
        isZzim = isZzim,
        location = location,
        rate = rate,
        reviewCount = reviewCount,
        reservationBadge = reservationBadge,
        dateText = dateText,
        startDate = startDate,
        resultCount = resultCount
    )

    /**
     * Shares action type CLICK_VD with VD_AS_3 and is told apart only by trigger VD_AS_4. It
     * carries six of VD_AS_3's fields.
     */
    data class VD_AS_4(
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var rate: String? = null,
        override var reviewCount: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
    ) : VD_AS(
        TagTrigger.VD_AS_4,
        TagActionType.CLICK_VD,
        parentId = parentId,
        parentName = parentName,
        rate = rate,
        reviewCount = reviewCount,
        dateText = dateText,
        startDate = startDate
    )


    /**
     * Returns the action type that the subclass passed to the base constructor, so it is fixed per
     * subclass and cannot be changed after construction.
     */
    override fun tag(): TagActionType {
        return type
    }

    /**
     * Lists all eighteen properties no matter which subclass is running, so the set of column keys
     * is the same for every event.
     */
    override fun params(): Bundle {
        // For example, VD_AS_4(parentId = "p1", rate = "4.5") produces the pairs SPACE_PARENT_ID
        // to "p1" and SPACE_RATE to "4.5". The other sixteen columns are paired with null, and
        // tagBundle decides how those are stored.
        return tagBundle(
            TagProperty.SPACE_TITLE.column to title,
            TagProperty.SPACE_PARENT_ID.column to parentId,
            TagProperty.SPACE_PARENT_NAME.column to parentName,
            TagProperty.SPACE_IS_ZZIM.column to isZzim,
            TagProperty.SPACE_LOCATION.column to location,
            TagProperty.SPACE_RATE.column to rate,
            TagProperty.SPACE_REVIEW_COUNT.column to reviewCount,
            TagProperty.SPACE_RESERVATION_BADGE.column to reservationBadge,
            TagProperty.SPACE_CHILD_ID.column to childId,
            TagProperty.SPACE_CHILD_NAME.column to childName,
            TagProperty.SPACE_INFANT_ID.column to infantId,
            TagProperty.SPACE_IS_PACKAGE.column to isPackage,
            TagProperty.SPACE_DATE_TEXT.column to dateText,
            TagProperty.SPACE_START_DATE.column to startDate,
            TagProperty.SPACE_RESULT_COUNT.column to resultCount,
            TagProperty.SPACE_START_TIMESTAMP.column to startTimestamp,
            TagProperty.SPACE_END_TIMESTAMP.column to endTimestamp,
            TagProperty.SPACE_PRICE.column to price,
        )
    }
}
