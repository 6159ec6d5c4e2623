/*
 * Draws a fixed-height, rounded search-history card with a one-line title, a close icon to its
 * right, and a description of up to two lines below. The whole card and the icon each take their
 * own click callback, so the caller decides what selecting or dismissing an entry does. Both
 * callbacks default to doing nothing. Only the width comes from the caller; height, shape, colors
 * and padding are fixed here.
 */
package kr.solvavik.abouthere.search.presentation.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundTableHover
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

@Composable
fun SearchHistoryCardItem(
    title: String,
    description: String,
    width: Dp,
    onClickItem: () -> Unit = {},
    onClickIcon: () -> Unit = {},
) {
    // Modifier order matters: clip comes before background and clickable, so the fill and the
    // press ripple stay inside the 6dp rounded corners. The border is given the same shape so its
    // outline matches the clipped edge.
    Column(
        modifier = Modifier
            .width(width = width)
            .height(95.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(backgroundTableHover)
            .border(
                BorderStroke(width = 1.dp, color = borderPrimary),
                shape = RoundedCornerShape(6.dp),
            )
            .clickable(
                onClick = onClickItem
            )
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the title whatever row width is left after the 16dp icon and its
            // padding. A long title then ends in an ellipsis on one line instead of pushing the
            // icon out of the card.
            Text(
                text = title,
                modifier = Modifier
                    .padding(start = 17.dp, top = 20.dp, end = 10.dp)
                    .weight(1f),
                style = Body3SemiBold(),
                color = contentPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The icon's clickable sits inside the card's clickable, so a tap on the icon runs
            // onClickIcon rather than onClickItem. Its 12dp top inset places it higher than the
            // title, which starts 20dp down.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.icn_close),
                contentDescription = "close",
                modifier = Modifier
                    .padding(top = 12.dp, end = 12.dp)
                    .width(16.dp)
                    .height(16.dp)
                    .clickable(
                        onClick = onClickIcon
                    )
                ,
                colorFilter = ColorFilter.tint(color = contentQuaternary),
            )
        }
        // The description uses the same 17dp start inset as the title so the two texts line up. It
        // is capped at two lines, with an ellipsis on overflow.
        Text(
            text = description,
            modifier = Modifier
                .padding(start = 17.dp, top = 7.dp, end = 17.dp)
            ,
            style = Caption1LeadingRegular(),
            color = contentTertiary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * The preview wraps the card in GCTheme so the theme's colors and text styles resolve. It uses a
 * narrow 100dp width and the default no-op callbacks.
 */
@Composable
@Preview
fun SearchHistoryCardItemPreview() {
    GCTheme {
        SearchHistoryCardItem(
            title = "숙소",
            description = "2024.05.01~2024.01.03 2박 | 성인 2인 | 객실 1개",
            width = 100.dp,
        )
    }
}
