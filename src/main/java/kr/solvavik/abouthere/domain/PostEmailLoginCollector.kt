/*
 * Turns each login result from the upstream response flow into a user result for the downstream
 * collector, one value out for each value in. A success goes through the login use case's
 * conversion. An error is sent to crash reporting, tagged with the user type and uid, and then
 * forwarded as the same object. A loading state is rebuilt with the same payload.
 */
package kr.solvavik.abouthere.domain

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.auth.model.response.UsersResponse
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.exception.EmailLoginException

internal class PostEmailLoginCollector(
    private val collector: FlowCollector<GCResult<User>>,
    private val loginUseCase: LoginUseCase,
    private val userType: Int,
    private val uid: String
) : FlowCollector<GCResult<Envelope<UsersResponse>>> {

    override suspend fun emit(value: GCResult<Envelope<UsersResponse>>) {
        collector.emit(
            when(value) {
                is GCResult.Success -> {
                    // The safe cast gives null instead of throwing when the payload is not an
                    // envelope, so toLoginResult can receive a null response.
                    val response = (value.data as? Envelope<UsersResponse>)?.data
                    loginUseCase.toLoginResult(response)
                }
                is GCResult.Error -> {
                    loginUseCase.firebaseCrashlytics.sendCrashReport(EmailLoginException("userType:$userType, uid:$uid", value.error.originalException))
                    value
                }
                is GCResult.Loading -> {
                    GCResult.Loading(value.value)
                }
            }
        )
    }
}
