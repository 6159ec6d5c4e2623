/*
 * Shows the place name used in a review as one bold, full-width line that runs a tap handler
 * without a ripple effect, and a private function draws a sample inside GCTheme.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

/**
 * 리뷰에서 이용한 숙소명
 */

@Composable
fun ReviewUserUsedPlaceName(
    modifier : Modifier = Modifier,
    placeName : String,
    onClick : (() -> Unit)? = null
){
    // The text is held to one line and ends in an ellipsis when it is too long; when onClick is
    // null, a tap is still caught but does nothing.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithoutRipple { onClick?.invoke() },
        text = placeName,
        color = contentPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = Title1Bold()
    )
}

@Composable
private fun PreviewReviewUserUsedPlaceName() = GCTheme {
    ReviewUserUsedPlaceName(
        placeName = "인제대에서 뽑은 우승상품 세트장과 그린피스 6명",
    )
}
