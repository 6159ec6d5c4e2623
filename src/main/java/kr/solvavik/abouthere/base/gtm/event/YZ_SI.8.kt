package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Each event sets only its own fields; every other TagCode argument stays null, so the trigger and
 * action type decide which fields a tag carries.
 */
sealed class YZ_SI(
    trigger: TagTrigger,
    actionType: TagActionType? = null,
    f1: String? = null, f2: String? = null, f3: String? = null, f4: String? = null, f5: String? = null,
    category: String? = null, i2: String? = null, i3: String? = null, filterActive: String? = null, filterTitle: String? =  null,
    inputSearchWord: String? = null, isReservation: String? = null, l3: String? = null, l4: String? = null, l5: String? = null,
    s1: String? = null, s2: String? = null, itemIndex: String? = null, s4: String? = null, s5: String? = null,
    v1: String? = null, v2: String? = null, v3: String? = null, v4: String? = null, v5: String? = null,
    itemText: String? = null, u2: String? = null, u3: String? = null, u4: String? = null, u5: String? = null,
    m1: String? = null, resultCount: String? = null, m3: String? = null, m4: String? = null, resultText: String? = null,
    t1: String? = null, t2: String? = null, t3: String? = null, t4: String? = null
): TagCode(trigger, actionType, f1, f2, f3, f4, f5, category, i2, i3, filterActive, filterTitle,
    inputSearchWord, isReservation, l3, l4, l5, s1, s2, itemIndex, s4, s5, v1, v2, v3, v4, v5,
    itemText, u2, u3, u4, u5, m1, resultCount, m3, m4, resultText, t1, t2, t3, t4
) {

    /**
     * These open vars are separate from the values passed to TagCode; a subclass override holds
     * its own copy, so changing it after construction does not change what TagCode was built with.
     */
    open var inputSearchWord: String? = null // 검색창에 직접 입력한 단어
    open var resultCount: String? = null // 검색 결과 항목 수
    open var resultText: String? = null // 선택된 요소 내 텍스트
    open var itemIndex: String? = null // 선택한 항목
    open var category: String? = null
    open var filterTitle: String? = null // 필터명
    open var filterActive: String? = null // 필터 활성화 여부
    open var isReservation: String? = null
    open var itemText: String? = null // 선택한 항목


    /**
     * This is an object because it has no fields, so one shared instance serves every send of this
     * event.
     */
    object YZ_SI_4 : YZ_SI(
        trigger = TagTrigger.YZ_SI_4,
        actionType = TagActionType.VIEW_VIEW_ADDRESS,
    )


    /**
     * The overridden vars take part in equals and toString of the data class, but the TagCode
     * arguments are fixed at construction.
     */
    data class YZ_SI_5(
        override var inputSearchWord: String? = null, // 검색창에 직접 입력한 단어
        override var resultCount: String? = null, // 검색 결과 항목 수
    ) : YZ_SI(
        trigger = TagTrigger.YZ_SI_5,
        actionType = TagActionType.ENTER_DEVICE_ADDRESS,
        inputSearchWord = inputSearchWord,
        resultCount = resultCount,
    )


    data class YZ_SI_6(
        override var itemIndex: String? = null, // 선택한 항목
        override var resultText: String? = null, // 선택된 요소 내 텍스트
    ) : YZ_SI(
        trigger = TagTrigger.YZ_SI_6,
        actionType = TagActionType.CLICK_ADDRESS,
        itemIndex = itemIndex,
        resultText = resultText,
    )


    /**
     * This event shares its fields with YZ_SI_8 and differs only in trigger and action type, so
     * keep the two field lists in step.
     */
    data class YZ_SI_7(
        override var category: String? = null,
        override var filterTitle: String? =  null, // 필터명
        override var filterActive: String? =  null, // 필터 활성화 여부
        override var isReservation: String? = null,
    ) : YZ_SI(
        trigger = TagTrigger.YZ_SI_7,
        actionType = TagActionType.VIEW_VIEW_HL,
        category = category,
        isReservation = isReservation,
        filterActive = filterActive,
        filterTitle = filterTitle
    )


    data class YZ_SI_8(
        override var category: String? = null,
        override var filterTitle: String? =  null, // 필터명
        override var filterActive: String? =  null, // 필터 활성화 여부
        override var isReservation: String? = null
    ) : YZ_SI(
        trigger = TagTrigger.YZ_SI_8,
        actionType = TagActionType.BACK_HL,
        category = category,
        isReservation = isReservation,
        filterActive = filterActive,
        filterTitle = filterTitle
    )


    /**
     * This event is YZ_SI_7's field set plus itemText, the text of the chosen item.
     */
    data class YZ_SI_9(
        override var category: String? = null,
        override var itemText: String? = null, // 선택한 항목
        override var filterTitle: String? =  null, // 필터명
        override var filterActive: String? =  null, // 필터 활성화 여부
        override var isReservation: String? = null
    ) : YZ_SI(
        trigger = TagTrigger.YZ_SI_9,
        actionType = TagActionType.CLICK_HL,
        category = category,
        isReservation = isReservation,
        filterActive = filterActive,
        filterTitle = filterTitle,
        itemText = itemText
    )


}
