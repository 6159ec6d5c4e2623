/*
 * Logs a failed real-time keyword load's error entity, then hides the keyword section through the
 * view model.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogD

internal class DomesticRealTimeKeywordError(
    private val viewModel: SearchDetailViewModel,
) {
    suspend operator fun invoke(entity: ErrorEntity) {
        gcLogD(entity)
        viewModel.hideRealTimeKeywords()
    }
}
