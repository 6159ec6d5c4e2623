/*
 * Exposes the sign-up envelope flow as a flow of user results. Each collect call collects upstream
 * once through a fresh PostEmailSignUpCollector that carries unick and uid, and no work starts
 * before collection.
 */
package kr.solvavik.abouthere.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.auth.model.response.UsersResponse
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult

internal class PostEmailSignUpFlow(
    private val upstream: Flow<GCResult<Envelope<UsersResponse>>>,
    private val loginUseCase: LoginUseCase,
    private val unick: String,
    private val uid: String
) : Flow<GCResult<User>> {

    override suspend fun collect(collector: FlowCollector<GCResult<User>>) {
        upstream.collect(PostEmailSignUpCollector(collector, loginUseCase, unick, uid))
    }

}
