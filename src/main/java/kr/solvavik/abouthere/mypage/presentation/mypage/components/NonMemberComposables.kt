/*
 * Stores a composable lambda rendering NonMember from data built with only a fixed title argument.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData

val nonMemberLambda = @Composable {
    NonMember(
        MyPageComponentUiData.NonMember(
            title = "회원가입 / 로그인"
        )
    )
}
