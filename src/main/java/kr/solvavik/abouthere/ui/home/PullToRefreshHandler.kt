/*
 * Passes a user's pull-to-refresh request to the view model's refresh flow, launching a coroutine
 * in the view model's scope so the non-suspending invoke can call emit.
 */
package kr.solvavik.abouthere.ui.home

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * 사용자 액션으로 인한 홈화면 데이터 갱신
 */
internal class PullToRefreshHandler(private val homeViewModel: HomeViewModel) :
    (HomeViewModel.RefreshData) -> Unit {
    override fun invoke(refreshData: HomeViewModel.RefreshData) {
        homeViewModel.viewModelScope.launch {
            homeViewModel.refreshDataFlow.emit(refreshData)
        }
    }

}
