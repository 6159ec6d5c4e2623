/*
 * Stores a composable lambda rendering QuickMenuButton with fixed text.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData

val quickMenuButtonLambda = @Composable {
    QuickMenuButton(
        MyPageComponentUiData.QuickMenuButton(
            text = "최근본상품"
        ).apply {
            // setCount runs before the data reaches QuickMenuButton, here with 3.
            setCount(3)
        }
    )
}
