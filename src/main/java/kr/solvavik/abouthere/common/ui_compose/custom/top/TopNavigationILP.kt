/*
 * Draws a 56dp full-width top bar, laid out by TopNavigationSlot, with a back button on the left,
 * the title in the center and a share button on the right. Both buttons only forward taps to the
 * caller's callbacks, so the screen that owns the bar decides what back and share do.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import kr.solvavik.abouthere.common.yds.components.topnavigation.TopNavigationSlot
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.shadowHeader

/**
 * Both callbacks default to empty lambdas, so a caller that passes neither gets buttons that
 * accept taps and do nothing. The title is the only required argument.
 */
@Composable
fun TopNavigationILP(
    modifier: Modifier = Modifier,
    title: String,
    isShowShadow: Boolean = false,
    onClickBack: () -> Unit = { },
    onClickShare: () -> Unit = { }
) {
    // The color set is fixed here, with no parameter to change it. It supplies the background and
    // the icon tint, while the title text uses contentPrimary instead.
    val colors = TopNavigationColor.Dark

    // The caller's modifier is chained first; with isShowShadow the shadow is added after it.
    TopNavigationSlot(
        modifier = modifier
            .then(if (isShowShadow) Modifier.shadowHeader() else Modifier)
            .fillMaxWidth()
            .background(colors.backgroundColor)
            .height(56.dp),
        left = {
            val interactionSource = remember {
                // Remembered so the same interaction source survives recomposition. The right slot
                // keeps its own separate one.
                MutableInteractionSource()
            }
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(40.dp)
                    .clickableInterval(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onClickBack() }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The 20dp icon is centered in a 40dp tap target, so the touch area is twice the
                // icon's width and height.
                Icon(
                    painter = painterResource(R.drawable.icn_back),
                    contentDescription = "topNavigationBackIcon",
                    modifier = Modifier.size(20.dp),
                    tint = colors.iconTint
                )
            }
        },
        center = {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 38.dp, end = 38.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The title stays on one line and is cut with an ellipsis when it does not fit.
                // Its box takes the width that weight(1f) gives it, minus 38dp on each side, so
                // the text has 76dp less room than that width.
                Text(
                    text = title,
                    color = contentPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = Title2SemiBold()
                )
            }
        },
        right = {
            val interactionSource = remember {
                MutableInteractionSource()
            }
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(40.dp)
                    .clickableInterval(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onClickShare() }
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The share icon comes from the yds module's resources, unlike the back icon,
                // which uses this module's R.
                Icon(
                    painter = painterResource(kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_share_aos),
                    contentDescription = "topNavigationShareIcon",
                    modifier = Modifier.size(20.dp),
                    tint = colors.iconTint
                )
            }
        },
    )
}

/**
 * The preview passes only a title, so the shadow is off and both buttons do nothing.
 */
@Preview(showBackground = true)
@Composable
fun TopNavigationILPPreview() {
    GCTheme {
        TopNavigationILP(title = "title")
    }
}
