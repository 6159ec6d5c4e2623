/*
 * Builds a flow catch handler that turns any error thrown during a pull refresh into a
 * failed-refresh signal.
 */
package kr.solvavik.abouthere.ui.home

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.model.external.response.ExhibitResponse
import kr.solvavik.abouthere.core.domain.model.GCResult

@Suppress("FunctionName")
internal fun HomePullCatchAction(
    onPullRequest: ((HomeViewModel.RefreshData) -> Unit)?,
): suspend FlowCollector<GCResult<ExhibitResponse>>.(Throwable) -> Unit {
    return {
        // The throwable itself is dropped, and with a null callback nothing happens.
        onPullRequest?.invoke(HomeViewModel.RefreshData.Fail)
    }
}
