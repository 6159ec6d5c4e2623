/*
 * Draws the title row of the recommended-place section in one of two layouts, each combining an
 * HTML-formatted title, a fixed icon and a clickable location label with a dropdown icon.
 * CategoryHomeRecommendPlaceTitle only picks the layout from hackle and passes its arguments
 * through unchanged. Both layouts call onClickLocation when the location group is clicked, and do
 * nothing on click when it is null. The preview renders both variants with an overlong location to
 * show truncation.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.extension.htmlToAnnotatedString
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundTertiary
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

@Composable
fun CategoryHomeRecommendPlaceTitle(
    locationText: String,
    title: String,
    hackle: String? = null,
    onClickLocation: (() -> Unit)? = null
) {
    // Only the exact string "A" selects the first layout; "B", null (the default) and any other
    // value fall through to the second.
    if(hackle == "A") {
        CategoryHomeRecommendPlaceType1Title(
            locationText = locationText,
            title = title,
            onClickLocation = onClickLocation,
        )
    }else {
        CategoryHomeRecommendPlaceType2Title(
            locationText = locationText,
            title = title,
            onClickLocation = onClickLocation,
        )
    }
}

@Composable
fun CategoryHomeRecommendPlaceType1Title(
    locationText: String,
    title: String,
    onClickLocation: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .padding(start = 20.dp, top = 12.dp, end = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // remember keeps the same interaction source across recompositions; with indication set to
        // null, the click shows no visual feedback.
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .drawBehind {
                    // 밑줄 픽셀 계산 (1.5.dp 기준)
                    val strokeWidth = 1.5.dp.toPx()
                    // The line is drawn on the Column's bottom edge, so it underlines the whole
                    // location text and dropdown group. At a density of 2, for example, 1.5.dp
                    // becomes a 3px stroke centred on that edge.
                    drawLine(
                        color = contentInteractive,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = strokeWidth
                    )
                }
                .clickableInterval(
                    indication = null,
                    interactionSource = interactionSource
                ) {
                    // The location stays clickable even when onClickLocation is null; the safe
                    // call just makes the click a no-op.
                    onClickLocation?.invoke()
                }
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The location is capped at 120dp on one line, so a long place name ends in an
                // ellipsis instead of pushing the title aside.
                Text(
                    text = locationText,
                    modifier = Modifier
                        .widthIn(max = 120.dp),
                    color = contentInteractive,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Title1Bold()
                )
                Spacer(modifier = Modifier.width(4.dp))
                Image(
                    painter = painterResource(R.drawable.icn_yds_dropdown),
                    contentDescription = "myLocationDropdown",
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(contentInteractive)
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            Spacer(modifier = Modifier.width(1.dp))
        }
        // weight(1f) gives the title all width left after the location group and the trailing
        // icon, so a long title wraps rather than pushing the icon off the row.
        Text(
            text = title.htmlToAnnotatedString(),
            modifier = Modifier
                .padding(start = 2.dp)
                .weight(1f),
            color = contentPrimary,
            style = Title1Bold(),
        )

        // The row aligns its children to the top, so this override centres the icon vertically
        // against the possibly multi-line title.
        Image(
            painter = painterResource(id = kr.solvavik.abouthere.common.ui.R.drawable.icn_ad_type1),
            contentDescription = "myLocationAdType",
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .padding(start = 10.dp)
        )
    }
}

@Composable
fun CategoryHomeRecommendPlaceType2Title(
    locationText: String,
    title: String,
    onClickLocation: (() -> Unit)? = null
) {
    // background comes before padding, so the tertiary colour also fills the padded area around
    // the content.
    Row(
        modifier = Modifier
            .background(backgroundTertiary)
            .padding(start = 20.dp, top = 20.dp, end = 20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The title has no weight, so it is measured before the weighted spacer and may take as
        // much width as it needs.
        Text(
            text = title.htmlToAnnotatedString(),
            color = contentPrimary,
            style = Title1Bold()
        )

        Image(
            painter = painterResource(id = kr.solvavik.abouthere.common.ui.R.drawable.icn_ad_type1),
            contentDescription = "myLocationAdType",
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .padding(start = 5.dp)
        )
        // The spacer takes the leftover width and pushes the location group to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            Modifier
                .padding(start = 2.dp)
                .align(Alignment.CenterVertically)
                .clickableInterval(interactionSource = interactionSource, indication = null) { onClickLocation?.invoke() },
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f, fill = false) lets the text shrink only to the width left after the
            // dropdown icon, without stretching when it is short. A long location is ellipsized,
            // and the icon stays visible.
            Text(
                text = locationText,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .align(Alignment.CenterVertically),
                color = contentTertiary,
                style = Body2SemiBold(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Image(
                painter = painterResource(R.drawable.icn_yds_dropdown),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(16.dp),
                colorFilter = ColorFilter.tint(contentTertiary)
            )
        }
    }
}

/**
 * Both calls use a long location to check truncation; "A" and "B" render the two layouts one above
 * the other, in light and dark themes.
 */
@Suppress("UnusedPrivateMember")
@PreviewLightDark
@Composable
private fun CategoryHomeRecommendPlaceTypeTitlePreview() {
    Column {
        CategoryHomeRecommendPlaceTitle(
            locationText = "내 위치가 길어질 경우, 내 위치가 길어질 경우",
            title = "기반 추천 숙소",
            hackle = "A",
        )
        CategoryHomeRecommendPlaceTitle(
            locationText = "내 위치가 길어질 경우, 내 위치가 길어질 경우",
            title = "주변 추천 숙소",
            hackle = "B",
        )
    }

}
