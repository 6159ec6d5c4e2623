/*
 * Holds three shared composable lambdas that call SellerCardReviewRatingView,
 * PdpAtfReviewRatingView and PdpBtfReviewRatingView with rating 1.0 and counts of 1; the two Pdp
 * calls pass an empty onClick, so a click does nothing.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.review

import androidx.compose.runtime.Composable

internal object ComposableSingletonsGCReviewRatingView {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        SellerCardReviewRatingView(
            rating = 1.0,
            ratingCount = 1
        )
    }

    /**
     * ratingCount is 1, the same as the rating of 1.0.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        PdpAtfReviewRatingView(
            rating = 1.0,
            reviewCount = 1,
            ratingCount = 1,
            onClick = {}
        )
    }

    /**
     * Passes the same arguments as lambda2; only the called view differs.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        PdpBtfReviewRatingView(
            rating = 1.0,
            reviewCount = 1,
            ratingCount = 1,
            onClick = {}
        )
    }
}
