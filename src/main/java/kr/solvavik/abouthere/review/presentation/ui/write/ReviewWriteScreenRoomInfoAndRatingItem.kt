/*
 * Renders the header row of a lazy list from uiData, which must be the RoomInfoAndRating variant.
 * It shows the place image, place and room names and an overall rating, plus reviewWriteType from
 * uiState. Rating changes go to the listener's changeRating, and a tap on the row hides the
 * keyboard.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewWriteUiData
import kr.solvavik.abouthere.review.presentation.ui.write.components.ReviewWriteRoomInfoAndRating

internal class ReviewWriteScreenRoomInfoAndRatingItem(
    private val uiState: ReviewWriteContract.UiState,
    private val uiData: ReviewWriteUiData,
    private val onItemListener: MutableState<ReviewWriteContract.OnListener>,
) {
    @Composable
    fun LazyItemScope.invoke() {
        ReviewWriteRoomInfoAndRating(
            modifier = Modifier.clickableWithoutRipple {
                onItemListener.value.hideKeyboard?.invoke()
            },
            placeImageUrl = (uiData as ReviewWriteUiData.RoomInfoAndRating).placeImageUrl,
            placeName = uiData.placeName,
            roomName = uiData.roomName,
            ratingItem = uiData.ratingItem,
            rating = uiData.rating,
            onChangeRating = onItemListener.value.changeRating,
            reviewWriteType = uiState.reviewWriteType
        )
    }
}
