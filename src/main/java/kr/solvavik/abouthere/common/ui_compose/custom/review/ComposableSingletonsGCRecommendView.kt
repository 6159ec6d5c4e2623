package kr.solvavik.abouthere.common.ui_compose.custom.review

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Each lambda renders RecommendView for a fixed flag combination, covering count 0 and 1 with owner,
 * clicked or no flag.
 */
internal object ComposableSingletonsGCRecommendView {
    /**
     * Count 1 together with the owner flag; lambda2 uses the same flags with count 0.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        RecommendView(
            type = getRecommendViewType(
                count = 1,
                isOwner = true,
                isClicked = false,
                isLegacyReview = false
            )
        )
    }

    /**
     * Differs from lambda1 only in count, so it shows how count 0 changes the view type.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        val context = LocalContext.current
        RecommendView(
            type = getRecommendViewType(
                count = 0,
                isOwner = true,
                isClicked = false,
                isLegacyReview = false
            )
        )
    }

    @JvmField
    val lambda3: @Composable () -> Unit = {
        val context = LocalContext.current
        RecommendView(
            type = getRecommendViewType(
                count = 1,
                isOwner = false,
                isClicked = true,
                isLegacyReview = false
            )
        )
    }

    @JvmField
    val lambda4: @Composable () -> Unit = {
        val context = LocalContext.current
        RecommendView(
            type = getRecommendViewType(
                count = 1,
                isOwner = false,
                isClicked = false,
                isLegacyReview = false
            )
        )
    }

    /**
     * All flags are false and count is 0, the baseline input to getRecommendViewType.
     */
    @JvmField
    val lambda5: @Composable () -> Unit = {
        val context = LocalContext.current
        RecommendView(
            type = getRecommendViewType(
                count = 0,
                isOwner = false,
                isClicked = false,
                isLegacyReview = false
            )
        )
    }
}
