package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/*
 * Each nested data variant passes its values up to HD_AS and exposes them
 * through property overrides.
 */
sealed class HD_AS(
    trigger_name: TagTrigger,
    action_type: TagActionType = TagActionType.BACK_HD,
    open var category: String? = null,
    open var dateText: String? = null,
    open var endDate: String? = null,
    open var grade: String? = null,
    open var gradeText: String? = null,
    open var isZzim: String? = null,
    open var isBlack: String? = null,
    open var location: String? = null,
    open var night: String? = null,
    open var parentId: String? = null,
    open var parentName: String? = null,
    open var rate: String? = null,
    open var resultCount: String? = null,
    open var reviewCount: String? = null,
    open var startDate: String? = null,
    open var zoomLevel: String? = null,
    open var peopleCount: String? = null,
    open var eliteBadge: String? = null
) : TagCode(trigger_name = trigger_name, action_type = action_type) {

    /**
     * Logged under trigger HD_AS_3 with the default BACK_HD action type. zoomLevel is not a
     * parameter here, so it stays null in the base class. Because the overrides are data-class
     * properties, equals, hashCode and copy cover every field listed here. The base-class fields
     * only receive the constructor values once and are then shadowed by these overrides, so later
     * assignments through HD_AS references change the override, not the base copy.
     */
    data class HD_AS_3(

        override var category: String? = null,
        override var dateText: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null,
        override var night: String? = null,
        override var resultCount: String? = null,
        override var parentId: String? = null,
        override var grade: String? = null,
        override var gradeText: String? = null,
        override var parentName: String? = null,
        override var location: String? = null,
        override var rate: String? = null,
        override var reviewCount: String? = null,
        override var isZzim: String? = null,
        override var isBlack: String? = null,

        override var peopleCount: String? = null,

        override var eliteBadge: String? = null


    ): HD_AS(
        trigger_name = TagTrigger.HD_AS_3,
        category = category,
        dateText = dateText,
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
        startDate = startDate,
        peopleCount = peopleCount,
        eliteBadge = eliteBadge
    )


    /**
     * Logged under trigger HD_AS_30 with the default BACK_HD action type. It carries only
     * category, location, parentId, parentName and zoomLevel; the date, grade, count and flag
     * fields stay null. Two instances with the same five values are equal.
     */
    data class HD_AS_30(
        override var category: String? = null,

        override var parentId: String? = null,

        override var parentName: String? = null,
        override var location: String? = null,

        override var zoomLevel: String? = null,

    ): HD_AS(
        trigger_name = TagTrigger.HD_AS_30,
        category = category,
        location = location,
        parentId = parentId,
        parentName = parentName,
        zoomLevel = zoomLevel
    )

}
