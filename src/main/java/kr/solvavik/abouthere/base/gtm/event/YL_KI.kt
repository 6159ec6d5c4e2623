/*
 * Turns search-result click events into typed tag objects that produce an analytics Bundle. Each
 * subclass fixes one TagTrigger code and the CLICK_YL action type, and overrides only the
 * properties its event carries. params() in the base class reads every property through the
 * overridden getters, so a subclass value reaches the bundle with no extra wiring. tag() and
 * params() change no state and can be called in any order.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

// Search result click tags; each subclass fills only the properties it reports, the rest stay null.
sealed class YL_KI(
    code: TagTrigger,
    val type: TagActionType,
    open val itemText: String? = null,
    open val isFilter: String? = null,
    open val isFilterAft: String? = null,
    open val searchWord: String? = null,
    open val filterActive: String? = null,
    open val isReservation: String? = null,
    open val sort: String? = null,
    open val sortAft: String? = null,
    open val isZZim: String? = null,
    open val isZZimAft: String? = null,
    open val parentId: String? = null
) : TagCode(code) {
    /**
     * Always sends all eleven column/value pairs to tagBundle, nulls included, so the key set
     * never changes and only the values differ; e.g. YL_KI_4(sort = "a") gives sort "a" and null
     * for the other ten. Values are read when this runs, so a var changed after construction shows
     * up here.
     */
    override fun params(): Bundle {
        return tagBundle(
            TagProperty.SRP_ITEM_TEXT.column to itemText,
            TagProperty.SRP_IS_FILTER.column to isFilter,
            TagProperty.SRP_IS_FILTER_AFT.column to isFilterAft,
            TagProperty.SRP_SEARCH_WORD.column to searchWord,

            TagProperty.SRP_FILTER_ACTIVE.column to filterActive,
            TagProperty.SRP_IS_RESERVATION.column to isReservation,
            TagProperty.SRP_SORT.column to sort,
            TagProperty.SRP_SORT_AFT.column to sortAft,

            TagProperty.SRP_IS_ZZIM.column to isZZim,
            TagProperty.SRP_IS_ZZIM_AFT.column to isZZimAft,
            TagProperty.SRP_PARENT_ID.column to parentId

            )
    }

    /**
     * Every subclass declared here passes CLICK_YL, so only the TagTrigger code tells them apart.
     */
    override fun tag(): TagActionType = type


    /**
     * searchWord is a var overriding the base val, so it can be set after construction and
     * params() reports the new value.
     */
    data class YL_KI_1(
        override val itemText: String? = null,
        override val isFilter: String? = null,
        override val isFilterAft: String? = null,
        override var searchWord: String? = null
    ) : YL_KI(
        code = TagTrigger.YL_KI_1,
        type = TagActionType.CLICK_YL,
        itemText = itemText,
        isFilter = isFilter,
        isFilterAft = isFilterAft,
        searchWord = searchWord
    )

    /**
     * Has the same three fields as YL_KI_3 and YL_KI_6; only the trigger code differs, so the
     * class chosen alone decides which trigger is reported.
     */
    data class YL_KI_2(

        override val filterActive: String? = null,
        override val isReservation: String? = null,

        override val searchWord: String? = null
    ) : YL_KI(
        code = TagTrigger.YL_KI_2,
        type = TagActionType.CLICK_YL,
        searchWord = searchWord,
        filterActive = filterActive,
        isReservation = isReservation
    )

    data class YL_KI_3(
        override val filterActive: String? = null,
        override val isReservation: String? = null,
        override val searchWord: String? = null,
    ) : YL_KI(
        code = TagTrigger.YL_KI_3,
        type = TagActionType.CLICK_YL,
        searchWord = searchWord,
        filterActive = filterActive,
        isReservation = isReservation,
    )


    /**
     * Same shape as YL_KI_7 but a different trigger; both properties are var.
     */
    data class YL_KI_4(
        override var sort: String? = null,
        override var searchWord: String? = null
    ) : YL_KI(
        code = TagTrigger.YL_KI_4, type = TagActionType.CLICK_YL, sort = sort, searchWord = searchWord
    )

    /**
     * Passes the trigger code by position, and has no searchWord, so params() always sends it as
     * null.
     */
    data class YL_KI_5(
        override val sort: String? = null,
        override var sortAft: String? = null
    ) : YL_KI(
        TagTrigger.YL_KI_5,
        type = TagActionType.CLICK_YL,
        sort = sort,
        sortAft = sortAft

    )

    data class YL_KI_6(
        override val filterActive: String? = null,
        override val isReservation: String? = null,
        override val searchWord: String? = null
    ) : YL_KI(
        code = TagTrigger.YL_KI_6,
        type = TagActionType.CLICK_YL,
        searchWord = searchWord,
        filterActive = filterActive,
        isReservation = isReservation,
    )

    data class YL_KI_7(override var sort: String? = null, override var searchWord: String? = null) :
        YL_KI(
            code = TagTrigger.YL_KI_7,
            type = TagActionType.CLICK_YL,
            sort = sort,
            searchWord = searchWord
        )

    /**
     * The only subclass that sets isZZim, isZZimAft and parentId.
     */
    data class YL_KI_8(
        override val isZZim: String? = null,
        override val isZZimAft: String? = null,
        override val parentId: String? = null,
        override var searchWord: String? = null
    ) : YL_KI(
        code = TagTrigger.YL_KI_8,
        type = TagActionType.CLICK_YL,
        searchWord = searchWord,
        isZZim = isZZim,
        isZZimAft = isZZimAft,
        parentId = parentId
    )
}
