/*
 * Builds a full-width list row with a fixed-width label on the left, a primary line and an
 * optional secondary line in the middle, and an optional tinted icon on the right. LabelListItem
 * takes every color, text style, width and icon size from the given LabelListItemStyle. It passes
 * three content lambdas to LabelListItemSlot, which places them in a top-aligned Row. When onClick
 * is set, the center column and the icon share that callback without ripple, and the label never
 * responds to taps.
 */
package kr.solvavik.abouthere.common.yds.components.listitem.label

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.model.YdsInfo

@Composable
fun LabelListItem(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo? = YdsInfo.ListDataSummary,
    label: String,
    primaryText: String,
    secondaryText : String? = null,
    isSecondaryTextEmphasis : Boolean = false,
    /**
     * 없으면 가운데 영역 오른쪽에 패딩(20dp)이 들어감
     */
    @DrawableRes icnResId : Int? = null,
    listDataSummaryStyle : LabelListItemStyle = LabelListItemStyle.TwoLine(),
    onClick : (() -> Unit)? = null
) {
    // The background is applied before the vertical padding, so the 10dp above and below the
    // content also shows the style's background color.
    LabelListItemSlot(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(listDataSummaryStyle.backgroundColor)
            .padding(vertical = 10.dp),
        left = {
            Text(
                text = label,
                color = listDataSummaryStyle.labelColor,
                style = listDataSummaryStyle.labelTextStyle,
                modifier = Modifier
                    .padding(start = 20.dp, end = 10.dp)
                    .width(listDataSummaryStyle.labelWidth)
            )
        },
        center = {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .then(if(onClick != null)Modifier.clickableWithoutRipple {onClick() } else Modifier)
                    .padding(end = if(icnResId == null) 20.dp else 0.dp),
            ) {
                // The Column's weight(1f) gives it the width left over after the label and icon.
                // Its clickable comes before the end padding, so that padding is part of the tap
                // area. The primary text is cut to one line.
                Text(
                    text = primaryText,
                    color = listDataSummaryStyle.primaryTextColor,
                    style = listDataSummaryStyle.primaryTextStyle,
                    maxLines = 1
                )

                // A null, empty or whitespace-only secondaryText adds no second Text. Otherwise
                // isSecondaryTextEmphasis chooses between the emphasis color and the normal
                // secondary color.
                secondaryText?.takeIf { it.isNotBlank() }?.let { text ->
                    Text(
                        text = text,
                        color = if(isSecondaryTextEmphasis) listDataSummaryStyle.secondaryEmphasisColor
                                else listDataSummaryStyle.secondaryTextColor,
                        style = listDataSummaryStyle.secondaryTextStyle,
                    )
                }
            }
        },
        right = {
            icnResId?.let {
                // Drawn only when icnResId is non-null. Because clickable comes before padding,
                // the 10dp start and 20dp end padding also take taps.
                Image(
                    painter = painterResource(icnResId),
                    contentDescription = "",
                    modifier = Modifier
                        .then(if(onClick != null)Modifier.clickableWithoutRipple {onClick() } else Modifier)
                        .padding(start = 10.dp, end = 20.dp)
                        .size(listDataSummaryStyle.icnRightSize),
                    colorFilter = ColorFilter.tint(listDataSummaryStyle.icnRightColor),
                )
            }
        }
    )
}


@Composable
fun LabelListItemPreview(){
    GCTheme {
        Column {

        }

    }
}

@Composable
fun LabelListItemPreview_2() {
    GCTheme {
    }
}

@Composable
fun LabelListItemPreview_3() {
    GCTheme {
    }
}

/**
 * Each slot defaults to an empty lambda, so a slot that is left out adds nothing to the Row.
 */
@Composable
fun LabelListItemSlot(
    modifier: Modifier,
    left : @Composable RowScope.() -> Unit = {},
    center : @Composable RowScope.() -> Unit = {},
    right : @Composable RowScope.() -> Unit = {}
) {
    // With top alignment, the label and icon stay level with the primary line when a secondary
    // line makes the center taller.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The call order sets the left-to-right order. A weighted child, such as LabelListItem's
        // center, is measured after the unweighted ones and fills the remaining width.
        left()
        center()
        right()
    }
}
