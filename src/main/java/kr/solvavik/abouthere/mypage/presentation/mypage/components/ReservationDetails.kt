/*
 * Draws one tappable my-page menu row for reservation details. The row holds a label, an optional
 * red count badge and a trailing arrow, and tapping anywhere on it passes the details object to
 * the callback. A null details draws nothing, and the preview shows the row with a count of two.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nds76
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.r500
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData

@Composable
fun ReservationDetails(
    details: MyPageComponentUiData.MenuReservationDetails? = null,
    onClick: ((MyPageUiData) -> Unit)? = null,
) {
    // When details is null, run is skipped and nothing is emitted, so a caller can hide the row by
    // passing null.
    details?.run {
        // clickable comes before the padding modifiers, so the tap area covers the full 51dp
        // height and full width, including the 20dp side padding; a null onClick makes the tap do
        // nothing.
        Row(
            modifier = Modifier
                .clickable { onClick?.invoke(details) }
                .fillMaxWidth()
                .height(51.dp)
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) lets this inner row take all space left after the arrow, so the arrow
            // stays at its natural size against the end.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A null or blank label is skipped. weight(1f, false) lets long text shrink and
                // end in an ellipsis without filling the row, so the badge sits right after the
                // text.
                this@run.value?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        text = it,
                        style = GCTheme.typography.font_m,
                        color = Color(0xB8000000),
                        fontSize = 15.dpToSp(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.weight(1f, false)
                    )
                }

                // The badge appears only for a count above zero, so count 2 shows "2건" and 0 shows
                // nothing. In the modifier chain, the first padding is a margin outside the pill,
                // and clip plus background give an 18dp-high rounded red pill with 6dp of inner
                // side padding.
                this@run.count.takeIf { it > 0 }?.let {
                    Text(
                        text = "${it}건",
                        style = GCTheme.typography.font_b,
                        color = nl100,
                        fontSize = 12.dpToSp(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier
                            .padding(start = 14.dp, end = 11.dp)
                            .wrapContentWidth()
                            .height(18.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(r500)
                            .wrapContentHeight()
                            .padding(horizontal = 6.dp)
                    )
                }
            }

            // The empty contentDescription gives the arrow no spoken label of its own.
            Image(
                painter = painterResource(id = R.drawable.icn_arrow_right),
                contentDescription = "",
                colorFilter = ColorFilter.tint(nds76)
            )
        }
    }
}

@Preview
@Composable
fun ReservationDetailsPreview() {
    GCTheme {
        // apply calls setCount(2) on the new object before it is passed in, so the preview shows
        // the badge.
        ReservationDetails(
            details = MyPageComponentUiData.MenuReservationDetails(
                value = "예약내역"
            ).apply { setCount(2) }
        )
    }
}
