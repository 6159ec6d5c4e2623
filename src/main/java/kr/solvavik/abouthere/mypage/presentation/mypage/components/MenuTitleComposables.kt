/*
 * Stores a composable lambda rendering MenuTitle from a data object holding one fixed value
 * string.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData

val menuTitleLambda = @Composable {
    MenuTitle(
        MyPageComponentUiData.MenuTitle(
            value = "예약내역"
        )
    )
}
