/*
 * Draws a deprecated full-width header row, 40dp tall, with a title and a tappable icon on the
 * left and a tappable sorting control on the right. Every colour comes from the passed
 * SectionHeaderXSmallTheme. The composable holds no state: data arrives only through parameters,
 * and the two click lambdas are its only way to report back. Four previews render it inside
 * GCTheme and YDSPreview, one for each combination of isTopAD and isBullet.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.r500
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * titleText is the only argument without a default. Leaving sortingText empty still draws the
 * switch icon and the bullet slot.
 */
@Deprecated("YDS 4.9.0")
@Composable
fun SectionHeaderXSmall(
    info : YdsInfo = YdsInfo.SectionHeader,
    theme: SectionHeaderXSmallTheme = SectionHeaderXSmallTheme.Dark,
    titleText: String,
    sortingText: String = "",
    isTopAD: Boolean = true,
    isBullet: Boolean = false,
    onClickTitleIcon: () -> Unit = {},
    onClickSorting: () -> Unit = {},
) {
    // SpaceBetween pushes the title group to the start and the sorting group to the end. The
    // padding is asymmetric: 20dp at the start and 16dp at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(start = 20.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = titleText,
                color = theme.titleTextColor,
                style = Caption1Bold()
            )
            // The clickable modifier is on the Box, so the tap area includes the image's 5dp
            // padding. When isTopAD is true that gives about 27 by 24dp.
            Box(
                modifier = Modifier
                    .clickable {
                        onClickTitleIcon()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // isTopAD picks both the drawable and its width. True gives the ad icon at
                // 17x14dp, and false gives the help icon at 14x14dp.
                Image(
                    painter = painterResource(id = if (isTopAD) R.drawable.icn_ad_type1 else R.drawable.icn_help),
                    contentDescription = "icn_ad_type1",
                    modifier = Modifier
                        .padding(all = 5.dp)
                        .width(if (isTopAD) 17.dp else 14.dp)
                        .height(14.dp),
                    colorFilter = ColorFilter.tint(theme.titleIconColor)
                )
            }
        }
        // The clickable is on the whole group, so a tap on the icon, the text or the bullet calls
        // onClickSorting.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clickable {
                    onClickSorting()
                }
        ) {
            Image(
                painter = painterResource(id = R.drawable.icn_switch),
                contentDescription = "icn_switch",
                modifier = Modifier
                    .padding(start = 0.dp, top = 5.dp, end = 3.dp, bottom = 5.dp)
                    .width(14.dp)
                    .height(14.dp),
                colorFilter = ColorFilter.tint(theme.sortingIconColor)
            )
            // Top alignment keeps the 4dp bullet level with the top of the text instead of
            // centring it.
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = sortingText,
                    modifier = Modifier
                        .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 4.dp),
                    color = theme.sortingTextColor,
                    style = Caption1Bold()
                )
                // The bullet keeps its 4dp even when isBullet is false; it is only painted
                // transparent. This stops the sorting group from changing width when the flag
                // toggles.
                Box(
                    modifier = Modifier
                        .size(4.dp)
                        .clip(CircleShape)
                        .background(color = if (isBullet) r500 else Color.Transparent)
                )
            }
        }
    }
}

/**
 * All four previews share this 360x60dp frame. They differ only in the flags and the sorting label
 * passed in.
 */
@Preview(
    widthDp = 360,
    heightDp = 60
)
@Composable
fun SectionHeaderXSmallPreview() {
    GCTheme {
        // With isTopAD and isBullet both false, this preview shows the help icon and an invisible
        // bullet.
        YDSPreview(
            customTitle = "XSmall",
            content = {
                SectionHeaderXSmall(
                    titleText = "숙소를 소개해요!",
                    sortingText = "중요문자 보기",
                    isTopAD = false,
                    isBullet = false
                )
            }
        )
    }
}

@Preview(
    widthDp = 360,
    heightDp = 60
)
@Composable
fun SectionHeaderXSmallPreview_2() {
    GCTheme {
        // This preview turns on isTopAD alone, so it shows the wider ad icon and still no visible
        // bullet.
        YDSPreview(
            customTitle = "XSmall2",
            content = {
                SectionHeaderXSmall(
                    titleText = "숙소를 소개해요!",
                    sortingText = "중요문자 보기",
                    isTopAD = true,
                    isBullet = false
                )
            }
        )
    }
}

@Preview(
    widthDp = 360,
    heightDp = 60
)
@Composable
fun SectionHeaderXSmallPreview_3() {
    GCTheme {
        // This preview turns on isBullet alone, so it shows the help icon and an r500 dot after
        // the sorting text.
        YDSPreview(
            customTitle = "XSmall3",
            content = {
                SectionHeaderXSmall(
                    titleText = "숙소를 소개해요!",
                    sortingText = "중요문자 보기",
                    isTopAD = false,
                    isBullet = true
                )
            }
        )
    }
}

@Preview(
    widthDp = 360,
    heightDp = 60
)
@Composable
fun SectionHeaderXSmallPreview_4() {
    GCTheme {
        // This preview turns on both flags and uses a shorter sorting label, which shows how the
        // dot follows the text's width.
        YDSPreview(
            customTitle = "XSmall4",
            content = {
                SectionHeaderXSmall(
                    titleText = "숙소를 소개해요!",
                    sortingText = "전체보기",
                    isTopAD = true,
                    isBullet = true
                )
            }
        )
    }
}
