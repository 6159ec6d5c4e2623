package kr.solvavik.abouthere.ui.home

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.base.model.user.User

internal class InitStateFilter(
    private val collector: FlowCollector<User.State>
) : FlowCollector<User.State> {
    /**
     * Forwards every state except Init, so the wrapped collector only sees a settled login state.
     */
    override suspend fun emit(value: User.State) {
        /**
         * 생성 후 로그인, 비로그인 상태가 확정되기 전까지 Init을 받음.
         * Init값은 홈화면을 다시 그리는데 대한 의미가 없으므로 수집 전에 필터링.
         */
        if (value != User.State.Init) {
            collector.emit(value)
        }
    }
}
