package kr.solvavik.abouthere.ui.home

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.base.model.user.User

internal class UserStateErrorHandler(private val homeViewModel: HomeViewModel) {

    // 사용자 상태 수집 중 오류가 나도 홈화면 데이터 갱신
    suspend operator fun invoke(
        collector: FlowCollector<User.State>,
        e: Throwable
    ) {
        // The collector and error are ignored; any error still triggers one refresh.
        homeViewModel.refresh()
    }
}
