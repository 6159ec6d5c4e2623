/*
 * Draws a raised button on the primary background. When clicked, it calls the viewAllRoom callback
 * of whichever OnClick value the shared MutableState holds at that moment.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.shadowRasied
import kr.solvavik.abouthere.foreign.presentation.detail.components.ForeignViewAllRoomButton

/**
 * 객실 전체보기 버튼 영역
 */
class ForeignPlaceDetailViewAllRoomSection(private val onItemClick: MutableState<ForeignPlaceDetailContract.OnClick>) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Shadow, then background, then padding: the 20dp and 16dp insets fall inside the filled
        // area. The state is read when the click happens, so a newly assigned OnClick applies
        // without recomposing. A null viewAllRoom makes the click do nothing.
        ForeignViewAllRoomButton(
            modifier = Modifier
                .shadowRasied()
                .background(backgroundPrimary)
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp)
        ) { onItemClick.value.viewAllRoom?.invoke() }
    }
}
