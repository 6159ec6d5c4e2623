package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.base.remote.model.response.MarketingAgreementResponse

/**
 * Success callback for marketing agreement fetch.
 * Reports push notification status to analytics, then completes with `true`.
 */
internal class MarketingAgreementSuccessCallback(
    private val viewModel: ChangeEmailViewModel,
    private val originalCallback: suspend (Boolean) -> Unit,
) : suspend (MarketingAgreementResponse) -> Unit {
    override suspend fun invoke(response: MarketingAgreementResponse) {
        // Analytics is sent before completing, so the callback only runs after the push opt-in
        // state has been reported.
        viewModel.analyticsManager.sendPushOnOff(response.marketingAcceptance)
        // Always `true` here; the response itself is not passed on.
        originalCallback.invoke(true)
    }
}
