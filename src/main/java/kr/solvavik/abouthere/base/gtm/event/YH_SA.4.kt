package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * YH_SA tag events. Each variant passes its own trigger, action type and
 * set of search fields to the base class.
 */
sealed class YH_SA(
    override val trigger: TagTrigger,
    override val action: TagActionType,
    open val tapAft: String? = null,
    open val recentCount: String? = null,        // 최근 검색 갯수
    /**
     * 현재 활성화 필드 정보
     */
    open val activeField: String? = null,
    // 검색어
    open val searchWord: String? = null,
    // 검색 시작일
    open val startDate: String? = null,
    // 검색 종료일
    open val endDate: String? = null,
    //숙박일
    open val night: String? = null,
    //인원
    open val people: String? = null,
    // 성인
    open val peopleAdult: String? = null,
    // 아동
    open val peopleChild: String? = null,
    // 객실
    open val roomCount: String? = null,
): TagCode() {

    /**
     * Carries activeField and the basic search fields only. peopleAdult, peopleChild, roomCount
     * and recentCount stay null for this event. Each override is also passed to the base
     * constructor, so a field dropped from the super call is still read through the override but
     * not stored in the base.
     */
    data class YH_SA_23(
        override val activeField: String? = null,
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val people: String? = null,
    ): YH_SA(
        trigger = TagTrigger.YH_SA_23,
        action = TagActionType.CLICK_YH,
        activeField = activeField,
        searchWord = searchWord,
        startDate = startDate,
        endDate = endDate,
        night = night,
        people = people,
    )

    /**
     * Only tapAft is set. Every search field stays null, and equality and hashCode compare tapAft
     * alone.
     */
    data class YH_SA_24(
        override val tapAft: String? = null
    ): YH_SA(
        trigger = TagTrigger.YH_SA_24,
        action = TagActionType.CLICK_YH,
        tapAft = tapAft,
    )

    /**
     * Same fields as YH_SA_26, but sent as VIEW_VIEW_YH instead of CLICK_YH, so the two can only
     * be told apart by trigger and action. Keep their field lists in step when one changes.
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
        trigger = TagTrigger.YH_SA_25,
        action = TagActionType.VIEW_VIEW_YH,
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
     * Click counterpart of YH_SA_25. Any field not listed here, such as activeField or tapAft,
     * keeps the base default and is always null.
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
        trigger = TagTrigger.YH_SA_26,
        action = TagActionType.CLICK_YH,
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

}
