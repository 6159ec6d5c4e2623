package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Search tag events; each variant reports the search values it carries.
sealed class YZ_SI(
    trigger: TagTrigger,
    actionType: TagActionType,
    open var category: String? = null,
    open var dateText: String? = null,
    open var endDate: String? = null,
    open var mapLocation: String? = null,
    open var people: String? = null,
    open var resultCountAvailablePin: String? = null,
    open var resultCountPin: String? = null,
    open var startDate: String? = null,
    open var title: String? = null,
    open var zoomLevel: String? = null,
) : TagCode(trigger, actionType) {

    /**
     * Overrides every search field and sends each to the base constructor, so this event's trigger
     * carries the map values too: zoom level, map location and both pin result counts. Field order
     * here differs from the base list; the named arguments keep each value matched to its field.
     */
    data class YZ_SI_12(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var zoomLevel: String? = null,
        override var mapLocation: String? = null,
        override var resultCountPin: String? = null,
        override var resultCountAvailablePin: String? = null,
    ) : YZ_SI(
        trigger = TagTrigger.YZ_SI_12,
        actionType = TagActionType.BACK_HL,
        category = category,
        dateText = dateText,
        endDate = endDate,
        mapLocation = mapLocation,
        people = people,
        resultCountAvailablePin = resultCountAvailablePin,
        resultCountPin = resultCountPin,
        startDate = startDate,
        title = title,
        zoomLevel = zoomLevel,
    )

    /**
     * Carries only the six date, people, title and category fields. The map-only base fields keep
     * their null default, so this event never sets zoom level, location or pin counts.
     */
    data class YZ_SI_13(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
    ) : YZ_SI(
        trigger = TagTrigger.YZ_SI_13,
        actionType = TagActionType.CLICK_HL,
        category = category,
        dateText = dateText,
        endDate = endDate,
        people = people,
        startDate = startDate,
        title = title,
    )

    /**
     * Same fields and action type as YZ_SI_13; only the trigger tells the two events apart, so the
     * trigger must stay distinct.
     */
    data class YZ_SI_14(
        override var title: String? = null,
        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
    ) : YZ_SI(
        trigger = TagTrigger.YZ_SI_14,
        actionType = TagActionType.CLICK_HL,
        category = category,
        dateText = dateText,
        endDate = endDate,
        people = people,
        startDate = startDate,
        title = title,
    )
}
