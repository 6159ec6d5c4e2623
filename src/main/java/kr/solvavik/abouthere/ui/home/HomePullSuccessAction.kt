/*
 * Builds the pull-refresh success handler, which applies the exhibit response to the view model
 * and then reports success.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.base.model.external.response.ExhibitResponse

@Suppress("FunctionName")
internal fun HomePullSuccessAction(
    model: HomeViewModel,
    onPullRequest: ((HomeViewModel.RefreshData) -> Unit)?,
): suspend (ExhibitResponse) -> Unit {
    return { response ->
        model.onHomeSuccess(response, true)
        // Success is reported only after onHomeSuccess has returned.
        onPullRequest?.invoke(HomeViewModel.RefreshData.Success)
    }
}
