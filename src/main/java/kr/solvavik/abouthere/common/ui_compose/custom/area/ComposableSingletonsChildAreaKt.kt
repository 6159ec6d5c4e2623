/*
 * Holds one shared composable lambda with no parameters that draws nothing.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.area

import androidx.compose.runtime.Composable

object ComposableSingletonsChildAreaKt {
    internal var `lambda-1`: @Composable (() -> Unit) = {  }
}
