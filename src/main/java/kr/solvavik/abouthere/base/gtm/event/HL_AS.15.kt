package kr.solvavik.abouthere.base.gtm.event

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Sealed, so every event in this group is one of the subclasses below; a `when` over HL_AS can be
 * exhaustive without an else branch.
 */
@StabilityInferred(parameters = 0)
sealed class HL_AS(
    trigger: TagTrigger,
    actionType: TagActionType,
    area: String? = null,
    peopleCnt: String? = null,
    startDate: String? = null,
    endDate: String? = null
) : TagCode(trigger, actionType, area = area, peopleCnt = peopleCnt, startDate = startDate, endDate = endDate) {
    /**
     * These abstract properties redeclare names the constructor also passes to TagCode; each
     * subclass hands its own values up once at construction, so reassigning them later is not
     * reflected in what TagCode received.
     */
    abstract var category : String?
    abstract var area : String?
    abstract var people : String?
    abstract var startDate : String?
    abstract var endDate : String?

    data class HL_AS_23(
        override var category: String? = null,
        override var area: String? = null,
        override var people: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null
    ) : HL_AS(TagTrigger.HL_AS_23, TagActionType.VIEW_VIEW_HL, area = area, peopleCnt = people, startDate = startDate, endDate = endDate) {
        // Each subclass sets isAppearMode to true, so all three events share that mode and differ
        // only in trigger and action type.
        override var isAppearMode: Boolean = true
    }

    /**
     * Same fields as HL_AS_23, but sent with the BACK_HL action.
     */
    data class HL_AS_24(
        override var category: String? = null,
        override var area: String? = null,
        override var people: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null
    ) : HL_AS(TagTrigger.HL_AS_24, TagActionType.BACK_HL, area = area, peopleCnt =people, startDate = startDate, endDate = endDate) {
        override var isAppearMode: Boolean = true
    }

    data class HL_AS_25(
        override var category: String? = null,
        override var area: String? = null,
        override var people: String? = null,
        override var startDate: String? = null,
        override var endDate: String? = null
    ) : HL_AS(TagTrigger.HL_AS_25, TagActionType.CLICK_HL, area = area,  peopleCnt = people, startDate = startDate, endDate = endDate) {
        override var isAppearMode: Boolean = true
    }
}
