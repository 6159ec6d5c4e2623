/*
 * Renders the detail-ratings row of a lazy list from uiData, which must be the DetailRatings
 * variant. It puts an 8-spacing gap above the rating widget. Rating changes go to the listener's
 * changeDetailRating, and a tap on the row asks it to hide the keyboard.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.spacing8
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewWriteUiData
import kr.solvavik.abouthere.review.presentation.ui.write.components.ReviewWriteDetailRatings

internal class ReviewWriteScreenDetailRatingsItem(
    private val uiData: ReviewWriteUiData,
    private val onItemListener: MutableState<ReviewWriteContract.OnListener>,
) {
    @Composable
    fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.height(spacing8))
        ReviewWriteDetailRatings(
            modifier = Modifier.clickableWithoutRipple {
                onItemListener.value.hideKeyboard?.invoke()
            },
            ratingItems = (uiData as ReviewWriteUiData.DetailRatings).ratingItems,
            detailRatings = uiData.detailRatings,
            onChangeRating = onItemListener.value.changeDetailRating
        )

    }
}
