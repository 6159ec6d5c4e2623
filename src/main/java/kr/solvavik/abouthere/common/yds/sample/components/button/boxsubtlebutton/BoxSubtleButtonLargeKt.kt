/*
 * Builds the large box subtle button sample page. It has a fixed list of sample cases, a
 * composable that draws one Section titled "BoxSubtleButton/Large", and an IDE preview that calls
 * that composable. The file-level JvmName sets the JVM class name that holds these top-level
 * declarations.
 */
@file:JvmName("BoxSubtleButtonLargeKt")

package kr.solvavik.abouthere.common.yds.sample.components.button.boxsubtlebutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Twelve cases cover each mix of two colors, three icon placements (none, prefix, suffix) and
 * enabled or disabled. Each title spells out its mix: for example, "Blue/Icon=Prefix/Disabled"
 * sets startIcon and enabled = false.
 */
internal val previewItems = listOf(
    BoxSubtleButtonLarge("Blue/Icon=None/Enabled", color = ButtonColor.BoxSubtle.Blue),
    BoxSubtleButtonLarge("Blue/Icon=Prefix/Enabled", color = ButtonColor.BoxSubtle.Blue, startIcon = R.drawable.icn_plus_circle),
    BoxSubtleButtonLarge("Blue/Icon=Suffix/Enabled", color = ButtonColor.BoxSubtle.Blue, endIcon = R.drawable.icn_plus_circle),
    BoxSubtleButtonLarge("Blue/Icon=None/Disabled", color = ButtonColor.BoxSubtle.Blue, enabled = false),
    BoxSubtleButtonLarge("Blue/Icon=Prefix/Disabled", color = ButtonColor.BoxSubtle.Blue, startIcon = R.drawable.icn_plus_circle, enabled = false),
    BoxSubtleButtonLarge("Blue/Icon=Suffix/Disabled", color = ButtonColor.BoxSubtle.Blue,endIcon = R.drawable.icn_plus_circle, enabled = false),
    BoxSubtleButtonLarge("White/Icon=None/Enabled",  color = ButtonColor.BoxSubtle.White),
    BoxSubtleButtonLarge("White/Icon=Prefix/Enabled",  color = ButtonColor.BoxSubtle.White,startIcon = R.drawable.icn_plus_circle),
    BoxSubtleButtonLarge("White/Icon=Suffix/Enabled",  color = ButtonColor.BoxSubtle.White,endIcon = R.drawable.icn_plus_circle),
    BoxSubtleButtonLarge("White/Icon=None/Disabled", color = ButtonColor.BoxSubtle.White, enabled = false),
    BoxSubtleButtonLarge("White/Icon=Prefix/Disabled",  color = ButtonColor.BoxSubtle.White,startIcon = R.drawable.icn_plus_circle, enabled = false),
    BoxSubtleButtonLarge("White/Icon=Suffix/Disabled",  color = ButtonColor.BoxSubtle.White,endIcon = R.drawable.icn_plus_circle, enabled = false),
)

@Composable
fun BoxSubtleButtonLarge() {
    Section(titleText = "BoxSubtleButton/Large", itemWraps = ComposableSingletonsBoxSubtleButtonLargeKt.lambda1)
}

@Preview
@Composable
fun BoxSubtleButtonLargePreview() {
    // This no-argument call resolves to the composable function above, not to the data class of
    // the same name, because that class's constructor requires a title.
    BoxSubtleButtonLarge()
}
