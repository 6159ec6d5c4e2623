/*
 * On a successful marketing consent lookup, sends the push opt-in state to analytics, then passes
 * true to the callback.
 */
package kr.solvavik.abouthere.ui.login

import kr.solvavik.abouthere.base.remote.model.response.MarketingAgreementResponse

/**
 * 마케팅 동의 조회 성공
 */
internal suspend fun LoginViewModel.marketingAgreementSuccess(
    response: MarketingAgreementResponse,
    onCompleted: (Boolean) -> Unit
) {
    analyticsManager.sendPushOnOff(response.getMarketingAcceptance())
    onCompleted(true)
}
