/*
 * Maps each sign-up response from upstream to a user result for the downstream collector, one
 * value out for each value in. A success goes through the login use case's conversion. An error is
 * sent to crash reporting, tagged with unick and uid, and then forwarded as the same object. A
 * loading state is re-created with its payload.
 */
package kr.solvavik.abouthere.domain

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.auth.model.response.UsersResponse
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.exception.EmailSignUpException

internal class PostEmailSignUpCollector(
    private val collector: FlowCollector<GCResult<User>>,
    private val loginUseCase: LoginUseCase,
    private val unick: String,
    private val uid: String
) : FlowCollector<GCResult<Envelope<UsersResponse>>> {

    override suspend fun emit(value: GCResult<Envelope<UsersResponse>>) {
        collector.emit(
            when(value) {
                is GCResult.Success -> {
                    // As in the login path, a payload that is not an envelope becomes a null
                    // response here, not an exception.
                    val response = (value.data as? Envelope<UsersResponse>)?.data
                    loginUseCase.toLoginResult(response)
                }
                is GCResult.Error -> {
                    loginUseCase.firebaseCrashlytics.sendCrashReport(EmailSignUpException("unick:$unick, uid:$uid", value.error.originalException))
                    value
                }
                is GCResult.Loading -> {
                    GCResult.Loading(value.value)
                }
            }
        )
    }
}
