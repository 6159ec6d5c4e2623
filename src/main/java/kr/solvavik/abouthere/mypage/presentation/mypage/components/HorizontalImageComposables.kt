/*
 * Stores a composable lambda rendering HorizontalImage with a no-argument HorizontalImage data
 * object.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData

val horizontalImageLambda = @Composable {
    HorizontalImage(MyPageComponentUiData.HorizontalImage())
}
