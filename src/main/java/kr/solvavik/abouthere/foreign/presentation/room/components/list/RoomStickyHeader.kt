/*
 * Draws a sticky header card for a room from a RoomStickyHeaderUiData. When the data is null
 * nothing is composed; otherwise the card fades in and out with the data's isShow flag. Inside, a
 * divider sits above a row. The row holds a weighted text column with the title, an optional
 * description and a line of area facts, and a fixed 53dp square thumbnail on the right. Optional
 * texts pass through isNullOrBlank checks, so null or blank values drop out together with the
 * spacing they would need.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.extension.modifier.pointerInputRemoveDragGestures
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.shadowHeader

@Composable
fun RoomStickyHeader(
    modifier: Modifier = Modifier,
    data: RoomStickyHeaderUiData? = null
) {
    // Returning early creates no node at all, so a null header takes no space and plays no exit
    // animation, unlike isShow = false, which fades the card out.
    data ?: return
    // Showing uses a default spring fade while hiding uses a tween with EaseInOutCubic, and the
    // caller's modifier is applied only to this outer wrapper.
    AnimatedVisibility(
        visible = data.isShow,
        modifier = modifier.pointerInputRemoveDragGestures(enabled = false),
        enter = fadeIn(animationSpec = spring()),
        exit = fadeOut(animationSpec = tween(easing = EaseInOutCubic)),
    ) {
        // shadowHeader wraps the whole column, so the divider and the content row share one
        // shadowed block.
        Column(
            modifier = Modifier.shadowHeader(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            YDSDivider(style = DividerStyle.SmallPrimary())
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = backgroundPrimary)
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives this column all the width left after the 8dp spacer and the
                // 53dp image, so long text is ellipsized instead of pushing the thumbnail out of
                // the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val title = data.title
                    // The title is always drawn, cut to one line with an ellipsis.
                    Text(
                        text = title,
                        color = contentPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Title2Bold()
                    )

                    val description = data.description
                    // The 2dp spacer sits inside the check, so a missing description leaves no
                    // extra gap under the title.
                    if(!description.isNullOrBlank()) {
                        Spacer(Modifier.height(2.dp))
                        Text(
                            text = description,
                            color = contentSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = Caption1Regular()
                        )
                    }

                    // This 4dp gap is drawn even when the facts row below ends up empty.
                    Spacer(Modifier.height(4.dp))
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        val maxPeopleNumber = data.maxPeopleNumber
                        // Example: with maxPeopleNumber "4", squarePyeong "10" and squareMeter
                        // "33", the row reads "4", 4dp, "·", 4dp, "10", "(33)".
                        if(maxPeopleNumber.isNullOrBlank().not()) {
                            AreaInfoText(infoText = maxPeopleNumber)
                            Spacer(Modifier.width(4.dp))
                        }

                        val squarePyeong = data.squarePyeong
                        val squareMeter = data.squareMeter
                        // Area is shown only when both the pyeong and meter values are present; if
                        // either one is null or blank, the pair and its dot are dropped together.
                        if(squarePyeong.isNullOrBlank().not() && squareMeter.isNullOrBlank().not()){
                            // The separator dot keys off isNullOrBlank like the people count
                            // above, so it shows only when a count is printed before it.
                            if(data.maxPeopleNumber.isNullOrBlank().not()){
                                AreaInfoText(infoText = "·")
                                Spacer(Modifier.width(4.dp))
                            }
                            AreaInfoText(infoText = squarePyeong)
                            // The meter value is wrapped in parentheses and placed right after the
                            // pyeong text, with no spacer between them.
                            AreaInfoText(infoText = "($squareMeter)")
                        }
                    }
                }
                Spacer(Modifier.width(8.dp))
                // The image is clipped to 8dp rounded corners and sized to a 53dp square that
                // matches the 1:1 ratio.
                YDSImage(
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(8.dp))
                        .size(53.dp),
                    url = data.thumbnail,
                    imageRatio = YDSImageRatio.RATIO_1_1
                )
            }
        }
    }
}

/**
 * Shared text style for the facts row: secondary content colour with Caption1SemiBold.
 */
@Composable
fun AreaInfoText(infoText: String?) {
    // The if has no braces, so it guards only the Text; null or blank input composes nothing and
    // takes no space.
    if (!infoText.isNullOrBlank())
        Text(

            text = infoText,
            color = contentSecondary,
            style = Caption1SemiBold()
        )

}

@Preview(name = "000 - 최대수용인원 정보 없음" )
@Composable
fun RoomStickyHeaderNoMaxPeoplePreview() {
    GCTheme {

    }
}

@Preview(name = "000 - Meter 정보 없음" )
@Composable
fun RoomStickyHeaderNoMeterPreview() {
    GCTheme {

    }
}

@Preview(name = "000 - Pyeong 정보 없음" )
@Composable
fun RoomStickyHeaderNoPyeongPreview() {
    GCTheme {

    }
}

@Preview(name = "000 - RoomListStickyHeader - 기본" )
@Composable
fun RoomStickyHeaderPreview() {
    GCTheme {

    }
}
