/*
 * Exposes the sign-up check envelope flow as a boolean result flow. Each collect call collects
 * upstream once through a fresh PostSignUpCheckCollector, which carries the user type and social
 * token for error reporting.
 */
package kr.solvavik.abouthere.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.auth.model.response.SignUpCheckResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult

internal class PostSignUpCheckFlow(
    private val upstream: Flow<GCResult<Envelope<SignUpCheckResponse?>>>,
    private val loginUseCase: LoginUseCase,
    private val utype: Int,
    private val socialToken: String
) : Flow<GCResult<Boolean>> {

    override suspend fun collect(collector: FlowCollector<GCResult<Boolean>>) {
        upstream.collect(PostSignUpCheckCollector(collector, loginUseCase, utype, socialToken))
    }

}
