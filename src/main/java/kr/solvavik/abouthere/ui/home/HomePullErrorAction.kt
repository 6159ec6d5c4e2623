/*
 * Builds the pull-refresh error handler, which logs the entity's original exception and then
 * reports a failed refresh.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogD

@Suppress("FunctionName")
internal fun HomePullErrorAction(
    onPullRequest: ((HomeViewModel.RefreshData) -> Unit)?,
): suspend (ErrorEntity) -> Unit {
    return { entity ->
        gcLogD(entity.originalException)
        // If the callback is null, the log still runs.
        onPullRequest?.invoke(HomeViewModel.RefreshData.Fail)
    }
}
