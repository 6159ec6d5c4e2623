/*
 * Wraps a no-argument MenuDivider call in a stored composable lambda.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.runtime.Composable

val menuDividerLambda = @Composable {
    MenuDivider()
}
