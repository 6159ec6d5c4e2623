/*
 * Runs a reservation details entry's landingValueUrl through schemeAction. The item must be a
 * MenuReservationDetails, or the cast throws ClassCastException.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData

class ReservationDetailsLoginAction(
    private val fragment: MyPageFragment,
    private val item: MyPageUiData
): (() -> Unit) {

    override fun invoke() {
        fragment.viewModel.schemeAction((item as MyPageComponentUiData.MenuReservationDetails).landingValueUrl)
    }
}
