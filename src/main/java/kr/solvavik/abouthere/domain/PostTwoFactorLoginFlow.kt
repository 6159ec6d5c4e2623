/*
 * Converts each upstream result of a two-factor login into a user result, one per upstream value,
 * in order. Success payloads become a user through LoginUseCase.toLoginResult. Errors are reported
 * before being re-emitted, and loading values are re-wrapped.
 */
package kr.solvavik.abouthere.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kr.solvavik.abouthere.auth.model.response.UsersResponse
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.exception.TwoFactorLoginException

internal class PostTwoFactorLoginFlow(
    private val flow: Flow<GCResult<*>>,
    private val luc: LoginUseCase,
    private val loginSeq: Long
) : Flow<GCResult<User>> {

    override suspend fun collect(collector: FlowCollector<GCResult<User>>) {
        flow.collect { result ->
            val loginResult = when (result) {
                is GCResult.Success -> {
                    // A non-Envelope payload yields null, which is passed on to toLoginResult as
                    // is.
                    val data = (result.data as? Envelope<UsersResponse>)?.data
                    luc.toLoginResult(data = data)
                }
                is GCResult.Error -> {
                    // Only loginSeq goes into the message, since this class holds no token. The
                    // upstream exception is kept as the cause.
                    luc.firebaseCrashlytics.sendCrashReport(
                        throwable = TwoFactorLoginException(
                            message = "loginSeq:${loginSeq}",
                            cause = result.error.originalException
                        )
                    )
                    result
                }
                is GCResult.Loading -> GCResult.Loading(result.value)
            }

            collector.emit(loginResult)
        }
    }
}
