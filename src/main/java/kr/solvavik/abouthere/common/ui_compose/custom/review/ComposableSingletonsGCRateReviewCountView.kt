/*
 * Holds one shared composable lambda that renders ReviewImageEnd with no arguments.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.review

import androidx.compose.runtime.Composable

internal object ComposableSingletonsGCRateReviewCountView {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        ReviewImageEnd()
    }
}
