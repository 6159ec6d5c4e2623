/*
 * Shows the large edge tag variants in a sample screen and defines the data for them.
 * EdgeTagLarge() renders a Section titled "EdgeTag/L" whose items come from
 * EdgeTagLargeSingletons.`lambda-1`, and the private preview only calls that composable.
 * edgeTagLargeSamples lists sixteen EdgeTagLarge data entries that vary background, corner
 * rounding, leading icon and full bleed.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.edgetag

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagBackground
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagRoundType
import kr.solvavik.abouthere.common.yds.components.tag.model.EdgeTagStyle
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * This function takes no parameters, which lets it share the EdgeTagLarge name with the data
 * class. A call with no arguments resolves here, while calls that pass title and the other fields
 * build the data class.
 */
@Composable
internal fun EdgeTagLarge() {
    // The item content is a value taken from EdgeTagLargeSingletons and is not built here, so
    // changing what the section shows means changing that value.
    Section(titleText = "EdgeTag/L", itemWraps = EdgeTagLargeSingletons.`lambda-1`)
}

/**
 * Renders the same section as the sample screen, with no extra state or parameters.
 */
@Composable
private fun EdgeTagLargePreview() {
    EdgeTagLarge()
}

/**
 * There are sixteen entries: eight Overlay entries with the short text "99" and eight Fill entries
 * with a longer Korean phrase, all using EdgeTagStyle.Large(). Within each background, the LeftTop
 * and RightTop entries leave isFull null, while the Top and Bottom entries set isFull = true. Each
 * rounding appears once without and once with R.drawable.icn_picture as the leading icon. Each
 * title spells out these choices, so "Full bleed=False" matches a null isFull, not false.
 * supportingText, noticeText and deprecatedYdsVersion are never set and stay null, so keep each
 * title in step with its fields when editing an entry.
 */
internal val edgeTagLargeSamples = listOf(
    EdgeTagLarge(
        title = "Overlay/Left icon=False/Left Top(Right Bottom)/Full bleed=False",
        text = "99",
        style = EdgeTagStyle.Large(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.LeftTop,
    ),
    EdgeTagLarge(
        title = "Overlay/Left icon=True/Left Top(Right Bottom)/Full bleed=False",
        text = "99",
        style = EdgeTagStyle.Large(),
        leadingIconResId = R.drawable.icn_picture,
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.LeftTop,
    ),
    EdgeTagLarge(
        title = "Overlay/Left icon=False/Right Top(Left Bottom)/Full bleed=False",
        text = "99",
        style = EdgeTagStyle.Large(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.RightTop,
    ),
    EdgeTagLarge(
        title = "Overlay/Left icon=True/Right Top(Left Bottom)/Full bleed=False",
        text = "99",
        style = EdgeTagStyle.Large(),
        leadingIconResId = R.drawable.icn_picture,
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.RightTop,
    ),
    EdgeTagLarge(
        title = "Overlay/Left icon=False/Top/Full bleed=True",
        text = "99",
        style = EdgeTagStyle.Large(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.Top,
        isFull = true
    ),
    EdgeTagLarge(
        title = "Overlay/Left icon=True/Top/Full bleed=True",
        text = "99",
        style = EdgeTagStyle.Large(),
        leadingIconResId = R.drawable.icn_picture,
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.Top,
        isFull = true
    ),
    EdgeTagLarge(
        title = "Overlay/Left icon=False/Bottom/Full bleed=True",
        text = "99",
        style = EdgeTagStyle.Large(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.Bottom,
        isFull = true
    ),
    EdgeTagLarge(
        title = "Overlay/Left icon=True/Bottom/Full bleed=True",
        text = "99",
        style = EdgeTagStyle.Large(),
        leadingIconResId = R.drawable.icn_picture,
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.Bottom,
        isFull = true
    ),

    EdgeTagLarge(
        title = "Fill/Left icon=False/Left Top(Right Bottom)/Full bleed=False",
        text = "모든 상품 중 최저가",
        style = EdgeTagStyle.Large(),
        edgeTagBackground = EdgeTagBackground.Fill,
        edgeTagRoundType = EdgeTagRoundType.LeftTop
    ),
    EdgeTagLarge(
        title = "Fill/Left icon=True/Left Top(Right Bottom)/Full bleed=False",
        text = "모든 상품 중 최저가",
        style = EdgeTagStyle.Large(),
        leadingIconResId = R.drawable.icn_picture,
        edgeTagBackground = EdgeTagBackground.Fill,
        edgeTagRoundType = EdgeTagRoundType.LeftTop
    ),
    EdgeTagLarge(
        title = "Fill/Left icon=False/Right Top(Left Bottom)/Full bleed=False",
        text = "모든 상품 중 최저가",
        style = EdgeTagStyle.Large(),
        edgeTagBackground = EdgeTagBackground.Fill,
        edgeTagRoundType = EdgeTagRoundType.RightTop
    ),
    EdgeTagLarge(
        title = "Fill/Left icon=True/Right Top(Left Bottom)/Full bleed=False",
        text = "모든 상품 중 최저가",
        style = EdgeTagStyle.Large(),
        leadingIconResId = R.drawable.icn_picture,
        edgeTagBackground = EdgeTagBackground.Fill,
        edgeTagRoundType = EdgeTagRoundType.RightTop
    ),
    EdgeTagLarge(
        title = "Fill/Left icon=False/Top/Full bleed=True",
        text = "모든 상품 중 최저가",
        style = EdgeTagStyle.Large(),
        edgeTagBackground = EdgeTagBackground.Fill,
        edgeTagRoundType = EdgeTagRoundType.Top,
        isFull = true
    ),
    EdgeTagLarge(
        title = "Fill/Left icon=True/Top/Full bleed=True",
        text = "모든 상품 중 최저가",
        style = EdgeTagStyle.Large(),
        leadingIconResId = R.drawable.icn_picture,
        edgeTagBackground = EdgeTagBackground.Fill,
        edgeTagRoundType = EdgeTagRoundType.Top,
        isFull = true
    ),
    EdgeTagLarge(
        title = "Fill/Left icon=False/Bottom/Full bleed=True",
        text = "모든 상품 중 최저가",
        style = EdgeTagStyle.Large(),
        edgeTagBackground = EdgeTagBackground.Fill,
        edgeTagRoundType = EdgeTagRoundType.Bottom,
        isFull = true
    ),
    EdgeTagLarge(
        title = "Fill/Left icon=True/Bottom/Full bleed=True",
        text = "모든 상품 중 최저가",
        style = EdgeTagStyle.Large(),
        leadingIconResId = R.drawable.icn_picture,
        edgeTagBackground = EdgeTagBackground.Fill,
        edgeTagRoundType = EdgeTagRoundType.Bottom,
        isFull = true
    ),
)
