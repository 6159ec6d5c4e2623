/*
 * Adapts the upstream envelope flow into a flow of user results. Nothing runs until collect is
 * called, and each collection collects upstream once through a new PostEmailLoginCollector, so the
 * user type and uid go with every value.
 */
package kr.solvavik.abouthere.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.auth.model.response.UsersResponse
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult

internal class PostEmailLoginFlow(
    private val upstream: Flow<GCResult<Envelope<UsersResponse>>>,
    private val loginUseCase: LoginUseCase,
    private val userType: Int,
    private val uid: String
) : Flow<GCResult<User>> {

    override suspend fun collect(collector: FlowCollector<GCResult<User>>) {
        upstream.collect(PostEmailLoginCollector(collector, loginUseCase, userType, uid))
    }

}
