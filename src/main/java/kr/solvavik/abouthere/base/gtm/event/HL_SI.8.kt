package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Tag events of the category list header section; the values are handed on to TagCode.
sealed class HL_SI(
    trigger: TagTrigger,
    actionType: TagActionType,
    eventLabel: String?,
    open val title: String?,
    screenName: String?,
    section: String?,
    action: String?,
    pageType: String?,
    open val service: String?,
    itemName: String?,
    open var category: String?,
    location: String? = null,
    open var startDate: String? = null,
    open var endDate: String? = null,
    open var people: String? = null,
    open var resultCount: String? = null,
    open var filterActive: String? = null,
    open var isReservation: String? = null,
    open var isEliteDiscount: String? = null,
    open var sort: String? = null
) : TagCode(
    trigger,
    actionType,
    eventLabel,
    title,
    screenName,
    section,
    action,
    pageType,
    service,
    itemName,
    category,
    location,
    startDate,
    endDate,
    people,
    resultCount,
    filterActive,
    isReservation,
    isEliteDiscount,
    sort
) {

    /**
     * The back event uses "back" as both the event label and the item name. The trailing fields
     * are passed by name, which skips location, so location is always null here. Every list-state
     * field is forwarded, so the event records the filters, sort and result count in effect when
     * the user left the page.
     */
    data class HL_SI_2(
        override val service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
        override var resultCount: String? = null,
        override var filterActive: String? = null,
        override var isReservation: String? = null,
        override var isEliteDiscount: String? = null,
        override var sort: String? = null
    ) : HL_SI(
        TagTrigger.HL_SI_2,
        TagActionType.BACK_HL,
        "back",
        title,
        "category_list",
        "header_sec",
        "click",
        "plp",
        service,
        "back",
        category,
        startDate = startDate,
        endDate = endDate,
        people = people,
        resultCount = resultCount,
        filterActive = filterActive,
        isReservation = isReservation,
        isEliteDiscount = isEliteDiscount,
        sort = sort
    )

    /**
     * The area button reports the event label "schedule", the same label as the schedule button.
     * Only the item name "change_area_btn" tells the two apart. No date, people or sort fields are
     * sent, so those stay null.
     */
    data class HL_SI_3(
        override val service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
    ) : HL_SI(
        TagTrigger.HL_SI_3,
        TagActionType.CLICK_HL,
        "schedule",
        title,
        "category_list",
        "header_sec",
        "click",
        "plp",
        service,
        "change_area_btn",
        category
    )

    /**
     * This sends the current start date, end date and people count, so the event records the
     * schedule in place before the change. The item name "change_schedule_btn" marks the source.
     */
    data class HL_SI_4(
        override val service: String? = null,
        override val title: String? = null,
        override var category: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var people: String? = null,
    ) : HL_SI(
        TagTrigger.HL_SI_4,
        TagActionType.CLICK_HL,
        "schedule",
        title,
        "category_list",
        "header_sec",
        "click",
        "plp",
        service,
        "change_schedule_btn",
        category,
        startDate = startDate,
        endDate = endDate,
        people = people
    )

    /**
     * Only the sort value is forwarded here. It is passed by name so that the
     * location-through-isEliteDiscount fields stay null.
     */
    data class HL_SI_5(
        override val service: String? = null,
        override var title: String? = null,
        override var category: String? = null,
        override var sort: String? = null,
    ) : HL_SI(
        TagTrigger.HL_SI_5,
        TagActionType.CLICK_HL,
        "sort",
        title,
        "category_list",
        "header_sec",
        "click",
        "plp",
        service,
        "sort_btn",
        category,
        sort = sort
    )
}
