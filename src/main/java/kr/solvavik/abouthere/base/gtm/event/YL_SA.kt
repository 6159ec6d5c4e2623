/*
 * Describes search-related analytics events as a sealed family of six data classes, each tying one
 * TagTrigger to the CLICK_YH action type. A caller builds one event, and TagCode code can then ask
 * it for tag() and params(). params() packs up to eight string fields into a Bundle keyed by the
 * TagProperty SRP columns. The events differ only in their trigger and in whether they carry
 * filter and sort values.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * The sealed base holds the shared bundle layout, so a new event only has to pick its trigger and
 * choose which fields to override.
 */
sealed class YL_SA(
    code: TagTrigger,
    val type: TagActionType,
    open val searchWord: String? = null,
    open val startDate: String? = null,
    open val endDate: String? = null,
    open val people: String? = null,
    open val night: String? = null,
    open val tap: String? = null,
    open val filterActive: String? = null,
    open val sort: String? = null,
): TagCode(code) {

    /**
     * The properties are read through their getters, so on a subclass the bundle gets that
     * subclass's own constructor values. Keys are always the same eight columns, in this order,
     * whichever event is built.
     */
    override fun params(): Bundle {
        return tagBundle(
            TagProperty.SRP_SEARCH_WORD.column to searchWord,
            TagProperty.SRP_START_DATE.column to startDate,
            TagProperty.SRP_END_DATE.column to endDate,
            TagProperty.SRP_PEOPLE.column to people,
            TagProperty.SRP_NIGHT.column to night,
            TagProperty.SRP_TAP.column to tap,
            TagProperty.SRP_FILTER_ACTIVE.column to filterActive,
            TagProperty.SRP_SORT.column to sort
        )
    }

    /**
     * Returns the action type passed at construction; every subclass here passes CLICK_YH.
     */
    override fun tag(): TagActionType {
        return type
    }

    /**
     * YL_SA_3 has no filterActive or sort and passes neither up, so params() reads the base
     * defaults and both columns get null.
     */
    data class YL_SA_3(
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
        override val night: String? = null,
        override val tap: String? = null
    ) : YL_SA(TagTrigger.YL_SA_3, TagActionType.CLICK_YH, searchWord ?: "", startDate ?: "", endDate ?: "", people ?: "", night ?: "", tap ?: "")

    /**
     * YL_SA_2 passes filterActive and sort up unchanged, with no empty-string default, unlike the
     * six fields before them.
     */
    data class YL_SA_2(
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
        override val night: String? = null,
        override val tap: String? = null,
        override val filterActive: String? = null,
        override val sort: String? = null
    ) : YL_SA(TagTrigger.YL_SA_2, TagActionType.CLICK_YH, searchWord ?: "", startDate ?: "", endDate ?: "", people ?: "", night ?: "", tap ?: "", filterActive, sort)

    /**
     * YL_SA_1 has the same fields as YL_SA_2 and YL_SA_6, and is told apart only by
     * TagTrigger.YL_SA_1.
     */
    data class YL_SA_1(
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
        override val night: String? = null,
        override val tap: String? = null,
        override val filterActive: String? = null,
        override val sort: String? = null
    ) : YL_SA(TagTrigger.YL_SA_1, TagActionType.CLICK_YH, searchWord ?: "", startDate ?: "", endDate ?: "", people ?: "", night ?: "", tap ?: "", filterActive, sort)

    /**
     * YL_SA_4 has the same six fields as YL_SA_3, so its filter and sort columns also come from
     * the null base defaults.
     */
    data class YL_SA_4(
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
        override val night: String? = null,
        override val tap: String? = null
    ) : YL_SA(TagTrigger.YL_SA_4, TagActionType.CLICK_YH, searchWord ?: "", startDate ?: "", endDate ?: "", people ?: "", night ?: "", tap ?: "")

    /**
     * YL_SA_5 matches YL_SA_3 and YL_SA_4 field for field and differs only in its trigger.
     */
    data class YL_SA_5(
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
        override val night: String? = null,
        override val tap: String? = null
    ) : YL_SA(TagTrigger.YL_SA_5, TagActionType.CLICK_YH, searchWord ?: "", startDate ?: "", endDate ?: "", people ?: "", night ?: "", tap ?: "")

    /**
     * YL_SA_6 carries all eight fields, like YL_SA_1 and YL_SA_2, under its own trigger.
     */
    data class YL_SA_6(
        override val searchWord: String? = null,
        override val startDate: String? = null,
        override val endDate: String? = null,
        override val people: String? = null,
        override val night: String? = null,
        override val tap: String? = null,
        override val filterActive: String? = null,
        override val sort: String? = null
    ) : YL_SA(TagTrigger.YL_SA_6, TagActionType.CLICK_YH, searchWord ?: "", startDate ?: "", endDate ?: "", people ?: "", night ?: "", tap ?: "", filterActive, sort)
}
