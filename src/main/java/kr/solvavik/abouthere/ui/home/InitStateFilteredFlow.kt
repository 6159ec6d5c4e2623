package kr.solvavik.abouthere.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.base.model.user.User

/**
 * 생성 후 로그인, 비로그인 상태가 확정되기 전까지 Init을 받음.
 * Init값은 홈화면을 다시 그리는데 대한 의미가 없으므로 수집 전에 필터링.
 */

internal class InitStateFilteredFlow(private val flow: Flow<User.State>) :
    Flow<User.State> by flow {
    /**
     * Only collect is overridden, wrapping each collector in InitStateFilter; the other Flow
     * members delegate to the wrapped flow unchanged.
     */
    override suspend fun collect(collector: FlowCollector<User.State>) {
        val initStateFilter = InitStateFilter(collector)
        flow.collect(initStateFilter)
    }
}
