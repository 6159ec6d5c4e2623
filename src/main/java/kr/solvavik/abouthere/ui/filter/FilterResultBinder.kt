/*
 * Attaches the success, error and progress callbacks of a filter page result to FilterViewModel.
 */
package kr.solvavik.abouthere.ui.filter

import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GcResultState

internal fun FilterViewModel.bindFilterResult(
    result: GcResultState<FilterPage>,
    refresh: Boolean,
    categoryId: Int,
    page: Page,
    nearbyBlock: (() -> Unit)?
) {
    result.setOnSuccess {
        // The callers' categoryId, page and nearbyBlock are passed through as mCategoryId, mPage
        // and whenStay.
        applyFilterPage(
            filterPage = it,
            refresh = refresh,
            mCategoryId = categoryId,
            mPage = page,
            whenStay = nearbyBlock
        )
    }
    result.setOnError {
        handleFilterError(entity = it)
    }
    result.setProgress {
        showFilterProgress(progress = it)
    }
}
