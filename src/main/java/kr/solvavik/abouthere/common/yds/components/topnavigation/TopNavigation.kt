/*
 * Draws a top bar in Compose with a tinted back icon on the left, a single-line centred title, and
 * a 60 dp area on the right for icons the caller supplies. TopNavigation builds these three pieces
 * and passes them as slots to TopNavigationSlot. TopNavigationSlot lays them out in one row, with
 * an optional bottom area below it inside a Column. When the shadow flag is set, the bar is raised
 * with zIndex before the header shadow is applied, so it draws above siblings that overlap it. A
 * preview renders the bar with a sample title inside GCTheme.
 */
package kr.solvavik.abouthere.common.yds.components.topnavigation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.modifier.pointerInputRemoveDragGestures
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.shadowHeader
import kr.solvavik.abouthere.common.yds.model.YdsInfo

@Composable
public fun TopNavigation(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo = YdsInfo.TopNavigation,
    backgroundColor: Color = nl100,
    title: String = "",
    isShowShadow: Boolean = false,
    @DrawableRes leftIconResId: Int = R.drawable.icn_back,
    leftIconColor: Color = contentPrimary,
    onBack: () -> Unit = {},
    iconContent: @Composable RowScope.() -> Unit = {},
) {
    // The shadow modifiers go onto the caller's modifier first, so they come before the height,
    // background and padding added below. The zIndex of 2 only orders this bar against siblings in
    // the same parent layout.
    val shadow = if (isShowShadow) {
        modifier
            .zIndex(2f)
            .shadowHeader()
    } else {
        modifier
    }

    // The bar is fixed at 56 dp tall with 18 dp inset on each side. The back button's 40 dp end
    // padding lies outside its 20 dp size, so it widens the left side and spaces the icon from the
    // title.
    TopNavigationSlot(
        modifier = shadow
            .height(56.dp)
            .fillMaxWidth()
            .background(color = backgroundColor)
            .padding(horizontal = 18.dp),
        left = {
            val interaction = remember { MutableInteractionSource() }
            IconButton(
                onClick = onBack,
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = 40.dp)
                    .size(20.dp)
                    .indication(interaction, ripple(bounded = false))
            ) {
                // ContentScale.Inside never enlarges the drawable; it only shrinks it if it
                // exceeds the button area. The tint recolours the drawable with leftIconColor.
                Image(
                    painter = painterResource(id = leftIconResId),
                    contentDescription = "back",
                    modifier = Modifier,
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(leftIconColor)
                )
            }
        },
        center = {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                // The weight(1f) box takes whatever width the left and right slots leave over.
                // Long titles stop at one line with an ellipsis, and the empty default title still
                // keeps that space.
                Text(
                    text = title,
                    color = contentPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = Title2SemiBold(),
                    maxLines = 1,
                )
            }
        },
        right = {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(60.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // All caller icons share the fixed 60 dp width and are pushed to the end. They run
                // in RowScope, so they can use weight or align.
                iconContent()
            }
        },
    )
}

/**
 * backgroundClickable is forwarded to pointerInputRemoveDragGestures on the outer Column. The
 * caller's modifier decides the size, since the Column adds none of its own.
 */
@Composable
public fun TopNavigationSlot(
    modifier: Modifier,
    backgroundClickable: Boolean = false,
    left: @Composable RowScope.() -> Unit = {},
    center: @Composable RowScope.() -> Unit = {},
    right: @Composable RowScope.() -> Unit = {},
    bottom: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier.pointerInputRemoveDragGestures(backgroundClickable),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The call order here fixes the horizontal order: left, then center, then right.
            left()
            center()
            right()
        }
        // bottom sits under the row outside RowScope, so Row modifiers such as weight are not
        // available to it.
        bottom()

    }
}

@Preview
@Composable
fun TopNavigationPreview() {
    GCTheme {
        // Only the title is set, so the preview shows the default back icon with an empty right
        // area and no shadow.
        TopNavigation(title = "경험 제목")
    }
}
