/*
 * Renders a place's rating summary 10 dp below the previous row, passing rating, rating count and
 * review count from Review data to ReviewPlaceRatingPDPBTF.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.review.presentation.ui.components.pdp.ReviewPlaceRatingPDPBTF

internal class ForeignPlaceDetailScreenReviewRatingItem(
    private val uiData: ForeignPlaceDetailComposeUiData,
    private val onItemClickState: MutableState<ForeignPlaceDetailContract.OnClick>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Throws unless the data is a Review; the smart cast then lets the lines below read its
        // fields.
        uiData as ForeignPlaceDetailComposeUiData.Review

        // Null values become zero, so a place with no ratings yet shows 0.0, 0 and 0.
        val ratingRate = uiData.rating ?: 0.0
        val ratingCount = uiData.ratingCount ?: 0
        val reviewCount = uiData.reviewCount ?: 0

        // Keyed only on the state holder, because the callback looks up the current handler itself
        // when tapped.
        ReviewPlaceRatingPDPBTF(
            modifier = Modifier.padding(top = 10.dp),
            rating = ratingRate,
            ratingCount = ratingCount,
            reviewCount = reviewCount,
            onClick = remember(onItemClickState) { ForeignPlaceDetailScreenReviewRatingClick(onItemClickState) }
        )
    }
}
