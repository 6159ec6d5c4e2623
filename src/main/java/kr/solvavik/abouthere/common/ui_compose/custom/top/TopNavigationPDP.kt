/*
 * Draws a 56dp top bar for a detail screen with back, share and like buttons, in either a
 * collapsed or an expanded look. The `isCollapsed` flag drives every variation: it picks the color
 * set, shows the title only when collapsed, allows the header shadow only when collapsed, and
 * shows the bottom divider only when expanded. Clicks go straight to the caller's lambdas, and the
 * bar keeps no like state of its own, so the caller must pass new `uiData` for the heart to
 * change. The preview draws four flag combinations.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.R as YdsR
import kr.solvavik.abouthere.common.yds.components.topnavigation.TopNavigationSlot
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.shadowHeader
import kr.solvavik.abouthere.common.yds.foundation.supportFavorite

@Composable
fun TopNavigationPDP(
    modifier: Modifier = Modifier,
    uiData: TopNavigationPDPUiData,
    isCollapsed: Boolean = true,
    isShowShadow: Boolean = true,
    onClickBack: () -> Unit = {},
    onClickShare: () -> Unit = {},
    onClickLike: (Boolean) -> Unit = {},
) {
    // A collapsed bar uses Dark and an expanded bar uses Light. The chosen object supplies both
    // the bar background and the default icon tint, so one flag recolors the back and share icons
    // and the unliked heart together.
    val tint = if (isCollapsed) TopNavigationColor.Dark else TopNavigationColor.Light

    // The caller's modifier comes first in the chain, so the width, background and height set here
    // are applied after it. The shadow is added only when both flags are true. For example, with
    // `isCollapsed = false` and `isShowShadow = true` the bar has no shadow.
    TopNavigationSlot(
        modifier = Modifier
            .then(if (isShowShadow && isCollapsed) modifier.shadowHeader() else modifier)
            .fillMaxWidth()
            .background(tint.backgroundColor)
            .height(56.dp),
        left = {
            // 뒤로가기
            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(36.dp)
                    .clickableInterval(remember { MutableInteractionSource() }, null) { onClickBack() },
                contentAlignment = Alignment.Center
            ) {
                // The 20dp icon is centered in a 36dp tap area that sits 10dp in from the start
                // edge.
                Icon(
                    painter = painterResource(id = R.drawable.icn_back),
                    contentDescription = "topNavigationBackIcon",
                    modifier = Modifier.size(20.dp),
                    tint = tint.iconTint
                )
            }
        },
        center = {
            // 타이틀
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 42.dp),
                contentAlignment = Alignment.Center
            ) {
                // Even when the title is hidden, the weighted Box still fills the middle, so the
                // right-hand buttons keep their position. The title color is fixed to
                // `contentPrimary` and does not follow `tint`.
                if (isCollapsed) {
                    Text(
                        text = uiData.title,
                        color = contentPrimary,
                        style = Title2SemiBold(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        },
        right = {
            // 공유하기
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clickableInterval(remember { MutableInteractionSource() }, null) { onClickShare() },
                contentAlignment = Alignment.Center
            ) {
                // This icon comes from the design-system resources (`YdsR`), while the back and
                // heart icons come from this module's `R`.
                Icon(
                    painter = painterResource(id = YdsR.drawable.icn_yds_share_aos),
                    contentDescription = "topNavigationShareIcon",
                    modifier = Modifier.size(20.dp),
                    tint = tint.iconTint
                )
            }

            Spacer(modifier = Modifier.width(4.dp))

            // 좋아요
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clickableInterval(remember { MutableInteractionSource() }, null) { onClickLike(uiData.isLiked) },
                contentAlignment = Alignment.Center
            ) {
                // A liked item gets the solid drawable with `supportFavorite`. An unliked item
                // gets the outline drawable with the bar tint. The click handler passes the
                // current `isLiked` value, not the toggled one, so the caller chooses the new
                // state.
                Icon(
                    painter = painterResource(id = if (uiData.isLiked) R.drawable.icn_favorite_solid else R.drawable.icn_favorite_line),
                    contentDescription = "topNavigationFavoriteIcon",
                    modifier = Modifier.size(20.dp),
                    tint = if (uiData.isLiked) supportFavorite else tint.iconTint
                )
            }

            Spacer(modifier = Modifier.width(10.dp))
        },
        bottom = {
            // The divider under the bar shows only while expanded.
            if (!isCollapsed) {
                // This 1dp `borderPrimary` line is the only thing the bottom slot draws.
                Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(borderPrimary))
            }
        }
    )
}

@Preview
@Composable
fun ProductDetailTopNavigationTitlePreview() {
    // The previews stack vertically inside the theme, so the variants can be compared side by
    // side.
    GCTheme {

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Uses the default data and the default flags, which give a collapsed bar with a
            // shadow.
            TopNavigationPDP(
                uiData = TopNavigationPDPUiData()
            )

            // Expanded variant: it has no shadow and no title, and it shows the divider.
            TopNavigationPDP(
                modifier = Modifier.fillMaxWidth(),
                uiData = TopNavigationPDPUiData(
                    title = "기취권 1조"
                ),
                isCollapsed = false
            )

            Spacer(modifier = Modifier.height(40.dp))

            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = "접힌 상태",
                style = Title2SemiBold(),
                color = contentPrimary
            )
            // Collapsed variant with a title, so the title text and the shadow both appear.
            TopNavigationPDP(
                modifier = Modifier.fillMaxWidth(),
                uiData = TopNavigationPDPUiData(
                    title = "기취권 1조"
                ),
                isCollapsed = true)

            Spacer(modifier = Modifier.height(10.dp))

            // Collapsed variant with `isShowShadow = false`, which shows the bar without the
            // header shadow.
            TopNavigationPDP(
                uiData = TopNavigationPDPUiData(),
                isCollapsed = true,
                isShowShadow = false
            )
        }

    }
}
