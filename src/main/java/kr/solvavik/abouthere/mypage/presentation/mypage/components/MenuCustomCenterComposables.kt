/*
 * The lambda renders MenuCustomCenter once, passing fixed strings as textValue and badge, so every
 * invocation passes identical data.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData

val menuCustomCenterLambda = @Composable {
    MenuCustomCenter(
        MyPageComponentUiData.MenuCustomCenter(
            textValue = "예약내역",
            badge = "오전9시~새벽3시",
        )

    )
}
