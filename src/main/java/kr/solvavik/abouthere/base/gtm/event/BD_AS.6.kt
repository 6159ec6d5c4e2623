package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Every property is a nullable String, so counts, dates and flags reach the tag as text and a
 * subclass that does not pass one leaves it unset. Each subclass fixes its own TagTrigger and
 * TagActionType in the superclass call, so the trigger and action of an event cannot be chosen by
 * the caller.
 */
sealed class BD_AS : TagCode {
    /**
     * These open vals are overridden by the data class constructor parameters, and the same values
     * are also passed to the BD_AS constructor by name. A field added here must be both overridden
     * and forwarded in each subclass that uses it, or the superclass sees null for it. BD_AS_20,
     * BD_AS_21 and BD_AS_22 forward only parentId, parentName and, where present, resultCount, so
     * every other field stays null for those events.
     */
    open val availableCount: String?
    open val dateText: String?
    open val emblem: String?
    open val endDate: String?
    open val isBlack: String?
    open val isZzim: String?
    open val location: String?
    open val night: String?
    open val parentId: String?
    open val parentName: String?
    open val rate: String?
    open val resultCount: String?
    open val reviewCount: String?
    open val startDate: String?
    open val peopleCount: String?

    /**
     * @param dateText 날짜텍스트
     * @param startDate startDate
     * @param endDate endDate
     * @param night night
     * @param resultCount 결과 건수
     * @param availableCount 예매가능 건수
     * @param parentId 숙소 ID
     * @param parentName 숙소명
     * @param emblem Emblem
     * @param location 숙소위치
     * @param rate 평점
     * @param reviewCount 리뷰수
     * @param isZzim 찜여부
     * @param isBlack 블랙딜전용여부
     * @param peopleCount 선택된 인원 수
     */
    data class BD_AS_2(
        override val dateText: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val night: String? = null,
        override val resultCount: String? = null,
        override val availableCount: String? = null,
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val emblem: String? = null,
        override val location: String? = null,
        override val rate: String? = null,
        override val reviewCount: String? = null,
        override val isZzim: String? = null,
        override val isBlack: String? = null,
        override val peopleCount: String? = null,
    ): BD_AS(
        TagTrigger.BD_AS_2,
        TagActionType.VIEW_API_BD,
        availableCount = availableCount,
        dateText = dateText,
        emblem = emblem,
        endDate = endDate,
        isBlack = isBlack,
        isZzim = isZzim,
        location = location,
        night = night,
        parentId = parentId,
        parentName = parentName,
        rate = rate,
        resultCount = resultCount,
        reviewCount = reviewCount,
        startDate = startDate,
        peopleCount = peopleCount,
    )

    /**
     * 블랙딜 탭 진입시
     * @param parentId 숙소 ID
     * @param parentName 숙소명
     */
    data class BD_AS_20(
        override val parentId: String? = null,
        override val parentName: String? = null,
    ): BD_AS(
        TagTrigger.BD_AS_20,
        TagActionType.CLICK_BD,
        parentId = parentId,
        parentName = parentName,
    )

    /**
     * 블랙딜 탭 조회시
     * @param parentId 숙소 ID
     * @param parentName 숙소명
     * @param resultCount 결과 건수
     */
    data class BD_AS_21(
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val resultCount: String? = null,
    ): BD_AS(
        TagTrigger.BD_AS_21,
        TagActionType.VIEW_VIEW_BD,
        parentId = parentId,
        parentName = parentName,
        resultCount = resultCount,
    )

    /**
     * 블랙딜 탭 이탈시
     */
    data class BD_AS_22(
        override val parentId: String? = null,
        override val parentName: String? = null,
        override val resultCount: String? = null,
    ): BD_AS(
        TagTrigger.BD_AS_22,
        TagActionType.BACK_BD,
        parentId = parentId,
        parentName = parentName,
        resultCount = resultCount,
    )
}
