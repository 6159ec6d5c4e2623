/*
 * Works like PaymentBenefitsCountLambda1: exposes a MutableState<Int> as an (Int) -> Unit
 * callback.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.MutableState

private class PaymentBenefitsCountLambda2(
    private val countDelegate: MutableState<Int>
) : (Int) -> Unit {

    /**
     * 개수 이벤트를 받아서 상태를 업데이트 해준다.
     */
    override fun invoke(count: Int) {
        // Each call overwrites the previous count.
        countDelegate.value = count
    }
}
