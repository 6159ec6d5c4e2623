/*
 * Holds a deferred action. Each invocation calls show() on the bottom-sheet state that was given
 * at construction.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.YDSBottomSheetState

internal class ShowPaymentBenefitSheet(
    private val paymentBenefitState: YDSBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        paymentBenefitState.show()
    }
}
