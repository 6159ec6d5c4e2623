/*
 * Maps each result from an upstream flow into a user result, with one output per input, in the
 * same order. Success payloads go through LoginUseCase.toLoginResult. Errors are sent to crash
 * reporting and then passed on unchanged, and loading states are re-wrapped.
 */
package kr.solvavik.abouthere.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kr.solvavik.abouthere.auth.model.response.UsersResponse
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.exception.SocialLoginException

internal class PostSocialLoginFlow(
    private val flow: Flow<GCResult<*>>,
    private val luc: LoginUseCase,
    private val utype: Int,
    private val socialToken: String
) : Flow<GCResult<User>> {

    override suspend fun collect(collector: FlowCollector<GCResult<User>>) {
        flow.collect { result ->
            val loginResult = when (result) {
                is GCResult.Success -> {
                    // A payload that is not an Envelope becomes null here, and toLoginResult
                    // receives null. The type argument is erased, so only Envelope itself is
                    // checked.
                    val data = (result.data as? Envelope<UsersResponse>)?.data
                    luc.toLoginResult(data = data)
                }
                is GCResult.Error -> {
                    // The token itself is masked so it never reaches the crash report
                    luc.firebaseCrashlytics.sendCrashReport(
                        throwable = SocialLoginException(
                            message = "utype:${utype}, socialToken:${if (socialToken.isEmpty()) "" else "****"}",
                            cause = result.error.originalException
                        )
                    )
                    // The report is sent first, then the original Error is emitted, so downstream
                    // still sees the failure.
                    result
                }
                is GCResult.Loading -> GCResult.Loading(result.value)
            }

            collector.emit(loginResult)
        }
    }
}
