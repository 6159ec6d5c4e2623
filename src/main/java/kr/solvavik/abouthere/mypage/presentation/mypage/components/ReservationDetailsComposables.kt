/*
 * Stores a composable lambda rendering ReservationDetails from MenuReservationDetails data with a
 * fixed value.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData

val reservationDetailsLambda = @Composable {
    ReservationDetails(
        MyPageComponentUiData.MenuReservationDetails(
            value = "예약내역"
        ).apply {
            // Count is set after construction, before ReservationDetails receives it.
            setCount(1)
        }
    )
}
