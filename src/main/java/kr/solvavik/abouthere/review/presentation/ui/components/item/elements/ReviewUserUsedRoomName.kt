/*
 * Shows the room name used in a review as full-width text in the secondary color that runs a tap
 * handler without a ripple effect, and a private function draws a sample inside GCTheme.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary

/**
 * 리뷰에서 이용한 객실명
 */

@Composable
fun ReviewUserUsedRoomName(
    modifier : Modifier = Modifier,
    roomName : String,
    onClick : (() -> Unit)? = null
){
    // Unlike the place name, no line limit or overflow is set, so a long room name wraps; when
    // onClick is null, a tap does nothing.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithoutRipple { onClick?.invoke() },
        text = roomName,
        color = contentAdditionalSecondary,
        style = Body3LeadingSemiBold()
    )
}

@Composable
private fun PreviewReviewUserUsedRoomName() = GCTheme {
    ReviewUserUsedRoomName(
        roomName = "건대에서 용접 불꽃을 발견한 이유",
    )
}
