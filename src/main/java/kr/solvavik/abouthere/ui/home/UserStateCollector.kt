/*
 * Refreshes the home screen data on every emitted user state, whatever that state is.
 */
package kr.solvavik.abouthere.ui.home

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.base.model.user.User

/**
 * 로그인, 로그아웃 시 홈화면 데이터 갱신
 */
internal class UserStateCollector(private val homeViewModel: HomeViewModel) :
    FlowCollector<User.State> {
    override suspend fun emit(value: User.State) {
        homeViewModel.refresh()
    }
}
