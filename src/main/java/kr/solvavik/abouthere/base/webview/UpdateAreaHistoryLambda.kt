/*
 * Emits UpdateAreaHistoryData on the view model's UI flow so that observers reload area history.
 */
package kr.solvavik.abouthere.base.webview

class UpdateAreaHistoryLambda(
    private val viewModel: GCWebViewModel
) {
    suspend operator fun invoke() = with(viewModel) {
        uiFlow.setEvent(GCWebViewModel.UiFlow.UpdateAreaHistoryData)
    }
}
