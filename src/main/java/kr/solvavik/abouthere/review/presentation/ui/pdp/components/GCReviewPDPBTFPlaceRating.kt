/*
 * Wraps the place rating composable in a classic Android View so it can sit in XML or View
 * layouts. Each public property is backed by Compose mutable state, so setting it from View code
 * recomposes Content. Content then passes the current values into the rating composable inside
 * GCTheme. All values start as null until they are set.
 */
package kr.solvavik.abouthere.review.presentation.ui.pdp.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.review.presentation.ui.pdp.ReviewPDPContract

class GCReviewPDPBTFPlaceRating @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    private val ratingState = mutableStateOf<Double?>(null)
    private val ratingCountState = mutableStateOf<Int?>(null)
    private val reviewCountState = mutableStateOf<Int?>(null)
    private val onClickState = mutableStateOf<ReviewPDPContract.OnClick?>(null)

    var rating: Double? by ratingState

    var ratingCount: Int? by ratingCountState

    var reviewCount: Int? by reviewCountState

    var onClick: ReviewPDPContract.OnClick? by onClickState

    @Composable
    override fun Content() {
        GCTheme {
            // Only the btfPlaceRating handler of the contract is forwarded; while onClick is
            // unset, null is passed instead.
            ReviewPDPBTFPlaceRating(
                rating = rating,
                ratingCount = ratingCount,
                reviewCount = reviewCount,
                onClick = onClick?.btfPlaceRating
            )
        }
    }
}
