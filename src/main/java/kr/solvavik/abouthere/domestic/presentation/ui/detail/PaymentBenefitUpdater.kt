/*
 * Turns a payment benefits response into a screen model, posts it as a view-model event, and then
 * runs the success callback. Category and isBlack are fixed at construction and passed to the
 * mapper.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.domain.model.PaymentBenefitsDto
import kr.solvavik.abouthere.domestic.presentation.mapper.detail.PaymentBenefitsMapper

/**
 * 결제 혜택 응답을 화면 모델로 변환해 이벤트로 전달한 뒤 성공 콜백을 호출한다.
 */
internal class PaymentBenefitUpdater(
    private val viewModel: PlaceDetailViewModel,
    private val category: String,
    private val isBlack: Boolean,
    private val success: () -> Unit,
) : suspend (PaymentBenefitsDto) -> Unit {
    override suspend fun invoke(dto: PaymentBenefitsDto) {
        viewModel.postEvent(
            PlaceDetailContract.UiEvent.UpdatePaymentBenefits(
                PaymentBenefitsMapper.toPresentation(
                    dto,
                    category,
                    isBlack
                )
            )
        )

        // Runs only after postEvent returns, so it follows the update event; an exception from
        // mapping or posting skips it.
        success()
    }

}
