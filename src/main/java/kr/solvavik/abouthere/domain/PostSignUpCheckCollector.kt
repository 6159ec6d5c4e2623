/*
 * Reduces each sign-up check response from upstream to a boolean result for the downstream
 * collector. A success becomes Success(true) only when response data exists and isSignUpCheck()
 * returns false; any other success becomes a StartSignUp error. Errors are reported to crash
 * reporting with the user type and then forwarded unchanged, and loading states are rebuilt with
 * their payload.
 */
package kr.solvavik.abouthere.domain

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.auth.model.response.SignUpCheckResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.exception.SignUpCheckException

internal class PostSignUpCheckCollector(
    private val collector: FlowCollector<GCResult<Boolean>>,
    private val loginUseCase: LoginUseCase,
    private val utype: Int,
    private val socialToken: String
) : FlowCollector<GCResult<Envelope<SignUpCheckResponse?>>> {

    override suspend fun emit(value: GCResult<Envelope<SignUpCheckResponse?>>) {
        collector.emit(
            when(value) {
                is GCResult.Success -> {
                    val envelope = value.data as? Envelope<SignUpCheckResponse>
                    val httpResult = envelope?.data
                    // The StartSignUp error is created up front on every success, but it is
                    // emitted only when the check below fails.
                    val errorResult = GCResult.Error(ErrorEntity.StartSignUp(Exception(LoginUseCase.Error.StartSignUp)))

                    // For example, data whose isSignUpCheck() returns true, or an envelope with
                    // null data, both go to the else branch and emit the StartSignUp error. No
                    // path emits Success(false).
                    if(httpResult != null && !httpResult.isSignUpCheck()) {
                        GCResult.Success(true)
                    } else {
                        errorResult
                    }
                }
                is GCResult.Error -> {
                    // The social token is a credential and is kept out of the crash report
                    loginUseCase.firebaseCrashlytics.sendCrashReport(SignUpCheckException("utype:$utype, socialToken:***", value.error.originalException))
                    value
                }
                is GCResult.Loading -> {
                    GCResult.Loading(value.value)
                }
            }
        )
    }
}
