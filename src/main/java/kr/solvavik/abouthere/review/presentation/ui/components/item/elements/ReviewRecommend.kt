/*
 * Shows a full-width recommend control for one review item. Its look is picked from three inputs:
 * the recommend count, whether the review is the viewer's own, and whether it was already clicked.
 * The chosen type is handed back to the caller on each click.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui_compose.custom.review.RecommendView
import kr.solvavik.abouthere.common.ui_compose.custom.review.RecommendViewType
import kr.solvavik.abouthere.common.ui_compose.custom.review.getRecommendViewType
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

@Composable
fun ReviewRecommend(
    modifier: Modifier = Modifier,
    recommendCount: Int,
    isMyReview: Boolean,
    isClicked: Boolean,
    onClick: ((RecommendViewType) -> Unit)? = null
) {
    // Keying remember on all three inputs rebuilds the derived state whenever any of them changes.
    // Dropping a key would leave a stale type on screen.
    val recommendViewType by remember(recommendCount, isMyReview, isClicked) {
        derivedStateOf {
            getRecommendViewType(
                count = recommendCount,
                isOwner = isMyReview,
                isClicked = isClicked
            )
        }
    }

    // With a null onClick, clicks are ignored. Otherwise the caller receives the type current at
    // the moment of the click.
    RecommendView(
        modifier = modifier.fillMaxWidth(),
        type = recommendViewType,
        onClick = {
            onClick?.invoke(recommendViewType)
        }
    )
}

@Preview
@Composable
fun PreviewReviewRecommend() {
    GCTheme {
    }
}
