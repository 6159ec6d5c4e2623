/*
 * Declares filter loading for a page and category, the person-count lookup and sorting of filter
 * contents, with results wrapped in GCResult flows.
 */
package kr.solvavik.abouthere.base.domain

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult

interface IFilterUseCase {

    /**
     * serviceChip is optional and defaults to null.
     */
    fun getFilter(
        page: Page,
        categoryId: Int,
        schedule: Schedule,
        filterPage: FilterPage,
        serviceChip: String? = null,
    ) : Flow<GCResult<FilterPage>>

    fun getPersonCount(page: Page) : Flow<GCResult<FilterPersonModel>>

    /**
     * schedule and filterPage come in the opposite order from getFilter, so positional calls must
     * not be copied between the two; isMap is a nullable Boolean, giving null, true and false as
     * three distinct inputs.
     */
    fun getQuickFilter(
        page: Page,
        categoryId: Int,
        filterPage: FilterPage,
        schedule: Schedule,
        isClearSchedule: Boolean = false,
        isMap: Boolean? = null
    ) : Flow<GCResult<FilterPage>>

    /**
     * Accepts a nullable contents list but must return a non-null list.
     */
    fun getSort(page : Page, res: List<FilterResponse.Contents>?) : List<FilterResponse.Contents>
}
