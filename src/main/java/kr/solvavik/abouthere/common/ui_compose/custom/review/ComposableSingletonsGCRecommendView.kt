package kr.solvavik.abouthere.common.ui_compose.custom.review

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Each lambda renders RecommendView for a fixed flag combination, covering rank 0 and 1 with new,
 * best or no flag.
 */
internal object ComposableSingletonsGCRecommendView {
    /**
     * Rank 1 together with the new-accommodation flag; lambda2 uses the same flags with rank 0.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        val context = LocalContext.current
        RecommendView(
            recommendViewType = getRecommendViewType(
                rank = 1,
                isNewAccommodation = true,
                isBest = false,
                isPimciSolvaVik = false
            )
        )
    }

    /**
     * Differs from lambda1 only in rank, so it shows how rank 0 changes the view type.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        val context = LocalContext.current
        RecommendView(
            recommendViewType = getRecommendViewType(
                rank = 0,
                isNewAccommodation = true,
                isBest = false,
                isPimciSolvaVik = false
            )
        )
    }

    @JvmField
    val lambda3: @Composable () -> Unit = {
        val context = LocalContext.current
        RecommendView(
            recommendViewType = getRecommendViewType(
                rank = 1,
                isNewAccommodation = false,
                isBest = true,
                isPimciSolvaVik = false
            )
        )
    }

    @JvmField
    val lambda4: @Composable () -> Unit = {
        val context = LocalContext.current
        RecommendView(
            recommendViewType = getRecommendViewType(
                rank = 1,
                isNewAccommodation = false,
                isBest = false,
                isPimciSolvaVik = false
            )
        )
    }

    /**
     * All flags are false and rank is 0, the baseline input to getRecommendViewType.
     */
    @JvmField
    val lambda5: @Composable () -> Unit = {
        val context = LocalContext.current
        RecommendView(
            recommendViewType = getRecommendViewType(
                rank = 0,
                isNewAccommodation = false,
                isBest = false,
                isPimciSolvaVik = false
            )
        )
    }
}
