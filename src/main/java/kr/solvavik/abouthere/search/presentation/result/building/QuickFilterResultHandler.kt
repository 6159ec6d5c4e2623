/*
 * Connects a quick filter result state to three callbacks, for success, error and progress, and
 * all three are bound to the same view model.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.core.domain.model.GcResultState

internal class QuickFilterResultHandler(
    private val categoryId: Int,
    private val model: SearchBuildingListComposeViewModel,
    private val block: (() -> Unit)?
) : (GcResultState<FilterPage>) -> Unit {
    /**
     * This only registers the callbacks; GcResultState decides when, and whether, each one runs.
     */
    override fun invoke(state: GcResultState<FilterPage>) {
        state.setOnSuccess(QuickFilterSuccessHandler(this.categoryId, this.model, this.block))
        state.setOnError(QuickFilterErrorHandler(this.model))
        state.setProgress(QuickFilterProgressHandler(this.model))
    }
}
