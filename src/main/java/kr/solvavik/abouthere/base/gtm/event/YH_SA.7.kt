package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for the YH_SA tag events. Subclasses pass their values positionally after trigger and
 * action type, so the argument order must match this parameter list exactly. YH_SA_32 fills all
 * seventeen slots, with nulls in the unused ones. userId, promotionValue, promotionName and
 * searchWord are plain parameters rather than open properties, and none of the subclasses shown
 * sets them.
 */
sealed class YH_SA(
    trigger: TagTrigger,
    actionType: TagActionType,
    open val tapAft: String? = null,
    open val recentCount: String? = null,
    userId: String? = null,
    open val itemSearchWord: String? = null,
    open val itemDateText: String? = null,
    open val itemNight: String? = null,
    open val itemPeople: String? = null,
    promotionValue: String? = null,
    promotionName: String? = null,
    open val inputSearchWord: String? = null,
    open val resultCount: String? = null,
    searchWord : String? = null,
    open val itemPeopleAdult: String? = null,
    open val itemPeopleChild: String? = null,
    open val itemRoomCount: String? = null,
    ) : TagCode(trigger, actionType) {

    /**
     * Built once at construction from the constructor parameters, not from the overriding
     * properties. A subclass value reaches the tag only if it is also passed to this constructor.
     * Every key is always listed, even when its value is null. The search word is sent twice:
     * under the older key after validGtm20ItemValue, and unchanged under the NEW key. For
     * YH_SA_36("abc"), both ITEM_SEARCH_WORD entries come from "abc", and the other fourteen
     * entries are null.
     */
    override val listOfData = listOf<Pair<String, String?>>(
        GTMKey.TAP_AFET_COL to tapAft,
        GTMKey.RECENT_COUNT_COL to recentCount,
        GTMKey.USER_ID_COL to userId,
        GTMKey.ITEM_SEARCH_WORD_COL to validGtm20ItemValue(itemSearchWord),
        GTMKey.ITEM_SEARCH_WORD_NEW_COL to itemSearchWord,
        GTMKey.ITEM_DATE_TEXT_COL to itemDateText,
        GTMKey.ITEM_NIGHT_COL to itemNight,
        GTMKey.ITEM_PEOPLE_COL to itemPeople,
        GTMKey.PROMOTION_VALUE_COL to promotionValue,
        GTMKey.PROMOTION_NAME_COL to promotionName,
        GTMKey.INPUT_SEARCH_WORD_COL to inputSearchWord,
        GTMKey.RESULT_COUNT_COL to resultCount,
        GTMKey.SEARCH_WORD_COL to searchWord,
        GTMKey.ITEM_PEOPLE_ADULT_COL to itemPeopleAdult,
        GTMKey.ITEM_PEOPLE_CHILD_COL to itemPeopleChild,
        GTMKey.ITEM_ROOM_COUNT_COL to itemRoomCount,
    )

    sealed class YH_SA_Direct : Unique {
    }

    /**
     * 최근본 탭 선택
     */
    data class YH_SA_31 (
        override val recentCount: String? = null
    ) : YH_SA(TagTrigger.YH_SA_31, TagActionType.CLICK_YH, null, recentCount)
    /**
     * 최근본목록
     */
    data class YH_SA_32 (
        override val itemSearchWord: String? = null,
        override val itemDateText: String? = null,
        override val itemNight: String? = null,
        override val itemPeople: String? = null,
        override val itemPeopleAdult: String? = null,
        override val itemPeopleChild: String? = null,
        override val itemRoomCount: String? = null,
        ) : YH_SA(TagTrigger.YH_SA_32, TagActionType.CLICK_YH,
        null, null, null, itemSearchWord, itemDateText, itemNight, itemPeople,
        null, null, null, null, null, itemPeopleAdult, itemPeopleChild, itemRoomCount)


    /**
     * 최근본목록
     */
    data class YH_SA_33 (
        override val tapAft: String? = null
    ) : YH_SA(TagTrigger.YH_SA_33, TagActionType.CLICK_YH, tapAft, null)

    /**
     * 최근본목록
     */
    object YH_SA_34 : YH_SA(TagTrigger.YH_SA_34, TagActionType.VIEW_VIEW_YH, null, null)

    /**
     * 최근본목록
     */
    object YH_SA_35 : YH_SA(TagTrigger.YH_SA_35, TagActionType.CLICK_YH, null, null)

    /**
     * 로그 검색어
     */
    data class YH_SA_36(
        override val  itemSearchWord: String? = null
    ) : YH_SA(trigger = TagTrigger.YH_SA_36, actionType = TagActionType.CLICK_YH,null,null,itemSearchWord = itemSearchWord)

    /**
     * 최근본목록
     */
    data class YH_SA_37(
        override val  itemSearchWord : String? = null,
    ) : YH_SA(trigger = TagTrigger.YH_SA_37, actionType = TagActionType.CLICK_YH,null,null,itemSearchWord =  itemSearchWord)
    
    /**
     * 로그 검색어 입력시
     */
    data class YH_SA_38(
        override val  inputSearchWord : String? = null,
        override val resultCount : String? = null
    ) : YH_SA(trigger = TagTrigger.YH_SA_38, actionType = TagActionType.INPUT_TEXT_YH,null,null, inputSearchWord =  inputSearchWord,resultCount = resultCount)
    /**
     * 로그 검색어 클릭시
     */
    data class YH_SA_39(
        override val  inputSearchWord : String? = null,
        override val resultCount : String? = null
    ) : YH_SA(trigger = TagTrigger.YH_SA_39, actionType = TagActionType.CLICK_YH, null, null, inputSearchWord = inputSearchWord, resultCount = resultCount)
}
