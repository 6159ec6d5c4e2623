/*
 * Lists the large tag samples, with eight TagColor values each shown once without and once with
 * the tag icon, and a composable that shows them in a Section titled Tag/L, which the preview
 * renders.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle.Large
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Sixteen entries, two per color in the order Red, Blue, Orange, Gray, Black, Purple, Cyan,
 * Disabled; each title reads Color/Left icon=False or True, and only the True entries pass
 * imageRes = R.drawable.icn_tag to Large. Only title and style are set, so supportingText,
 * noticeText, text and deprecatedYdsVersion all stay null.
 */
val tagLarges = listOf(
    // Red
    TagLarge(
        title = "Red/Left icon=False",
        style = Large(TagColor.Red)
    ),
    TagLarge(
        title = "Red/Left icon=True",
        style = Large(TagColor.Red, imageRes = R.drawable.icn_tag)
    ),

    // Blue
    TagLarge(
        title = "Blue/Left icon=False",
        style = Large(TagColor.Blue)
    ),
    TagLarge(
        title = "Blue/Left icon=True",
        style = Large(TagColor.Blue, imageRes = R.drawable.icn_tag)
    ),

    // Orange
    TagLarge(
        title = "Orange/Left icon=False",
        style = Large(TagColor.Orange)
    ),
    TagLarge(
        title = "Orange/Left icon=True",
        style = Large(TagColor.Orange, imageRes = R.drawable.icn_tag)
    ),

    // Gray
    TagLarge(
        title = "Gray/Left icon=False",
        style = Large(TagColor.Gray)
    ),
    TagLarge(
        title = "Gray/Left icon=True",
        style = Large(TagColor.Gray, imageRes = R.drawable.icn_tag)
    ),

    // Black
    TagLarge(
        title = "Black/Left icon=False",
        style = Large(TagColor.Black)
    ),
    TagLarge(
        title = "Black/Left icon=True",
        style = Large(TagColor.Black, imageRes = R.drawable.icn_tag)
    ),

    // Purple
    TagLarge(
        title = "Purple/Left icon=False",
        style = Large(TagColor.Purple)
    ),
    TagLarge(
        title = "Purple/Left icon=True",
        style = Large(TagColor.Purple, imageRes = R.drawable.icn_tag)
    ),

    // Cyan
    TagLarge(
        title = "Cyan/Left icon=False",
        style = Large(TagColor.Cyan)
    ),
    TagLarge(
        title = "Cyan/Left icon=True",
        style = Large(TagColor.Cyan, imageRes = R.drawable.icn_tag)
    ),

    // Disabled
    TagLarge(
        title = "Disabled/Left icon=False",
        style = Large(TagColor.Disabled)
    ),
    TagLarge(
        title = "Disabled/Left icon=True",
        style = Large(TagColor.Disabled, imageRes = R.drawable.icn_tag)
    ),
)


/**
 * The Section's items come from ComposableSingletonsTagLarge.lambda1, passed as itemWraps rather
 * than as an inline block.
 */
@Composable
fun TagLarge() {
    Section(titleText = "Tag/L", itemWraps = ComposableSingletonsTagLarge.lambda1)
}

/**
 * Lets the IDE render TagLarge without running the app.
 */
@Preview
@Composable
private fun TagLargePreview() {
    TagLarge()
}
