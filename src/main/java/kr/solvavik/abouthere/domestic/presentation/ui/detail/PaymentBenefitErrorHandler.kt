package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * 결제 혜택 조회 실패 시 에러 다이얼로그를 띄운다.
 */
internal class PaymentBenefitErrorHandler(
    private val viewModel: PlaceDetailViewModel,
) : suspend (ErrorEntity) -> Unit {
    /**
     * Unlike the reportability handler, this only shows the dialog and does not log.
     */
    override suspend fun invoke(entity: ErrorEntity) {
        with(viewModel) { setErrorDialog(entity) }
    }
}
