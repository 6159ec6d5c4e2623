/*
 * Renders a header row of a lazy list from uiData, which must be the RoomInfo variant. It shows
 * the place image and the place and room names, plus reviewWriteType from uiState. A tap on the
 * row asks the listener to hide the keyboard.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewWriteUiData
import kr.solvavik.abouthere.review.presentation.ui.write.components.ReviewWriteRoomInfo

internal class ReviewWriteScreenRoomInfoItem(
    private val uiState: ReviewWriteContract.UiState,
    private val uiData: ReviewWriteUiData,
    private val onItemListener: MutableState<ReviewWriteContract.OnListener>,
) {
    @Composable
    fun LazyItemScope.invoke() {
        ReviewWriteRoomInfo(
            modifier = Modifier.clickableWithoutRipple {
                onItemListener.value.hideKeyboard?.invoke()
            },
            placeImageUrl = (uiData as ReviewWriteUiData.RoomInfo).placeImageUrl,
            placeName = uiData.placeName,
            roomName = uiData.roomName,
            reviewWriteType = uiState.reviewWriteType,
        )
    }
}
