/*
 * Stores a composable lambda that renders Logout with the fixed string 로그아웃.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData

val logoutLambda = @Composable {
    Logout(MyPageComponentUiData.Logout("로그아웃"))
}
