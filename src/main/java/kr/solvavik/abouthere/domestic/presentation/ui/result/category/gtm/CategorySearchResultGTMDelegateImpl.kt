/*
 * Adds the category search result screen's current state to analytics tags before they are logged.
 * The screen keeps a cached CategorySearchResultProperty up to date through
 * changeGTMScreenProperty. When a tag arrives through gtmLogEvent or sendGTMLogEvent, the matching
 * HL_SI case copies the relevant cached fields into it and passes the result to firebase.logEvent.
 * The cache is the only shared state, so a property update must happen before the tag that should
 * carry it is sent.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category.gtm

import javax.inject.Inject
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.GTMDelegate
import kr.solvavik.abouthere.analytics.model.gtm.GTMScreenProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.HL_SI

/**
 * Injected with the firebase action bound under BaseQualifier. Each instance holds its own cached
 * property, so tags only see values written into this same instance.
 */
class CategorySearchResultGTMDelegateImpl @Inject constructor(
    @BaseQualifier private val firebase: FirebaseAction
): GTMDelegate<CategorySearchResultProperty> {

    /**
     * Every field starts as null, so a tag sent before any update gets null for each cached field
     * it copies.
     */
    private var cacheGtm = CategorySearchResultProperty()

    /**
     * Only the tag is used. A null tag sends nothing, and a non-null tag goes through
     * sendGTMLogEvent, so the Int argument does not affect what is logged.
     */
    override val gtmLogEvent: (TagCode?, Int?) -> Unit = { tagCode, position ->
        tagCode?.let { sendGTMLogEvent(it) }
    }

    override fun changeGTMScreenProperty(block: (CategorySearchResultProperty) -> CategorySearchResultProperty) {
        // Replaces the whole cache with the block's result. A block like { it.copy(sort = x) }
        // keeps the other fields, while returning a new default property resets them all to null.
        cacheGtm = block(cacheGtm)
    }

    override fun getGTMScreenProperty(): CategorySearchResultProperty = cacheGtm

    /**
     * Each tag type copies its own subset of cached fields. For example, HL_SI_7 takes service,
     * category and sort but no title from the cache. HL_SI_8 keeps the sort and sortAft it was
     * created with and takes only service and category from the cache.
     */
    override fun sendGTMLogEvent(tag: TagCode) {
        when (val paramsTagCode = when(tag) {
            is HL_SI.HL_SI_1 -> tag.copy(
                service = cacheGtm.service,
                title = cacheGtm.title,
                category = cacheGtm.category,
                startDate = cacheGtm.startDate,
                endDate = cacheGtm.endDate,
                people = cacheGtm.people,
                resultCount = cacheGtm.resultCount,
                filterActive = cacheGtm.filterActive,
                isReservation = cacheGtm.isReservation,
                isEliteDiscount = cacheGtm.isEliteDiscount,
                sort = cacheGtm.sort
            )
            is HL_SI.HL_SI_11 -> tag.copy(
                service = cacheGtm.service,
                title = cacheGtm.title,
                category = cacheGtm.category
            )
            is HL_SI.HL_SI_12 -> tag.copy(
                service = cacheGtm.service,
                title = cacheGtm.title,
                category = cacheGtm.category,
                startDate = cacheGtm.startDate,
                endDate = cacheGtm.endDate,
                people = cacheGtm.people,
                resultCount = cacheGtm.resultCount,
                filterActive = cacheGtm.filterActive,
                isReservation = cacheGtm.isReservation,
                isEliteDiscount = cacheGtm.isEliteDiscount,
                sort = cacheGtm.sort
            )
            is HL_SI.HL_SI_13 -> tag.copy(
                service = cacheGtm.service,
                title = cacheGtm.title,
                category = cacheGtm.category,
                startDate = cacheGtm.startDate,
                endDate = cacheGtm.endDate,
                people = cacheGtm.people,
                resultCount = cacheGtm.resultCount,
                filterActive = cacheGtm.filterActive,
                isReservation = cacheGtm.isReservation,
                isEliteDiscount = cacheGtm.isEliteDiscount,
                sort = cacheGtm.sort
            )
            is HL_SI.HL_SI_2 -> tag.copy(
                service = cacheGtm.service,
                title = cacheGtm.title,
                category = cacheGtm.category,
                startDate = cacheGtm.startDate,
                endDate = cacheGtm.endDate,
                people = cacheGtm.people,
                resultCount = cacheGtm.resultCount,
                filterActive = cacheGtm.filterActive,
                isReservation = cacheGtm.isReservation,
                isEliteDiscount = cacheGtm.isEliteDiscount,
                sort = cacheGtm.sort
            )
            is HL_SI.HL_SI_3 -> tag.copy(
                service = cacheGtm.service,
                title = cacheGtm.title,
                category = cacheGtm.category
            )
            is HL_SI.HL_SI_4 -> tag.copy(
                service = cacheGtm.service,
                title = cacheGtm.title,
                category = cacheGtm.category,
                startDate = cacheGtm.startDate,
                endDate = cacheGtm.endDate,
                people = cacheGtm.people
            )
            is HL_SI.HL_SI_5 -> tag.copy(
                service = cacheGtm.service,
                title = cacheGtm.title,
                category = cacheGtm.category,
                sort = cacheGtm.sort,
            )
            is HL_SI.HL_SI_6 -> tag.copy(
                service = cacheGtm.service,
                title = cacheGtm.title,
                category = cacheGtm.category,
                filterActive = cacheGtm.filterActive,
                isReservation = cacheGtm.isReservation,
                isEliteDiscount = cacheGtm.isEliteDiscount
            )
            is HL_SI.HL_SI_7 -> tag.copy(
                service = cacheGtm.service,
                category = cacheGtm.category,
                sort = cacheGtm.sort
            )
            is HL_SI.HL_SI_8 -> tag.copy(
                service = cacheGtm.service,
                category = cacheGtm.category,
                sort = tag.sort,
                sortAft = tag.sortAft
            )
            is HL_SI.HL_SI_9 -> tag.copy(
                service = cacheGtm.service,
                title = cacheGtm.title,
                category = cacheGtm.category
            )
            else -> null
        }) {
            is HL_SI -> firebase.logEvent(paramsTagCode)
            // Tags that match none of the listed HL_SI cases become null here and are dropped
            // without any log call.
            null -> Unit
        }
    }
}
