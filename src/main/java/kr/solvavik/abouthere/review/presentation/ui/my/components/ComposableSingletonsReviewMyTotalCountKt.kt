/*
 * Renders ReviewMyTotalCount with a fixed totalCount of 5.
 */
package kr.solvavik.abouthere.review.presentation.ui.my.components

import androidx.compose.runtime.Composable

internal val reviewMyTotalCountLambda1: @Composable () -> Unit = {
    ReviewMyTotalCount(
        totalCount = 5
    )
}
