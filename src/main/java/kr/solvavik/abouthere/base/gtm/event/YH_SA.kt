/*
 * Defines a closed family of analytics events. Each subclass pairs one TagTrigger with one
 * TagActionType and fills in some of 26 optional string fields. A caller builds the subclass for
 * the event with the values it needs. The base class hands the trigger to TagCode and returns the
 * action type from tag(). params() reads every field through its property getter, so the values
 * sent to tagBundle are the subclass overrides. Any field a subclass does not declare stays null,
 * and no instance has mutable state.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Every field is an open constructor property that defaults to null. Each subclass redeclares the
 * fields it uses as override vals and also passes them up, so the base backing field and the
 * override hold the same value. Parameter order matters: YH_SA_31, YH_SA_33, YH_SA_34 and YH_SA_35
 * pass tapAft and recentCount as the third and fourth positional arguments, and YH_SA_32 passes
 * twelve positional values after type. Because every field is String?, inserting or reordering a
 * parameter here moves their values into other fields without a compile error.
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
     * Builds the bundle from 26 fixed key-value pairs. Each key is a TagProperty's column and each
     * value comes through the overridable getter, so what is sent is the subclass's own override.
     * Every pair is passed even when its value is null: for YH_SA_1(tapAft = "x"), SEARCH_TAP_AFT
     * carries "x" and the other 25 carry null. A new field is only sent once it gets both a
     * constructor parameter and a pair here. Overridden getters return their values only after
     * construction has finished, so this must not be called from the base constructor.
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
     * Returns the action type each subclass fixes in its constructor call, so every instance of
     * one subclass reports the same type.
     */
    override fun tag(): TagActionType = type

    /**
     * Carries only tapAft, so the other 25 keys in params() get null. YH_SA_24 and YH_SA_33 have
     * the same field and action type and differ only by trigger. The generated copy() can change
     * tapAft but never the trigger or type, since the class fixes those.
     */
    data class YH_SA_1(
        override val tapAft: String? = null,
    ) : YH_SA(
        code = TagTrigger.YH_SA_1,
        type = TagActionType.CLICK_YH,

        tapAft = tapAft
    )

    /**
     * Carries the search-form state: active field, both inputSearchWord and searchWord, the date
     * range, night and people. YH_SA_23 has the same fields except inputSearchWord. YH_SA_8 has
     * the same fields except night and uses the view action type.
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

    /**
     * Has the same seven fields and action type as YH_SA_4, differing only by trigger. YH_SA_6 has
     * all of these except itemType.
     */
    data class YH_SA_12(
        override val itemType: String? = null,
        override val itemSearchWord: String? = null,
        override val itemDateText: String? = null,
        override val itemNight: String? = null,
        override val itemPeople: String? = null,
        override val recentCount: String? = null,
        override val itemIndex: String? = null,
    ) : YH_SA(
        code = TagTrigger.YH_SA_12,
        type = TagActionType.CLICK_YH,
        recentCount = recentCount,
        itemType = itemType,
        itemSearchWord = itemSearchWord,
        itemDateText = itemDateText,
        itemNight = itemNight,
        itemPeople = itemPeople,
        itemIndex = itemIndex
    )

    /**
     * Carries only recentCount with a click action. YH_SA_5, YH_SA_31 and YH_SA_41 have the same
     * shape, and YH_SA_2 has it with the view action type.
     */
    data class YH_SA_13(
        override val recentCount: String? = null,
    ) : YH_SA(
        code = TagTrigger.YH_SA_13,
        type = TagActionType.CLICK_YH,
        recentCount = recentCount
    )

    /**
     * Reading this event as YH_SA gives recentCount from the override, which matches the value
     * passed to the base; resultCount stays null because this class does not set it.
     */
    data class YH_SA_14(
        override val itemSearchWord: String? = null,
        override val itemDateText: String? = null,
        override val itemNight: String? = null,
        override val itemPeople: String? = null,
        override val recentCount: String? = null,
    ) : YH_SA(
        code = TagTrigger.YH_SA_14,
        type = TagActionType.CLICK_YH,
        itemSearchWord = itemSearchWord,
        itemDateText = itemDateText,
        itemNight = itemNight,
        itemPeople = itemPeople,
        // the recent count is handed to the base class as its recent count
        recentCount = recentCount
    )

    /**
     * Has the same two fields and action type as YH_SA_7; only the trigger differs.
     */
    data class YH_SA_15(
        override val itemSearchWord: String? = null,
        override val itemIndex: String? = null,
    ) : YH_SA(
        code = TagTrigger.YH_SA_15,
        type = TagActionType.CLICK_YH,
        itemSearchWord = itemSearchWord,
        itemIndex = itemIndex
    )

    /**
     * Has the same inputSearchWord and resultCount as YH_SA_17 and YH_SA_39 but reports the
     * text-input action type, as YH_SA_38 does.
     */
    data class YH_SA_16(
        override val inputSearchWord: String? = null,
        override val resultCount: String? = null,
    ) : YH_SA(
        code = TagTrigger.YH_SA_16,
        type = TagActionType.INPUT_TEXT_YH,
        inputSearchWord = inputSearchWord,
        resultCount = resultCount
    )

    /**
     * Click counterpart of YH_SA_16: same fields, differing only by trigger and action type.
     */
    data class YH_SA_17(
        override val inputSearchWord: String? = null,
        override val resultCount: String? = null,
    ) : YH_SA(
        code = TagTrigger.YH_SA_17,
        type = TagActionType.CLICK_YH,
        inputSearchWord = inputSearchWord,
        resultCount = resultCount
    )

    /**
     * Adds autoKeywords to the inputSearchWord and resultCount pair and reports the device-enter
     * action type. YH_SA_44 uses the same action type without autoKeywords.
     */
    data class YH_SA_18(
        override val inputSearchWord: String? = null,
        override val resultCount: String? = null,
        override val autoKeywords: String? = null
    ): YH_SA(
        code = TagTrigger.YH_SA_18,
        type = TagActionType.ENTER_DEVICE_YH,
        inputSearchWord = inputSearchWord,
        resultCount = resultCount,
        autoKeywords = autoKeywords
    )

    /**
     * The only subclass that sets itemSubText or autoParentId. The base call passes everything by
     * name, so its order differing from the parameter order here has no effect on which key gets
     * which value.
     */
    data class YH_SA_19(
        override val itemType: String? = null,
        override val itemSearchWord: String? = null,
        override val itemSubText: String? = null,
        override val itemIndex: String? = null,
        override val inputSearchWord: String? = null,
        override val resultCount: String? = null,
        override val autoKeywords: String? = null,
        override val autoParentId: String? = null,
    ): YH_SA(
        code = TagTrigger.YH_SA_19,
        type = TagActionType.CLICK_YH,
        itemType = itemType,
        itemSearchWord = itemSearchWord,
        itemIndex = itemIndex,
        inputSearchWord = inputSearchWord,
        resultCount = resultCount,
        autoKeywords = autoKeywords,
        autoParentId = autoParentId,
        itemSubText = itemSubText
    )

    /**
     * Has the single recentCount field of YH_SA_13 but reports the view action type.
     */
    data class YH_SA_2(
        override val recentCount: String? = null,
    ): YH_SA(
        code = TagTrigger.YH_SA_2,
        type = TagActionType.VIEW_VIEW_YH,
        recentCount = recentCount
    )

    /**
     * Singleton with no fields, so params() yields all 26 keys with null values and equality is by
     * identity. YH_SA_3, YH_SA_35, YH_SA_45 and YH_SA_46 are the same kind of fieldless click
     * event; YH_SA_34 is the fieldless view one.
     */
    object YH_SA_20: YH_SA(
        code = TagTrigger.YH_SA_20,
        type = TagActionType.CLICK_YH
    )

    /**
     * Carries only the date range and night count; no people or search-word field is set.
     */
    data class YH_SA_21(
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
    ): YH_SA(
        code = TagTrigger.YH_SA_21,
        type = TagActionType.CLICK_YH,
        startDate = startDate,
        endDate = endDate,
        night = night
    )

    /**
     * The only subclass that sets item, which it pairs with itemPeople.
     */
    data class YH_SA_22(
        override val item: String? = null,
        override val itemPeople: String? = null,
    ): YH_SA(
        code = TagTrigger.YH_SA_22,
        type = TagActionType.CLICK_YH,
        itemPeople = itemPeople,
        item = item
    )

    /**
     * Same as YH_SA_11 without inputSearchWord: active field, searchWord, dates, night and people.
     */
    data class YH_SA_23(
        override val activeField: String? = null,
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val people: String? = null,
    ): YH_SA(
        code = TagTrigger.YH_SA_23,
        type = TagActionType.CLICK_YH,
        activeField = activeField,
        searchWord = searchWord,
        startDate = startDate,
        endDate = endDate,
        night = night,
        people = people,
    )

    /**
     * Same shape and action type as YH_SA_1; only the trigger differs.
     */
    data class YH_SA_24(
        override val tapAft: String? = null
    ): YH_SA(
        code = TagTrigger.YH_SA_24,
        type = TagActionType.CLICK_YH,
        tapAft = tapAft,
    )

    /**
     * First of five subclasses, 25 to 29, that carry the identical nine fields: searchWord, dates,
     * night, people with its adult and child split, roomCount and recentCount. Only this one uses
     * the view action type. 26 to 29 report clicks and differ from each other only by trigger.
     */
    data class YH_SA_25(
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
        code = TagTrigger.YH_SA_25,
        type = TagActionType.VIEW_VIEW_YH,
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
     * Has the same fields as YH_SA_25 but reports a click, as YH_SA_27, YH_SA_28 and YH_SA_29 also
     * do.
     */
    data class YH_SA_26(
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
        code = TagTrigger.YH_SA_26,
        type = TagActionType.CLICK_YH,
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
     * Same fields and action type as YH_SA_26. The base call packs its named arguments onto three
     * lines, and because they are named their order does not matter.
     */
    data class YH_SA_27(
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val people: String? = null,
        override val peopleAdult: String? = null,
        override val peopleChild: String? = null,
        override val roomCount: String? = null,
        override val recentCount: String? = null
    ) : YH_SA(
        code = TagTrigger.YH_SA_27, type = TagActionType.CLICK_YH, recentCount = recentCount,
        searchWord = searchWord, startDate = startDate, endDate = endDate, people = people, night = night,
        peopleAdult = peopleAdult, peopleChild = peopleChild, roomCount = roomCount
    )

    /**
     * Same as YH_SA_27 except for the trigger. Two instances of different subclasses are never
     * equal even when their field values match, because the generated equals also checks the
     * class.
     */
    data class YH_SA_28(
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val people: String? = null,
        override val peopleAdult: String? = null,
        override val peopleChild: String? = null,
        override val roomCount: String? = null,
        override val recentCount: String? = null
    ) : YH_SA(
        code = TagTrigger.YH_SA_28, type = TagActionType.CLICK_YH, recentCount = recentCount,
        searchWord = searchWord, startDate = startDate, endDate = endDate, people = people, night = night,
        peopleAdult = peopleAdult, peopleChild = peopleChild, roomCount = roomCount
    )

    /**
     * Fieldless click singleton like YH_SA_20; it passes trigger and type as the first two
     * positional arguments.
     */
    object YH_SA_3: YH_SA(TagTrigger.YH_SA_3, TagActionType.CLICK_YH)

    /**
     * Same fields and action type as YH_SA_26. Trigger and type go positionally and the rest by
     * name, which Kotlin accepts because the positional arguments come first.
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
     * Widest subclass, with two parallel sets of fields plus recentCount. The item-prefixed set
     * has search word, date text, night, people and the adult, child and room split. The plain
     * search set has the same split. Each field maps to its own TagProperty key, so
     * itemPeopleAdult and peopleAdult are sent under separate columns. YH_SA_32 carries only the
     * item-prefixed set.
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


    sealed class YH_SA_Direct {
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
        null, null, null, null, null, itemPeopleAdult = itemPeopleAdult, itemPeopleChild = itemPeopleChild, itemRoomCount = itemRoomCount)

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
    ) : YH_SA(code = TagTrigger.YH_SA_36, type = TagActionType.CLICK_YH,null,null,itemSearchWord = itemSearchWord)

    /**
     * 최근본목록
     */
    data class YH_SA_37(
        override val  itemSearchWord : String? = null,
    ) : YH_SA(code = TagTrigger.YH_SA_37, type = TagActionType.CLICK_YH,null,null,itemSearchWord =  itemSearchWord)

    /**
     * 로그 검색어 입력시
     */
    data class YH_SA_38(
        override val  inputSearchWord : String? = null,
        override val resultCount : String? = null
    ) : YH_SA(code = TagTrigger.YH_SA_38, type = TagActionType.INPUT_TEXT_YH,null,null, inputSearchWord =  inputSearchWord,resultCount = resultCount)

    /**
     * 로그 검색어 클릭시
     */
    data class YH_SA_39(
        override val  inputSearchWord : String? = null,
        override val resultCount : String? = null
    ) : YH_SA(code = TagTrigger.YH_SA_39, type = TagActionType.CLICK_YH, null, null, inputSearchWord = inputSearchWord, resultCount = resultCount)

    /**
     * Same fields, order and action type as YH_SA_12; only the trigger differs.
     */
    data class YH_SA_4(
        override val itemType: String? = null, // 검색 결과 타입 (일반 검색 및 영역 검색 구분홍)
        override val itemSearchWord: String? = null, // 돋보기 클릭 > 실검 > 추천키워드 등의 검색어 OR yh_q
        override val itemDateText: String? = null, // ScreenDate
        override val itemNight: String? = null, // ScreenStay
        override val itemPeople: String? = null, // ScreenRoom
        override val recentCount: String? = null, //yh_f 최근검색/순위 인덱스
        override val itemIndex: String? = null, // 지난여행 사용자 후기 : 리뷰클릭 yh_c 인덱스, 레이어팝업 새창열기 시 t
    ) : YH_SA(TagTrigger.YH_SA_4, type = TagActionType.CLICK_YH, recentCount = recentCount,
        itemType = itemType, itemSearchWord = itemSearchWord, itemDateText = itemDateText, itemNight = itemNight,
        itemPeople = itemPeople, itemIndex = itemIndex)

    /**
     * Carries inputSearchWord with recentCount. YH_SA_42 has the identical shape, and YH_SA_41
     * drops inputSearchWord.
     */
    data class YH_SA_40(
        override val inputSearchWord: String? = null,
        override val recentCount: String? = null, //yh_f 최근검색/순위 인덱스
    ) : YH_SA(TagTrigger.YH_SA_40, type = TagActionType.CLICK_YH, inputSearchWord = inputSearchWord,
        recentCount = recentCount)

    /**
     * recentCount alone with a click, the same shape as YH_SA_13 and YH_SA_5.
     */
    data class YH_SA_41(
        override val recentCount: String? = null, //yh_f 최근검색/순위 인덱스
    ) : YH_SA(TagTrigger.YH_SA_41, type = TagActionType.CLICK_YH, recentCount = recentCount)

    /**
     * Identical to YH_SA_40 apart from the trigger.
     */
    data class YH_SA_42(
        override val inputSearchWord: String? = null,
        override val recentCount: String? = null, //yh_f 최근검색/순위 인덱스
    ) : YH_SA(TagTrigger.YH_SA_42, type = TagActionType.CLICK_YH, inputSearchWord = inputSearchWord,
        recentCount = recentCount)

    /**
     * The only subclass that sets inputSearchWord and searchWord with nothing else. YH_SA_11 and
     * YH_SA_8 also set both, but with more fields.
     */
    data class YH_SA_43(
        override val inputSearchWord: String? = null,
        override val searchWord: String? = null,
    ) : YH_SA(TagTrigger.YH_SA_43, type = TagActionType.CLICK_YH, inputSearchWord = inputSearchWord,
        searchWord = searchWord)

    /**
     * Has the same two fields as YH_SA_16 but the device-enter action type. It matches YH_SA_18
     * without autoKeywords.
     */
    data class YH_SA_44(
        override val inputSearchWord: String? = null,
        override val resultCount: String? = null, //yh_k 자동완성 결과 숫자
        ) : YH_SA(TagTrigger.YH_SA_44, type = TagActionType.ENTER_DEVICE_YH, inputSearchWord = inputSearchWord,
        resultCount = resultCount)

    /**
     * Fieldless click event like YH_SA_20; every key in params() has a null value.
     */
    object YH_SA_45 : YH_SA(TagTrigger.YH_SA_45, type = TagActionType.CLICK_YH)

    /**
     * Another fieldless click singleton; as an object, every use refers to one shared instance.
     */
    object YH_SA_46 : YH_SA(TagTrigger.YH_SA_46, type = TagActionType.CLICK_YH)

    /**
     * recentCount alone with a click, the same shape as YH_SA_13 and YH_SA_41.
     */
    data class YH_SA_5(
        override val recentCount: String? = null,
    ) : YH_SA(
        code = TagTrigger.YH_SA_5,
        type = TagActionType.CLICK_YH,
        recentCount = recentCount
    )

    /**
     * YH_SA_12's fields minus itemType, so SEARCH_ITEM_TYPE is always sent with a null value for
     * this event.
     */
    data class YH_SA_6(
        override val itemSearchWord: String? = null,
        override val itemDateText: String? = null,
        override val itemNight: String? = null,
        override val itemPeople: String? = null,
        override val recentCount: String? = null,
        override val itemIndex: String? = null,
    ) : YH_SA(
        code = TagTrigger.YH_SA_6,
        type = TagActionType.CLICK_YH,
        recentCount = recentCount,
        itemSearchWord = itemSearchWord,
        itemDateText = itemDateText,
        itemNight = itemNight,
        itemPeople = itemPeople,
        itemIndex = itemIndex
    )

    /**
     * Same two fields and action type as YH_SA_15; only the trigger differs.
     */
    data class YH_SA_7(
        override val itemSearchWord: String? = null,
        override val itemIndex: String? = null,
    ) : YH_SA(
        code = TagTrigger.YH_SA_7,
        type = TagActionType.CLICK_YH,
        itemSearchWord = itemSearchWord,
        itemIndex = itemIndex
    )

    /** 검색창 뷰 */
    data class YH_SA_8(
        override val activeField: String? = null,
        override val inputSearchWord: String? = null,
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
    ) : YH_SA(
        code = TagTrigger.YH_SA_8,
        type = TagActionType.VIEW_VIEW_YH,
        activeField = activeField,
        inputSearchWord = inputSearchWord,
        searchWord = searchWord,
        startDate = startDate,
        endDate = endDate,
        people = people
    )

    /** 검색창 클릭 */
    data class YH_SA_9(
        override val activeField: String? = null,
    ) : YH_SA(
        code = TagTrigger.YH_SA_9,
        type = TagActionType.CLICK_YH,
        activeField = activeField
    )
}
