package kr.solvavik.abouthere.domestic.presentation.ui.detail

/**
 * 결제 혜택 응답 성공 시 별도 처리가 없는 기본 동작.
 */
internal object EmptyPaymentBenefitAction : () -> Unit {
    /**
     * This is a no-op success callback for callers that need no follow-up.
     */
    override fun invoke() = Unit
}
