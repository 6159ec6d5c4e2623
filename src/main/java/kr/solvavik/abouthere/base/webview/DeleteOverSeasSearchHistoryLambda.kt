/*
 * Deletes the one overseas recent search whose index comes from the JS call, then publishes the
 * local-storage refresh event.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.webview.js.JsMethod
import kr.solvavik.lib.gclog.gcLogD

class DeleteOverSeasSearchHistoryLambda(
    private val viewModel: GCWebViewModel,
    private val jsMethod: JsMethod
) {
    suspend operator fun invoke() = with(viewModel) {
        // The cast below throws ClassCastException unless jsMethod is a
        // DeleteOverSeasSearchHistory.
        gcLogD("DeleteOverSeasSearchHistory")
        (jsMethod as JsMethod.DeleteOverSeasSearchHistory).idx
            .let { idx ->
                foreignRecentSearchUseCase.deleteByIdx(idx)
                eventBus.tryPublish(DeleteOverSeasSearchHistoryBus)
            }
    }
}
