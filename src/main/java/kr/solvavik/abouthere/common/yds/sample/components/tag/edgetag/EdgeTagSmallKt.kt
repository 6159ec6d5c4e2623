/*
 * Builds the catalogue of small edge tag variants and the composable screen that shows them under
 * one heading. edgeTagSmallSamples holds sixteen EdgeTagSmall entries, each pairing a descriptive
 * title with the settings it demonstrates. The Overlay entries use the short text "99", and the
 * Fill entries use a longer escaped string. The EdgeTagSmall composable renders a Section titled
 * "EdgeTag/S" whose items come from a lambda held in EdgeTagSmallSingletons. The preview only
 * calls that composable so the screen can be viewed in the IDE preview pane.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.edgetag

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTag
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagBackground
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTagRoundType
import kr.solvavik.abouthere.common.yds.components.tag.model.EdgeTagStyle
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * The sixteen entries cover every combination of background (Overlay, Fill), leading icon (none or
 * R.drawable.icn_picture) and round type (LeftTop, RightTop, Top, Bottom). Each title spells these
 * out in the order background/icon/corner/full bleed, so a title and its fields must be kept in
 * step when either is edited. isFull is true only for Top and Bottom. The LeftTop and RightTop
 * entries leave it null rather than false, which their titles show as "Full bleed=False". Every
 * entry uses EdgeTagStyle.Small(), and supportingText, noticeText and deprecatedYdsVersion stay
 * null.
 */
internal val edgeTagSmallSamples = listOf(
    EdgeTagSmall(
        title = "Overlay/Left icon=False/Left Top(Right Bottom)/Full bleed=False",
        text = "99",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.LeftTop
    ),
    EdgeTagSmall(
        title = "Overlay/Left icon=True/Left Top(Right Bottom)/Full bleed=False",
        text = "99",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.LeftTop,
        leadingIconResId = R.drawable.icn_picture,
    ),
    EdgeTagSmall(
        title = "Overlay/Left icon=False/Right Top(Left Bottom)/Full bleed=False",
        text = "99",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.RightTop
    ),
    EdgeTagSmall(
        title = "Overlay/Left icon=True/Right Top(Left Bottom)/Full bleed=False",
        text = "99",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.RightTop,
        leadingIconResId = R.drawable.icn_picture,
    ),
    EdgeTagSmall(
        title = "Overlay/Left icon=False/Top/Full bleed=True",
        text = "99",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.Top,
        isFull = true
    ),
    EdgeTagSmall(
        title = "Overlay/Left icon=True/Top/Full bleed=True",
        text = "99",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.Top,
        isFull = true,
        leadingIconResId = R.drawable.icn_picture
    ),
    EdgeTagSmall(
        title = "Overlay/Left icon=False/Bottom/Full bleed=True",
        text = "99",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.Bottom,
        isFull = true
    ),
    EdgeTagSmall(
        title = "Overlay/Left icon=True/Bottom/Full bleed=True",
        text = "99",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Overlay,
        edgeTagRoundType = EdgeTagRoundType.Bottom,
        isFull = true,
        leadingIconResId = R.drawable.icn_picture
    ),
    EdgeTagSmall(
        title = "Fill/Left icon=False/Left Top(Right Bottom)/Full bleed=False",
        text = "\ubaa8\ub4e0 \uc0c1\ud488 \uc911 \ucd5c\uc800\uac00",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Fill,
        edgeTagRoundType = EdgeTagRoundType.LeftTop
    ),
    EdgeTagSmall(
        title = "Fill/Left icon=True/Left Top(Right Bottom)/Full bleed=False",
        text = "\ubaa8\ub4e0 \uc0c1\ud488 \uc911 \ucd5c\uc800\uac00",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Fill,
        edgeTagRoundType = EdgeTagRoundType.LeftTop,
        leadingIconResId = R.drawable.icn_picture
    ),
    EdgeTagSmall(
        title = "Fill/Left icon=False/Right Top(Left Bottom)/Full bleed=False",
        text = "\ubaa8\ub4e0 \uc0c1\ud488 \uc911 \ucd5c\uc800\uac00",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Fill,
        edgeTagRoundType = EdgeTagRoundType.RightTop,
    ),
    EdgeTagSmall(
        title = "Fill/Left icon=True/Right Top(Left Bottom)/Full bleed=False",
        text = "\ubaa8\ub4e0 \uc0c1\ud488 \uc911 \ucd5c\uc800\uac00",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Fill,
        edgeTagRoundType = EdgeTagRoundType.RightTop,
        leadingIconResId = R.drawable.icn_picture
    ),
    EdgeTagSmall(
        title = "Fill/Left icon=False/Top/Full bleed=True",
        text = "\ubaa8\ub4e0 \uc0c1\ud488 \uc911 \ucd5c\uc800\uac00",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Fill,
        edgeTagRoundType = EdgeTagRoundType.Top,
        isFull = true
    ),
    EdgeTagSmall(
        title = "Fill/Left icon=True/Top/Full bleed=True",
        text = "\ubaa8\ub4e0 \uc0c1\ud488 \uc911 \ucd5c\uc800\uac00",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Fill,
        edgeTagRoundType = EdgeTagRoundType.Top,
        leadingIconResId = R.drawable.icn_picture,
        isFull = true
    ),
    EdgeTagSmall(
        title = "Fill/Left icon=False/Bottom/Full bleed=True",
        text = "\ubaa8\ub4e0 \uc0c1\ud488 \uc911 \ucd5c\uc800\uac00",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Fill,
        edgeTagRoundType = EdgeTagRoundType.Bottom,
        isFull = true
    ),
    EdgeTagSmall(
        title = "Fill/Left icon=True/Bottom/Full bleed=True",
        text = "\ubaa8\ub4e0 \uc0c1\ud488 \uc911 \ucd5c\uc800\uac00",
        style = EdgeTagStyle.Small(),
        edgeTagBackground = EdgeTagBackground.Fill,
        edgeTagRoundType = EdgeTagRoundType.Bottom,
        leadingIconResId = R.drawable.icn_picture,
        isFull = true
    ),
)

/**
 * This function shares its name with the EdgeTagSmall data class. A call with no arguments can
 * only resolve to this function, because the class constructor requires title, edgeTagBackground
 * and edgeTagRoundType.
 */
@Composable
fun EdgeTagSmall() {
    // itemWraps receives the lambda stored in EdgeTagSmallSingletons rather than one written here,
    // so changing the items this section shows means editing that object. titleText is the heading
    // shown for the whole group.
    Section(titleText = "EdgeTag/S", itemWraps = EdgeTagSmallSingletons.`lambda-1`)
}

/**
 * This preview entry point takes no parameters. It draws the same screen as EdgeTagSmall, with
 * whatever Section and its item lambda produce.
 */
@Preview
@Composable
private fun EdgeTagSmallPreview() {
    EdgeTagSmall()
}
