package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Base for the HD_AS tag events. Every field is a nullable String defaulting to null, so an event
 * can be built with only the fields it has; each subclass fixes its own TagTrigger and
 * TagActionType and passes them to TagCode.
 */
abstract class HD_AS(
    tagTrigger: TagTrigger,
    tagActionType: TagActionType,
    override var category : String? = null, // 카테고리
    override var dateText : String? = null, // 날짜 텍스트
    override var grade: String? = null, // 객실 등급
    override var gradeText: String? = null, // 객실 등급 텍스트
    override var isZzim: String? = null,
    override var isBlack: String? = null,
    override var location: String? = null,
    override var night: String? = null, // 박 수
    override var parentId: String? = null,
    override var parentName: String? = null,
    override var rate: String? = null, // 평점
    override var startDate: String? = null, // 체크인 날짜
    override var endDate: String? = null, // 체크아웃 날짜
    override var itemText: String? = null,
    override var resultCount: String? = null,
    override var reviewCount: String? = null,
    override var peopleCount: String? = null, // 인원
    override var eliteBadge: String? = null,
) : TagCode(tagTrigger, tagActionType) {

    /**
     * View event with trigger HD_AS_1 and action VIEW_VIEW_HD. Each constructor property overrides
     * the base property and is also forwarded by name to the base constructor. A field added to
     * the base has to be added in both places here, or it stays null.
     */
    data class HD_AS_1(
        override var category : String? = null, // 카테고리
        override var dateText : String? = null, // 날짜 텍스트
        override var startDate: String? = null, // 체크인 날짜
        override var endDate: String? = null, // 체크아웃 날짜
        override var night: String? = null, // 박 수
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var grade: String? = null, // 객실 등급
        override var gradeText: String? = null, // 객실 등급 텍스트
        override var parentName: String? = null,
        override var location: String? = null,
        override var rate: String? = null, // 평점
        override var reviewCount: String? = null,
        override var isZzim: String? = null,
        override var isBlack: String? = null,
        override var peopleCount: String? = null, // 인원
        override var eliteBadge: String? = null,
    ): HD_AS(
        TagTrigger.HD_AS_1,
        TagActionType.VIEW_VIEW_HD,
        category = category,
        dateText = dateText,
        startDate = startDate,
        endDate = endDate,
        grade = grade,
        gradeText = gradeText,
        isZzim = isZzim,
        isBlack = isBlack,
        location = location,
        night = night,
        parentId = parentId,
        parentName = parentName,
        rate = rate,
        resultCount = resultCount,
        reviewCount = reviewCount,
        peopleCount = peopleCount,
        eliteBadge = eliteBadge,
    )

    /**
     * Click event with trigger HD_AS_10 and action CLICK_HD. It carries only category, parentId,
     * parentName and itemText; every other base field stays null.
     */
    data class HD_AS_10(
        override var category: String? = null, // 카테고리
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var itemText: String? = null,
    ) : HD_AS(
        TagTrigger.HD_AS_10,
        TagActionType.CLICK_HD,
        category = category,
        parentId = parentId,
        parentName = parentName,
        itemText = itemText
    )

}
