/*
 * Holds a composable lambda that renders SellerInfo with no arguments passed.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable

internal val sellerInfoLambda1: @Composable () -> Unit = {
    SellerInfo()
}
