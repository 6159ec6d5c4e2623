/*
 * Combines the refresh data and the pull-to-refresh layout state into a single pair and does no
 * other work.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.common.ui.lottie.refresh.LottiePullToRefreshLayout

internal class RefreshStatePairing {
    suspend operator fun invoke(
        refreshData: HomeViewModel.RefreshData,
        refreshState: LottiePullToRefreshLayout.State
    ): Pair<HomeViewModel.RefreshData, LottiePullToRefreshLayout.State> {
        return refreshData to refreshState
    }
}
