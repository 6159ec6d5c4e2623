package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Search (YH_SA) tag events; each subtype passes its values up to the base class.
sealed class YH_SA(
    tagTrigger: TagTrigger,
    point : TagActionType,
    view : String? = null,

    open val recentCount : String? = null,
    open val itemType : String? = null,
    open val itemSearchWord : String? = null,
    open val itemDateText : String? = null,
    open val itemNight : String? = null,
    open val itemPeople : String? = null,
    open val itemIndex : String? = null,
    open val inputSearchWord : String? = null,
    open val searchWord : String? = null,
    open val resultCount : String? = null,

) : TagCode(tagTrigger = tagTrigger, point = point, view = view)
{
    /**
     * Each override is also passed up to the YH_SA constructor, so the base properties and the
     * overrides hold the same value. Any base property not listed here, such as searchWord, stays
     * null.
     */
    data class YH_SA_4(
        override val itemType: String? = null, // 검색 결과 타입 (일반 검색 및 영역 검색 구분홍)
        override val itemSearchWord: String? = null, // 돋보기 클릭 > 실검 > 추천키워드 등의 검색어 OR yh_q
        override val itemDateText: String? = null, // ScreenDate
        override val itemNight: String? = null, // ScreenStay
        override val itemPeople: String? = null, // ScreenRoom
        override val recentCount: String? = null, //yh_f 최근검색/순위 인덱스
        override val itemIndex: String? = null, // 지난여행 사용자 후기 : 리뷰클릭 yh_c 인덱스, 레이어팝업 새창열기 시 t
    ) : YH_SA(TagTrigger.YH_SA_4, point = TagActionType.CLICK_YH, recentCount = recentCount,
        itemType = itemType, itemSearchWord = itemSearchWord, itemDateText = itemDateText, itemNight = itemNight,
        itemPeople = itemPeople, itemIndex = itemIndex)

    /**
     * Equality and copy() cover only these two fields, since a data class uses just its
     * constructor properties.
     */
    data class YH_SA_40(
        override val inputSearchWord: String? = null,
        override val recentCount: String? = null, //yh_f 최근검색/순위 인덱스
    ) : YH_SA(TagTrigger.YH_SA_40, point = TagActionType.CLICK_YH, inputSearchWord = inputSearchWord,
        recentCount = recentCount)

    /**
     * Only recentCount is sent; inputSearchWord stays null.
     */
    data class YH_SA_41(
        override val recentCount: String? = null, //yh_f 최근검색/순위 인덱스
    ) : YH_SA(TagTrigger.YH_SA_41, point = TagActionType.CLICK_YH, recentCount = recentCount)

    data class YH_SA_42(
        override val inputSearchWord: String? = null,
        override val recentCount: String? = null, //yh_f 최근검색/순위 인덱스
    ) : YH_SA(TagTrigger.YH_SA_42, point = TagActionType.CLICK_YH, inputSearchWord = inputSearchWord,
        recentCount = recentCount)

    /**
     * This is the only subtype that fills searchWord. Every other subtype leaves it null in the
     * base class.
     */
    data class YH_SA_43(
        override val inputSearchWord: String? = null,
        override val searchWord: String? = null,
    ) : YH_SA(TagTrigger.YH_SA_43, point = TagActionType.CLICK_YH, inputSearchWord = inputSearchWord,
        searchWord = searchWord)

    /**
     * This is the only subtype sent with ENTER_DEVICE_YH rather than CLICK_YH. Changing the point
     * here changes how the event is reported, not only its values.
     */
    data class YH_SA_44(
        override val inputSearchWord: String? = null,
        override val resultCount: String? = null, //yh_k 자동완성 결과 숫자
        ) : YH_SA(TagTrigger.YH_SA_44, point = TagActionType.ENTER_DEVICE_YH, inputSearchWord = inputSearchWord,
        resultCount = resultCount)

    /**
     * This event carries no values, so a single shared object is enough. Every base property stays
     * null.
     */
    object YH_SA_45 : YH_SA(TagTrigger.YH_SA_45, point = TagActionType.CLICK_YH)

    object YH_SA_46 : YH_SA(TagTrigger.YH_SA_46, point = TagActionType.CLICK_YH)
}
