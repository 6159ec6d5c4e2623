/*
 * Exposes the verification envelope flow as a flow of plain verification results. Each collect
 * call collects upstream once through a fresh PostEmailTwoFactorAuthVerificationCollector, and
 * nothing is requested before collection starts.
 */
package kr.solvavik.abouthere.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.auth.model.response.EmailTwoFactorAuthVerificationResponse
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult

internal class PostEmailTwoFactorAuthVerificationFlow(
    private val upstream: Flow<GCResult<Envelope<EmailTwoFactorAuthVerificationResponse?>>>
) : Flow<GCResult<EmailTwoFactorAuthVerificationResponse>> {

    override suspend fun collect(collector: FlowCollector<GCResult<EmailTwoFactorAuthVerificationResponse>>) {
        upstream.collect(PostEmailTwoFactorAuthVerificationCollector(collector))
    }
}
