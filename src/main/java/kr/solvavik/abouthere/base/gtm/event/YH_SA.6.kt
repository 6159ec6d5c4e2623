package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each subclass fixes its own trigger and action type; the open properties all default to null, so
 * a subclass only overrides the fields its event carries and the rest stay null.
 */
sealed class YH_SA constructor(
    trigger: TagTrigger,
    actionType: TagActionType,
    open val recentCount: String? = null,
    open val itemSearchWord: String? = null,
    open val itemDateText: String? = null,
    open val itemNight: String? = null,
    open val itemPeople: String? = null,
    open val searchWord: String? = null,
    open val startDate: String? = null,
    open val endDate: String? = null,
    open val people: String? = null,
    open val night: String? = null,
    open val peopleAdult: String? = null,
    open val peopleChild: String? = null,
    open val roomCount: String? = null,
    open val itemPeopleAdult: String? = null,
    open val itemPeopleChild: String? = null,
    open val itemRoomCount: String? = null,
): TagCode(trigger, actionType) {

    /**
     * A singleton with no payload: every base property stays null, and equality is identity since
     * there is only one instance.
     */
    object YH_SA_3: YH_SA(TagTrigger.YH_SA_3, TagActionType.CLICK_YH)

    /**
     * Overridden properties are also passed up to the base constructor, so the base-class fields
     * hold the same values as the data-class properties; dropping an argument there would leave
     * the base field null.
     */
    data class YH_SA_29(
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val people: String? = null,
        override val peopleAdult: String? = null,
        override val peopleChild: String? = null,
        override val roomCount: String? = null,
        override val recentCount: String? = null,
    ): YH_SA(
        TagTrigger.YH_SA_29,
        TagActionType.CLICK_YH,
        recentCount = recentCount,
        searchWord = searchWord,
        startDate = startDate,
        endDate = endDate,
        night = night,
        people = people,
        peopleAdult = peopleAdult,
        peopleChild = peopleChild,
        roomCount = roomCount,
    )

    /**
     * Carries both the tapped item's values (item* fields) and the current search conditions; the
     * two groups are separate properties, so filling one never fills the other.
     */
    data class YH_SA_30(
        override val itemSearchWord: String? = null,
        override val itemDateText: String? = null,
        override val itemNight: String? = null,
        override val itemPeople: String? = null,
        override val itemPeopleAdult: String? = null,
        override val itemPeopleChild: String? = null,
        override val itemRoomCount: String? = null,
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val people: String? = null,
        override val peopleAdult: String? = null,
        override val peopleChild: String? = null,
        override val roomCount: String? = null,
        override val recentCount: String? = null,
    )
        : YH_SA(
            TagTrigger.YH_SA_30,
            TagActionType.CLICK_YH,
            recentCount = recentCount,
            itemSearchWord = itemSearchWord,
            itemDateText = itemDateText,
            itemNight = itemNight,
            itemPeople = itemPeople,
            itemPeopleAdult = itemPeopleAdult,
            itemPeopleChild = itemPeopleChild,
            itemRoomCount = itemRoomCount,
            searchWord = searchWord,
            startDate = startDate,
            endDate = endDate,
            night = night,
            people = people,
            peopleAdult = peopleAdult,
            peopleChild = peopleChild,
            roomCount = roomCount
        )
}
