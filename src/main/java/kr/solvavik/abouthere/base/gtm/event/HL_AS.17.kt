package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Base of the HL_AS tag variants; each variant passes its own trigger and fields up to the tag code.
sealed class HL_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    open var category: String? = null,
    open var filterActive: String? = null,
    open var filterTitle: String? = null,
    open var isFilter: String? = null,
    open var isFilterAft: String? = null,
    open var isReservation: String? = null,
    open var item: String? = null,
    open var people: String? = null,
    open var title: String? = null
) : TagCode(trigger, actionType) {

    /**
     * Overrides shadow the base properties: the base constructor gets these values once, but later
     * writes go only to the override, so anything reading the base field directly sees the
     * construction-time value.
     */
    data class HL_AS_6(
        override var title: String? = null,
        override var category: String? = null,
        override var people: String? = null
    ) : HL_AS(
        TagTrigger.HL_AS_6,
        TagActionType.CLICK_HL,
        category = category,
        people = people,
        title = title
    )

    /**
     * Carries the same fields and action type as HL_AS_9; only the trigger tells the two apart.
     */
    data class HL_AS_7(
        override var title: String? = null,
        override var category: String? = null,
        override var filterTitle: String? = null,
        override var filterActive: String? = null,
        override var isReservation: String? = null
    ) : HL_AS(
        TagTrigger.HL_AS_7,
        TagActionType.CLICK_HL,
        category = category,
        filterActive = filterActive,
        filterTitle = filterTitle,
        isReservation = isReservation,
        title = title
    )

    /**
     * Only variant that sets item and the isFilter/isFilterAft pair; fields not listed here stay
     * null in the base.
     */
    data class HL_AS_8(
        override var title: String? = null,
        override var item: String? = null,
        override var category: String? = null,
        override var isFilter: String? = null,
        override var isFilterAft: String? = null
    ) : HL_AS(
        TagTrigger.HL_AS_8,
        TagActionType.CLICK_HL,
        category = category,
        isFilter = isFilter,
        isFilterAft = isFilterAft,
        item = item,
        title = title
    )

    /**
     * Data class equality and hashCode cover only these five constructor fields, so two instances
     * with equal fields compare equal regardless of any base state.
     */
    data class HL_AS_9(
        override var title: String? = null,
        override var category: String? = null,
        override var filterTitle: String? = null,
        override var filterActive: String? = null,
        override var isReservation: String? = null
    ) : HL_AS(
        TagTrigger.HL_AS_9,
        TagActionType.CLICK_HL,
        category = category,
        filterActive = filterActive,
        filterTitle = filterTitle,
        isReservation = isReservation,
        title = title
    )
}
