package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for the YZ_SI tag events: each subclass fixes its trigger and action type and passes only
 * the fields it carries, so every other field stays null. Subclasses override properties with
 * constructor parameters of the same name and forward them to the base, so both the override and
 * the base parameter hold the same value. Because service is a val, it cannot be changed after
 * construction, while the other fields are vars and can be reassigned. The calendar events
 * YZ_SI_24, YZ_SI_25 and YZ_SI_26 always send top_section "calendar"; YZ_SI_25 marks the header
 * back button and YZ_SI_26 the footer search button, and only YZ_SI_25 sets combine_section. The
 * subclasses are data classes, so equality and hashCode cover only their own constructor
 * parameters, not the fixed section values set in the base.
 */
abstract class YZ_SI(
    override val trigger: TagTrigger,
    override val actionType: TagActionType,
    open var top_section: String? = null,
    open var bottom_section: String? = null,
    open var action: String? = null,
    open val service: String? = null,
    open var endDate: String? = null,
    open var center_section: String? = null,
    open var combine_section: String? = null,
    open var mapAddress: String? = null,
    open var mapLocation: String? = null,
    open var mapLocationAft: String? = null,
    open var people: String? = null,
    open var startDate: String? = null,
    open var title: String? = null,
    open var night: String? = null
) : TagCode() {

    /**
     * BACK_YZ
     */
    data class YZ_SI_22(override var title: String?) : YZ_SI(
        trigger = TagTrigger.YZ_SI_22,
        actionType = TagActionType.BACK_YZ,
        title = title
    )

    /**
     * CLICK_YZ
     */
    data class YZ_SI_23(override var title: String?) : YZ_SI(
        trigger = TagTrigger.YZ_SI_23,
        actionType = TagActionType.CLICK_YZ,
        title = title
    )

    /**
     * VIEW_VIEW_YZ
     */
    data class YZ_SI_24(
        override val service: String? = null,
        override var people: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null
    ) : YZ_SI(
        trigger = TagTrigger.YZ_SI_24,
        actionType = TagActionType.VIEW_VIEW_YZ,
        top_section = "calendar",
        action = "view",
        service = service,
        endDate = endDate,
        people = people,
        startDate = startDate,
        night = night
    )

    /**
     * BACK_YZ
     */
    data class YZ_SI_25(
        override val service: String? = null,
        override var people: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null
    ) : YZ_SI(
        trigger = TagTrigger.YZ_SI_25,
        actionType = TagActionType.BACK_YZ,
        top_section = "calendar",
        bottom_section = "header_sec",
        action = "click",
        service = service,
        endDate = endDate,
        center_section = "back",
        combine_section = "back",
        people = people,
        startDate = startDate,
        night = night
    )

    /**
     * CLICK_YZ
     */
    data class YZ_SI_26(
        override val service: String? = null,
        override var people: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null
    ) : YZ_SI(
        trigger = TagTrigger.YZ_SI_26,
        actionType = TagActionType.CLICK_YZ,
        top_section = "calendar",
        bottom_section = "footer_sec",
        action = "click",
        service = service,
        endDate = endDate,
        center_section = "search_btn",
        people = people,
        startDate = startDate,
        night = night
    )

    /**
     * CLICK_MAP
     */
    data class YZ_SI_3(
        override var mapLocation: String? = null,
        override var mapLocationAft: String? = null,
        override var mapAddress: String? = null
    ) : YZ_SI(
        trigger = TagTrigger.YZ_SI_3,
        actionType = TagActionType.CLICK_MAP,
        mapAddress = mapAddress,
        mapLocation = mapLocation,
        mapLocationAft = mapLocationAft
    )
}
