/*
 * Unwraps the two-factor verification envelope so that downstream sees either the response itself
 * or an error. Errors are re-created around the same error entity, and loading states around the
 * same payload. A success whose envelope or data is missing is turned into an error rather than
 * passed on as a null success.
 */
package kr.solvavik.abouthere.domain

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.auth.model.response.EmailTwoFactorAuthVerificationResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult

internal class PostEmailTwoFactorAuthVerificationCollector(
    private val collector: FlowCollector<GCResult<EmailTwoFactorAuthVerificationResponse>>,
) : FlowCollector<GCResult<Envelope<EmailTwoFactorAuthVerificationResponse?>>> {

    override suspend fun emit(value: GCResult<Envelope<EmailTwoFactorAuthVerificationResponse?>>) {
        collector.emit(
            when (value) {
                is GCResult.Error -> {
                    GCResult.Error(value.error)
                }
                is GCResult.Loading -> {
                    GCResult.Loading(value.value)
                }
                is GCResult.Success -> {
                    val envelope = value.data as? Envelope<EmailTwoFactorAuthVerificationResponse>
                    val httpResult = envelope?.data
                    // This is built on every success, even when the data is present and it goes
                    // unused. It gives the Unknown error a NullPointerException as its cause.
                    val nonnullResult = Exception(NullPointerException())

                    // A null envelope from the failed cast and an envelope with null data both
                    // reach the else branch.
                    if (httpResult != null) {
                        GCResult.Success(httpResult)
                    } else {
                        GCResult.Error(ErrorEntity.Unknown(nonnullResult))
                    }
                }
            }
        )
    }
}
