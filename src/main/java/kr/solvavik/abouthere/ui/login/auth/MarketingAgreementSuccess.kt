/*
 * Success handler that sends the response's marketing acceptance to analytics before it signals
 * completion.
 */
package kr.solvavik.abouthere.ui.login.auth

import kr.solvavik.abouthere.base.remote.model.response.MarketingAgreementResponse

internal class MarketingAgreementSuccess(
    private val viewModel: PinAuthViewModel,
    private val onCompleted: suspend (Boolean) -> Unit
) : suspend (MarketingAgreementResponse) -> Unit {
    override suspend fun invoke(response: MarketingAgreementResponse) {
        viewModel.analyticsManager.sendPushOnOff(response.getMarketingAcceptance())
        // True marks the success path, and the error handler passes false.
        onCompleted(true)
    }

}
