/*
 * Shows a one-line label followed by a small dot that appears only while isNew is true. The layout
 * rules live in a separate ConstraintSet. That set finds the children through the string ids "txt"
 * and "bullet", so renaming one side means renaming the other.
 */
package kr.solvavik.abouthere.common.yds.custom

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.r500

/**
 * Passing bulletModifier replaces the whole default, including the size, the clip and the fill.
 */
@Composable
fun BulletTextView(
    bulletText: String,
    isNew: Boolean,
    color: Color = nd80,
    style: TextStyle = GCTheme.typography.font_b,
    lineHeight: TextUnit = 13.dpToSp(),
    bulletModifier: Modifier = Modifier
        .size(4.dp)
        .clip(CircleShape)
        .background(r500)
) {
    val constraintSet: ConstraintSet = ConstraintSet {
        val txt = createRefFor("txt")
        val bullet = createRefFor("bullet")
        // A packed chain keeps the text and dot side by side with no gap.
        createHorizontalChain(
            txt,
            bullet,
            chainStyle = ChainStyle.Packed
        )
        constrain(txt) {
            // A horizontalBias of 0 pushes the packed pair to the start edge instead of centring
            // it.
            linkTo(
                start = parent.start,
                top = parent.top,
                end = bullet.end,
                bottom = parent.bottom,
                horizontalBias = 0f,
            )
            // preferredWrapContent lets the text shrink below its natural width when space runs
            // short, so long labels end in an ellipsis.
            width = Dimension.preferredWrapContent
        }
        constrain(bullet) {
            // The dot is pinned to the top of the layout, not centred, so it sits at the upper
            // corner after the text.
            start.linkTo(txt.end)
            top.linkTo(parent.top)
        }
    }
    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = Modifier
            .wrapContentWidth(Alignment.Start)
            .wrapContentHeight(Alignment.CenterVertically)
    ) {

        Text(
            text = bulletText,
            modifier = Modifier.layoutId("txt"),
            color = color,
            lineHeight = lineHeight,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = style
        )

        // When isNew is false, the dot animates out and the layout shrinks to the text alone.
        AnimatedVisibility(
            visible = isNew,
            modifier = Modifier.layoutId("bullet"),
            content = {
                Box(modifier = bulletModifier)
            }
        )

    }
}

@Preview(device ="id:pixel_5", widthDp = 120)
@Composable
fun BulletTextViewPreview() {
    GCTheme() {

    }
}
