/*
 * Deletes every overseas recent search through the view model's use case, then publishes the
 * local-storage refresh event from the bus factory.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.lib.gclog.gcLogD

class DeleteAllOverSeasSearchHistoryLambda(
    private val viewModel: GCWebViewModel
) {
    suspend operator fun invoke() = with(viewModel) {
        gcLogD("DeleteAllOverSeasSearchHistory")
        foreignRecentSearchUseCase.deleteAll()
        eventBus.tryPublish(DeleteAllOverSeasSearchHistoryBus)
    }
}
