package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each subclass fixes its own trigger and action type, so callers only choose the search values.
 * All values are strings, so counts and dates must already be formatted before they are passed in.
 */
sealed class YH_SA(
    code: TagTrigger,
    val type: TagActionType,
    open val tapAft: String? = null,
    open val recentCount: String? = null,

    open val itemType: String? = null,
    open val itemSearchWord: String? = null,
    open val itemDateText: String? = null,
    open val itemNight: String? = null,
    open val itemPeople: String? = null,
    open val itemIndex: String? = null,

    open val activeField: String? = null,
    open val inputSearchWord: String? = null,
    open val searchWord: String? = null,
    open val startDate: String? = null,
    open val endDate: String? = null,
    open val people: String? = null,
    open val night: String? = null,
    open val resultCount: String? = null,

    open val autoKeywords: String? = null,
    open val autoParentId: String? = null,

    open val itemSubText: String? = null,
    open val item: String? = null,

    open val peopleAdult: String? = null,
    open val peopleChild: String? = null,
    open val roomCount: String? = null,
    open val itemPeopleAdult: String? = null,
    open val itemPeopleChild: String? = null,
    open val itemRoomCount: String? = null,
) : TagCode(code) {
    /**
     * Every key is always listed, even when the subclass leaves the value null; what tagBundle
     * does with null values is up to tagBundle. Getters dispatch to the subclass overrides, so a
     * field a subclass does not declare stays null here.
     */
    override fun params(): Bundle = tagBundle(
        TagProperty.SEARCH_TAP_AFT.column to tapAft,
        TagProperty.SEARCH_RECENT_COUNT.column to recentCount,
        TagProperty.SEARCH_ITEM_TYPE.column to itemType,
        TagProperty.SEARCH_ITEM_SEARCH_WORD.column to itemSearchWord,
        TagProperty.SEARCH_ITEM_DATE_TEXT.column to itemDateText,
        TagProperty.SEARCH_ITEM_NIGHT.column to itemNight,
        TagProperty.SEARCH_ITEM_PEOPLE.column to itemPeople,
        TagProperty.SEARCH_ITEM_INDEX.column to itemIndex,
        TagProperty.SEARCH_ACTIVE_FIELD.column to activeField,
        TagProperty.SEARCH_INPUT_SEARCH_WORD.column to inputSearchWord,
        TagProperty.SEARCH_SEARCH_WORD.column to searchWord,
        TagProperty.SEARCH_START_DATE.column to startDate,
        TagProperty.SEARCH_END_DATE.column to endDate,
        TagProperty.SEARCH_PEOPLE.column to people,
        TagProperty.SEARCH_NIGHT.column to night,
        TagProperty.SEARCH_RESULT_COUNT.column to resultCount,
        TagProperty.SEARCH_AUTO_KEYWORDS.column to autoKeywords,
        TagProperty.SEARCH_AUTO_PARENT_ID.column to autoParentId,
        TagProperty.SEARCH_ITEM_SUB_TEXT.column to itemSubText,
        TagProperty.SEARCH_ITEM.column to item,
        TagProperty.SEARCH_PEOPLE_ADULT.column to peopleAdult,
        TagProperty.SEARCH_PEOPLE_CHILD.column to peopleChild,
        TagProperty.SEARCH_ROOM_COUNT.column to roomCount,
        TagProperty.SEARCH_ITEM_PEOPLE_ADULT.column to itemPeopleAdult,
        TagProperty.SEARCH_ITEM_PEOPLE_CHILD.column to itemPeopleChild,
        TagProperty.SEARCH_ITEM_ROOM_COUNT.column to itemRoomCount
    )
    /**
     * The action type comes from the constructor, so two subclasses can share CLICK_YH while
     * keeping separate triggers.
     */
    override fun tag(): TagActionType = type

    /**
     * Overriding tapAft and also passing it up keeps the override and the base field equal. The
     * data class equals and hashCode cover only tapAft, which is enough because the trigger and
     * type are fixed for this class.
     */
    data class YH_SA_1(
        override val tapAft: String? = null,
    ) : YH_SA(
        code = TagTrigger.YH_SA_1,
        type = TagActionType.CLICK_YH,

        tapAft = tapAft
    )

    /**
     * Arguments are named, so the people and night order here need not match the base declaration.
     * Any other search field reported for this trigger must be added both here and in the super
     * call.
     */
    data class YH_SA_11(
        override val activeField: String? = null,
        override val inputSearchWord: String? = null,
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val people: String? = null,
    ) : YH_SA(
        code = TagTrigger.YH_SA_11,
        type = TagActionType.CLICK_YH,

        activeField = activeField,
        inputSearchWord = inputSearchWord,
        searchWord = searchWord,
        startDate = startDate,
        endDate = endDate,
        people = people,
        night = night,
    )
}
